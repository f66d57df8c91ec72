package com.selvarel.chanxuan.view.dialog

import android.app.Activity
import android.view.Gravity
import android.view.WindowManager
import com.selvarel.base.ui.BaseDialog
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.DialogAccountErrorBinding
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.utils.getScreenWidth

/**
 * Shown by App.showAccountError when the server says the session is no longer valid (logged in
 * elsewhere, expired): it shows the server's message and can only be closed with its button,
 * which opens the login screen.
 */
class AccountErrorDialog(activity: Activity) :
    BaseDialog<DialogAccountErrorBinding>(activity, R.style.commonDialog, DialogAccountErrorBinding::inflate) {

    init {
        setCancelable(false)
        binding.tvAccountErrorConfirm.setOnClickListener {
            dismiss()
            ActivityLauncher.openOneKeyLogin()
        }
        window?.attributes = window?.attributes?.apply {
            width = context.getScreenWidth() * 4 / 5
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }
    }

    fun setContent(message: String) {
        binding.tvAccountExceptContent.text = message
    }
}
