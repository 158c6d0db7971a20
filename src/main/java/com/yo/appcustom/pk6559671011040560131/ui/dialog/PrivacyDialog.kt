/*
 * Shows a modal privacy consent dialog whose text has tappable agreement titles that open a web
 * page, and passes confirm and cancel presses to one listener. initView looks up the views, then
 * handleLogic locks the dialog and builds the linked text, so initView must run first. Back closes
 * the dialog and finishes the host activity.
 */
package com.yo.appcustom.pk6559671011040560131.ui.dialog

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.yo.appcustom.pk6559671011040560131.R
import com.yo.appcustom.pk6559671011040560131.ui.dialog.base.BaseDialog
import com.yo.appcustom.pk6559671011040560131.ui.web.WebActivity

class PrivacyDialog(private val mContext: Context) : BaseDialog(mContext, R.style.PrivacyDialog) {

    private lateinit var detail: TextView
    private lateinit var confirm: Button
    private lateinit var cancel: Button
    /**
     * Must be assigned before either button is pressed, otherwise the click throws on the
     * uninitialised property.
     */
    private lateinit var listener: OnConfirmClickListener

    interface OnConfirmClickListener {
        fun onConfirmClick()
        fun onCancelClick()
    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_privacy
    }

    override fun initView() {
        detail = findViewById(R.id.privacy_detail)
        confirm = findViewById(R.id.privacy_confirm)
        cancel = findViewById(R.id.privacy_cancel)

        confirm.setOnClickListener {
            listener.onConfirmClick()
        }

        cancel.setOnClickListener {
            listener.onCancelClick()
        }
    }

    override fun handleLogic() {
        // Neither the back key nor an outside touch cancels the dialog, so the user has to pick a
        // button.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        initLink()
    }

    private fun initLink() {
        var index = 0
        val totalAgreement = ArrayList<Int>()
        val text = "根据最新的法律要求，我们更新了用户协议与隐私政策，根据您使用的具体服务和功能，合法合规对您的个人信息进行收集、使用。请您仔细阅读《最清远用户协议与隐私政策》，并确认了解我们对您的个人信息处理原则包括\n" +
                "1、我们如何收集和使用您的个人信息；\n" +
                "2、我们如何保存管理您的个人信息；\n" +
                "3、个人信息安全保护措施；\n" +
                "4、关于协议更新；\n" +
                "5、未成年人使用条款；\n" +
                "6、关于争议解决；\n" +
                "\n如您同意使用《最清远用户协议与隐私政策》，请点击同意后使用我们的产品和服务。"
        // Collect the start offsets of every agreement title (14 chars long) in the text
        while (text.indexOf("《最清远用户协议与隐私政策》", index) != -1)
            totalAgreement.add(text.indexOf("《最清远用户协议与隐私政策》", index).also { index += it + 14 })
        val style = SpannableStringBuilder(text)
        // Each span runs from a title's start offset to start plus 14, exclusive at both ends, and
        // opens the same web page.
        if (totalAgreement.size > 0) for (i in 0 until totalAgreement.size) {
            style.setSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    WebActivity.startWebActivity(mContext, "https://h5-v2.privacy-host.example/user/account/privacy", false, true)
                }
            }, totalAgreement[i], totalAgreement[i] + 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        detail.text = style
        // Without LinkMovementMethod, the TextView would not send taps to the ClickableSpans.
        detail.movementMethod = LinkMovementMethod.getInstance()

    }

    fun setOnConfirmClickListener(listener: OnConfirmClickListener) {
        this.listener = listener
    }

    /**
     * Because the dialog is not cancelable, the base back handling leaves it open, so it is
     * dismissed here and the host is finished. mContext must be an AppCompatActivity, or the cast
     * throws.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        dismiss()
        (mContext as AppCompatActivity).finish()
    }
}
