/*
 * Centered single-button notice that cannot be cancelled. It holds a content text plus optional
 * description, footer and note texts. Tapping confirm dismisses the dialog and then runs the
 * stored callback.
 */
package com.selvarel.chanxuan.view.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.selvarel.base.ui.BaseDialog
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.DialogTip2Binding
import com.selvarel.chanxuan.utils.getScreenWidth

class TipDialog2(context: Context) : BaseDialog<DialogTip2Binding>(context, R.style.commonDialog, DialogTip2Binding::inflate) {

    private var onConfirmListener: (() -> Unit)? = null

    init {
        binding.confirmText.setOnClickListener {
            dismiss()
            onConfirmListener?.invoke()
        }
        // With cancelling off, the confirm button is the only path in this class that dismisses
        // the dialog.
        setCancelable(false)
        window?.attributes?.apply {
            width = context.getScreenWidth() * 4 / 5
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }
    }

    /**
     * Exposes the content view so callers can set properties that no setter covers.
     */
    fun getTipContentView(): TextView = binding.tipContentText

    fun setConfirmText(text: String) {
        binding.confirmText.text = text
    }

    fun setTipContent(text: CharSequence) {
        binding.tipContentText.text = text
    }

    fun setSubtitle(text: String) {
        if (text.isNotEmpty()) {
            binding.tipDescriptionText.visibility = View.VISIBLE
            binding.tipDescriptionText.text = text
        }
    }

    fun setConfirmClickListener(listener: () -> Unit) {
        onConfirmListener = listener
    }

    /**
     * Footer text goes to tipSubtitleText and subtitle text to tipDescriptionText. An empty text
     * leaves the view as it was.
     */
    fun setFooterText(text: String) {
        if (text.isNotEmpty()) {
            binding.tipSubtitleText.visibility = View.VISIBLE
            binding.tipSubtitleText.text = text
        }
    }

    /**
     * Writes to tipTitleText without touching its visibility. An empty text keeps the current
     * text.
     */
    fun setNoteText(text: String) {
        if (text.isNotEmpty())
            binding.tipTitleText.text = text
    }
}
