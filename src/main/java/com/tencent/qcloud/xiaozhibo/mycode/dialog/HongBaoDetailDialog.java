/*
 * Centred dialog that fetches one red packet's details from the server. It shows the viewer's
 * share, the claim progress and the list of claims. The packet id comes from setData, and the
 * fetch runs from handleLogic and, once the views are bound, from every later setData call.
 * Results go from the network callback into refreshUi, which updates the text views and refills
 * the list shown by the adapter.
 */
package com.tencent.qcloud.xiaozhibo.mycode.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.mycode.adapter.HongBaoDetailAdapter;
import com.tencent.qcloud.xiaozhibo.mycode.dialog.base.BaseDialog;
import com.tencent.qcloud.xiaozhibo.mycode.net.TCOkHttpUtil;
import com.tencent.qcloud.xiaozhibo.mycode.net.callback.RespCallBack;
import com.tencent.qcloud.xiaozhibo.mycode.net.response.HongbaoDetailResp;
import com.tencent.qcloud.xiaozhibo.mycode.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class HongBaoDetailDialog extends BaseDialog implements View.OnClickListener {
    private ImageView close;
    private TextView money, moneyText, inPacket, detail;
    private RecyclerView recyclerView;
    private HongBaoDetailAdapter adapter;
    private List<HongbaoDetailResp.DataBean.GetListBean> list = new ArrayList<>();

    /**
     * Set at the end of initView. setData checks it so it does not fetch before the views that
     * refreshUi writes to exist.
     */
    private boolean isInitView = false;
    private String hongbao_id;

    public HongBaoDetailDialog(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        close = findViewById(R.id.hongbao_detail_close);
        money = findViewById(R.id.hongbao_detail_money);
        moneyText = findViewById(R.id.hongbao_detail_money_txt);
        inPacket = findViewById(R.id.hongbao_detail_in_packet);
        detail = findViewById(R.id.hongbao_detail_detail);
        recyclerView = findViewById(R.id.hongbao_detail_recyclerview);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new HongBaoDetailAdapter(getContext(), list);
        recyclerView.setAdapter(adapter);

        close.setOnClickListener(this);
        isInitView = true;
    }

    @Override
    public void handleLogic() {
        // Uses whatever id setData stored. If setData has not been called yet, the id is null.
        getHongBaoDetail();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_hongbao_detail;
    }

    @Override
    public void show() {
        super.show();
        dialogDirection(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    @Override
    public void onClick(View v) {
        // Only the close icon has this listener, so any click that arrives here closes the dialog.
        dismiss();
    }

    private void getHongBaoDetail() {
        TCOkHttpUtil.getInstance().getHongBaoDetail(hongbao_id, new RespCallBack<HongbaoDetailResp>() {
            @Override
            public void onSuccess(HongbaoDetailResp resp) {
                refreshUi(resp.getData());
            }

            // Failures are ignored, and the dialog keeps its previous content.
            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    public void setData(String id) {
        this.hongbao_id = id;
        if (!isInitView) {
            return;
        }
        getHongBaoDetail();
    }

    private void refreshUi(HongbaoDetailResp.DataBean result) {
        // A zero share hides the amount and both of its labels instead of showing 0.
        if (result.getMy_amount() == 0) {
            money.setVisibility(View.GONE);
            moneyText.setVisibility(View.GONE);
            inPacket.setVisibility(View.GONE);
        } else {
            money.setText(String.valueOf(result.getMy_amount()));
        }
        // Claimed figures are totals minus what is left. For example, count 10 and left_count 3
        // give 7/10, and total 20 with left 5.5 gives a claimed amount of 14.5, which goes through
        // keepTwoDecimal.
        String text = "已领取" + (result.getCount() - result.getLeft_count()) + "/" + result.getCount()
                + "个，共" + StringUtil.keepTwoDecimal(result.getTotal() - result.getLeft()) + "/" + result.getTotal() + "元";
        detail.setText(text);

        // Cleared first, so a second fetch replaces the claim rows instead of appending to them.
        list.clear();
        list.addAll(result.getGetList());
        adapter.notifyDataSetChanged();
    }
}
