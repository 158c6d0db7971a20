/*
 * Shows at most the first three avatars from a caller-owned AudienceInfoBean list, each rounded
 * through GlideUtil. Entries without an avatar URL use the bundled mine_avatar image. The adapter
 * only inflates adapter_avatars and loads images; it has no click handling.
 */
package com.tencent.qcloud.xiaozhibo.mycode.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.liveshop.GlideUtil;
import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.mycode.data.AudienceInfoBean;
import com.tencent.qcloud.xiaozhibo.mycode.util.PixelUtil;

import java.lang.ref.WeakReference;
import java.util.List;

public class AvatarsAdapter extends RecyclerView.Adapter<AvatarsAdapter.ItemViewHolder> {

    private List<AudienceInfoBean> data;
    private LayoutInflater inflater;
    private WeakReference<Context> mRef;

    public AvatarsAdapter(Context context, List<AudienceInfoBean> data) {
        this.mRef = new WeakReference<>(context);
        this.data = data;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_avatars, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // A non-empty URL is loaded with mine_avatar passed as an extra argument, while a null or
        // empty URL loads mine_avatar directly. In both cases the radius is PixelUtil.dip2px of
        // 20, so it follows screen density.
        if (!TextUtils.isEmpty(data.get(position).getAvatar())) {
            GlideUtil.loadRadius(mRef.get(), holder.avatar, data.get(position).getAvatar(), PixelUtil.dip2px(mRef.get(), 20f), R.mipmap.mine_avatar);
        } else {
            GlideUtil.loadRadius(mRef.get(), holder.avatar, R.mipmap.mine_avatar, PixelUtil.dip2px(mRef.get(), 20f));
        }
    }

    @Override
    public int getItemCount() {
        // Caps the count at three: a list of 5 shows 3, a list of 2 shows 2, and null shows 0.
        return null != data ? Math.min(data.size(), 3) : 0;
    }


    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView avatar;

        public ItemViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar_item);

        }
    }
}
