/*
 * Two-button prompt. Cancel just closes it, while confirm opens a fixed wallet web page through
 * LiveShopManager.onStartWeb and then closes it.
 */
package com.tencent.qcloud.xiaozhibo.mycode.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.tencent.liveshop.LiveShopManager;
import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.mycode.dialog.base.BaseDialog;

public class NoMoneyDialog extends BaseDialog implements View.OnClickListener{
    private Button cancel, confirm;

    public NoMoneyDialog(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        cancel = findViewById(R.id.no_money_cancel);
        confirm = findViewById(R.id.no_money_confirm);

        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);
    }

    @Override
    public void handleLogic() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_no_money;
    }

    @Override
    public void onClick(View v) {
        // Both buttons reach dismiss. Only confirm opens the page first, passing false for both
        // onStartWeb flags.
        if (v.getId() == R.id.no_money_confirm) {
            LiveShopManager.getInstance().onStartWeb("https://h5-v2.shop.example//publicPages/wallet/combo", false, false);
        }
        dismiss();
    }
}
