/*
 * Collects a name, a phone number and an address for one did and submits them with
 * TCOkHttpUtil.addAddress. initView binds the views of the dialog_add_address layout and routes
 * the close icon and the confirm button to onClick. Confirm sends only when all three boxes hold
 * text; otherwise it toasts about the first empty one. The dialog closes on the close icon or on a
 * successful answer, while a failed answer keeps it open and toasts the server's message.
 */
package com.tencent.qcloud.xiaozhibo.mycode.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.mycode.dialog.base.BaseDialog;
import com.tencent.qcloud.xiaozhibo.mycode.net.TCOkHttpUtil;
import com.tencent.qcloud.xiaozhibo.mycode.net.callback.RespCallBack;
import com.tencent.qcloud.xiaozhibo.mycode.net.response.TCBaseResp;

public class AddAddressDialog extends BaseDialog implements View.OnClickListener {

    private ImageView close;
    private EditText name;
    private EditText mobile;
    private EditText address;
    private Button confirm;

    /**
     * Passed through unchanged to addAddress; it is not checked for null or empty here.
     */
    private String did;

    public AddAddressDialog(@NonNull Context context,String did) {
        super(context);
        this.did = did;
    }

    @Override
    public void initView() {
        // These ids must exist in the layout. A missing view leaves its field null, and the calls
        // below or in onClick then throw.
        close = findViewById(R.id.add_address_close);
        name = findViewById(R.id.add_address_name_edit);
        mobile = findViewById(R.id.add_address_mobile_edit);
        address = findViewById(R.id.add_address_address_edit);
        confirm = findViewById(R.id.add_address_confirm);
        close.setOnClickListener(this);
        confirm.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_add_address;
    }

    /**
     * Nothing loads before showing; all work happens on confirm.
     */
    @Override
    public void handleLogic() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_address_confirm:
                // Boxes are checked in the order name, mobile, address, and only the first empty
                // one is reported. Text made only of spaces passes, because isEmpty tests length
                // alone.
                if (TextUtils.isEmpty(name.getText().toString())) {
                    Toast.makeText(getContext(), "请输入姓名！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(mobile.getText().toString())) {
                    Toast.makeText(getContext(), "请输入手机！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(address.getText().toString())) {
                    Toast.makeText(getContext(), "请输入地址！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Closes once the backend has the address; a refused answer shows its message.
                TCOkHttpUtil.getInstance().addAddress(did, name.getText().toString(), mobile.getText().toString(),
                        address.getText().toString(), new RespCallBack<TCBaseResp>() {
                            @Override
                            public void onSuccess(TCBaseResp resp) {
                                dismiss();
                            }

                            @Override
                            public void onFail(int code, String msg) {
                                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                            }
                        });
                break;
            case R.id.add_address_close:
                dismiss();
                break;
        }
    }

}
