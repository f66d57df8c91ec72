/*
 * Centred dialog, five sixths of the screen wide and as tall as its content, with a close icon
 * that dismisses it and a save button that calls serviceCallback. The save button does not close
 * the dialog, so closing afterwards is left to the callback or the user.
 */
package com.selvarel.chanxuan.module.home.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.DialogIndexServiceBinding
import com.selvarel.chanxuan.utils.getScreenWidth
import com.selvarel.base.ui.BaseDialog

class IndexServiceDialog(context: Context) : BaseDialog<DialogIndexServiceBinding>(context, R.style.commonDialog, DialogIndexServiceBinding::inflate ){

    init {
        with(binding) {
            indexServiceCloseIcon.setOnClickListener { onCloseClick(it) }
            indexServiceSaveButton.setOnClickListener { onServiceClick(it) }
        }

        window?.attributes?.apply {
            // Multiplied before dividing, e.g. a 1080 px wide screen gives 900 px.
            width = 5 * context.getScreenWidth() / 6
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onServiceClick(view: View) {
        // Does nothing while serviceCallback is unset.
        serviceCallback?.invoke()
    }

    var serviceCallback: (() -> Unit)? = null
}
