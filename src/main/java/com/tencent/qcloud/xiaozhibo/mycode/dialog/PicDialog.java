/*
 * Full-screen dialog that shows one image loaded from a URL through GlideUtil and closes from its
 * close icon. The pic field is assigned only in initView, so showImage only has a view to load
 * into once initView has run.
 */
package com.tencent.qcloud.xiaozhibo.mycode.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;

import com.tencent.liveshop.GlideUtil;
import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.mycode.dialog.base.BaseDialog;

public class PicDialog extends BaseDialog {
    private ImageView pic;
    private ImageView close;

    public PicDialog(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        pic = findViewById(R.id.dialog_pic);
        close = findViewById(R.id.dialog_pic_close);
        // The close icon dismisses the dialog and nothing else happens on that click.
        close.setOnClickListener(view -> {
            dismiss();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pic;
    }

    @Override
    public void handleLogic() {

    }

    /**
     * Passes the URL unchanged to GlideUtil.load together with pic. pic is null until initView has
     * run.
     */
    public void showImage(String url) {
        GlideUtil.load(getContext(), pic, url);
    }

    @Override
    public void show() {
        super.show();
        // The window layout is applied after super.show(): match-parent width and height, centered
        // gravity.
        dialogDirection(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, Gravity.CENTER);
    }
}
