package com.selvarel.chanxuan.view.dialog.verification

import android.view.Gravity
import android.view.WindowManager
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.base.ui.BaseDialogFragment
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.databinding.DialogWxVerificationBinding
import com.selvarel.chanxuan.utils.getScreenWidth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.d1_2

class WxVerificationDialog :
    BaseDialogFragment<DialogWxVerificationBinding>(DialogWxVerificationBinding::inflate) {

    // Receives 0 for the first option and 1 for the second one
    var callback: ((Int) -> Unit)? = null

    override fun initObservers() {

    }

    override fun setupViews() {
        binding?.let { binding ->
            // Each view stays unclickable for 500 ms after a tap
            binding.ivClose.setOnClickListener {
                binding.ivClose.isClickable = false
                dismiss()
                // Tells listeners of "verification_state" that verification ended without a
                // choice; only the close button posts this, the option buttons report through
                // callback instead.
                FlowEventBus.get<Boolean>("verification_state").post(CoroutineScope(d1_2.e()), false)
                binding.ivClose.postDelayed ({
                    binding.ivClose.isClickable = true
                },500)
            }
            binding.tvWxVerification1.setOnClickListener {
                binding.tvWxVerification1.isClickable = false
                // The callback runs before dismiss, so it still sees the dialog attached when it
                // handles the choice.
                callback?.invoke(0)
                dismiss()
                binding.tvWxVerification1.postDelayed ({
                    binding.tvWxVerification1.isClickable = true
                },500)
            }
            binding.tvWxVerification2.setOnClickListener {
                binding.tvWxVerification2.isClickable = false
                callback?.invoke(1)
                dismiss()
                binding.tvWxVerification2.postDelayed ({
                    binding.tvWxVerification2.isClickable = true
                },500)
            }
        }
    }

    override fun initData() {

    }

    override fun setupWindow() {
        dialog?.window?.let {
            // Back press and outside taps cannot close the dialog, so leaving always goes through
            // one of the three buttons.
            isCancelable = false
            it.setBackgroundDrawableResource(R.drawable.corner_12_white_shape)
            it.attributes.gravity = Gravity.CENTER
            // Width is four fifths of the screen, e.g. 1080 px wide gives 864 px; integer division
            // truncates.
            val width = it.context.getScreenWidth() * 4 / 5
            it.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }
}
