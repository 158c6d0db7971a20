/*
 * Shows a bottom dialog with three actions, and each action dismisses the dialog after it runs.
 * Switch and cancel both pass infoId to the callback, true for switch and false for cancel; share
 * does not call the callback.
 */
package com.yo.appcustom.pk6559671011040560131.mvvm.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.yo.appcustom.pk6559671011040560131.R
import lib.helper.base.common.util.app.AppUtils

/**
 * A video's menu: share it, or switch to the same drama (the callback gets true), or cancel.
 */
class VideoMenuDialog(
    context: Context,
    val title: String?,
    val sectionContentId: String,
    val thumb: String?,
    val description: String?,
    val infoId: String,
    val callback: (Any?, Boolean) -> Unit
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_video_menu)
        // Setting the layout after setContentView stretches the window to full width, and BOTTOM
        // gravity pins it to the lower edge.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        findViewById<TextView>(R.id.video_menu_share).setOnClickListener {
            // The shared link is VIDEO_URL followed by the section content id, so id 42 shares
            // VIDEO_URL + "42".
            AppUtils.share(context, title, VIDEO_URL + sectionContentId, thumb, description)
            dismiss()
        }
        findViewById<TextView>(R.id.video_menu_switch).setOnClickListener {
            callback(infoId, true)
            dismiss()
        }
        findViewById<TextView>(R.id.video_menu_cancel).setOnClickListener {
            callback(infoId, false)
            dismiss()
        }
    }

    companion object {
        /** The H5 page of a video, by its section content id. */
        const val VIDEO_URL = "https://h5.app.example/video?id="
    }
}
