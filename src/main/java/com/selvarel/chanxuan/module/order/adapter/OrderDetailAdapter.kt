/*
 * Binds each OrderDetailResponse into an order row: author, product cover and name, pay amount,
 * commission rate and fee, pay time, and a status label taken from flow_point. Below these,
 * cx_activity_url and msg_type choose at most one of three badge views, each with its own text.
 * Taps on a badge go to the callback fields, which are read only when the tap happens, so they can
 * be assigned at any time. Each badge then ignores further taps for 500 ms. activityShown is the
 * only state kept between binds, and it limits the activity tip to the first activity row bound.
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
import com.selvarel.chanxuan.databinding.ItemOrderDetailBinding
import com.selvarel.chanxuan.net.response.OrderDetailResponse
import app.text.PriceFormatter
import com.selvarel.chanxuan.utils.glide.load
import com.selvarel.chanxuan.utils.glide.loadWithLoading

class OrderDetailAdapter :
    BaseQuickAdapter<OrderDetailResponse, OrderDetailAdapter.VH>() {
    /**
     * The holder inflates its own layout from the parent's context, with attachToParent false so
     * RecyclerView attaches it; onCreateViewHolder only passes the parent in.
     */
    class VH(parent: ViewGroup, val binding: ItemOrderDetailBinding = ItemOrderDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)

    var onProductIdClick: ((String) -> Unit)? = null
    /**
     * Called from the status1 badge with the item's msg_type, snapshot_id and activity_cos_ratio,
     * in that order.
     */
    var onActivityClick: ((Int, String,String) -> Unit)? = null
    var onSnapshotClick: ((String) -> Unit)? = null
    /**
     * Called from the status2 (activity ratio) badge with the whole item.
     */
    var onResponseClick: ((OrderDetailResponse) -> Unit)? = null
    // The activity tip is shown only on the first activity row that gets bound
    private var activityShown :Boolean = false
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: OrderDetailResponse?) {
        val binding = holder.binding
        // A null item returns before any view is touched, so the holder keeps whatever it showed
        // from its previous bind.
        val it = item ?: return

        binding.ivOrderWindowProductAvatar.load(it.author_avatar, true)
        binding.tvOrderWindowProductName.text = it.author_nickname
        binding.ivOrderWindowProduct.loadWithLoading(it.cover)
        binding.tvOrderWindowTitle.text = it.product_name
        binding.tvOrderWindowPaymentAmount.text = PriceFormatter.priceFormat(it.total_pay_amount)
        // The formatted rate gets a literal % sign appended, so the formatter output must not
        // already contain one.
        binding.tvOrderWindowCommissionRate.text = "${PriceFormatter.priceFormat(it.commission_rate)}%"
        binding.tvOrderWindowCommission.text = PriceFormatter.priceFormat(it.cos_fee)
        binding.tvOrderWindowTime.text = it.pay_success_time_str

        // A flow_point outside these four values leaves the label text unchanged, so a recycled
        // holder keeps its previous status.
        when(it.flow_point){
            "PAY_SUCC" ->{
                binding.tvOrderShareStatus.text ="已支付"
            }
            "REFUND" ->{
                binding.tvOrderShareStatus.text ="退货/退款"
            }
            "SETTLE" ->{
                binding.tvOrderShareStatus.text ="已结算"
            }
            "CONFIRM" ->{
                binding.tvOrderShareStatus.text ="确认收货"
            }
        }
        // All badges and the tip are hidden first because holders are recycled; the branches below
        // then show at most one badge, plus the tip in the activity case.
        binding.tvOrderWindowStatus2Tip.visibility = View.GONE
        binding.tvOrderWindowStatus1.visibility = View.GONE
        binding.tvOrderWindowStatus2.visibility = View.GONE
        binding.tvOrderWindowStatus3.visibility = View.GONE
        // The order of checks sets precedence: an activity URL with msg_type 3 shows status1, not
        // the activity or status3 badge, while an activity URL with msg_type 2 falls through to
        // status2 because 2 is not in this list.
        if(it.cx_activity_url.isNotEmpty() && listOf(1,3,4,5,6).contains(it.msg_type)){
            binding.tvOrderWindowStatus1.visibility = View.VISIBLE
            binding.tvOrderWindowStatus1.text = "多条异常"
            // Clears any compound drawable on status1 so that no icon appears on this badge.
            binding.tvOrderWindowStatus1.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0)
        }else if (it.cx_activity_url.isNotEmpty()){
            binding.tvOrderWindowStatus2.visibility = View.VISIBLE
            if(activityShown){
                binding.tvOrderWindowStatus2Tip.visibility = View.GONE
            }else{
                binding.tvOrderWindowStatus2Tip.visibility = View.VISIBLE
                activityShown =true
            }
            binding.tvOrderWindowStatus2.text ="${it.activity_cos_ratio}%"
        }else if (it.msg_type == 1){
            binding.tvOrderWindowStatus3.visibility = View.VISIBLE
            binding.tvOrderWindowStatus3.text = "降佣"
            binding.tvOrderWindowStatus3.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_order_window_status1,0,0,0)
        } else if (it.msg_type ==2){
            binding.tvOrderWindowStatus3.visibility = View.VISIBLE
            binding.tvOrderWindowStatus3.text = "升佣"
            binding.tvOrderWindowStatus3.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_order_window_status2,0,0,0)
        }else if(listOf(3,4,5,6).contains(it.msg_type)) {
            binding.tvOrderWindowStatus3.visibility = View.VISIBLE
            binding.tvOrderWindowStatus3.text ="掉链"
            binding.tvOrderWindowStatus3.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_order_window_status3,0,0,0)
        }

        // Listeners are set on all three badges on every bind, even the hidden ones, and each one
        // captures this bind's item, so a recycled holder reports the item it currently shows.
        binding.tvOrderWindowStatus1.setOnClickListener (object : View.OnClickListener{
            override fun onClick(p0: View?) {
                binding.tvOrderWindowStatus1.isClickable=false
                onActivityClick?.invoke(it.msg_type,it.snapshot_id,it.activity_cos_ratio)
                binding.tvOrderWindowStatus1.postDelayed({
                    binding.tvOrderWindowStatus1.isClickable=true
                },500)
            }
        })
        binding.tvOrderWindowStatus2.setOnClickListener (object : View.OnClickListener{
            override fun onClick(p0: View?) {
                binding.tvOrderWindowStatus2.isClickable=false
                onResponseClick?.invoke(it)
                binding.tvOrderWindowStatus2.postDelayed({
                    binding.tvOrderWindowStatus2.isClickable=true
                },500)
            }
        })
        binding.tvOrderWindowStatus3.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                binding.tvOrderWindowStatus3.isClickable=false
                onSnapshotClick?.invoke(it.snapshot_id)
                binding.tvOrderWindowStatus3.postDelayed({
                    binding.tvOrderWindowStatus3.isClickable=true
                },500)
            }
        })

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

}
