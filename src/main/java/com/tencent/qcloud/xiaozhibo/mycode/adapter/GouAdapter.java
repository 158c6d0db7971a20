/*
 * Shows a numbered goods list with each item's image, name and price. A tap on the buy button and
 * a tap anywhere on the row both go to the same listener callback with that row's GoodsBean. The
 * listener is optional and can be set after binding, because each click reads the field at click
 * time.
 */
package com.tencent.qcloud.xiaozhibo.mycode.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.liveshop.GlideUtil;
import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.mycode.data.GoodsBean;

import java.lang.ref.WeakReference;
import java.util.List;

public class GouAdapter extends RecyclerView.Adapter<GouAdapter.ItemViewHolder> {

    private List<GoodsBean> data;
    private LayoutInflater inflater;
    private OnItemClickListener listener;
    private WeakReference<Context> mRef;

    public GouAdapter(Context context, List<GoodsBean> data) {
        this.mRef = new WeakReference<>(context);
        this.data = data;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_gou, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        GoodsBean bean = data.get(position);
        // Passes 4 as the radius argument to GlideUtil.loadRadius, unlike the density-scaled
        // values used by the other adapters.
        GlideUtil.loadRadius(mRef.get(), holder.icon, bean.getGimg(), 4);
        // 1-based, so position 0 shows "1".
        holder.number.setText(String.valueOf(position + 1));
        holder.name.setText(bean.getGname());
        // The price string is shown as is after a yen prefix, so "19.90" becomes "¥ 19.90".
        holder.newPrice.setText("¥ " + bean.getGprice());

        // Both handlers make the same call with the same bean, so the listener cannot tell a buy
        // tap from a row tap.
        holder.buy.setOnClickListener(view -> {//购买
            if (null != listener) {
                listener.onItemClick(bean);
            }
        });

        // A null listener makes both clicks no-ops.
        holder.itemView.setOnClickListener(view -> {//商品列表项点击
            if (null != listener) {
                listener.onItemClick(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null is treated as an empty list.
        return null != data ? data.size() : 0;
    }


    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView number;
        private TextView name;
        private TextView oldPrice;
        private TextView newPrice;
        private Button buy;

        public ItemViewHolder(View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.gou_shop_icon);
            number = itemView.findViewById(R.id.gou_shop_number);
            name = itemView.findViewById(R.id.gou_shop_name);
            oldPrice = itemView.findViewById(R.id.gou_shop_old_prize);
            newPrice = itemView.findViewById(R.id.gou_shop_new_prize);
            buy = itemView.findViewById(R.id.gou_shop_buy);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(GoodsBean bean);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
