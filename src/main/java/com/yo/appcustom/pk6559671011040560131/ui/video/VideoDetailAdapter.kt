/*
 * Binds a vertical video feed. Each ViewHolder owns one player, created with the holder and reused
 * whenever the holder is rebound to another row. On bind, the holder's old media is cleared and
 * the row's video is loaded, with the cover shown until the player renders its first frame. Only
 * the row at currentPosition plays. Rows marked isPreload or at currentPosition are prepared in
 * advance. Taps on the row or on its comment view are forwarded to onItemClickListener with the
 * view and the current adapter position.
 */
package com.yo.appcustom.pk6559671011040560131.ui.video

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.yo.appcustom.pk6559671011040560131.R
import com.yo.appcustom.pk6559671011040560131.manager.VideoPlayerManager
import com.yo.appcustom.pk6559671011040560131.net.resp.VideoDetailResp
import com.yo.appcustom.pk6559671011040560131.utils.GlideUtil

/** The feed's rows: each row plays its video in its own player, the cover shows until the first frame. */
class VideoDetailAdapter(val context: Context, val rows: ArrayList<VideoDetailResp.DataBean.ListRowsBean>) :
    RecyclerView.Adapter<VideoDetailAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    /**
     * Receives both the row tap and the comment tap; the listener tells them apart by the view's
     * id.
     */
    var onItemClickListener: OnItemClickListener? = null
    /** The row that plays; the others stay paused. */
    var currentPosition = 0

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val playerView: PlayerView = itemView.findViewById(R.id.item_video_detail_player)
        val cover: ImageView = itemView.findViewById(R.id.item_video_detail_cover)
        val title: TextView = itemView.findViewById(R.id.item_video_detail_title)
        val comment: TextView = itemView.findViewById(R.id.item_video_detail_comment)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_video_detail, parent, false))
        // Created once per holder, not per row, so the number of players follows the number of
        // holders RecyclerView creates. The player loops the single item it holds.
        val player = VideoPlayerManager.instance.newPlayer(context)
        player.repeatMode = Player.REPEAT_MODE_ONE
        player.addListener(object : Player.Listener {
            // The listener is attached to the holder's own player, so it always hides this
            // holder's cover, whichever row it is bound to.
            override fun onRenderedFirstFrame() {
                holder.cover.visibility = View.GONE
            }
        })
        holder.playerView.player = player
        // adapterPosition is read at tap time, so after recycling it names the row now bound, not
        // the row the holder was created for.
        holder.itemView.setOnClickListener { onItemClickListener?.onItemClick(it, holder.adapterPosition) }
        holder.comment.setOnClickListener { onItemClickListener?.onItemClick(it, holder.adapterPosition) }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val row = rows[position]
        holder.title.text = row.title
        // Shown again on every bind because a recycled holder may have hidden it for an earlier
        // row.
        holder.cover.visibility = View.VISIBLE
        row.info?.thumb?.let { GlideUtil.load(context, holder.cover, it) }
        val player = holder.playerView.player ?: return
        // Stopping and clearing first drops the earlier row's media, so a recycled holder never
        // plays the wrong video. A row without info or video is left with an empty player.
        player.stop()
        player.clearMediaItems()
        row.info?.video?.let { player.setMediaItem(MediaItem.fromUri(it)) }
        // Preparing buffers the video ahead of time; other rows stay unprepared until
        // VideoScrollListener prepares them when they become current.
        if (row.isPreload || position == currentPosition) {
            player.prepare()
        }
        // Set on every bind, so a holder rebound away from the current row stops auto-playing.
        player.playWhenReady = position == currentPosition
    }

    /** A row that leaves the screen stops playing. */
    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        // Pausing keeps the loaded item, so the row can resume without being prepared again.
        holder.playerView.player?.pause()
    }

    override fun getItemCount(): Int = rows.size
}
