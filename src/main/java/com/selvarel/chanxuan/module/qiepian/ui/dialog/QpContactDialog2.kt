/*
 * Shows a non-cancelable contact QR dialog whose confirm button is enabled by a five-second
 * countdown. Init wires the long-press save and confirm handlers, loads the image if a URL is
 * given, starts ButtonCountDownTimer and sizes the window. Confirming runs callback and dismisses,
 * and dismiss cancels the timer. Saving writes the bitmap the image view currently shows, falling
 * back to a bundled drawable.
 */
package com.selvarel.chanxuan.module.qiepian.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.selvarel.chanxuan.App
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.base.utils.DateUtils
import com.selvarel.chanxuan.databinding.DialogQpContact2Binding
import com.selvarel.chanxuan.utils.SaveUtils
import com.selvarel.chanxuan.utils.getScreenWidth
import com.selvarel.base.ui.BaseDialog
import com.selvarel.chanxuan.utils.glide.ImageLoader

// 联系二维码弹窗  5S 后才能点击关闭
class QpContactDialog2(
    context: Context,
    private val qrCodeUrl: String
) : BaseDialog<DialogQpContact2Binding>(
    context,
    R.style.commonDialog,
    DialogQpContact2Binding::inflate
) {

    private var countDownTimer: CountDownTimer? = null

    /**
     * Invoked only from the confirm button, before the dialog closes.
     */
    var callback: (() -> Unit)? = null

    init {
        binding.ivQrCode.setOnLongClickListener { onLongClick(it) }
        binding.tvConfirm.setOnClickListener { onConfirmClick(it) }

        if (qrCodeUrl.isNotEmpty()) { // 加载二维码
            ImageLoader.loadImage(binding.ivQrCode, qrCodeUrl)
        }
        // 开启倒计时，结束后可点击
        countDownTimer = ButtonCountDownTimer(binding)
        countDownTimer?.start()

        // Back press and outside touch cannot close it, so the confirm button is the only way out.
        setCancelable(false)

        // 宽度为屏幕4 / 5 的宽度，高度自适应
        window?.apply {
            attributes.width = context.getScreenWidth() * 4 / 5
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes.gravity = Gravity.CENTER
        }
    }

    // 长按保存图片
    private fun onLongClick(v: View): Boolean {
        saveQrCode()
        return true
    }

    // 点击确定
    private fun onConfirmClick(v: View) {
        callback?.invoke()
        dismiss()
    }

    // 保存图片
    private fun saveQrCode() {
        // If the image is still loading or the view holds a non-bitmap drawable, the cast yields
        // null and the placeholder is saved instead.
        val loaded = if (qrCodeUrl.isNotEmpty()) (binding.ivQrCode.drawable as? BitmapDrawable)?.bitmap else null
        val bitmap = loaded ?: BitmapFactory.decodeResource(context.resources, R.drawable.img_qp_contact)
        SaveUtils.saveBitmap(App.curActivity, bitmap, "qrcode_" + DateUtils.getNowSeconds())
        return
    }

    override fun dismiss() {
        super.dismiss()
        // Stops a pending timer so onTick and onFinish don't touch a dismissed dialog's views.
        countDownTimer?.cancel()
    }

    private class ButtonCountDownTimer(val binding: DialogQpContact2Binding) :
        CountDownTimer(5000, 1000) {

        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            // Integer division floors, so adding 1 counts up: 4999ms left shows 5S, 999ms shows
            // 1S.
            val second = (millisUntilFinished / 1000) + 1
            binding.tvConfirm.text = "我已添加（${second}S）"
        }

        override fun onFinish() {
            binding.tvConfirm.text = "我已添加"
            // This is the only place in this class where the button is enabled.
            binding.tvConfirm.isEnabled = true
        }
    }
}
