/*
 * Binds a caller-owned list of AudienceInfoBean entries into numbered rows that show an avatar and
 * a processed nickname, and marks the row whose id equals pusherId as the host. Each row's connect
 * button forwards that entry's id to the listener registered through setOnItemClickListener.
 * setStatus replaces the status and redraws every row. Rows are inflated from adapter_audience and
 * refilled on each bind.
 */
package com.tencent.qcloud.xiaozhibo.mycode.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.tencent.qcloud.xiaozhibo.mycode.data.AudienceInfoBean;
import com.tencent.qcloud.xiaozhibo.mycode.util.StringUtil;

import java.lang.ref.WeakReference;
import java.util.List;

public class AudienceAdapter extends RecyclerView.Adapter<AudienceAdapter.ItemViewHolder> {

    /**
     * The list is kept by reference. getItemCount treats null as empty, but onBindViewHolder
     * indexes into it directly.
     */
    private List<AudienceInfoBean> data;
    /**
     * Only compared against 2 in onBindViewHolder, and both outcomes of that check append the same
     * host suffix.
     */
    private int status;
    private LayoutInflater inflater;
    private OnItemClickListener listener;
    /**
     * Held weakly so the adapter does not keep the context alive; get() can return null once it
     * has been collected.
     */
    private WeakReference<Context> mRef;
    /**
     * Compared through pusherId.equals on every bind, so it must be non-null once rows are bound.
     */
    private String pusherId;

    public AudienceAdapter(Context context, List<AudienceInfoBean> data, String pusherId, int status) {
        this.mRef = new WeakReference<>(context);
        this.inflater = LayoutInflater.from(context);
        this.data = data;
        this.status = status;
        this.pusherId = pusherId;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_audience, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        AudienceInfoBean item = data.get(position);
        // The rank is 1-based, so position 0 shows "1".
        holder.num.setText(String.valueOf(position + 1));
        holder.username.setText(StringUtil.getTelResult(item.getNickname()));
        // A null or empty avatar URL falls back to the bundled mine_avatar image.
        if (!TextUtils.isEmpty(item.getAvatar())) {
            GlideUtil.loadRadius(mRef.get(), holder.avatar, item.getAvatar(), 30);
        } else {
            GlideUtil.loadRadius(mRef.get(), holder.avatar, R.mipmap.mine_avatar, 30);
        }
        // Hidden on every bind, and nothing in this adapter makes it visible again.
        holder.connect.setVisibility(View.GONE);
        // The suffix is appended to the text set just above, so a recycled holder never carries a
        // suffix from an earlier row. For example, nickname "Tom" becomes "Tom（主播）".
        if (status == 2) {
            if (pusherId.equals(item.getId())) {
                holder.username.setText(holder.username.getText().toString() + "（主播）");
            }
        } else {
            if (pusherId.equals(item.getId())) {
                holder.username.setText(holder.username.getText().toString() + "（主播）");
            }
        }

        // The lambda captures this bind's item and reports its id, not its position.
        holder.connect.setOnClickListener(view -> {
            if (null != listener) {
                listener.onClick(item.getId());
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setStatus(int status){
        this.status = status;
        // Triggers a full rebind, so every row is re-evaluated against the new status.
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return null != data ? data.size() : 0;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView num;
        private ImageView avatar;
        private TextView username;
        private Button connect;

        public ItemViewHolder(View itemView) {
            super(itemView);
            num = itemView.findViewById(R.id.audience_num);
            avatar = itemView.findViewById(R.id.audience_avatar);
            username = itemView.findViewById(R.id.audience_name);
            connect = itemView.findViewById(R.id.audience_connect);
        }
    }

    public interface OnItemClickListener {
        void onClick(String audienceId);
    }
}
