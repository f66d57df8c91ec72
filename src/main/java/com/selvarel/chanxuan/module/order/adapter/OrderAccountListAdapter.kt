/*
 * Binds each OrderResponse into one account row: fan count, operator, join time, formatted sales
 * and commission figures, a signed colour-coded ratio, and a deleted-account state. One
 * adapter-wide eyeClosed flag decides for every row whether the avatar and account name are shown
 * or replaced by a placeholder image and fixed title. Tapping the eye icon on any row flips that
 * flag and rebinds the whole list. Tapping a row's content area hands its author_id to
 * authorClickListener, which the host sets. Both taps disable the tapped view for 500 ms.
 */
package com.selvarel.chanxuan.module.order.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ItemOrderAccountBinding
import com.selvarel.chanxuan.net.response.OrderResponse
import com.selvarel.chanxuan.utils.setTruncatedText
import app.text.PriceFormatter
import com.selvarel.chanxuan.utils.glide.ImageLoader

/**
 * 订单相关抖音账号适配器
 */
class OrderAccountListAdapter :
    BaseQuickAdapter<OrderResponse, OrderAccountListAdapter.VH>() {
    /**
     * 用户信息查看状态
     */
    private var eyeClosed = false

    /**
     * 用户信息点击回调
     */
    var authorClickListener: ((String) -> Unit)? = null

    /**
     * Holds the generated binding. The secondary constructor inflates into parent without
     * attaching, because RecyclerView attaches holder views itself.
     */
    class VH(parent: ViewGroup, val binding: ItemOrderAccountBinding) :
        RecyclerView.ViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            parent, ItemOrderAccountBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * All binding runs inside item?.let, so a null item leaves the views showing whatever they
     * last held.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: OrderResponse?) {
        val binding = holder.binding
        item?.let {
            binding.tvOrderWindowFans.text = "(粉丝数：${item.fans_cnt})"
            binding.tvOrderWindowOperator.text = "运营人：${item.dy_remark}"
            binding.tvOrderWindowJoinTime.text = "加入时间：${item.account_bind_time}"
            binding.tvOrderWindowTotalSales.text =
                PriceFormatter.format(item.total_pay_amount, true)
            binding.tvOrderWindowTotalOrderNumber.text = item.order_cnt
            binding.tvOrderWindowEstimatedCommission.text =
                PriceFormatter.format(item.estimated_total_commission, true)
            binding.tvOrderWindowEffectiveCommission.text =
                PriceFormatter.format(item.efc_estimated_commission, true)


            // Zero counts as growth: a ratio of 0 shows "+0%" in colorPrimary, while -3.5 shows
            // "-3.5%" because its minus sign comes from the number itself.
            if (item.total_pay_amount_ratio >= 0) {
                binding.tvOrderWindowTotalRatio.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorPrimary
                    )
                )
                binding.tvOrderWindowTotalRatio.text = "+${item.total_pay_amount_ratio}%"
            } else {
                binding.tvOrderWindowTotalRatio.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_51C09F
                    )
                )
                binding.tvOrderWindowTotalRatio.text = "${item.total_pay_amount_ratio}%"
            }

            // 已失效账号
            if (item.author_delete_type == 1) {
                binding.tvOrderWindowFans.visibility = View.GONE
                binding.tvOrderWindowDelete.visibility = View.VISIBLE
                binding.ivOrderWindowMask.visibility = View.VISIBLE
            } else {
                // Both branches set all three views, so a reused holder from a deleted row does
                // not keep its mask or label.
                binding.tvOrderWindowFans.visibility = View.VISIBLE
                binding.tvOrderWindowDelete.visibility = View.GONE
                binding.ivOrderWindowMask.visibility = View.GONE
            }

            // The flag is shared, so every row shows the same state; the closed state shows a
            // fixed image and literal title instead of the account's own data.
            if (eyeClosed) {
                binding.ivOrderEye.setImageResource(R.drawable.ic_eye_close)
                binding.ivOrderWindowProduct.setImageResource(R.drawable.ic_order_placeholder)
                binding.tvOrderWindowTitle.text = "橙果，达人选品服务平台"
            } else {
                binding.ivOrderEye.setImageResource(R.drawable.ic_eye)
                ImageLoader.load(
                    binding.ivOrderWindowProduct,
                    item.author_avatar,
                    R.drawable.ic_default_avatar
                )
                // Passes 10 as the limit to setTruncatedText for the account name.
                binding.tvOrderWindowTitle.setTruncatedText(item.author_account, 10)
            }

            // The listener is set again on every bind and flips the shared flag;
            // notifyDataSetChanged then rebinds every row so all of them switch together.
            binding.ivOrderEye.setOnClickListener {
                it.isClickable = false
                eyeClosed = !eyeClosed
                notifyDataSetChanged()
                // Clicks are re-enabled 500 ms later, so rapid repeated taps cannot flip the flag
                // twice.
                it.postDelayed({ it.isClickable = true }, 500)
            }

            binding.clOrderWindowContent.setOnClickListener {
                it.isClickable = false
                // Sends the author_id of the item captured at this bind.
                authorClickListener?.invoke(item.author_id)
                it.postDelayed({ it.isClickable = true }, 500)
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

}
