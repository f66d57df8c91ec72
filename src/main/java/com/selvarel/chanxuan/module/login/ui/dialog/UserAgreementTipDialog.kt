/*
 * Shows a non-cancelable, centred reminder about the user agreement at nine tenths of screen
 * width, with its height wrapping the content. Agree dismisses and runs agreeAction; disagree and
 * the close icon both dismiss and run disagreeAction, so closing counts as declining.
 */
package com.selvarel.chanxuan.module.login.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.selvarel.base.ui.BaseDialog
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.DialogUserAgreementTipBinding
import com.selvarel.chanxuan.utils.getScreenWidth

class UserAgreementTipDialog(context: Context) : BaseDialog<DialogUserAgreementTipBinding>(
    context,
    R.style.commonDialog,
    DialogUserAgreementTipBinding::inflate
) {
    var agreeAction: (() -> Unit)? = null
    var disagreeAction: (() -> Unit)? = null

    init {
        binding.agreeText.setOnClickListener(::onAgreeClick)
        binding.disagreeText.setOnClickListener(::onDisagreeClick)
        binding.closeIcon.setOnClickListener(::onCancelClick)
        // 禁用点击空白消失对话框的功能
        setCancelable(false)

        // Skipped when no window exists; WRAP_CONTENT lets the height follow the text, unlike the
        // fixed height of the full agreement dialog.
        window?.attributes?.run {
           width = context.getScreenWidth() * 9 / 10
           height = WindowManager.LayoutParams.WRAP_CONTENT
           gravity = Gravity.CENTER
        }
    }

    private fun onAgreeClick(view: View?) {
        dismiss()
        agreeAction?.invoke()
    }

    private fun onDisagreeClick(view: View?) {
        dismiss()
        disagreeAction?.invoke()
    }

    private fun onCancelClick(view: View?) {
        dismiss()
        disagreeAction?.invoke()
    }
}
