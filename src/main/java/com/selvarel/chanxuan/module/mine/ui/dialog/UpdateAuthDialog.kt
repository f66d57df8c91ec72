/*
 * Shows a centered confirmation dialog four fifths of the screen wide. Passing addAuth swaps the
 * title for the add_auth string. Confirm only dismisses the dialog and turns off its own clicks
 * for 500 ms.
 */
package com.selvarel.chanxuan.module.mine.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.selvarel.base.ui.BaseDialog
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.DialogUpdateAuthBinding
import com.selvarel.chanxuan.utils.getScreenWidth

class UpdateAuthDialog(context: Context, addAuth: Boolean = false) :
    BaseDialog<DialogUpdateAuthBinding>(context, R.style.commonDialog, DialogUpdateAuthBinding::inflate) {

    init {
        binding.authConfirm.setOnClickListener {
            // Repeated taps are ignored until the delayed post below turns clicks back on.
            binding.authConfirm.isClickable = false
            dismiss()
            it.postDelayed({ it.isClickable = true }, 500)
        }
        if (addAuth) {
            binding.authTitle.text = context.getString(R.string.add_auth)
        }
        // A 1080 px wide screen gives 864 px.
        window?.attributes?.width = context.getScreenWidth() * 4 / 5 // 设置Dialog宽度
        window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT // 设置Dialog高度
        window?.attributes?.gravity = Gravity.CENTER
    }
}
