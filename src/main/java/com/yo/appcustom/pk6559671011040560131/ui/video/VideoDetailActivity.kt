/*
 * Shows videos as a vertical full-screen pager: a RecyclerView with a PagerSnapHelper renders
 * videoRows through VideoDetailAdapter. onCreate wires the views, click and scroll listeners and
 * the keyboard-resize listener, then calls requestVideos(true), which fetches rows on an IO thread
 * and appends them on the main thread through onVideosLoaded. Playback of the visible page follows
 * the lifecycle through currentHolder: onPause pauses it unless skipNextPause is set, and onResume
 * restarts it once its cover is hidden. If a shared player was already playing on entry, its music
 * float view is hidden and the player paused, and onDestroy restores both.
 */
package com.yo.appcustom.pk6559671011040560131.ui.video

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import androidx.recyclerview.widget.PagerSnapHelper

import com.blankj.utilcode.util.ToastUtils
import com.yo.appcustom.pk6559671011040560131.R
import com.yo.appcustom.pk6559671011040560131.manager.FloatViewManager
import com.yo.appcustom.pk6559671011040560131.manager.PreferenceManager
import com.yo.appcustom.pk6559671011040560131.manager.VideoPlayerManager
import com.yo.appcustom.pk6559671011040560131.mvvm.base.activity.BaseActivity
import com.yo.appcustom.pk6559671011040560131.mvvm.dialog.VideoMenuDialog
import com.yo.appcustom.pk6559671011040560131.net.RetrofitClient
import com.yo.appcustom.pk6559671011040560131.net.api.ApiService
import com.yo.appcustom.pk6559671011040560131.net.observer.BaseObserver
import com.yo.appcustom.pk6559671011040560131.net.resp.VideoDetailResp
import com.yo.appcustom.pk6559671011040560131.utils.AdjustResizeListener
import com.yo.appcustom.pk6559671011040560131.utils.FloatUtil

import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle4.RxLifecycle
import com.trello.rxlifecycle4.android.ActivityEvent
import com.yo.appcustom.pk6559671011040560131.utils.LogUtil

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.ArrayList
import java.util.UUID

class VideoDetailActivity : BaseActivity(), View.OnClickListener {
    val tag: String = VideoDetailActivity::class.java.simpleName
    /**
     * The same list instance is handed to VideoDetailAdapter in onCreate; onVideosLoaded appends
     * to it and then calls notifyDataSetChanged so the pager shows the new rows.
     */
    val videoRows: ArrayList<VideoDetailResp.DataBean.ListRowsBean> = arrayListOf()


    lateinit var root: ConstraintLayout
    lateinit var close: ImageView
    lateinit var menu: ImageView
    lateinit var recyclerView: RecyclerView
    lateinit var commentLayout: LinearLayout
    lateinit var commentEdit: EditText
    lateinit var commentSend: Button
    lateinit var dismissCommentLayout: View
    lateinit var snapHelper: PagerSnapHelper
    lateinit var layoutManager: LinearLayoutManager
    var lastPosition: Int = 0

    lateinit var videoId: String
    // 视频列表
    lateinit var adapter: VideoDetailAdapter
    /**
     * Row index that a comment is posted against when the send button is tapped; this class only
     * reads it.
     */
    var selectedIndex: Int = 0

    lateinit var floatUtil: FloatUtil
    /**
     * Set in onCreate when a player was already playing; onDestroy then shows the float view again
     * and resumes that player.
     */
    var floatShown: Boolean = false
    /**
     * One-shot flag: when true, the next onPause leaves playback running and clears the flag.
     */
    var skipNextPause: Boolean = false

    lateinit var inputMethodManager: InputMethodManager


    // 获取视频列表
    fun requestVideos(forward: Boolean) {
        // forward=true loads by videoId and shows failures as a toast; forward=false loads by the
        // section_id of videoRows[0], so the list must already hold a row, and its failures are
        // ignored.
        val destroy = ActivityEvent.DESTROY
        val api = RetrofitClient.Holder.instance.retrofit.create(ApiService::class.java)
        val request: Observable<VideoDetailResp>
        val listener: BaseObserver<VideoDetailResp>
        if (forward) {
            val io: Scheduler = Schedulers.io()
            // The second argument is a fresh six-character prefix of a random UUID, so each call
            // sends a different value.
            request = api.getVideoDetail(videoId, UUID.randomUUID().toString().substring(0, 6), 1, 100)
                .subscribeOn(io)
                .unsubscribeOn(io)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycleSubject, destroy))
            listener = object : BaseObserver<VideoDetailResp>() {
                override fun onFailure(code: Int, msg: String) {
                    ToastUtils.showShort(msg)
                }
                override fun onSuccess(resp: VideoDetailResp) {
                    LogUtil.d(tag, "${Gson().toJson(resp)}")
                    onVideosLoaded(true, resp)
                }
            }
        }
        else {
            val io: Scheduler = Schedulers.io()
            request = api.getVideoDetail(videoRows[0].section_id.toString(), UUID.randomUUID().toString().substring(0, 6), 1, 100)
                .subscribeOn(io)
                .unsubscribeOn(io)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycleSubject, destroy))
            listener = object : BaseObserver<VideoDetailResp>() {
                override fun onFailure(code: Int, msg: String) {}
                override fun onSuccess(resp: VideoDetailResp) {
                    LogUtil.d(tag, "${Gson().toJson(resp)}")
                    onVideosLoaded(false, resp)
                }
            }
        }
        request.subscribe(listener)
    }
    /**
     * Appends the rows, then for a forward load marks at most the first three for preloading. With
     * two rows whose second has a video: i=0 marks row 0 and finds row 1 with a video; i=1 marks
     * row 1, then finds 2 >= size and returns.
     */
    private fun onVideosLoaded(forward: Boolean, resp: VideoDetailResp) {
        videoRows.addAll(resp.data.list_rows)
        adapter.notifyDataSetChanged()

        if (forward && videoRows.isNotEmpty()) {
            // 默认预加载前3个
            for (i in 0..2) {
                Log.i(tag, "$i")
                videoRows[i].isPreload = true

                if (i != 2) {
                    // Marking stops as soon as the next row is missing or has no video, so a later
                    // row is only marked when every row before it has one.
                    if (i + 1 >= videoRows.size || videoRows[i + 1].info.video == null) {
                        return
                    }
                }
            }
        }
    }

    /**
     * Opens the menu dialog for one row; when the dialog reports a switch, that row's is_unfold is
     * set to -1.
     */
    fun showVideoDialog(index: Int) {
        VideoMenuDialog(this,
            videoRows[index].title,
            "${videoRows[index].section_content_id}",
            videoRows[index].info.thumb,
            videoRows[index].description,
            videoRows[index].info.id.toString()
        ) { _, switchResult ->
            if (switchResult) {
                // 同剧切换
                videoRows[index].is_unfold = -1
            }
        }.show()
    }

    override fun initStatusBar()  {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true, 0.0f)
            init()
        }
    }
    override fun onClick(v: View?) {
        when (v?.id) {
            // 发送评论
            R.id.video_detail_comment_send -> {
                // The token falls back to an empty string when no user_token is stored;
                // CommentSendObserver handles the result.
                val infoId = videoRows[selectedIndex].infoid.toString()
                val content = commentEdit.text.toString()
                val io: Scheduler = Schedulers.io()
                RetrofitClient.Holder.instance.retrofit.create(ApiService::class.java)
                    .postComment(infoId, "0", content, PreferenceManager.getInstance().getString("user_token", ""))
                    .subscribeOn(io)
                    .unsubscribeOn(io)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.bindUntilEvent(lifecycleSubject, ActivityEvent.DESTROY))
                    .subscribe(CommentSendObserver(this))
            }
            // Uses the page the snap helper currently rests on; if no view is snapped,
            // findSnapView returns null and the elvis return leaves onClick without opening the
            // dialog.
            R.id.video_detail_menu -> showVideoDialog(
                recyclerView.getChildAdapterPosition(snapHelper.findSnapView(layoutManager) ?: return)
            )
            R.id.video_detail_close -> finish()
            R.id.video_detail_dismiss_comment_layout -> hideCommentLayout()
        }
    }

    /**
     * Hides the comment panel together with its dismiss overlay, then closes the keyboard bound to
     * the comment field's window.
     */
    fun hideCommentLayout() {
        commentLayout.visibility = View.GONE
        dismissCommentLayout.visibility = View.GONE
        // 隐藏软键盘
        inputMethodManager.hideSoftInputFromWindow(commentEdit.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * The layout manager and adapter are set before requestVideos(true), so the async callback
     * always finds an adapter to notify.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_detail)
        LogUtil.d(tag, "")

        root = findViewById(R.id.video_detail_root)
        close = findViewById(R.id.video_detail_close)
        menu = findViewById(R.id.video_detail_menu)
        recyclerView = findViewById(R.id.video_detail_recyclerview)
        dismissCommentLayout = findViewById(R.id.video_detail_dismiss_comment_layout)
        commentLayout = findViewById(R.id.video_detail_comment_layout)
        commentEdit = findViewById(R.id.video_detail_comment_edit)
        commentSend = findViewById(R.id.video_detail_comment_send)

        close.setOnClickListener(this)
        menu.setOnClickListener(this)
        dismissCommentLayout.setOnClickListener(this)
        commentSend.setOnClickListener(this)


        // 将 SnapHelper 附加到 RecyclerView 上
        snapHelper = PagerSnapHelper()
        // Makes each fling settle on a single page; the menu click asks this helper which page is
        // showing.
        snapHelper.attachToRecyclerView(recyclerView)

        // 创建线性布局管理器
        layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = layoutManager
        adapter = VideoDetailAdapter(this, videoRows)
        recyclerView.adapter = adapter

        inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // 输入框移动
        floatUtil = FloatUtil(this)
        floatUtil.contentView = root
        // The listener moves commentLayout when the root's layout changes; it is kept in
        // floatUtil.layoutListener so onDestroy can unregister it.
        val layoutListener = AdjustResizeListener(floatUtil, commentLayout)
        floatUtil.layoutListener = layoutListener
        root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

        recyclerView.addOnScrollListener(VideoScrollListener(this))
        adapter.apply { onItemClickListener = VideoItemClickListener(this@VideoDetailActivity) }

        // getStringExtra returns null when the extra is absent, and toString() then yields the
        // text "null", so videoId is never null.
        videoId = intent.getStringExtra("video_id").toString()
        intent.getIntExtra("video_show_type", 1)

        // 屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        requestVideos(true)

        // 检测之前是否已经开启小窗
        VideoPlayerManager.instance.also { manager ->
            if (manager.isPlaying()) {
                floatShown = true
                FloatViewManager.getInstance().hideMusicFloatView(false)

                manager.pause()
            }
        }
    }

    /**
     * Restores the float view and resumes the shared player if onCreate paused it, releases each
     * player in the manager's players list, and removes the global layout listener added in
     * onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (floatShown) {
            FloatViewManager.getInstance().showMusicFloatView()
            VideoPlayerManager.instance.resume()
        }

        VideoPlayerManager.instance.players.forEach { player -> player.release() }

        floatUtil.layoutListener?.let { listener ->
            floatUtil.contentView?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
        }
    }

    override fun onPause() {
        super.onPause()

        // Only the holder from currentHolder is affected; with no page laid out nothing happens.
        val holder = currentHolder
        if (holder != null) {
            if (!skipNextPause) {
                holder.playerView.player?.pause()
            } else {
                skipNextPause = false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // 继续播放
        val holder = currentHolder
        if (holder != null) {
            // A cover that is GONE or INVISIBLE marks a page whose playback has begun; a page
            // still showing its cover is left alone.
            if (holder.cover.visibility == View.GONE || holder.cover.visibility == View.INVISIBLE) {
                if (!holder.playerView.player?.isPlaying!!) {
                    holder.playerView.player?.play()
                }
            }
        }
    }

    /**
     * Returns the view holder of the topmost attached child. Once the pager has snapped, that
     * child fills the screen and is the visible page. Returns null when nothing is laid out or the
     * child is not a VideoDetailAdapter.ViewHolder.
     */
    val currentHolder: VideoDetailAdapter.ViewHolder?
        get() {
            val firstItemView = layoutManager.getChildAt(0)
            if (firstItemView != null) {
                (recyclerView.getChildViewHolder(firstItemView))
                .let { holder ->
                    if (holder is VideoDetailAdapter.ViewHolder) {
                        return holder
                    }
                }
            }
            return null
        }



    companion object {
        const val defaultMode = 0
    }
}
