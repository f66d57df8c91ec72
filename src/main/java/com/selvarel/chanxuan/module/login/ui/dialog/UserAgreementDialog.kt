/*
 * Shows a non-cancelable, centred user agreement dialog whose body text carries two tappable,
 * primary-coloured links. Callers set the callback properties, then call setupAgreementText, which
 * strips paired markers from the source, adds a click span per link and passes that link's URL to
 * linkClickListener. Agree dismisses and runs agreeAction; disagree and the close icon both
 * dismiss and run disagreeAction.
 */
package com.selvarel.chanxuan.module.login.ui.dialog

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import app.api.ApiConfig
import com.selvarel.base.ui.BaseDialog
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.DialogUserAgreementBinding
import com.selvarel.chanxuan.utils.dpToPx
import com.selvarel.chanxuan.utils.getColorCompat
import com.selvarel.chanxuan.utils.getScreenWidth

class UserAgreementDialog(context: Context) : BaseDialog<DialogUserAgreementBinding>(
    context,
    R.style.commonDialog,
    DialogUserAgreementBinding::inflate
) {
    /**
     * Read once per setupAgreementText call and stored in each span, so it must be set before that
     * call; assigning it later does not reach spans already created.
     */
    var linkClickListener: ((String) -> Unit)? = null
    var agreeAction: (() -> Unit)? = null
    var disagreeAction: (() -> Unit)? = null

    init {
        binding.tvAgreementAgree.setOnClickListener(::onAgreeClick)
        binding.tvAgreementDisagree.setOnClickListener(::onDisagreeClick)
        binding.ivAgreementClose.setOnClickListener(::onExitClick)
        // 禁用点击空白消失对话框的功能
        setCancelable(false)

        val lp = window?.attributes
        // For example, a 1080 px wide screen gives a 972 px wide dialog.
        lp?.width = context.getScreenWidth() * 9 / 10
        lp?.height = context.dpToPx(334f)
        lp?.gravity = Gravity.CENTER
    }

    private fun onAgreeClick(view: View?) {
        dismiss()
        agreeAction?.invoke()
    }

    private fun onDisagreeClick(view: View?) {
        dismiss()
        disagreeAction?.invoke()
    }

    private fun onExitClick(view: View?) {
        dismiss()
        disagreeAction?.invoke()
    }

    /**
     * 设置协议显示文字
     */
    fun setupAgreementText(source: String) {
        val colorSpan: Int

        val clickPartStart1: Int
        val clickPartEnd1: Int
        val clickUrl1: String

        val clickPartStart2: Int
        val clickPartEnd2: Int
        val clickUrl2: String

        // 去掉成对的协议标记，并记下两段链接文字的起止位置
        val agreementText = source.run {
            var part1: String = ""
            var part2: String = ""

            run {
                clickPartStart1 = this.indexOf("ProtocolA")
                part1 = this.removeRange(clickPartStart1, clickPartStart1 + "ProtocolA".length)

                // Searched after the opening marker is gone, so this index is already the end of
                // the link text in the stripped string. Example: "Read ProtocolAtermsProtocolA and
                // ProtocolBpolicyProtocolB." gives start 5 and end 10 ("terms"), then start 15 and
                // end 21 ("policy"), leaving "Read terms and policy."
                clickPartEnd1 = part1.lastIndexOf("ProtocolA")
                part2 = part1.removeRange(clickPartEnd1, clickPartEnd1 + "ProtocolA".length)
            }
            run {
                clickPartStart2 = part2.indexOf("ProtocolB")
                part1 = part2.removeRange(clickPartStart2, clickPartStart2 + "ProtocolB".length)

                clickPartEnd2 = part1.lastIndexOf("ProtocolB")
                part2 = part1.removeRange(clickPartEnd2, clickPartEnd2 + "ProtocolB".length)
            }

            part2
        }

        val spannableString = SpannableString(agreementText)
        colorSpan = context.getColorCompat(R.color.colorPrimary)
        clickUrl1 = ApiConfig.h5BaseUrl + String.format("/privacy-word/service")
        spannableString.setSpan(
            UrlClickableSpan(clickUrl1, linkClickListener),
            clickPartStart1,
            clickPartEnd1,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(colorSpan),
            clickPartStart1, clickPartEnd1,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        clickUrl2 = ApiConfig.h5BaseUrl + String.format("/privacy-word/policy")
        spannableString.setSpan(
            UrlClickableSpan(clickUrl2, linkClickListener),
            clickPartStart2,
            clickPartEnd2,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(colorSpan),
            clickPartStart2, clickPartEnd2,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpans.
        binding.tvAgreementContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreementContent.text = spannableString
    }

    /** 协议点击 */
    class UrlClickableSpan(private val url: String,
                           private val listener: ((String) -> Unit)?) : ClickableSpan() {
        override fun onClick(widget: View) {
            listener?.invoke(url)
        }
    }
}
