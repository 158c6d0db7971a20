/*
 * Exit confirmation for the streamer. It shows an avatar and a name given to the constructor. Both
 * the exit icon and the confirm button close the dialog and finish the hosting Activity. The
 * constructor only stores the two strings, and initView binds them to the views, loading the
 * avatar with rounded corners. The context passed in must be an Activity, because the click
 * handler casts it to one.
 */
package com.tencent.qcloud.xiaozhibo.mycode.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.liveshop.GlideUtil;
import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.mycode.dialog.base.BaseDialog;
import com.tencent.qcloud.xiaozhibo.mycode.util.PixelUtil;

public class PusherExitDialog extends BaseDialog implements View.OnClickListener {
    private ImageView exit;
    private TextView name;
    private ImageView avatar;
    private Button confirm;
    private String avatarStr;
    private String nameStr;
    /**
     * Kept so the click handler can cast it to Activity and finish the screen that opened the
     * dialog.
     */
    private Context context;

    public PusherExitDialog(Context context, String avatar, String name) {
        super(context);
        this.context = context;
        avatarStr = avatar;
        nameStr = name;
    }

    @Override
    public void initView() {
        exit = findViewById(R.id.pusher_exit_exit);
        avatar = findViewById(R.id.pusher_exit_avatar);
        name = findViewById(R.id.pusher_exit_name);
        confirm = findViewById(R.id.pusher_exit_confirm);

        exit.setOnClickListener(this);
        confirm.setOnClickListener(this);


        // The corner radius is 40 dp, converted to pixels for the device density by
        // PixelUtil.dip2px.
        GlideUtil.loadRadius(getContext(), avatar, avatarStr, PixelUtil.dip2px(getContext(), 40));

        name.setText(nameStr);

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pusher_exit;
    }

    @Override
    public void handleLogic() {

    }

    /**
     * Shared by the exit icon and the confirm button, so it never checks which one was clicked.
     * Either one dismisses first and then finishes the Activity.
     */
    @Override
    public void onClick(View view) {
        dismiss();
        ((Activity) context).finish();
    }

    @Override
    public void show() {
        super.show();
        dialogDirection(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, Gravity.CENTER);
    }
}
