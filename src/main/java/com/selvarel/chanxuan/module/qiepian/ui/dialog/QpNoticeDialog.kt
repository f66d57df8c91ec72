/*
 * Shows a non-cancelable notice dialog that displays the content string and closes only through
 * its confirm button.
 */
package com.selvarel.chanxuan.module.qiepian.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.DialogQpNoticeBinding
import com.selvarel.chanxuan.utils.getScreenWidth
import com.selvarel.base.ui.BaseDialog

// 切片通知弹窗 点击关闭
class QpNoticeDialog(
    context: Context,
    val content: String
) : BaseDialog<DialogQpNoticeBinding>(
    context,
    R.style.commonDialog,
    DialogQpNoticeBinding::inflate
) {

    init {
        setCancelable(false)

        // 宽度为屏幕4 / 5 的宽度，高度自适应
        window?.apply {
            // Four fifths of the screen width, e.g. 1080px gives 864px; height follows the
            // content.
            attributes.width = context.getScreenWidth() * 4 / 5
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes.gravity = Gravity.CENTER
        }

        // The text is set once, during construction.
        binding.content.text = content

        binding.confirm.setOnClickListener { onCloseClick(it) }
    }

    // 点击关闭
    private fun onCloseClick(v: View) {
        // Dismisses without running any callback.
        dismiss()
    }
}
