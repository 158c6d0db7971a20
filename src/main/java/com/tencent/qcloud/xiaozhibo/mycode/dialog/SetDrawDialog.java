/*
 * Second step of a draw. It collects a key word, a prize name, a number of winners and a
 * countdown, and has close, back and add buttons. setData stores the audience flag, the real-prize
 * flag and the live id chosen in the first step. Pressing add checks the four fields in order and
 * shows a toast for the first empty one. Back calls the listener's onBack and leaves the dialog
 * open, while close only dismisses.
 */
package com.tencent.qcloud.xiaozhibo.mycode.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.mycode.dialog.base.BaseDialog;

/**
 * 设置抽奖信息
 */
public class SetDrawDialog extends BaseDialog implements View.OnClickListener {
    private ImageView close;
    private ImageView back;
    private EditText key_word;
    private EditText name;
    private EditText num;
    private EditText time;
    private Button add_draw;

    /**
     * These three fields hold false, false and null until setData is called.
     */
    private boolean isAll;
    private boolean isReal;
    private String live_id;

    public SetDrawDialog(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        close = findViewById(R.id.add_draw_close);
        back = findViewById(R.id.add_draw_back);
        key_word = findViewById(R.id.add_draw_key_word);
        name = findViewById(R.id.add_draw_name);
        num = findViewById(R.id.add_draw_num);
        time = findViewById(R.id.add_draw_time);
        add_draw = findViewById(R.id.add_draw_add);

        close.setOnClickListener(this);
        back.setOnClickListener(this);
        add_draw.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_set_draw;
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
        // The four fields are read as plain strings with no trimming, so a field holding only
        // spaces passes the empty checks below.
        if (id == add_draw.getId()) {
            String keyWord = key_word.getText().toString();
            String prizeName = name.getText().toString();
            String prizeNum = num.getText().toString();
            String timeStr = time.getText().toString();

            // The checks run in the order key word, prize name, number, countdown and return at
            // the first empty one, so each click shows at most one toast.
            if (TextUtils.isEmpty(keyWord)) {
                Toast.makeText(getContext(), "请填写关键词！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(prizeName)) {
                Toast.makeText(getContext(), "请填写奖品名称！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(prizeNum)) {
                Toast.makeText(getContext(), "请填写抽奖人数！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(timeStr)) {
                Toast.makeText(getContext(), "请填写倒计时！", Toast.LENGTH_SHORT).show();
                return;
            }
        } else if (id == close.getId()) {
            dismiss();
        } else if (id == back.getId()) {
            if (listener != null) {
                listener.onBack();
            }
        }
    }

    /**
     * Host callbacks: onBack for the back arrow, and onSendSuccess carrying a draw id, a draw
     * time, a virtual-prize flag and an audience value as a string.
     */
    public interface SetDrawListener {
        void onBack();

        void onSendSuccess(String draw_id, String draw_time, boolean isVirtual, String isAll);
    }

    private SetDrawListener listener;

    public void setListener(SetDrawListener listener) {
        this.listener = listener;
    }

    /**
     * Call this before the user presses add, so the choices from the first step are stored. The
     * second argument is the real-prize flag, in the same order as SendDrawDialog's onNext.
     */
    public void setData(boolean isAll, boolean isReal, String lvb_id) {
        this.isAll = isAll;
        this.isReal = isReal;
        this.live_id = lvb_id;
    }
}
