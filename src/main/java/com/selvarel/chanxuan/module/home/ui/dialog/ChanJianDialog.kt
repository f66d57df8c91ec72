/*
 * Shows a centered dialog, five-sixths of the screen wide, whose copy button puts a fixed link on
 * the clipboard through the current activity and shows a toast only when the copy reports success.
 */
package com.selvarel.chanxuan.module.home.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.selvarel.base.ui.BaseDialog
import com.selvarel.chanxuan.App
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.DialogChanJianBinding
import com.selvarel.chanxuan.utils.copyToClipboard
import com.selvarel.chanxuan.utils.getScreenWidth
import com.selvarel.chanxuan.utils.showToast

class ChanJianDialog(context: Context) : BaseDialog<DialogChanJianBinding>(
    context,
    R.style.commonDialog,
    DialogChanJianBinding::inflate
) {

    init {
        binding.copyText.setOnClickListener(::copyLink)
        window?.attributes?.apply {
            // Multiplying before dividing keeps integer math from truncating 5 / 6 to zero; on a
            // 1080-pixel screen, 1080 * 5 / 6 = 900 pixels.
            width = getScreenWidth(context) * 5 / 6
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }
    }

    private fun copyLink(view: View) {
        if (copyToClipboard(App.curActivity, "https://www.partner.example")) {
            showToast("复制成功")
        }
    }

}
