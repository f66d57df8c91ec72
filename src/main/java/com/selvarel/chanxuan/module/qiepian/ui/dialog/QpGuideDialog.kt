/*
 * Shows a non-cancelable task-guide dialog whose text mixes coloured runs with an inline book
 * icon. Init sizes the window, builds the spanned text and wires two buttons: one only dismisses,
 * the other runs callback first and then dismisses.
 */
package com.selvarel.chanxuan.module.qiepian.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.DialogQpGuideBinding
import com.selvarel.chanxuan.utils.getScreenWidth
import com.selvarel.base.ui.BaseDialog
import app.text.SpanUtils

// 切片相关任务提示弹窗
@SuppressLint("UseCompatLoadingForDrawables")
class QpGuideDialog(
    context: Context
) : BaseDialog<DialogQpGuideBinding>(
    context,
    R.style.commonDialog,
    DialogQpGuideBinding::inflate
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
        // A top bound of 20 draws the icon 20px lower and squeezes it to intrinsicHeight minus 20,
        // so a 40px icon becomes 20px tall.
        bookDrawable.setBounds(0, 20, bookDrawable.intrinsicWidth, bookDrawable.intrinsicHeight)

        // The ranges are fixed character indexes into the literal: 49 is the blank between the
        // quotes where the icon goes, 19 starts at 更换 and 33 starts at 第二天, so any edit to the
        // text means recounting them.
        binding.tvQpGuideContent.text = SpanUtils.withColorSpan(
            SpanUtils.withColorSpan(
                SpanUtils.withImageSpan(
                    "请完成相关任务后，进行直播切片带货。“更换 4 件套”需在授权后 第二天 完成。后续可在学习中心“ ”中二次查看",
                    IntRange(49, 50),
                    bookDrawable
                ), IntRange(19, 26), 1,
                ContextCompat.getColor(context, R.color.color_333333)
            ), IntRange(33, 37),
            1, ContextCompat.getColor(context, R.color.color_333333)
        )

        binding.tvTempNoClose.setOnClickListener { onCloseClick(it) }
        binding.tvCompleted.setOnClickListener { onConfirmClick(it) }
    }

    // 点击关闭
    private fun onCloseClick(v: View) {
        dismiss()
    }

    // 点击确定
    private fun onConfirmClick(v: View) {
        callback?.invoke()
        dismiss()
    }
}
