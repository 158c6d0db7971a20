package com.yo.appcustom.pk6559671011040560131.ui.video

import com.blankj.utilcode.util.ToastUtils
import com.yo.appcustom.pk6559671011040560131.net.observer.BaseObserver

/** The comment was posted: clear the input and close the comment bar; else say it failed. */
class CommentSendObserver(val activity: VideoDetailActivity) : BaseObserver<Any>() {

    override fun onSuccess(resp: Any) {
        ToastUtils.showShort("评论成功")
        activity.commentEdit.setText("")
        activity.hideCommentLayout()
    }

    override fun onFailure(code: Int, msg: String) {
        ToastUtils.showShort("评论失败：$msg")
    }
}
