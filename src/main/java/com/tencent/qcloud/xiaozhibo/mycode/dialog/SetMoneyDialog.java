/*
 * Second step of a red packet. The streamer enters a total amount, a packet count and an optional
 * introduction. As the amount is typed, the send button shows it formatted to two decimals. On
 * send, once both required fields are filled, the dialog calls TCOkHttpUtil.sendHongBao with the
 * live id and the two flags stored by setData. Success reports the new packet id to the
 * SetMoneyListener and closes the dialog; failure shows the returned message in a toast. Back
 * calls onBack and then dismisses, while close only dismisses.
 */
package com.tencent.qcloud.xiaozhibo.mycode.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.mycode.dialog.base.BaseDialog;
import com.tencent.qcloud.xiaozhibo.mycode.net.TCOkHttpUtil;
import com.tencent.qcloud.xiaozhibo.mycode.net.callback.RespCallBack;
import com.tencent.qcloud.xiaozhibo.mycode.net.response.SendHongBaoResp;

import java.text.DecimalFormat;

/**
 * 主播发红包：设置金额
 */
public class SetMoneyDialog extends BaseDialog implements View.OnClickListener {
    private ImageView close;
    private ImageView back;
    private EditText money;
    private EditText hongbao_num;
    private EditText introduction;
    private Button send_hongbao;

    /**
     * isAll, isNoCondition and live_id stay false, false and null until setData is called.
     */
    private boolean isAll;
    private boolean isNoCondition;
    private String live_id;

    public SetMoneyDialog(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        close = findViewById(R.id.set_money_close);
        back = findViewById(R.id.set_money_back);
        money = findViewById(R.id.set_money_money);
        hongbao_num = findViewById(R.id.set_money_hongbao_num);
        introduction = findViewById(R.id.set_money_introduction);
        send_hongbao = findViewById(R.id.set_money_send_hongbao);

        close.setOnClickListener(this);
        back.setOnClickListener(this);
        send_hongbao.setOnClickListener(this);

        money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The "#.00" pattern always prints two decimals and drops a zero integer part. For
                // example, typing 5 shows ¥5.00, 12.3 shows ¥12.30, and 0.5 shows ¥.50.
                DecimalFormat df = new DecimalFormat("#.00");
                // If the field is cleared or holds only a point, the button keeps showing the last
                // formatted amount.
                if (!TextUtils.isEmpty(charSequence.toString()) && !charSequence.toString().equals("."))
                    send_hongbao.setText("¥" + df.format(Float.parseFloat(charSequence.toString())) + "塞钱进红包");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_set_money;
    }

    @Override
    public void handleLogic() {

    }

    @Override
    public void show() {
        super.show();
        dialogDirection(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == close.getId()) {
            dismiss();
        } else if (id == back.getId()) {
            if (listener != null) {
                listener.onBack();
            }
            // onBack runs before dismiss, so the host can bring back the condition step while this
            // dialog closes.
            dismiss();
        } else if (id == send_hongbao.getId()) {
            // The amount and count are sent as the typed strings; this handler only checks that
            // they are not empty.
            String moneyStr = money.getText().toString();
            String numStr = hongbao_num.getText().toString();
            if (TextUtils.isEmpty(moneyStr)) {
                Toast.makeText(getContext(), "请填写金额！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(numStr)) {
                Toast.makeText(getContext(), "请填写红包个数！", Toast.LENGTH_SHORT).show();
                return;
            }
            // After both checks pass, the send button stops accepting clicks until the answer
            // comes.
            send_hongbao.setClickable(false);
            String intro = introduction.getText().toString();
            // The flags and live_id sent are the values setData stored, read at the moment of the
            // click.
            TCOkHttpUtil.getInstance().sendHongBao(live_id, moneyStr, numStr, intro, isAll, isNoCondition, new RespCallBack<SendHongBaoResp>() {
                @Override
                public void onSuccess(SendHongBaoResp resp) {
                    send_hongbao.setClickable(true);
                    if (listener != null) {
                        // The packet id comes from the response's data object, and the
                        // introduction text fills the interface's introduction parameter. Both
                        // flags become "1" for true and "0" for false. For example, fans only with
                        // no condition gives "0" and "1".
                        listener.onSendSuccess(resp.getData().getId(), intro, isAll ? "1" : "0", isNoCondition ? "1" : "0");
                    }
                    dismiss();
                }

                @Override
                public void onFail(int code, String msg) {
                    Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                    // Making the button clickable again lets the user correct the input and send
                    // again after a failure.
                    send_hongbao.setClickable(true);
                }
            });
        }
    }

    /**
     * Host callbacks: onBack when returning to the condition step, and onSendSuccess with the
     * packet id from the server plus the introduction and both flags as "1" or "0" strings.
     */
    public interface SetMoneyListener {
        void onBack();

        void onSendSuccess(String hongbao_id, String introduction, String isAll, String isNoCondition);
    }

    private SetMoneyListener listener;

    public void setListener(SetMoneyListener listener) {
        this.listener = listener;
    }

    /**
     * Call this before send is pressed. The argument order matches SendHongBaoDialog's onNext:
     * audience flag, no-condition flag, live id.
     */
    public void setData(boolean isAll, boolean isNoCondition, String lvb_id) {
        this.isAll = isAll;
        this.isNoCondition = isNoCondition;
        this.live_id = lvb_id;
    }
}
