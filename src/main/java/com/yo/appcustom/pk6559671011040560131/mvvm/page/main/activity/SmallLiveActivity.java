/*
 * Shows one small-live item passed in the launching intent. An ExoPlayer from VideoPlayerManager
 * plays its video inside a one-row list, and a second list shows its comments. The view model
 * loads the comments and publishes them through a LiveData; the observer copies each published
 * list into the comments field, which CommentAdapter reads by position, and ends the
 * pull-to-refresh. Refresh, the add button and the first load all go through the view model, and
 * the first load runs only when an item was passed. The player is paused in onPause, and released
 * and removed from the manager's player list in onDestroy.
 */
package com.yo.appcustom.pk6559671011040560131.mvvm.page.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.main.core.ui.page.feature.viewmodel.SmallLiveViewModel;
import com.brirorex.yo.pk6559671011040560131.databinding.CommentAdapterBinding;
import com.brirorex.yo.pk6559671011040560131.databinding.SmallLiveBinding;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.PlayerView;
import com.yo.appcustom.pk6559671011040560131.R;
import com.yo.appcustom.pk6559671011040560131.manager.VideoPlayerManager;
import com.yo.appcustom.pk6559671011040560131.mvvm.base.activity.BaseActivity;
import com.yo.appcustom.pk6559671011040560131.net.resp.CommentListResp;
import com.yo.appcustom.pk6559671011040560131.net.resp.SmallLiveListResp;

import java.util.ArrayList;
import java.util.List;

/**
 * The small-live screen: plays the item the page handed over ("_bean") and shows its comments,
 * which can be refreshed and added to.
 */
public class SmallLiveActivity extends BaseActivity {
    public SmallLiveBinding binding;
    public SmallLiveViewModel viewModel;
    /**
     * Created in onCreate and shared with the video row's PlayerView; onPause and onDestroy both
     * use it without a null check.
     */
    public ExoPlayer player;
    /**
     * The adapter's backing list is refilled in place and never reassigned, so CommentAdapter
     * always reads the latest published rows.
     */
    public final List<CommentListResp.DataBean.ListRowsBean> comments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SmallLiveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing extra leaves the view model's bean null; the null checks below and
        // VideoAdapter's item count cover that case.
        viewModel = new SmallLiveViewModel((SmallLiveListResp.listRowsBean) getIntent().getSerializableExtra("_bean"));
        binding.setVMode(viewModel);

        player = VideoPlayerManager.Companion.getInstance().newPlayer(this);
        // Without an item or a video address, nothing is set on the player, so the row shows an
        // empty player.
        if (viewModel.bean != null && viewModel.bean.video != null) {
            player.setMediaItem(MediaItem.fromUri(viewModel.bean.video));
            player.prepare();
            player.setPlayWhenReady(true);
        }
        binding.rvVideo.setLayoutManager(new LinearLayoutManager(this));
        binding.rvVideo.setAdapter(new VideoAdapter());

        binding.rvDiscuss.setLayoutManager(new LinearLayoutManager(this));
        CommentAdapter commentAdapter = new CommentAdapter();
        binding.rvDiscuss.setAdapter(commentAdapter);
        // Runs for each published list, including the one a pull-to-refresh asks for, so
        // finishRefresh closes a running refresh spinner.
        viewModel.comments.observe(this, rows -> {
            comments.clear();
            comments.addAll(rows);
            commentAdapter.notifyDataSetChanged();
            // For example, a page with no rows empties the list and shows the no-comment label.
            binding.tvNoDiscuss.setVisibility(comments.isEmpty() ? View.VISIBLE : View.GONE);
            binding.smartRefreshLayout.finishRefresh();
        });
        binding.smartRefreshLayout.setOnRefreshListener(layout -> viewModel.loadComments());
        binding.ivClose.setOnClickListener(v -> finish());
        binding.tvAdd.setOnClickListener(v -> {
            // Because of the trim, a message of only spaces is ignored and nothing is sent.
            String content = binding.etMsg.getText().toString().trim();
            if (!TextUtils.isEmpty(content)) {
                // the box is cleared once the comment is taken, so a refused one keeps its text
                viewModel.sendComment(content, () -> binding.etMsg.setText(""));
            }
        });
        if (viewModel.bean != null) {
            viewModel.loadComments();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        player.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released first and then taken out of the manager's list, so the manager no
        // longer holds a released player.
        player.release();
        VideoPlayerManager.Companion.getInstance().getPlayers().remove(player);
    }

    /** The one row: the item's video. */
    class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_detail, parent, false);
            ((PlayerView) view.findViewById(R.id.item_video_detail_player)).setPlayer(player);
            view.findViewById(R.id.item_video_detail_cover).setVisibility(View.GONE);
            view.findViewById(R.id.item_video_detail_comment).setVisibility(View.GONE);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((android.widget.TextView) holder.itemView.findViewById(R.id.item_video_detail_title)).setText(viewModel.bean.title);
        }

        @Override
        public int getItemCount() {
            // The list has zero rows when no item was passed, so onBindViewHolder never reads a
            // null bean.
            return viewModel.bean == null ? 0 : 1;
        }
    }

    class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            CommentAdapterBinding row = CommentAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RecyclerView.ViewHolder(row.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Returns the binding that CommentAdapterBinding.inflate attached to the row's root in
            // onCreateViewHolder.
            CommentAdapterBinding row = androidx.databinding.DataBindingUtil.getBinding(holder.itemView);
            row.setAdapterData(comments.get(position));
            // Applies the new row data now rather than on the next frame, so a recycled row
            // doesn't briefly show the previous comment.
            row.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return comments.size();
        }
    }
}
