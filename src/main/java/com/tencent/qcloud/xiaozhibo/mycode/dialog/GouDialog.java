/*
 * Bottom sheet that lists goods in a vertical RecyclerView. The goods given to the constructor are
 * copied into list when initView runs. A tap hands the chosen item's gurl to the listener and then
 * closes the dialog.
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
import com.tencent.qcloud.xiaozhibo.mycode.adapter.GouAdapter;
import com.tencent.qcloud.xiaozhibo.mycode.data.GoodsBean;
import com.tencent.qcloud.xiaozhibo.mycode.dialog.base.BaseDialog;
import com.tencent.qcloud.xiaozhibo.mycode.util.PixelUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class GouDialog extends BaseDialog {
    private RecyclerView recyclerView;
    private GouAdapter adapter;
    private final List<GoodsBean> list = new ArrayList<>();
    private OnItemClickListener listener;
    /**
     * Weak hold on the constructor's context. It is used for the layout manager, the decoration
     * and the adapter in place of getContext().
     */
    private WeakReference<Context> mRef;
    private final List<GoodsBean> beans;

    public GouDialog(@NonNull Context context, List<GoodsBean> beans) {
        super(context);
        mRef = new WeakReference<>(context);
        this.beans = beans;
    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.gou_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(mRef.get(), RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new MyItemDecoration(mRef.get()));
        // The copy happens here, not in the constructor, so beans is read at the moment the views
        // are bound.
        list.addAll(beans);
        adapter = new GouAdapter(mRef.get(), list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(bean -> {
            if (listener != null) {
                listener.onItemClick(bean.getGurl());
            }
            // Dismisses on every tap, whether or not a listener is set.
            dismiss();
        });

    }

    @Override
    public void handleLogic() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_gou;
    }

    @Override
    public void show() {
        super.show();
        dialogDirection(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(String url);
    }

    /**
     * Adds 12dp above every row except the first. For rows 0, 1 and 2 the top offsets are 0, 12dp
     * and 12dp, so gaps appear only between rows.
     */
    public static class MyItemDecoration extends RecyclerView.ItemDecoration {
        private final WeakReference<Context> mRef;

        public MyItemDecoration(Context context) {
            mRef = new WeakReference<>(context);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int position = parent.getChildAdapterPosition(view);
            if (position != 0) {
                outRect.top = PixelUtil.dip2px(mRef.get(), 12);
            }
        }
    }
}
