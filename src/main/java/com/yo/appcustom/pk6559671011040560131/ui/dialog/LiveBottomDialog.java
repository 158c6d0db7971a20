/*
 * Shows a full-width bottom sheet with two actions. Create starts CreateLiveActivity with no
 * extras, and both actions close the sheet.
 */
package com.yo.appcustom.pk6559671011040560131.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;

import com.yo.appcustom.pk6559671011040560131.R;
import com.yo.appcustom.pk6559671011040560131.ui.dialog.base.BaseDialog;
import com.yo.appcustom.pk6559671011040560131.ui.live.CreateLiveActivity;

/**
 * The bottom sheet of "go live": start a live (the create screen) or cancel.
 */
public class LiveBottomDialog extends BaseDialog {

    public LiveBottomDialog(Context context) {
        super(context, R.style.ShareDialog);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_live_bottom;
    }

    @Override
    public void initView() {
        // Runs from BaseDialog.onCreate after setContentView, when the window exists; it stretches
        // the sheet across the screen at its content height and pins it to the bottom.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        findViewById(R.id.live_bottom_create).setOnClickListener(v -> {
            // No live_type or live_id extra is set, so CreateLiveActivity takes its plain path:
            // enter a title, then create.
            getContext().startActivity(new Intent(getContext(), CreateLiveActivity.class));
            dismiss();
        });
        findViewById(R.id.live_bottom_cancel).setOnClickListener(v -> dismiss());
    }

    @Override
    public void handleLogic() {
    }
}
