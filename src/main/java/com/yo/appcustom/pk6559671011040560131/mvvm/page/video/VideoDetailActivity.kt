package com.yo.appcustom.pk6559671011040560131.mvvm.page.video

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

import c.u.b.q

import com.blankj.utilcode.util.ToastUtils
import com.yo.appcustom.pk6559671011040560131.R
import com.yo.appcustom.pk6559671011040560131.manager.FloatWindowManager
import com.yo.appcustom.pk6559671011040560131.manager.VideoPlayerManager
import com.yo.appcustom.pk6559671011040560131.mvvm.base.activity.BaseActivity
import com.yo.appcustom.pk6559671011040560131.mvvm.dialog.VideoMenuDialog
import com.yo.appcustom.pk6559671011040560131.net.RetrofitClient
import com.yo.appcustom.pk6559671011040560131.net.api.ApiService
import com.yo.appcustom.pk6559671011040560131.net.observer.BaseObserver
import com.yo.appcustom.pk6559671011040560131.net.resp.VideoDetailResp
import com.yo.appcustom.pk6559671011040560131.utils.AdjustResizeListener
import com.yo.appcustom.pk6559671011040560131.utils.FloatUtil

import e.h.a.b.f2.a0
import e.h.a.b.u2.f0
import e.h.a.b.u2.i0
import e.h.a.b.u2.s
import e.h.a.b.x0
import e.i.a.g_2

import f.a.j.b.d_2
import f.a.j.b.j_2
import f.a.j.f.d.b.m

import java.util.ArrayList
import java.util.Collections

class VideoDetailActivity : BaseActivity(), View.OnClickListener {
    val tag: String = VideoDetailActivity::class.java.simpleName
    val videoRows: ArrayList<VideoDetailResp.DataBean.ListRowsBean> = arrayListOf()


    lateinit var root: ConstraintLayout
    lateinit var close: ImageView
    lateinit var menu: ImageView
    lateinit var recyclerView: RecyclerView
    lateinit var commentLayout: LinearLayout
    lateinit var commentEdit: EditText
    lateinit var commentSend: Button
    lateinit var dismissCommentLayout: View
    lateinit var snapHelper: q
    lateinit var layoutManager: LinearLayoutManager
    var lastPosition: Int = 0

    lateinit var videoId: String
    // 视频列表
    lateinit var adapter: VideoDetailAdapter
    var selectedIndex: Int = 0

    lateinit var floatUtil: FloatUtil
    var floatShown: Boolean = false
    var skipNextPause: Boolean = false

    lateinit var inputMethodManager: InputMethodManager


    // 获取视频列表
    fun requestVideos(forward: Boolean) {
        val destroy = e.o.a.c.a_2.DESTROY
        val api = RetrofitClient.Holder.instance.retrofit.create(ApiService::class.java)
        val request: d_2<VideoDetailResp>
        val listener: BaseObserver<VideoDetailResp>
        if (forward) {
            val io: j_2 = f.a.j.h.a_2.b
            request = m(
                api.getVideoDetail(videoId, e.l.a.b.b.a.a_2.r(6), 1, 100)
                    .k(io),
                io
            )
                .g(f.a.j.a.b.b_2.a())
                .b(e.l.a.b.b.a.a_2.n(lifecycleSubject, destroy))
            listener = object : BaseObserver<VideoDetailResp>() {
                override fun onFailure(code: Int, msg: String) {
                    ToastUtils.a(msg, 0, ToastUtils.a)
                }
                override fun onSuccess(resp: VideoDetailResp) {
                    e.l.a.b.b.a.a_2.a("${e.h.d.j_2().f(resp)}")
                    onVideosLoaded(true, resp)
                }
            }
        }
        else {
            val io: j_2 = f.a.j.h.a_2.b
            request = m(
                api.getVideoDetail(videoRows[0].section_id.toString(), e.l.a.b.b.a.a_2.r(6), 1, 100)
                    .k(io),
                io
            )
                .g(f.a.j.a.b.b_2.a())
                .b(e.l.a.b.b.a.a_2.n(lifecycleSubject, destroy))
            listener = object : BaseObserver<VideoDetailResp>() {
                override fun onFailure(code: Int, msg: String) {}
                override fun onSuccess(resp: VideoDetailResp) {
                    e.l.a.b.b.a.a_2.a("${e.h.d.j_2().f(resp)}")
                    onVideosLoaded(false, resp)
                }
            }
        }
        request.i(listener)
    }
    private fun onVideosLoaded(forward: Boolean, resp: VideoDetailResp) {
        videoRows.addAll(resp.data.list_rows)
        adapter.notifyDataSetChanged()

        if (forward) {
            // 默认预加载前3个
            for (i in 0..2) {
                Log.i(tag, "$i")
                videoRows[i].isPreload = true

                if (i != 2) {
                    if (i + 1 >= videoRows.size || videoRows[i + 1].info.video == null) {
                        return
                    }
                }
            }
        }
    }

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
        g_2.p(this).apply {
            n(true, 0.0f)
            g()
        }
    }
    override fun onClick(v: View?) {
        when (v?.id) {
            // 发送评论
            R.id.video_detail_comment_send -> {
                val section_id = videoRows[selectedIndex].infoid.toString()
                val content = commentEdit.text.toString()
                val io: j_2 = f.a.j.h.a_2.b
                m(
                    RetrofitClient.Holder.instance.retrofit.create(ApiService::class.java)
                        .postComment(section_id, "0", content, e.l.a.b.b.a.a_2.t())
                        .k(io),
                    io
                )
                    .g(f.a.j.a.b.b_2.a())
                    .b(e.l.a.b.b.a.a_2.n(lifecycleSubject, e.o.a.c.a_2.DESTROY))
                    .i(CommentSendObserver(this))
            }
            R.id.video_detail_menu -> showVideoDialog(
                recyclerView.getChildAdapterPosition(snapHelper.findSnapView(layoutManager) ?: return)
            )
            R.id.video_detail_close -> finish()
            R.id.video_detail_dismiss_comment_layout -> hideCommentLayout()
        }
    }

    fun hideCommentLayout() {
        commentLayout.visibility = View.GONE
        dismissCommentLayout.visibility = View.GONE
        // 隐藏软键盘
        inputMethodManager.hideSoftInputFromWindow(commentEdit.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_detail)
        e.l.a.b.b.a.a_2.a("")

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
        snapHelper = q()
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
        val layoutListener = AdjustResizeListener(floatUtil, commentLayout)
        floatUtil.layoutListener = layoutListener
        root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

        recyclerView.addOnScrollListener(VideoScrollListener(this))
        adapter.apply { onItemClickListener = VideoItemClickListener(this@VideoDetailActivity) }

        videoId = intent.getStringExtra("video_id").toString()
        intent.getIntExtra("video_show_type", 1)

        // 屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        requestVideos(true)

        // 检测之前是否已经开启小窗
        VideoPlayerManager.instance.also { manager ->
            if (manager.isPlaying()) {
                floatShown = true
                val floatWindow = FloatWindowManager.Holder.instance
                val floatView = floatWindow.floatView
                if (floatView != null && floatWindow.isShowing) {
                    floatView.windowManager.removeView(floatView)
                    floatWindow.isShowing = false
                }

                manager.pause()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (floatShown) {
            val floatWindow = FloatWindowManager.Holder.instance
            if (!floatWindow.isShowing) {
                val floatView = floatWindow.floatView
                if (floatView != null) {
                    floatView.show()
                    floatWindow.isShowing = true
                    floatView.play()
                }
            }
            VideoPlayerManager.instance.resume()
        }

        VideoPlayerManager.instance.players.forEach { player ->
            player.i0()
            if (i0.a < 21) {
                val audioTrack = player.t_2
                if (audioTrack != null) {
                    audioTrack.release()
                    player.t_2 = null
                }
            }
            player.n.a(false)
            val volumeManager = player.p
            val volumeReceiver = volumeManager.e_4
            if (volumeReceiver != null) {
                try {
                    volumeManager.a.unregisterReceiver(volumeReceiver)
                } catch (ex: RuntimeException) {
                    s.c("StreamVolumeManager", "Error unregistering stream volume receiver", ex)
                }
                volumeManager.e_4 = null
            }
            player.q_2.apply {
                d = false
                a()
            }
            player.r.apply {
                d = false
                a()
            }
            player.o_2.apply {
                c = null
                a()
            }

            val exoPlayerImpl = player.e_4
            val hash = Integer.toHexString(System.identityHashCode(exoPlayerImpl))
            val deviceInfo = i0.e_4
            val registeredModules = synchronized(x0::class.java) { x0.b }
            Log.i("ExoPlayerImpl", "Release $hash [ExoPlayerLib/2.14.1] [$deviceInfo] [$registeredModules]")

            // 等待播放线程释放，超时后放弃
            val internalPlayer = exoPlayerImpl.h
            val released: Boolean = synchronized(internalPlayer) {
                if (!internalPlayer.y && internalPlayer.h.isAlive) {
                    (internalPlayer.g as f0).e(7)
                    var timeoutMs = internalPlayer.u
                    synchronized(internalPlayer) {
                        val deadline = internalPlayer.p_3.elapsedRealtime() + timeoutMs
                        var interrupted = false
                        while (!internalPlayer.y && timeoutMs > 0L) {
                            try {
                                internalPlayer.p_3.c()
                                (internalPlayer as java.lang.Object).wait(timeoutMs)
                            } catch (ex: InterruptedException) {
                                interrupted = true
                            }
                            timeoutMs = deadline - internalPlayer.p_3.elapsedRealtime()
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt()
                        }
                    }
                    internalPlayer.y
                } else {
                    true
                }
            }
            if (!released) {
                val listeners = exoPlayerImpl.i
                listeners.b(11, e.h.a.b.s.a)
                listeners.a()
            }
            exoPlayerImpl.i.c()
            (exoPlayerImpl.f as f0).b.removeCallbacksAndMessages(null)
            val collector = exoPlayerImpl.o_2
            if (collector != null) {
                exoPlayerImpl.q.b(collector)
            }
            var state = exoPlayerImpl.B.f(1)
            exoPlayerImpl.B = state
            state = state.a(state.c)
            exoPlayerImpl.B = state
            state.r_2 = state.t
            exoPlayerImpl.B.s = 0L

            val analytics = player.m
            val eventTime = analytics.l0()
            analytics.e_4.put(1036, eventTime)
            val event = a0(eventTime)
            val handler = analytics.f.b as f0
            val message = f0.d()
            message.a = handler.b.obtainMessage(1, 1036, 0, event)
            message.b()

            player.d0()
            val surface = player.v
            if (surface != null) {
                surface.release()
                player.v = null
            }
            if (player.K) {
                throw NullPointerException()
            }
            player.H = Collections.emptyList()
        }

        floatUtil.layoutListener?.let { listener ->
            floatUtil.contentView?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
        }
    }

    override fun onPause() {
        super.onPause()

        val holder = currentHolder
        if (holder != null) {
            if (!skipNextPause) {
                holder.playerView.player?.b()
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
            if (holder.cover.visibility == View.GONE || holder.cover.visibility == View.INVISIBLE) {
                if (!holder.playerView.player?.w()!!) {
                    holder.playerView.player?.f()
                }
            }
        }
    }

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
