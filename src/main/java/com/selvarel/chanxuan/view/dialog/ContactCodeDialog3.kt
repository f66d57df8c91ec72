/*
 * Shows a contact QR code dialog four fifths of the screen wide, whose image can be saved either
 * by long-pressing it or by tapping the save text. iconRes defaults to -1, which keeps the
 * layout's image on screen and saves the default contact drawable; any other value replaces both
 * the shown and the saved image.
 */
package com.selvarel.chanxuan.view.dialog

import android.content.Context
import android.graphics.BitmapFactory
import android.view.Gravity
import android.view.WindowManager
import com.selvarel.chanxuan.App
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.base.utils.DateUtils
import com.selvarel.chanxuan.databinding.DialogContactCode3Binding
import com.selvarel.chanxuan.utils.SaveUtils
import com.selvarel.chanxuan.utils.getScreenWidth
import com.selvarel.base.ui.BaseDialog

class ContactCodeDialog3(
    context: Context,
    private val iconRes: Int = -1,
) :
    BaseDialog<DialogContactCode3Binding>(
        context,
        R.style.commonDialog,
        DialogContactCode3Binding::inflate
    ) {

    init {
        // -1 is the sentinel for no override.
        if (iconRes != -1) {
            binding.codeImage.setImageResource(iconRes)
        }
        binding.closeIcon.setOnClickListener {
            dismiss()
        }
        binding.codeImage.setOnLongClickListener {
            saveQrCode()
            true
        }
        // Tapping the save text does the same as a long press on the image.
        binding.saveText.setOnClickListener {
            saveQrCode()
        }
        window?.attributes?.apply {
            // For a 1080 px screen: 1080 * 4 / 5 = 864 px.
            width = getScreenWidth(context) * 4 / 5
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }
    }

    private fun saveQrCode() {
        // Mirrors the -1 check in init, so an overridden icon is saved instead of the default
        // drawable.
        val bitmap = if (iconRes == -1) {
            BitmapFactory.decodeResource(context.resources, R.drawable.img_qr_code_contact)
        } else {
            BitmapFactory.decodeResource(context.resources, iconRes)
        }
        // The dialog holds only a Context, so the activity for saving comes from
        // App.curActivity.
        val activity = App.curActivity
        SaveUtils.saveBitmap(activity, bitmap, "qrcode_" + DateUtils.getNowSeconds())
    }
}
