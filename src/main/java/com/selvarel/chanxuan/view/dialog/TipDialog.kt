/*
 * Centered confirm dialog with a content text, an optional title and left and right buttons. The
 * setters change the texts, colors and gravity of the bound views and store the two click
 * callbacks. Either button first dismisses the dialog and then runs its stored callback. The
 * callback is read at tap time, so one set after the dialog is shown still runs on the next tap.
 */
package com.selvarel.chanxuan.view.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorRes
import com.selvarel.base.ui.BaseDialog
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.DialogTipBinding
import com.selvarel.chanxuan.utils.getColorCompat
import com.selvarel.chanxuan.utils.getScreenWidth

class TipDialog(context: Context) : BaseDialog<DialogTipBinding>(context, R.style.commonDialog, DialogTipBinding::inflate) {

    private var onRightClickListener: (() -> Unit)? = null

    private var onLeftClickListener: (() -> Unit)? = null

    init {
        binding.cancelText.setOnClickListener {
            dismiss()
            onLeftClickListener?.invoke()
        }
        binding.confirmText.setOnClickListener {
            dismiss()
            onRightClickListener?.invoke()
        }
        window?.attributes?.apply {
            // Width is four fifths of the screen width, e.g. 864 px on a 1080 px screen.
            width = context.getScreenWidth() * 4 / 5
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }
    }

    /**
     * Only the left button and the divider are hidden; the right button stays.
     */
    fun hideButtons() {
        binding.cancelText.visibility = View.GONE
        binding.verticalLine.visibility = View.GONE
    }

    fun setLeftText(text: String) {
        binding.cancelText.text = text
    }

    fun setLeftTextColor(@ColorRes color: Int) {
        binding.cancelText.setTextColor(context.getColorCompat(color))
    }

    fun setRightText(text: String) {
        binding.confirmText.text = text
    }

    fun setRightTextColor(@ColorRes color: Int) {
        binding.confirmText.setTextColor(context.getColorCompat(color))
    }

    fun setContentText(text: CharSequence) {
        binding.contentText.text = text
    }

    fun setContentGravity(gravity: Int) {
        binding.contentText.gravity = gravity
    }

    fun setLeftClickListener(listener: () -> Unit) {
        onLeftClickListener = listener
    }

    fun setRightClickListener(listener: () -> Unit) {
        onRightClickListener = listener
    }

    /**
     * An empty text leaves the title's visibility and text as they were.
     */
    fun setSubtitle(text: String) {
        if (text.isNotEmpty()) {
            binding.titleText.visibility = View.VISIBLE
            binding.titleText.text = text
        }
    }
}
