/*
 * Shows a non-cancelable convention-reminder dialog with a single acknowledge button and text
 * carrying an inline book icon. Init sizes the window, places the icon into the text and wires the
 * button, which runs callback and then dismisses.
 */
package com.selvarel.chanxuan.module.qiepian.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.DialogQpTipBinding
import com.selvarel.chanxuan.utils.getScreenWidth
import com.selvarel.base.ui.BaseDialog
import app.text.SpanUtils

// 切片公约提示弹窗
@SuppressLint("UseCompatLoadingForDrawables")
class QpTipDialog(
    context: Context
) : BaseDialog<DialogQpTipBinding>(
    context,
    R.style.commonDialog,
    DialogQpTipBinding::inflate
) {

    var callback: (() -> Unit)? = null

    init {
        setCancelable(false)
        // 宽度为屏幕4 / 5 的宽度，高度自适应
        window?.apply {
            attributes.width = context.getScreenWidth() * 4 / 5
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes.gravity = Gravity.CENTER
        }
        val bookDrawable = context.resources.getDrawable(R.drawable.ic_qp_book)
        // Same bounds as in the guide dialog: the icon is drawn 20px lower and 20px shorter than
        // its intrinsic size.
        bookDrawable.setBounds(0, 20, bookDrawable.intrinsicWidth, bookDrawable.intrinsicHeight)

        // Index 26 is the blank between the quotes; the range is hard-coded, so it must be
        // recounted whenever the text changes.
        binding.guideContent.text = SpanUtils.withImageSpan(
            "请自律遵循公约，进行直播切片带货。后续可在学习中心“ ”中二次查看",
            IntRange(26, 27),
            bookDrawable
        )

        binding.iSee.setOnClickListener { onConfirmClick(it) }
    }

    // 点击确定
    private fun onConfirmClick(v: View) {
        callback?.invoke()
        dismiss()
    }
}
