/*
 * Acts only when scrolling comes to rest, using the snap helper's view to find the row now on
 * screen. If that row differs from selectedIndex, it pauses the previous row's player, records the
 * new row in the activity and the adapter, and prepares and plays the new row. It also flags the
 * following row for preload and asks for more videos when the new row is one of the last two.
 */
package com.yo.appcustom.pk6559671011040560131.ui.video

import androidx.recyclerview.widget.RecyclerView

/** When the feed snaps to another row: pause the old row, play the new one, preload the next, and load more near the end. */
class VideoScrollListener(val activity: VideoDetailActivity) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return
        }
        val snapView = activity.snapHelper.findSnapView(activity.layoutManager) ?: return
        val position = recyclerView.getChildAdapterPosition(snapView)
        // A settle on the same row, such as a small drag that snaps back, changes nothing.
        if (position == RecyclerView.NO_POSITION || position == activity.selectedIndex) {
            return
        }
        activity.lastPosition = activity.selectedIndex
        (recyclerView.findViewHolderForAdapterPosition(activity.lastPosition) as? VideoDetailAdapter.ViewHolder)
            ?.playerView?.player?.pause()
        activity.selectedIndex = position
        // Updating the adapter too means a later rebind of this row keeps it playing, and a rebind
        // of the old row leaves it paused.
        activity.adapter.currentPosition = position
        (recyclerView.getChildViewHolder(snapView) as? VideoDetailAdapter.ViewHolder)?.playerView?.player?.let {
            it.prepare()
            it.play()
        }
        if (position + 1 < activity.videoRows.size) {
            // The flag is read in onBindViewHolder, so it takes effect when that row's holder is
            // next bound; the last row has no next row to flag.
            activity.videoRows[position + 1].isPreload = true
        }
        // With 10 rows, settling on position 8 or 9 calls requestVideos(false); it can fire again
        // on each later settle on those rows.
        if (position >= activity.videoRows.size - 2) {
            activity.requestVideos(false)
        }
    }
}
