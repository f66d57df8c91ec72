/*
 * Shows a login failure in a full-width dialog pinned to the screen bottom, with a message and a
 * circularly cropped image loaded from a URL. The close icon and the confirm button both only
 * dismiss it, so callers just show it and fill it through showFailure.
 */
package com.selvarel.chanxuan.module.login.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.selvarel.chanxuan.databinding.DialogLoginFailedBinding
import com.selvarel.chanxuan.utils.dpToPx
import com.selvarel.chanxuan.view.dialog.BindingDialog
import com.selvarel.chanxuan.utils.glide.loadCircle
import app.log.Logger

/** 登录失败对话框 */
class LoginFailedDialog(context: Context) : BindingDialog<DialogLoginFailedBinding>(
    context,
    DialogLoginFailedBinding::inflate
) {
    init {
        binding.loginFailedCloseIcon.setOnClickListener(::onCancelClick)
        binding.loginFailedConfirmButton.setOnClickListener(::onOkClick)
        // Skipped entirely when the dialog has no window; the 500 dp height is fixed and does not
        // follow the content.
        window?.attributes?.run {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = context.dpToPx(500f)
            gravity = Gravity.BOTTOM
        }
    }

    private fun onCancelClick(v: View?) {
        dismiss()
    }

    private fun onOkClick(v: View?) {
        dismiss()
    }

    /**
     * Each value is checked on its own, so a missing message still lets the image load; an empty
     * value only logs and leaves the layout's default.
     */
    fun showFailure(tips: String?, iconUrl: String?) {
        if (tips.isNullOrEmpty()) {
            Logger.warn("msg url is null or empty")
        } else {
            with(binding.loginFailedContentText) { text = tips }
        }
        if (iconUrl.isNullOrEmpty()) {
            Logger.warn("qrcode url is null or empty")
        } else {
            with(binding.loginFailedQrCodeIcon) { loadCircle(iconUrl) }
        }
    }
}
