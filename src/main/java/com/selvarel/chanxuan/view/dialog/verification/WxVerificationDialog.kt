/*
 * A centered dialog that cannot be cancelled, offering two verification options and a close icon.
 * initView sizes the window to four fifths of the screen width. initAction wires the taps: each
 * option passes its index to callback and then dismisses, while the close icon dismisses and posts
 * false on the "verification_state" bus.
 */
package com.selvarel.chanxuan.view.dialog.verification

import android.view.Gravity
import android.view.WindowManager
import com.selvarel.chanxuan.R
import com.selvarel.base.ui.BaseDialogFragment
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.databinding.DialogWxVerificationBinding
import com.selvarel.chanxuan.utils.getScreenWidth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class WxVerificationDialog :
    BaseDialogFragment<DialogWxVerificationBinding>(DialogWxVerificationBinding::inflate) {

    // Receives 0 for the first option and 1 for the second one
    var callback: ((Int) -> Unit)? = null

    override fun initObserver() {

    }

    override fun initAction() {
        binding?.let { binding ->
            // Each view stays unclickable for 500 ms after a tap
            binding.closeIcon.setOnClickListener {
                binding.closeIcon.isClickable = false
                dismiss()
                // The close path never invokes callback, so this false value is how closing the
                // dialog is reported.
                FlowEventBus.obtainEventBus<Boolean>("verification_state").post(CoroutineScope(Dispatchers.Main), false)
                binding.closeIcon.postDelayed ({
                    binding.closeIcon.isClickable = true
                },500)
            }
            binding.verificationText1.setOnClickListener {
                binding.verificationText1.isClickable = false
                // callback runs before dismiss, and a null callback still closes the dialog
                // without reporting a choice.
                callback?.invoke(0)
                dismiss()
                binding.verificationText1.postDelayed ({
                    binding.verificationText1.isClickable = true
                },500)
            }
            binding.verificationText2.setOnClickListener {
                binding.verificationText2.isClickable = false
                callback?.invoke(1)
                dismiss()
                binding.verificationText2.postDelayed ({
                    binding.verificationText2.isClickable = true
                },500)
            }
        }
    }

    override fun initData() {

    }

    override fun initView() {
        dialog?.window?.let {
            // With cancelling off, back presses and outside taps do not close the dialog.
            isCancelable = false
            it.setBackgroundDrawableResource(R.drawable.corner_12_white_shape)
            it.attributes.gravity = Gravity.CENTER
            // For example, a 1080 px screen gives 1080 * 4 / 5 = 864 px, and integer division
            // drops any remainder.
            val width = it.context.getScreenWidth() * 4 / 5
            it.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }
}
