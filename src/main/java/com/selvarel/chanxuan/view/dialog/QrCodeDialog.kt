/*
 * Shows a centered QR code image with a save button and an optional title. Save decodes the
 * drawable held in imageResId into a Bitmap and passes it, with the Activity, to SaveUtils.
 * setImageResId changes that field and the shown image together, so the saved picture matches the
 * one on screen.
 */
package com.selvarel.chanxuan.view.dialog

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.base.utils.DateUtils
import com.selvarel.chanxuan.databinding.DialogQrCodeBinding
import com.selvarel.chanxuan.utils.SaveUtils
import com.selvarel.chanxuan.utils.getScreenWidth
import com.selvarel.base.ui.BaseDialog

class QrCodeDialog(val activity: Activity) :
    BaseDialog<DialogQrCodeBinding>(activity, R.style.commonDialog, DialogQrCodeBinding::inflate) {
    /**
     * Source for both the saved bitmap and, once set, the shown image.
     */
    private var imageResId = R.drawable.img_window_qr_code

    init {
        val layoutParams = window?.attributes
        // 4/5 of the screen width, for example 1080 px becomes 864 px.
        layoutParams?.width = (getScreenWidth(context) * 4) / 5
        layoutParams?.height = LinearLayout.LayoutParams.WRAP_CONTENT
        layoutParams?.gravity = Gravity.CENTER
        with(binding.save) {
            this.setOnClickListener {
                // Turned off for 500 ms so quick repeat taps cannot start extra saves.
                it.isClickable = false
                saveQrCodeImage()
                it.postDelayed({ it.isClickable = true }, 500)
            }
        }
    }

    private fun saveQrCodeImage() {
        val bitmap: Bitmap =
            BitmapFactory.decodeResource(activity.resources, imageResId) // 获取图片资源
        SaveUtils.saveBitmap(
            activity, bitmap, "qrcode_" + DateUtils.getNowSeconds()
        )
    }

    fun setImageResId(resId: Int) {
        imageResId = resId
        binding.qrCode.setImageResource(imageResId)
    }

    fun setTitle(title: String) {
        // The title is made visible only when text is given.
        binding.title.visibility = View.VISIBLE
        binding.title.text = title
    }
}
