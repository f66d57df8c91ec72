/*
 * A dialog that shows one commission or link-status notice. The status code picks the label, icon
 * and message, and the push time and commission ratio are filled in beside them. View details
 * opens NoticeDetailActivity for msgId, and the commissions button opens WindowManageActivity. The
 * window spans the full width and is half the screen width tall.
 */
package com.selvarel.chanxuan.module.home.ui.dialog

import android.content.Context
import android.os.Bundle
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.DialogOrderMsgBinding
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.module.mine.ui.activity.WindowManageActivity
import com.selvarel.chanxuan.module.notice.ui.NoticeDetailActivity
import com.selvarel.chanxuan.utils.getScreenWidth
import com.selvarel.chanxuan.view.dialog.BindingDialog

class OrderMsgDialog(
    context: Context,
    val status: Int,
    val pushTime: String,
    val msgId: String,
    val cosRatio: String
) :
    BindingDialog<DialogOrderMsgBinding>(context, DialogOrderMsgBinding::inflate) {
    init {
        // 1 means lowered commission, 2 raised commission, and 3 to 6 all share the dropped-link
        // case. Any other value leaves the status label, icon and message as the layout defines
        // them.
        when (status) {
            1 -> {
                //降佣
                binding.tvOrderWindowStatus.text = "降佣"
                binding.tvOrderWindowStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_order_window_status1,
                    0,
                    0,
                    0
                )
                binding.tvMsg.text = "商品佣金下调"
            }

            2 -> {
                //升佣
                binding.tvOrderWindowStatus.text = "升佣"
                binding.tvOrderWindowStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_order_window_status2,
                    0,
                    0,
                    0
                )
                binding.tvMsg.text = "商品佣金上调"
            }

            3, 4, 5, 6 -> {
                //掉链
                binding.tvOrderWindowStatus.text = "掉链"
                binding.tvOrderWindowStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_order_window_status3,
                    0,
                    0,
                    0
                )
                binding.tvMsg.text = "商品掉链"
            }
        }
        binding.tvTime.text = pushTime
        // A percent sign is appended, so a cosRatio of "12.5" shows as "12.5%".
        binding.tvCosRatio.text = "$cosRatio%"
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.tvViewDetails.setOnClickListener {
            // The notice id is passed under "id", with "type" fixed to 1.
            val bundle = Bundle().apply {
                putString("id", msgId)
                putInt("type", 1)
            }
            ActivityLauncher.launch(context, NoticeDetailActivity::class.java, true, bundle)
        }

        binding.tvCommissions.setOnClickListener {
            ActivityLauncher.launch(context, WindowManageActivity::class.java, true)
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // The attributes are edited in place. The height is derived from the screen width, so a
        // screen 1080 px wide gives a window 540 px tall.
        val layoutParams = window?.attributes
        layoutParams?.width = (android.view.WindowManager.LayoutParams.MATCH_PARENT)
        layoutParams?.height = (getScreenWidth(context) / 2)
    }
}
