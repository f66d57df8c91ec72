/*
 * Shows a fixed message in a centred dialog that cannot be cancelled. It offers a button that
 * opens a tutorial page and a confirm button that closes it. All wiring happens in init, so the
 * message is set once at construction.
 */
package com.selvarel.chanxuan.module.qiepian.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.selvarel.base.ui.BaseDialog
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.DialogQpApplyFailBinding
import com.selvarel.chanxuan.utils.getScreenWidth
import com.selvarel.chanxuan.utils.openUrl

class QpApplyFailDialog(
    context: Context,
    val content: String
) : BaseDialog<DialogQpApplyFailBinding>(context, R.style.commonDialog, DialogQpApplyFailBinding::inflate) {

    init {
        setCancelable(false)
        window?.attributes?.apply {
            // The width is 4/5 of the screen, for example 1080 becomes 864 px, and the height
            // follows the content.
            width = context.getScreenWidth() * 4 / 5
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }
        binding.tvContent.text = content
        binding.tvViewTutorial.setOnClickListener { view -> onCopyLinkClicked(context, view) }
        binding.tvConfirm.setOnClickListener(::onCloseClicked)
    }

    /**
     * Opens a fixed address and leaves the dialog showing; the view argument is unused.
     */
    private fun onCopyLinkClicked(context: Context, view: View?) {
        openUrl(
            context,
            "https://tutorial.example/docx/apply-guide?from=from_copylink"
        )
    }

    private fun onCloseClicked(view: View?) {
        dismiss()
    }
}
