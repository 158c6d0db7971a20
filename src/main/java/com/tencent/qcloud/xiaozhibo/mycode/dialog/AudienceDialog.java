/*
 * Shows a bottom sheet of audience members and leaves all loading to its owner. The owner fills
 * the list through updateList and ends paging with setLoadMoreNoData or resetNoMoreData. The
 * dialog reports back through AudienceDialogListener on each search keystroke, on load-more at the
 * list's end, and on a tapped user, which also closes it. status controls the search box: 2 hides
 * it and 1 shows it.
 */
package com.tencent.qcloud.xiaozhibo.mycode.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.mycode.adapter.AudienceAdapter;
import com.tencent.qcloud.xiaozhibo.mycode.data.AudienceInfoBean;
import com.tencent.qcloud.xiaozhibo.mycode.dialog.base.BaseDialog;
import com.tencent.qcloud.xiaozhibo.mycode.util.PixelUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 观众列表Dialog
 */
public class AudienceDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Handed to the adapter once in initView. updateList changes it in place and then notifies, so
     * this object is never replaced.
     */
    private List<AudienceInfoBean> list = new ArrayList<>();
    /**
     * One listener at a time, set by addListener; while it is null, every callback is skipped.
     */
    private AudienceDialogListener listener;
    private ImageView close;
    private RecyclerView recyclerView;
    private AudienceAdapter adapter;
    private EditText search;
    private SmartRefreshLayout refreshLayout;
    private final String pusherId;
    /**
     * Comes from the constructor or setStatus. Values other than 1 and 2 leave the search box's
     * visibility as it was.
     */
    private int status;

    public AudienceDialog(@NonNull Context context, String pusherId, int status) {
        super(context);
        this.pusherId = pusherId;
        this.status = status;
    }

    @Override
    public void initView() {
        search = findViewById(R.id.audience_search);
        close = findViewById(R.id.audience_close);
        recyclerView = findViewById(R.id.audience_recyclerview);
        refreshLayout = findViewById(R.id.audience_refresh_layout);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on each change, including the clear in onClick, so the listener also
                // receives an empty string when the sheet closes.
                if (listener != null) {
                    listener.onTextChange(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new MyItemDecoration(getContext()));
        adapter = new AudienceAdapter(getContext(), list, pusherId, status);
        recyclerView.setAdapter(adapter);
        // Dismisses only if a listener exists; without one, a tap does nothing.
        adapter.setOnItemClickListener(userId -> {
            //邀请粉丝连麦
            if (listener != null) {
                listener.onConnectMic(userId);
                dismiss();
            }
        });
        // Pull-to-refresh is off and only load-more remains. The load-more state lasts until
        // updateList or setLoadMoreNoData ends it.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (listener != null) {
                listener.onLoadMore();
            }
        });
        close.setOnClickListener(this);
        if (status == 2) {
            //单推不可搜索
            search.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_audience;
    }

    @Override
    public void handleLogic() {

    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show, passing full width, content height and bottom gravity to
        // dialogDirection.
        dialogDirection(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    }

    /**
     * Only close is registered, so any click clears the search and closes the sheet. The clear
     * reaches the listener first.
     */
    @Override
    public void onClick(View v) {
        search.setText("");
        dismiss();
    }

    /**
     * 设置直播间类型
     */
    public void setStatus(int status) {
        // Touches search, so this must run after initView has bound it; called earlier, it throws.
        this.status = status;
        if (status == 2) {
            //单推不可搜索
            search.setVisibility(View.GONE);
        } else if (status == 1) {
            search.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 刷新观众列表
     */
    public void updateList(boolean firstLoad, List<AudienceInfoBean> users) {
        // firstLoad replaces the list; otherwise the page is appended and the load-more it
        // answers is finished. users must not be null, because addAll throws on null.
        if (firstLoad) {
            list.clear();
        } else {
            refreshLayout.finishLoadMore();
        }
        list.addAll(users);
        adapter.notifyDataSetChanged();
    }

    public void addListener(AudienceDialogListener listener) {
        this.listener = listener;
    }

    public void setLoadMoreNoData() {
        // The null check lets this run before initView without effect.
        if (refreshLayout != null) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    public void resetNoMoreData() {
        if (refreshLayout != null) {
            refreshLayout.resetNoMoreData();
        }
    }

    private static class MyItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * Held weakly so the decoration does not keep the context alive.
         */
        private final WeakReference<Context> mRef;

        public MyItemDecoration(Context context) {
            this.mRef = new WeakReference<>(context);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Every row but the first gets a 15dp top gap, converted to pixels. Rows 0, 1 and 2
            // get 0, 15dp and 15dp, so nothing sits above the first row.
            if (parent.getChildAdapterPosition(view) != 0) {
                outRect.top = PixelUtil.dip2px(mRef.get(), 15);
            }
        }
    }

    /**
     * The owner implements these; the dialog itself makes no network calls.
     */
    public interface AudienceDialogListener {
        void onConnectMic(String userId);

        void onLoadMore();

        void onTextChange(String text);
    }
}
