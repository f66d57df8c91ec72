/*
 * Shows a centered dialog with two buttons that dismiss it and a link that opens
 * OrderDataDesActivity. Sizing and every click handler are set once in the init block, so nothing
 * needs calling after construction.
 */
package com.selvarel.chanxuan.module.order.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.DialogOrderDataBinding
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.module.order.ui.activity.OrderDataDesActivity
import com.selvarel.chanxuan.utils.getScreenHeight
import com.selvarel.chanxuan.utils.getScreenWidth
import com.selvarel.base.ui.BaseDialog

internal class OrderDataDialog(context: Context) :
    BaseDialog<DialogOrderDataBinding>(context, R.style.commonDialog, DialogOrderDataBinding::inflate) {

    init {
        window?.attributes?.run {
            // Five-sixths of the width and two-thirds of the height, e.g. 1080 by 2400 px gives
            // 900 by 1600.
            width = (getScreenWidth(context) * 5) / 6
            height = (getScreenHeight(context) * 2) / 3
            gravity = Gravity.CENTER
        }
        binding.run {
            ivClose.setOnClickListener { dismiss() }
            tvISee.setOnClickListener { dismiss() }
            tvMoreInfo.setOnClickListener(object: View.OnClickListener {
                override fun onClick(view: View) {
                    // Turning clicks off for 500 ms stops a fast double tap from launching the
                    // activity twice. The dialog itself stays open.
                    tvMoreInfo.isClickable = false
                    ActivityLauncher.launch(context, OrderDataDesActivity::class.java)
                    tvMoreInfo.postDelayed({
                                               tvMoreInfo.isClickable = true
                                           }, 500)
                }
            })
        }
    }
}
