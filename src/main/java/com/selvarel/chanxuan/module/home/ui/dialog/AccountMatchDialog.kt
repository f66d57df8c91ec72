/*
 * Shows a bottom-anchored, non-cancelable sheet that loads one avatar image from a URL supplied by
 * the caller. setImageUrl must be called before the view is built, because initView runs
 * setupDialog once, which styles the window and loads imageUrl into the avatar.
 */
package com.selvarel.chanxuan.module.home.ui.dialog

import android.view.Gravity
import android.view.ViewGroup
import com.selvarel.chanxuan.R
import com.selvarel.base.ui.BaseDialogFragment
import com.selvarel.chanxuan.databinding.DialogAccountMatchBinding
import com.selvarel.chanxuan.utils.getScreenHeight
import com.selvarel.chanxuan.utils.glide.load

class AccountMatchDialog : BaseDialogFragment<DialogAccountMatchBinding>(DialogAccountMatchBinding::inflate) {

    private var imageUrl = ""

    private fun setupDialog() {
        dialog?.window?.let { window ->
            window.setBackgroundDrawableResource(R.drawable.corner_16_top_shape)
            window.setWindowAnimations(R.style.bottomDialogAnim)
            window.attributes.gravity = Gravity.BOTTOM
            isCancelable = false

            val screenHeight = window.context.getScreenHeight()
            // The height is four fifths of the screen in integer math, so a 2000 px screen gives
            // 1600 px, and the width fills the parent.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, screenHeight * 4 / 5)
        }

        binding?.run {
            ivAccountMatchAvatar1.load(imageUrl, true)
        }

    }

    override fun initView() {
        setupDialog()
    }

    override fun initObserver() {

    }

    override fun initData() {

    }

    override fun initAction() {

    }

    fun setImageUrl(data: String) {
        imageUrl = data
    }

}
