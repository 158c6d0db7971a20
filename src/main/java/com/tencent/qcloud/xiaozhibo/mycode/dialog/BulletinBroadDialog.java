/*
 * Shows the notice text for one live_id and, when isPusher is true, lets it be edited and sent.
 * handleLogic fetches the current notice and puts it in the box if it is non-empty, ignoring a
 * failed fetch. When isPusher is false, the box is disabled and has no counter or confirm button.
 * With editing on, a counter shows how many of 50 characters remain. Confirm with non-empty text
 * posts it through sendBroad and also hands it to the CallBack.
 */
package com.tencent.qcloud.xiaozhibo.mycode.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.mycode.dialog.base.BaseDialog;
import com.tencent.qcloud.xiaozhibo.mycode.net.TCOkHttpUtil;
import com.tencent.qcloud.xiaozhibo.mycode.net.callback.RespCallBack;
import com.tencent.qcloud.xiaozhibo.mycode.net.response.GetBroadResp;
import com.tencent.qcloud.xiaozhibo.mycode.net.response.TCBaseResp;

public class BulletinBroadDialog extends BaseDialog {
    private EditText editText;
    private TextView countText;
    private Button confirm;

    private final String live_id;
    /**
     * false makes initView read-only: confirm and the counter are hidden, the hint is cleared and
     * the box is disabled.
     */
    private final boolean isPusher;
    private BulletinBroadDialog.CallBack callBack;

    public BulletinBroadDialog(@NonNull Context context, String live_id, boolean isPusher) {
        super(context);
        this.live_id = live_id;
        this.isPusher = isPusher;
    }

    @Override
    public void initView() {
        editText = findViewById(R.id.bulletin_broad_edittext);
        countText = findViewById(R.id.bulletin_broad_text_number);
        confirm = findViewById(R.id.bulletin_broad_confirm);
        if (!isPusher) {
            confirm.setVisibility(View.GONE);
            countText.setVisibility(View.GONE);
            editText.setHint("");
            editText.setEnabled(false);
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Remaining is 50 minus the length, so 12 characters show 38. More than 50 gives a
                // negative count, e.g. 53 shows -3.
                int total = 50;
                int number = total - s.length();
                countText.setText(String.valueOf(number));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        confirm.setOnClickListener(view -> {
            // Only an empty box is refused; spaces alone pass.
            if (TextUtils.isEmpty(editText.getText().toString())) {
                Toast.makeText(getContext(), "公告不能为空！", Toast.LENGTH_SHORT).show();
                return;
            }
            sendBroad();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bulletin_broad;
    }

    @Override
    public void handleLogic() {
        getBroad();
    }

    /**
     * The CallBack call sits outside both result callbacks, so it fires with the text whatever the
     * server answers. Success toasts and closes; failure toasts with the message and stays open.
     */
    private void sendBroad() {
        TCOkHttpUtil.getInstance().sendBroad(live_id, editText.getText().toString(), new RespCallBack<TCBaseResp>() {
            @Override
            public void onSuccess(TCBaseResp tcBaseResp) {
                Toast.makeText(getContext(), "设置成功！", Toast.LENGTH_SHORT).show();
                dismiss();
            }

            @Override
            public void onFail(int code, String msg) {
                Toast.makeText(getContext(), "设置失败！ msg=" + msg, Toast.LENGTH_SHORT).show();
            }
        });
        if (callBack != null) {
            callBack.onSendBroadMsg(editText.getText().toString());
        }
    }

    private void getBroad() {
        TCOkHttpUtil.getInstance().getBroad(live_id, new RespCallBack<GetBroadResp>() {
            @Override
            public void onSuccess(GetBroadResp getBroadResp) {
                // Null data or empty content leaves the box untouched, so the hint stays.
                if (getBroadResp.getData() != null) {
                    String content = getBroadResp.getData().getContent();
                    if (!TextUtils.isEmpty(content)) {
                        editText.setText(content);
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * One callback at a time; a later call replaces it.
     */
    public void setCallBack(BulletinBroadDialog.CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void onSendBroadMsg(String content);
    }
}
