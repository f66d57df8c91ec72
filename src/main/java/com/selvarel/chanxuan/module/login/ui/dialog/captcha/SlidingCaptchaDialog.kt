/*
 * Shows a non-cancelable sliding-puzzle captcha dialog, 320dp wide, and reports the verification
 * ticket to its owner. initAction wires the captcha view's result listener and the reset and close
 * icons. A non-null ticket dismisses the dialog and then calls ticketCallback, while a null result
 * leaves the dialog open for another try.
 */
package com.selvarel.chanxuan.module.login.ui.dialog.captcha

import android.view.Gravity
import android.view.ViewGroup
import com.selvarel.chanxuan.R
import com.selvarel.base.ui.BaseDialogFragment
import com.selvarel.chanxuan.databinding.DialogSlidingCaptchaBinding
import com.selvarel.chanxuan.utils.dpToPx

class SlidingCaptchaDialog :
    BaseDialogFragment<DialogSlidingCaptchaBinding>(DialogSlidingCaptchaBinding::inflate) {

    var ticketCallback: ((String?) -> Unit)? = null

    private fun onVerifyResult(ticket: String?) {
        if (ticket != null) {
            // The dialog is dismissed before the callback runs, which is the reverse of the order
            // in the H5 dialog.
            dismiss()
            ticketCallback?.invoke(ticket)
        }
    }

    private fun onRefreshClick(binding: DialogSlidingCaptchaBinding) {
        binding.slidingCaptchaView.refresh()
    }

    private fun onCloseClick() {
        dismiss()
    }

    override fun initView() {
        dialog?.window?.let { window ->
            setCancelable(false)
            window.setBackgroundDrawableResource(R.color.transparent)
            window.attributes.gravity = Gravity.CENTER
            window.setDimAmount(0.3f)
            // The height wraps the content, unlike the fixed 340dp height of the H5 dialog.
            window.setLayout(dpToPx(requireContext(), 320f), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun initData() {
    }

    override fun initObserver() {
    }

    override fun initAction() {
        // Listeners are attached only when the binding exists. Each one captures this binding
        // instance.
        binding?.let { binding ->
            binding.slidingCaptchaView.setOnVerifyResultListener { ticket -> onVerifyResult(ticket) }
            binding.resetIcon.setOnClickListener { onRefreshClick(binding) }
            binding.closeIcon.setOnClickListener { onCloseClick() }
        }
    }
}
