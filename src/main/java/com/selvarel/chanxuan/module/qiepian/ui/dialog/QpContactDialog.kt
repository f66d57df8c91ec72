/*
 * Shows a centred dialog holding a contact QR code and lets the user save it by long-pressing the
 * image. The init block loads the image from qrCodeUrl when one is given, attaches the long-press
 * handler and sizes the window. saveQrCode then either saves a bundled placeholder drawable or
 * downloads the URL.
 */
package com.selvarel.chanxuan.module.qiepian.ui.dialog

import android.content.Context
import android.graphics.BitmapFactory
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.selvarel.chanxuan.App
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.base.utils.DateUtils
import com.selvarel.chanxuan.databinding.DialogQpContactBinding
import com.selvarel.chanxuan.utils.SaveUtils
import com.selvarel.chanxuan.utils.getScreenWidth
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.base.ui.BaseDialog
import com.selvarel.chanxuan.utils.glide.ImageLoader

// 联系二维码弹窗
class QpContactDialog(
    context: Context,
    private val qrCodeUrl: String = ""
) : BaseDialog<DialogQpContactBinding>(
    context,
    R.style.commonDialog,
    DialogQpContactBinding::inflate
) {

    init {
        if (qrCodeUrl.isNotEmpty()) { // 加载二维码
            ImageLoader.loadImage(binding.ivQrCode, qrCodeUrl)
        }
        binding.ivQrCode.setOnLongClickListener { onLongClickSave(it) }

        // 宽度为屏幕4 / 5 的宽度，高度自适应
        window?.apply {
            // Multiplying before dividing keeps integer precision; a 1080px screen gives 864px.
            attributes.width = context.getScreenWidth() * 4 / 5
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes.gravity = Gravity.CENTER
        }
    }

    // 长按保存图片
    private fun onLongClickSave(v: View?): Boolean {
        saveQrCode()
        // Returning true consumes the long press so no click follows it.
        return true
    }

    // 保存图片
    private fun saveQrCode() {
        // An empty URL means no image was loaded, so the bundled resource is decoded and saved
        // instead; this path shows no toast.
        if (qrCodeUrl.isEmpty()) { // 使用占位图
            val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.img_qp_contact)
            SaveUtils.saveBitmap(App.curActivity, bitmap, "qrcode_" + DateUtils.getNowSeconds())
            return
        }
        // Success and failure both end in a toast, the error one carrying the throwable's message.
        SaveUtils.savePictures(context, qrCodeUrl, onSuccess = {
            showSavedToast()
        }, onError = {
            showSaveError(it)
        })
    }

    private fun showSavedToast() {
        showToast("图片已保存，可前往相册查看")
    }

    private fun showSaveError(e: Throwable) {
        showToast("保存失败：" + e.message)
    }
}
