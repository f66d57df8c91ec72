/*
 * A centered modal that shows a thumbnail of a fixed remote tutorial video and passes a play tap
 * to the caller through onPlayClick.
 */
package com.selvarel.chanxuan.module.qiepian.ui.dialog

import android.content.Context
import android.view.Gravity
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.DialogQpAuthBinding
import com.selvarel.chanxuan.utils.getScreenHeight
import com.selvarel.chanxuan.utils.getScreenWidth
import com.selvarel.chanxuan.utils.setOnSingleClickListener
import com.selvarel.base.ui.BaseDialog
import com.selvarel.chanxuan.utils.glide.loadVideoThumbnail

class QPAuthDialog(context: Context) : BaseDialog<DialogQpAuthBinding>(context, R.style.commonDialog, DialogQpAuthBinding::inflate) {
    var onPlayClick: (() -> Unit)? = null
    init {
        // Back and outside taps don't close it, so the play control is the only place this class
        // dismisses itself.
        setCancelable(false)
        window?.attributes?.apply {
            // Four fifths of the screen width and two thirds of its height; a 1080 px wide screen
            // gives 864.
            width = context.getScreenWidth() * 4 / 5
            height = context.getScreenHeight() * 2 / 3
            gravity = Gravity.CENTER
        }
        binding.ivQpAuthVideo.loadVideoThumbnail("https://cdn.app.example/2024-05-09/jx/custom/完整步骤.mp4")
        binding.ivQpAuthPlay.setOnSingleClickListener {
            onPlayClick?.invoke()
            dismiss()
        }
    }


}
