/*
 * A small, centred, square dialog that shows a message and a point value; no buttons are wired
 * here. Each dismiss() runs the base dismissal and then the optional onDismiss callback, so the
 * caller can chain the next step after it closes.
 */
package com.selvarel.chanxuan.view.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.DialogScope2Binding
import com.selvarel.chanxuan.utils.dpToPx
import com.selvarel.base.ui.BaseDialog

class ScopeDialog2(context: Context) :
    BaseDialog<DialogScope2Binding>(context, R.style.commonDialog, DialogScope2Binding::inflate) {
    var onDismiss: (() -> Unit)? = null

    init {

        val attributes = window?.attributes
        // Both sides are the same 158 dp, so the window is square whatever the screen size.
        attributes?.width = dpToPx(context, 158f)
        attributes?.height = dpToPx(context, 158f)
        attributes?.gravity = Gravity.CENTER
    }

    @SuppressLint("SetTextI18n")
    fun bindData(content:String,value: Int) {
        binding.apply {
            tvScopeContent.text = content
            tvScopeValue.text = "蝉选积分 +${value}"
        }
    }

    override fun dismiss() {
        super.dismiss()
        // This runs after super.dismiss(), so the dialog has already closed when the callback
        // fires.
        onDismiss?.invoke()
    }
}
