/*
 * Shows a contact QR code in a centred dialog three quarters of the screen wide. The close icon
 * dismisses it, and a long press on the image saves the configured drawable through SaveUtils.
 * setQrImageRes keeps the saved bitmap and the shown image in step, and setTitleText reveals the
 * title.
 */
package com.selvarel.chanxuan.view.dialog

import android.app.Activity
import android.graphics.BitmapFactory
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.base.utils.DateUtils
import com.selvarel.chanxuan.databinding.DialogContactCode2Binding
import com.selvarel.chanxuan.utils.SaveUtils
import com.selvarel.chanxuan.utils.getScreenWidth
import com.selvarel.base.ui.BaseDialog

class ContactCodeDialog2(val activity: Activity) :
    BaseDialog<DialogContactCode2Binding>(
        activity,
        R.style.commonDialog,
        DialogContactCode2Binding::inflate
    ) {

    /**
     * Resource decoded when saving; it matches what codeImage shows only after setQrImageRes has
     * been called, since both are set there.
     */
    private var qrImageRes: Int = R.drawable.img_qr_code_contact

    init {
        binding.closeIcon.setOnClickListener {
            dismiss()
        }
        binding.codeImage.setOnLongClickListener {
            saveQrCode()
            // Returning true consumes the long press so no regular click follows.
            true
        }
        window?.attributes?.apply {
            // On a 1080 px wide screen this gives 1080 * 3 / 4 = 810 px.
            width = getScreenWidth(context) * 3 / 4
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }
    }

    private fun saveQrCode() {
        val bitmap = BitmapFactory.decodeResource(activity.resources, qrImageRes)
        SaveUtils.saveBitmap(activity, bitmap, "qrcode_" + DateUtils.getNowSeconds())
    }

    fun setQrImageRes(resId: Int) {
        qrImageRes = resId
        binding.codeImage.setImageResource(qrImageRes)
    }

    fun setTitleText(title: String) {
        binding.titleText.setVisibility(View.VISIBLE)
        binding.titleText.setText(title)
    }
}
