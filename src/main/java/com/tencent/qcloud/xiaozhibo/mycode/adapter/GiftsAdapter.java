/*
 * Lists gifts and lets the user pick one. Tapping a row reveals its send button, and tapping send
 * hides the button again and reports the row position to the registered listener. Selection is
 * tracked by the single index lastSelectPos. When a different row is tapped, the previously
 * selected row is refreshed with a payload, so the three-argument onBindViewHolder only hides its
 * send button instead of rebinding the whole row.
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
import com.tencent.qcloud.xiaozhibo.mycode.net.response.GiftsResp;

import java.lang.ref.WeakReference;
import java.util.List;

public class GiftsAdapter extends RecyclerView.Adapter<GiftsAdapter.ItemViewHolder> {

    private List<GiftsResp.DataBean> data;
    private LayoutInflater inflater;
    private WeakReference<Context> mRef;
    /**
     * -1 means no row has been tapped yet; otherwise this holds the position of the last tapped
     * row.
     */
    private int lastSelectPos = -1;
    private OnItemClickListener listener;
    private String live_id;

    public GiftsAdapter(Context context, List<GiftsResp.DataBean> data, String live_id) {
        this.mRef = new WeakReference<>(context);
        this.data = data;
        this.inflater = LayoutInflater.from(context);
        this.live_id = live_id;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_gifts, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.name.setText(data.get(position).getGname());
        GlideUtil.load(mRef.get(), holder.icon, data.get(position).getGimg());
        // Reset on every full bind so a recycled holder never shows a send button left over from
        // another row.
        holder.send.setVisibility(View.GONE);

        // The position used here is the one captured when this row was bound.
        holder.itemView.setOnClickListener(view -> {
            holder.send.setVisibility(View.VISIBLE);

            // Example: tap row 2, then row 5. Row 5 shows send, notifyItemChanged(2, 1) routes row
            // 2 to the payload bind that hides its button, and lastSelectPos becomes 5. Tapping
            // row 5 again skips the refresh.
            if (lastSelectPos != -1 && lastSelectPos != position) {//如果上次点击过了
                notifyItemChanged(lastSelectPos, 1);//刷新上一个点击
            }

            lastSelectPos = position;
        });

        // A literal string match: only "0" and "0.00" show the free label, so "0.0" is shown as
        // is. getGprice must be non-null.
        if (data.get(position).getGprice().equals("0") || data.get(position).getGprice().equals("0.00")) {
            holder.price.setText("限时免费");
        } else {
            holder.price.setText(data.get(position).getGprice());
        }


        // Hides its own button before calling the listener; lastSelectPos is left unchanged.
        holder.send.setOnClickListener(view -> {//发送礼物
            holder.send.setVisibility(View.GONE);
            if (listener != null) {
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind. Any non-empty payload (only 1 is sent from
        // this class) just hides send and keeps the name, icon and price.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            holder.send.setVisibility(View.GONE);//隐藏按钮
        }
    }

    @Override
    public int getItemCount() {
        return null != data ? data.size() : 0;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView name;
        private TextView price;
        private Button send;

        public ItemViewHolder(View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.gifts_icon);
            name = itemView.findViewById(R.id.gifts_name);
            price = itemView.findViewById(R.id.gifts_price);
            send = itemView.findViewById(R.id.gifts_send);

        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
