/*
 * Bottom sheet that lists gifts in a horizontal RecyclerView built for the given live id. The
 * caller supplies items through setData, which refills the list field in place. A tapped position
 * is turned back into its gift bean from that same field and passed to the listener. The dialog
 * stays open after a pick.
 */
package com.tencent.qcloud.xiaozhibo.mycode.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.mycode.adapter.GiftsAdapter;
import com.tencent.qcloud.xiaozhibo.mycode.dialog.base.BaseDialog;
import com.tencent.qcloud.xiaozhibo.mycode.net.response.GiftsResp;
import com.tencent.qcloud.xiaozhibo.mycode.util.PixelUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class GiftDialog extends BaseDialog {
    /**
     * Kept as a single instance because the click handler indexes into it. setData therefore
     * refills it rather than replacing it.
     */
    private List<GiftsResp.DataBean> list = new ArrayList<>();
    private RecyclerView recyclerView;
    private GiftsAdapter adapter;

    private String live_id;
    private Listener listener;

    public GiftDialog(@NonNull Context context, String live_id) {
        super(context);

        this.live_id = live_id;
    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.gifts_recyclerview);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.addItemDecoration(new MyItemDecoration(getContext()));
        adapter = new GiftsAdapter(getContext(), list, live_id);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((position -> {
            if (listener != null) {
                listener.onItemClick(list.get(position));
            }
        }));
    }

    @Override
    public void handleLogic() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_gift;
    }

    @Override
    public void show() {
        super.show();
        dialogDirection(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    }


    /**
     * Needs initView to have run first, because adapter is created there. Clearing before adding
     * means repeated calls do not stack items.
     */
    public void setData(List<GiftsResp.DataBean> list) {
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onItemClick(GiftsResp.DataBean bean);
    }

    /**
     * Adds a 10dp gap to the left of every item except the first. For three gifts the left offsets
     * are 0, 10dp and 10dp, so the row starts flush.
     */
    private static class MyItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * Held weakly so the decoration does not keep the context alive.
         */
        private final WeakReference<Context> mRef;

        public MyItemDecoration(Context context) {
            mRef = new WeakReference<>(context);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int position = parent.getChildAdapterPosition(view);
            if (position != 0) {
                outRect.left = PixelUtil.dip2px(mRef.get(), 10);
            }
        }
    }
}
