/*
 * Shows a centered 120 by 120 dp loading box that the back key cannot close, with a text label
 * that setMessage can change at any time.
 */
package com.selvarel.chanxuan.view.dialog

import android.content.Context
import android.view.Gravity
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.DialogLoadingBinding
import com.selvarel.chanxuan.utils.dpToPx
import com.selvarel.base.ui.BaseDialog

class LoadingDialog(context: Context) :
    BaseDialog<DialogLoadingBinding>(
        context, R.style.commonDialog,
        DialogLoadingBinding::inflate
    ) {
    init {
        // The user cannot close it, so the code that shows it must also dismiss it.
        setCancelable(false)
        val layoutParams = window?.attributes
        layoutParams?.width = dpToPx(context, 120f)
        layoutParams?.height = dpToPx(context, 120f)
        layoutParams?.gravity = Gravity.CENTER
    }

    fun setMessage(text: String) {
        binding.loadingText.text = text
    }
}
