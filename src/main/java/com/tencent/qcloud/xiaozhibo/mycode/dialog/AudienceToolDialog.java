/*
 * Shows a bottom menu with share and report entries and, when a user id is given, a line showing
 * that id. Either tap is forwarded to the single Listener if one is set, and the menu then closes.
 */
package com.tencent.qcloud.xiaozhibo.mycode.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.mycode.dialog.base.BaseDialog;

/**
 * 观众端设置菜单
 */
public class AudienceToolDialog extends BaseDialog implements View.OnClickListener {

    private Listener listener;
    private TextView myId;
    private LinearLayout shareBtn;
    private LinearLayout reportBtn;
    /**
     * Shown only when non-empty; a null or empty id leaves myId with the layout's own text.
     */
    private String userId;

    public AudienceToolDialog(@NonNull Context context, String userId) {
        super(context);
        this.userId = userId;
    }

    @Override
    public void initView() {
        myId = findViewById(R.id.audience_tools_my_id);
        shareBtn = findViewById(R.id.audience_tools_share_btn);
        reportBtn = findViewById(R.id.audience_tools_report_btn);
        shareBtn.setOnClickListener(this);
        reportBtn.setOnClickListener(this);

        if (!TextUtils.isEmpty(userId)) {
            myId.setText("（我的ID:" + userId + "）");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_audience_tool;
    }

    @Override
    public void handleLogic() {

    }

    @Override
    public void show() {
        super.show();
        // Passes full width, content height and bottom gravity to dialogDirection once shown.
        dialogDirection(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.audience_tools_share_btn:
                if (listener != null) {
                    listener.onShareClick();
                }
                break;
            case R.id.audience_tools_report_btn:
                if (listener != null) {
                    listener.onReportClick();
                }
                break;
        }
        // Reached for every click, with or without a listener, so the menu never stays open after
        // a choice.
        dismiss();
    }

    public interface Listener {
        void onShareClick();

        void onReportClick();
    }

    /**
     * Replaces any earlier listener; without one, taps only close the menu.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
