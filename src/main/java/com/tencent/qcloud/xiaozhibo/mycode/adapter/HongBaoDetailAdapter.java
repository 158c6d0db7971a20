/*
 * Displays the entries of a HongbaoDetailResp get list. Each row shows the entry's avatar,
 * nickname, get_date and amount. The rows are display-only, with no listeners, and each
 * GetListBean is read straight from the list the caller passed in.
 */
package com.tencent.qcloud.xiaozhibo.mycode.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.liveshop.GlideUtil;
import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.mycode.net.response.HongbaoDetailResp;
import com.tencent.qcloud.xiaozhibo.mycode.util.PixelUtil;

import java.lang.ref.WeakReference;
import java.util.List;

public class HongBaoDetailAdapter extends RecyclerView.Adapter<HongBaoDetailAdapter.ItemViewHolder> {

    private List<HongbaoDetailResp.DataBean.GetListBean> data;
    private LayoutInflater inflater;
    private WeakReference<Context> mRef;

    public HongBaoDetailAdapter(Context context, List<HongbaoDetailResp.DataBean.GetListBean> data) {
        this.mRef = new WeakReference<>(context);
        this.data = data;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_hongbao_detail, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        HongbaoDetailResp.DataBean.GetListBean bean = data.get(position);
        // A null or empty headimg falls back to the bundled mine_avatar. Both branches use
        // PixelUtil.dip2px of 20 as the radius, so it follows screen density.
        if (!TextUtils.isEmpty(data.get(position).getHeadimg())) {
            GlideUtil.loadRadius(mRef.get(), holder.avatar, bean.getHeadimg(), PixelUtil.dip2px(mRef.get(), 20f));
        } else {
            GlideUtil.loadRadius(mRef.get(), holder.avatar, R.mipmap.mine_avatar, PixelUtil.dip2px(mRef.get(), 20f));
        }

        holder.name.setText(bean.getNickname());
        // The date string from the bean is shown unformatted.
        holder.date.setText(bean.getGet_date());
        // Whatever getAmount returns is joined to the unit by string concatenation, so an amount
        // of 5.2 shows "5.2元".
        holder.money.setText(bean.getAmount() + "元");

    }

    @Override
    public int getItemCount() {
        // Null is treated as an empty list; a non-null list is indexed directly by
        // onBindViewHolder.
        return null != data ? data.size() : 0;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView avatar;
        private TextView name;
        private TextView date;
        private TextView money;

        public ItemViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.honebao_item_avatar);
            name = itemView.findViewById(R.id.honebao_item_name);
            date = itemView.findViewById(R.id.honebao_item_time);
            money = itemView.findViewById(R.id.honebao_item_money);
        }
    }

}
