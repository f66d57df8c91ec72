/*
 * Shows a non-cancelable notice dialog with a highlighted span, a toggleable check icon, a confirm
 * button and a close icon. The checked flag starts true and flips on each icon tap. Confirm
 * dismisses and passes the current flag to onConfirm. Close only dismisses. The window is centered
 * at four fifths of the screen width.
 */
package com.selvarel.chanxuan.module.material.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.selvarel.base.ui.BaseDialog
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.DialogCopyrightUseBinding
import com.selvarel.chanxuan.utils.getScreenWidth
import app.text.SpanUtils

class CopyrightUseDialog(context: Context) :
    BaseDialog<DialogCopyrightUseBinding>(context, R.style.commonDialog, DialogCopyrightUseBinding::inflate) {

    /**
     * Invoked only from the confirm button. If it is unset, confirming just dismisses.
     */
    var onConfirm: ((checked: Boolean) -> Unit)? = null

    /**
     * Starts true, so confirming without touching the icon reports checked.
     */
    private var checked = true

    private fun onConfirmClick(view: View) {
        // Dismisses first, so the callback runs while the dialog is already closing.
        dismiss()
        onConfirm?.invoke(checked)
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onCheckClick(view: View) {
        // Flips the flag and then swaps the drawable, keeping the icon in step with the value
        // passed to onConfirm.
        checked = !checked
        binding.ivCopyrightUseSelected.setImageResource(
            if (checked) R.drawable.ic_selected else R.drawable.ic_no_selected
        )
    }

    init {
        // Highlights characters 31..39 of the notice in the primary color
        binding.tvCopyrightUseContent.text = SpanUtils.highlight(
            "1.视频素材版权归星途所有，须将星途商品添加至橱窗发布抖音作品必须使用星途商品\n\n2.若发现违规使用的达人，后续将取消下载资格，并追究相关版权责任!",
            IntRange(31, 39),
            ContextCompat.getColor(context, R.color.colorPrimary)
        )
        binding.tvCopyrightUseConfirm.setOnClickListener(this::onConfirmClick)
        binding.ivCopyrightUseClose.setOnClickListener(this::onCancelClick)
        binding.ivCopyrightUseSelected.setOnClickListener(this::onCheckClick)
        // The back key cannot close it, so only the close icon or confirm ends the dialog.
        setCancelable(false)
        window?.attributes?.apply {
            // For example, a 1080 px wide screen gives 1080 * 4 / 5 = 864 px.
            width = getScreenWidth(context) * 4 / 5
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }
    }

}
