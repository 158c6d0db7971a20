/*
 * Handles the two taps VideoDetailAdapter forwards. A tap on the comment view records the row,
 * shows the comment bar and its dismiss layer, and opens the keyboard. Any other tap on the row
 * toggles that row's player between playing and paused.
 */
package com.yo.appcustom.pk6559671011040560131.ui.video

import android.view.View
import android.view.inputmethod.InputMethodManager
import com.yo.appcustom.pk6559671011040560131.R

/** A row's comment entry opens the comment bar; a tap elsewhere on the row pauses or resumes it. */
class VideoItemClickListener(val activity: VideoDetailActivity) : VideoDetailAdapter.OnItemClickListener {

    override fun onItemClick(view: View, position: Int) {
        if (view.id == R.id.item_video_detail_comment) {
            // Records which row the comment belongs to. VideoScrollListener compares this same
            // field with the snapped row.
            activity.selectedIndex = position
            activity.commentLayout.visibility = View.VISIBLE
            activity.dismissCommentLayout.visibility = View.VISIBLE
            activity.commentEdit.requestFocus()
            activity.inputMethodManager.showSoftInput(activity.commentEdit, InputMethodManager.SHOW_IMPLICIT)
            return
        }
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, and then
        // the tap does nothing.
        val holder = activity.recyclerView.findViewHolderForAdapterPosition(position) as? VideoDetailAdapter.ViewHolder ?: return
        val player = holder.playerView.player ?: return
        if (player.playWhenReady) player.pause() else player.play()
    }
}
