/*
 * Shows an end-of-broadcast summary over the whole screen. The duration, view, fan and gift
 * strings passed to the constructor are written into their text views as given, and the caller can
 * add an avatar and name once the views exist. A row lets the host toggle a replay choice, and the
 * row is shown only when isAlreadyLive is true. Closing reports false to the listener and
 * confirming reports the current choice; both dismiss first, and both do nothing at all while no
 * listener is set.
 */
package com.tencent.qcloud.xiaozhibo.mycode.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tencent.liveshop.GlideUtil;
import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.mycode.dialog.base.BaseDialog;
import com.tencent.qcloud.xiaozhibo.mycode.util.PixelUtil;

public class ExitDialog extends BaseDialog implements View.OnClickListener{
    private ImageView close, avatar, select;
    private TextView name, time, views, fans, gifts;
    private LinearLayout selectLayout;
    private Button confirm;
    private OnItemClickListener listener;

    /**
     * Replay choice. It starts true, so confirming without touching the row reports true. Hiding
     * the row does not reset it.
     */
    private boolean isSelect = true;

    private String timeStr;
    private String viewsCount;
    private String fansCount;
    private String giftCount;
    private boolean isAlreadyLive;

    public ExitDialog(@NonNull Context context, String timeStr, String fansCount, String giftCount, String viewsCount, boolean isAlreadyLive) {
        super(context);
        this.timeStr = timeStr;
        this.fansCount = fansCount;
        this.giftCount = giftCount;
        this.viewsCount = viewsCount;
        this.isAlreadyLive = isAlreadyLive;
    }

    @Override
    public void initView() {
        close = findViewById(R.id.exit_exit);
        avatar = findViewById(R.id.exit_avatar);
        name = findViewById(R.id.exit_name);
        time = findViewById(R.id.exit_time);
        views = findViewById(R.id.exit_views);
        fans = findViewById(R.id.exit_fans);
        gifts = findViewById(R.id.exit_gifts);

        selectLayout = findViewById(R.id.exit_select_layout);
        select = findViewById(R.id.exit_select_replay);

        confirm = findViewById(R.id.exit_confirm);

        close.setOnClickListener(this);
        selectLayout.setOnClickListener(this);
        confirm.setOnClickListener(this);

        time.setText(timeStr);
        views.setText(viewsCount);
        fans.setText(fansCount);
        gifts.setText(giftCount);

        if (!isAlreadyLive) {
            selectLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void handleLogic() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_exit;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.exit_exit) {
            if (listener != null) {
                // Dismiss runs before the callback, so the listener runs with the dialog already
                // closed.
                dismiss();
                listener.onItemClick(false);
            }
        } else if (id == R.id.exit_select_layout) {
            // Toggle the replay option and its check mark
            isSelect = !isSelect;
            if (isSelect) {
                select.setImageResource(R.mipmap.hongbao_selected);
            } else {
                // Resource id 0 clears the image, so no check mark is left.
                select.setImageResource(0);
            }
        } else if (id == R.id.exit_confirm) {
            if (listener != null) {
                dismiss();
                listener.onItemClick(isSelect);
            }
        }
    }

    @Override
    public void show() {
        super.show();
        // Stretches the dialog to the parent's full width and height, centred, after super.show()
        // has run.
        dialogDirection(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, Gravity.CENTER);
    }

    /**
     * Loads the URL with 80dp rounded corners. Like setName, it writes to view fields assigned in
     * initView, so call it only after the dialog's views are bound.
     */
    public void setAvatar(String avatar) {
        GlideUtil.loadRadius(getContext(), this.avatar, avatar, PixelUtil.dip2px(getContext(), 80));
    }

    public void setName(String name) {
        this.name.setText(name);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(boolean isReplay);
    }
}
