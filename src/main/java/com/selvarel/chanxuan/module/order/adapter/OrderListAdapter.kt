/*
 * Binds order records to list rows, showing pay amount, commission, status, pay time, rate badge
 * and product and author details, and sends row taps to callbacks the host sets. Two adapter-wide
 * flags mask product or author details in every row. The eye icons toggle them, and each toggle
 * triggers a full rebind. A one-way flag lets only the first activity order bound show the
 * activity tip. Each clickable view disables itself on tap and re-enables after 500 ms, so
 * repeated taps inside that window are dropped.
 */
package com.selvarel.chanxuan.module.order.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.base.utils.DateUtils
import com.selvarel.chanxuan.databinding.ItemOrderListBinding
import com.selvarel.chanxuan.net.response.OrderResponse
import app.text.PriceFormatter
import com.selvarel.chanxuan.utils.glide.ImageLoader

class OrderListAdapter : BaseQuickAdapter<OrderResponse, OrderListAdapter.VH>() {

    /**
     * Callbacks are nullable and invoked with ?., so when one is unset its tap does nothing beyond
     * the click debounce.
     */
    var onProductClick: ((productId: String) -> Unit)? = null
    var onCosRatioClick: ((msgType:Int,snapshotId: String,cosRatio:String) -> Unit)? = null
    var onSnapshotClick: ((snapshotId: String) -> Unit)? = null
    var onOrderClick: ((order: OrderResponse) -> Unit)? = null

    /**
     * Set on the first bind of an activity order and never cleared, so the tip appears only on
     * that first bind for the adapter's lifetime; rebinding the same row later hides it.
     */
    private var activityBannerShown = false
    /**
     * Shared by every row: toggling from any row's eye icon masks or unmasks that section in all
     * rows at once.
     */
    private var productHidden = false
    private var authorHidden = false
    /**
     * Read only inside onBindViewHolder, so a change shows only after the host triggers a rebind.
     */
    var showAuthorInfo = false

    companion object {
        const val TYPE_ITEM = 0
        const val TYPE_FOOTER = 1
    }

    override fun getItemViewType(position: Int, list: List<OrderResponse>): Int {
        // A position equal to items.size reports the footer type, but onCreateViewHolder ignores
        // viewType and builds the same row view for both types.
        return if (position == items.size) TYPE_FOOTER else TYPE_ITEM
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: OrderResponse?) {
        val binding = holder.binding
        with(binding) {
            // A null item binds nothing, so the recycled view keeps whatever it showed before.
            if (item != null) {
                // 数据绑定
                tvOrderWindowPaymentAmount.text = PriceFormatter.formatPrice(item.total_pay_amount, true)
                // The percent sign is appended to formatRate's output here rather than produced by
                // the formatter; the cos ratio texts below do the same.
                tvOrderWindowCommissionRate.text = PriceFormatter.formatRate(item.commission_rate) + "%"
                tvOrderWindowCommission.text = PriceFormatter.formatPrice(item.efc_estimated_commission, true)

                // 设置订单状态
                item.flow_point?.let { flowPoint ->
                    when (flowPoint) {
                        "PAY_SUCC" -> tvOrderStatus.text = "支付完成"
                        "CONFIRM" -> tvOrderStatus.text = "确认收货"
                        "SETTLE" -> tvOrderStatus.text = "已结算"
                        "REFUND" -> tvOrderStatus.text = "退款退货"
                    }
                }

                // 设置时间
                tvOrderTime.text = DateUtils.formatTimestamp(item.pay_success_time * 1000L, "yyyy-MM-dd HH:mm")
                // 设置类型
                tvOrderType.text = "${item.media_type}出单"
                
                // 提单状态
                tvOrderWindowStatus2Tip.visibility = View.GONE
                // Types 1 and 2 each get their own status icon, types 3 through 6 share a third,
                // and any other type hides the icon.
                if (item.msg_type == 1) {
                    ivOrderWindowStatus.visibility = View.VISIBLE
                    ivOrderWindowStatus.setImageResource(R.drawable.ic_order_window_status1)

                    llOrderWindowCommissionRate.apply {
                        setOnClickListener {
                            isClickable = false
                            onSnapshotClick?.invoke(item.snapshot_id)
                            postDelayed({ isClickable = true }, 500)
                        }
                    }
                } else if (item.msg_type == 2) {
                    ivOrderWindowStatus.visibility = View.VISIBLE
                    ivOrderWindowStatus.setImageResource(R.drawable.ic_order_window_status2)
                    llOrderWindowCommissionRate.apply {
                        setOnClickListener {
                            isClickable = false
                            onSnapshotClick?.invoke(item.snapshot_id)
                            postDelayed({ isClickable = true }, 500)
                        }
                    }
                } else if (listOf(3, 4, 5, 6).contains(item.msg_type)) {
                    ivOrderWindowStatus.visibility = View.VISIBLE
                    ivOrderWindowStatus.setImageResource(R.drawable.ic_order_window_status3)
                    llOrderWindowCommissionRate.apply {
                        setOnClickListener {
                            isClickable = false
                            onSnapshotClick?.invoke(item.snapshot_id)
                            postDelayed({ isClickable = true }, 500)
                        }
                    }
                } else {
                    ivOrderWindowStatus.visibility = View.GONE
                }

                // 处理两种比率显示样式
                if (item.cx_activity_url.isNullOrEmpty()) {
                    // 非活动订单样式
                    tvOrderCosRadio1.visibility = View.VISIBLE
                    // Non-activity orders show cos_ratio through formatRate with a fixed prefix
                    // and a trailing percent sign. Activity orders instead show activity_cos_ratio
                    // unformatted, with only "%" appended.
                    tvOrderCosRadio2.visibility = View.GONE
                    tvOrderCosRadio1.text = "公开" + PriceFormatter.formatRate(item.cos_ratio) + "%"

                } else {
                    // 活动订单样式
                    tvOrderCosRadio1.visibility = View.GONE
                    tvOrderCosRadio2.visibility = View.VISIBLE
                    // The tip was reset to GONE earlier in this bind, so a recycled row never
                    // carries the tip over from the item it showed before.
                    if (activityBannerShown) {
                        tvOrderWindowStatus2Tip.visibility = View.GONE
                    } else {
                        tvOrderWindowStatus2Tip.visibility = View.VISIBLE
                        activityBannerShown = true
                    }
                    tvOrderCosRadio2.text = item.activity_cos_ratio + "%"
                }

                // 处理隐藏/显示逻辑
                if (productHidden) {
                    ivOrderEye1.setImageResource(R.drawable.ic_eye_close)
                    ivOrderWindowProduct.setImageResource(R.drawable.ic_order_placeholder)
                    tvOrderWindowTitle.text = "悦品，达人选品服务平台"
                } else {
                    ivOrderEye1.setImageResource(R.drawable.ic_eye)
                    ImageLoader.loadImage(ivOrderWindowProduct, item.product_img)
                    tvOrderWindowTitle.text = item.product_name
                }
                if (authorHidden) {
                    ivOrderEye2.setImageResource(R.drawable.ic_eye_close)
                    ivOrderAuthor.setImageResource(R.drawable.ic_order_placeholder)
                    tvOrderAuthor.text = "悦品"
                    // The remark is masked with one asterisk per character, so "abc" becomes "***"
                    // and its length stays visible.
                    tvOrderRemark.text = "*".repeat(item.dy_remark.length)
                } else {
                    ivOrderEye2.setImageResource(R.drawable.ic_eye)
                    ImageLoader.loadCircle(ivOrderAuthor,item.author_avatar,true)
                    tvOrderAuthor.text = item.author_account
                    tvOrderRemark.text = item.dy_remark
                }

                // Only the author eye icon and the remark depend on showAuthorInfo; the avatar and
                // account name stay visible either way.
                if(showAuthorInfo){
                    ivOrderEye2.visibility = View.VISIBLE
                    tvOrderRemark.visibility = View.VISIBLE
                } else {
                    ivOrderEye2.visibility = View.GONE
                    tvOrderRemark.visibility =View.GONE
                }

                // 提单详情
                llOrderWindowCommissionRate.apply {
                    // Types 1 to 6 go to onCosRatioClick with msg_type, snapshot_id and the
                    // activity ratio when the order has an activity URL, and to onSnapshotClick
                    // otherwise. Any other type calls onOrderClick only for activity orders and
                    // otherwise does nothing but the debounce.
                    setOnClickListener {
                        isClickable = false
                        when(item.msg_type){
                            in listOf(1,2,3,4,5,6) -> {
                                if (!item.cx_activity_url.isNullOrEmpty()) {
                                    // 活动提单逻辑
                                    onCosRatioClick?.invoke(
                                        item.msg_type,  // 传递 msg_type
                                        item.snapshot_id,
                                        item.activity_cos_ratio
                                    )
                                }else{
                                    onSnapshotClick?.invoke(item.snapshot_id)
                                }
                            }
                            else -> {
                                if (!item.cx_activity_url.isNullOrEmpty()) {
                                    onOrderClick?.invoke(item)
                                }
                            }
                        }

                        // Re-enabling is posted to the view's own queue after 500 ms, so the view
                        // ignores taps until then.
                        postDelayed({ isClickable = true }, 500)
                    }
                }
                // 点击切换隐藏显示
                ivOrderEye1.apply {
                    setOnClickListener {
                        isClickable = false
                        // notifyDataSetChanged rebinds every row so the flipped flag reaches all
                        // rows, including each row's eye icon image.
                        productHidden = !productHidden
                        notifyDataSetChanged()
                        postDelayed({ isClickable = true }, 500)
                    }
                }
                ivOrderEye2.apply {
                    setOnClickListener {
                        isClickable = false
                        // Same full-rebind toggle as the product eye, applied to the author
                        // avatar, name and remark.
                        authorHidden = !authorHidden
                        notifyDataSetChanged()
                        postDelayed({ isClickable = true }, 500)
                    }
                }
                // 点击商品详情
                clOrderWindowContent.apply {
                    setOnClickListener {
                        isClickable = false
                        // Passes only product_id; the order itself is never handed to this
                        // callback.
                        onProductClick?.invoke(item.product_id)
                        postDelayed({ isClickable = true }, 500)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The binding defaults to inflating the row layout with attachToRoot false, because
     * RecyclerView attaches the item view itself.
     */
    class VH(parent: ViewGroup, val binding: ItemOrderListBinding = ItemOrderListBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
