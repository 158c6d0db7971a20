package app.custom.core.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.brirorex.yo.pk6559671011040560131.databinding.TipsDialogBinding;

/** A tip on dialog_tips; the caller sets the message and the button words, either button closes it. */
public class TipsDialog extends Dialog {
    public final ViewDataBinding binding;

    public TipsDialog(Context context) {
        super(context);
        TipsDialogBinding tips = TipsDialogBinding.inflate(LayoutInflater.from(context));
        binding = tips;
        setContentView(tips.getRoot());
        tips.leftButton.setOnClickListener(v -> dismiss());
        tips.rightButton.setOnClickListener(v -> dismiss());
    }
}
