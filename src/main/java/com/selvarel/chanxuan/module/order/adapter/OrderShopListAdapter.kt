/*
 * Binds each OrderResponse as a shop card showing score, total sales, order count and two
 * commission amounts, with an eye button that hides the shop's identity. The hidden state is a
 * single adapter-wide flag: tapping any card's eye flips it and rebinds every row, so each row
 * shows either a placeholder image and fixed title or the real avatar and shop name. Tapping a
 * card's content passes its shop_id to shopIdListener. Both click handlers disable the tapped view
 * for 500 ms, so repeat taps in that window are dropped.
 */
package com.selvarel.chanxuan.module.order.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.postDelayed
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ItemOrderShopBinding
import com.selvarel.chanxuan.net.response.OrderResponse
import com.selvarel.chanxuan.utils.glide.loadImage
import app.text.PriceFormatter

class OrderShopListAdapter : BaseQuickAdapter<OrderResponse, OrderShopListAdapter.VH>() {

    /**
     * Set by the caller; while null, tapping a card only triggers the brief disable.
     */
    var shopIdListener: ((String) -> Unit)? = null
    /**
     * One flag shared by all rows rather than stored per item; it starts false, so real shop names
     * and avatars are shown first.
     */
    private var eyeClosed = false

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: OrderResponse?) {
        val binding = holder.binding
        item?.let {
            binding.orderWindowPoint.text = it.shop_score//评分
            binding.orderWindowTotalSales.text = PriceFormatter.formatPrice(it.total_pay_amount)
            binding.orderWindowTotalOrderNumber.text = it.order_cnt.toString()
            binding.orderWindowEstimatedCommission.text = PriceFormatter.formatPrice(it.estimated_total_commission)
            binding.orderWindowEffectiveCommission.text = PriceFormatter.formatPrice(it.efc_estimated_commission)
            if (eyeClosed) {
                binding.orderEye.setImageResource(R.drawable.ic_eye_close)
                binding.orderWindowProductImage.setImageResource(R.drawable.ic_order_placeholder)
                binding.orderWindowTitle.text = "星橙，达人选品服务平台"
            } else {
                binding.orderEye.setImageResource(R.drawable.ic_eye)
                binding.orderWindowProductImage.loadImage(it.shop_avatar)
                binding.orderWindowTitle.text = it.shop_name
            }
            // Listeners are replaced on every bind, so the lambda always acts on the item this
            // holder currently shows.
            binding.orderEye.setOnClickListener { view ->
                view.isClickable = false
                eyeClosed = !eyeClosed
                // A full refresh is needed because every visible row reads eyeClosed; refreshing
                // only this position would leave the other rows in the old state.
                notifyDataSetChanged()
                view.postDelayed(500) {
                    // 恢复按钮为点击可用
                    view.isClickable = true
                }
            }
            binding.orderWindowContent.setOnClickListener { view ->
                view.isClickable = false
                shopIdListener?.invoke(it.shop_id)
                view.postDelayed(500) {
                    // 恢复按钮为点击可用
                    view.isClickable = true
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = VH(parent)

    /**
     * The item view is inflated with attachToParent false because RecyclerView attaches item views
     * itself.
     */
    class VH(parent: ViewGroup, val binding: ItemOrderShopBinding = ItemOrderShopBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
