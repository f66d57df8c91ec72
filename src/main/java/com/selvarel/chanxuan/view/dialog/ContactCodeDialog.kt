/*
 * Shows a centered dialog three quarters of the screen wide, whose close icon dismisses it through
 * a method reference, with no debounce.
 */
package com.selvarel.chanxuan.view.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.selvarel.base.ui.BaseDialog
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.DialogContactCodeBinding
import com.selvarel.chanxuan.utils.getScreenWidth

class ContactCodeDialog(context: Context) :
    BaseDialog<DialogContactCodeBinding>(context, R.style.commonDialog, DialogContactCodeBinding::inflate) {

    init {
        binding.closeIcon.setOnClickListener(::onCloseClick)
        window?.attributes?.apply {
            // Multiplied before dividing: a 1080 px screen gives 3240 / 4 = 810 px.
            width = 3 * context.getScreenWidth() / 4
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }
    }

    /**
     * The view parameter is required by the click-listener signature but is not used.
     */
    private fun onCloseClick(view: View) {
        dismiss()
    }
}
