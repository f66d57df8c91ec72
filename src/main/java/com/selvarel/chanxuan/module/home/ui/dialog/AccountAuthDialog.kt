/*
 * Shows an authorization QR code in a dialog and waits for it to be approved. Asking the view
 * model for a code feeds authQrCodeFlow; on success the Base64 image is decoded and shown, and a
 * countdown starts. When the countdown starts, a loop checks the code's state once per second, and
 * those checks feed authResultFlow. A true result or the end of the countdown clears isChecking,
 * which stops the loop. A true result also calls onAuthSuccess and then dismisses the dialog.
 */
package com.selvarel.chanxuan.module.home.ui.dialog

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.selvarel.base.ui.BaseDialogFragment
import com.selvarel.chanxuan.base.utils.collectIn
import com.selvarel.chanxuan.base.utils.launch
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.DialogAccountAuthBinding
import com.selvarel.chanxuan.module.home.vm.AccountAuthViewModel
import com.selvarel.chanxuan.utils.CountdownUtils
import kotlinx.coroutines.delay
import com.selvarel.chanxuan.utils.getScreenWidth
import com.selvarel.chanxuan.utils.showToast

/**
 * 账户授权对话框
 * 功能：获取二维码、显示倒计时、轮询检测授权状态、处理授权成功回调
 */
class AccountAuthDialog : BaseDialogFragment<DialogAccountAuthBinding>(
    DialogAccountAuthBinding::inflate
) {
    private val viewModel by viewModels<AccountAuthViewModel>()

    /**
     * Shared by the polling loop and both stop paths. The loop reads it only after each one-second
     * delay, so one more check can run after it is cleared.
     */
    var isChecking = false
    /**
     * Holds the last decoded image. It is null before any code arrives or when decoding failed.
     */
    private var qrBitmap: Bitmap? = null

    /** 授权成功后回调（由外部赋值） */
    var onAuthSuccess: (() -> Unit)? = null

    override fun initAction() {
        binding?.run {
            e.setOnClickListener { dismiss() }
            // This click works only after the countdown ends: onStart turns off clicks on f and
            // onFinish turns them back on.
            f.setOnClickListener {
                // 二维码过期后点击，重新获取
                launch { viewModel.getAuthQrCode() }
            }
            g.setOnClickListener {
                binding?.let { dialogBinding ->
                    qrBitmap?.let { dialogBinding.f.setImageBitmap(it) }
                }
            }
        }
    }

    override fun initData() {
        launch { viewModel.getAuthQrCode() }
    }

    override fun initObserver() {
        viewModel.authQrCodeFlow.collectIn(this) {
            onSuccess { response ->
                binding?.run {
                    // A decode failure prints the stack trace and leaves the image null, but the
                    // countdown and polling still start.
                    qrBitmap = try {
                        val bytes = Base64.decode(response.code_base_64, Base64.DEFAULT)
                        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                    } catch (e: Exception) {
                        e.printStackTrace(); null
                    }
                    f.setImageBitmap(qrBitmap)

                    // 开始倒计时并轮询
                    CountdownUtils.startCountdown(
                        lifecycleScope,
                        updateUI = { sec -> h.text = "${sec}s后过期" },
                        onStart = {
                            f.isClickable = false
                            val state = response.state
                            isChecking = true
                            launch {
                                while (isChecking) {
                                    viewModel.checkAuthQrCode(state)
                                    delay(1000L)
                                }
                            }
                        },
                        onFinish = {
                            f.setImageResource(R.drawable.ic_login_qr)
                            f.isClickable = true
                            h.text = resources.getString(R.string.click_to_authorize)
                            isChecking = false
                        }
                    )
                }
            }
        }

        viewModel.authResultFlow.collectIn(this) {
            onSuccess { success ->
                if (success) {
                    isChecking = false
                    onAuthSuccess?.invoke()
                    dismiss()
                }
            }
            // Each failed check shows its own toast while polling continues.
            onFailure { _, message ->
                showToast(requireContext(), message)
            }
        }
    }

    override fun configureWindow() {
        dialog?.window?.run {

            setBackgroundDrawableResource(R.drawable.shape_dialog_bg_f4f4f4_r24)

            this.attributes.gravity = Gravity.CENTER

            val height = WindowManager.LayoutParams.WRAP_CONTENT
            // The width is nine tenths of the screen, multiplied before dividing as integers. For
            // example, 1080 × 9 = 9720, and 9720 / 10 = 972 px.
            val width = getScreenWidth(context) * 9 / 10
            setLayout(width, height)
        }
    }
}
