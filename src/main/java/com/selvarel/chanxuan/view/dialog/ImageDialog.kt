/*
 * Shows an image in a centered popup that the back key cannot cancel, and takes part in a dialog
 * show chain. On its first turn in the chain it shows itself; on later turns it hands control to
 * the next dialog. Tapping the image runs the optional callback and then dismisses the popup,
 * while the close icon only dismisses it. Call setImageUrl to load the picture.
 */
package com.selvarel.chanxuan.view.dialog

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import com.selvarel.chanxuan.view.dialog.chain.ChainDialog
import com.selvarel.chanxuan.view.dialog.chain.DialogShowChain
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.DialogImageBinding
import com.selvarel.chanxuan.utils.getScreenWidth
import com.selvarel.base.ui.BaseDialog
import com.selvarel.chanxuan.utils.glide.ImageLoader

class ImageDialog(context: Context) : ChainDialog,
    BaseDialog<DialogImageBinding>(context, R.style.commonDialog, DialogImageBinding::inflate) {

    private var imageUrl: String = ""
    var callback: (() -> Unit)? = null
    /**
     * Starts true and is turned off on the first intercept, so the chain shows one instance at
     * most once.
     */
    private var firstShow = true

    init {
        setCancelable(false)
        window?.setWindowAnimations(R.style.FadeAnimation)
        val layoutParams = window?.attributes
        // Integer arithmetic gives 5/6 of the screen width, for example 1080 px * 5 / 6 = 900 px.
        layoutParams?.width = getScreenWidth(context) * 5 / 6
        layoutParams?.height = LinearLayout.LayoutParams.WRAP_CONTENT
        layoutParams?.gravity = Gravity.CENTER
        setupClickListeners()
    }

    private fun setupClickListeners() {
        with(binding.ivClose) {
            setOnClickListener {
                // Clicks are turned off before dismissing and back on after 500 ms, so repeated
                // quick taps in that time are ignored.
                isClickable = false
                this@ImageDialog.dismiss()
                postDelayed({ isClickable = true }, 500)
            }
        }

        with(binding.ivImage) {
            setOnClickListener {
                isClickable = false
                // The callback runs before dismiss; when it is null, the tap only closes the
                // dialog.
                callback?.invoke()
                this@ImageDialog.dismiss()
                postDelayed({ isClickable = true }, 500)
            }
        }

    }

    // 第一次轮到时显示弹窗，之后直接交给链中的下一个
    override fun intercept(chain: DialogShowChain) {
        super.intercept(chain)
        if (firstShow) {
            firstShow = false
            show()
        } else {
            chain.proceed()
        }
    }

    fun setImageUrl(url: String) {
        imageUrl = url
        // The image loads right away with a 12 corner radius, so calling this again replaces the
        // shown picture.
        ImageLoader.loadRoundImage(binding.ivImage, imageUrl, 12F, false)
    }
}
