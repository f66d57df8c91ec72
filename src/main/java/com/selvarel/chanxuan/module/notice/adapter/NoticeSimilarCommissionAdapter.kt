/*
 * Binds Product items into rows of similar high-commission products, each showing a rounded cover,
 * commission ratio, earnings and 30-day sales. A product flagged lastPosition is shown as a "view
 * more" entry instead of the product content block. Taps are not handled here but passed out
 * through two nullable callbacks that the host assigns; while they are null, taps do nothing.
 */
package com.selvarel.chanxuan.module.notice.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.databinding.ItemSimilarCommissionBinding
import com.selvarel.chanxuan.net.response.Product
import app.text.PriceFormatter
import com.selvarel.chanxuan.utils.glide.ImageLoader.loadRounded

class NoticeSimilarCommissionAdapter : BaseQuickAdapter<Product, NoticeSimilarCommissionAdapter.VH>() {

    /**
     * Receives the bound product when its cover image is tapped.
     */
    var onProductClickListener: ((Product) -> Unit)? = null
    /**
     * Receives the product_id of the lastPosition item when its "view more" view is tapped.
     */
    var onProductIdClickListener: ((String) -> Unit)? = null

    class VH(parent: ViewGroup, val binding: ItemSimilarCommissionBinding = ItemSimilarCommissionBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: Product?) {
        val binding = holder.binding
        item?.let {
            loadRounded(binding.ivSimilarCommission, it.cover, 12f)
            binding.tvSimilarCommission.text = "高佣 ${it.cos_ratio}%"
            binding.tvSimilarCommissionMake.text = "赚${PriceFormatter.format(it.cos_fee)}"
            binding.tvSimilarCommissionSales.text = it.day30_volume_value
            // The click lambda names its own parameter _ so that it still refers to the bound
            // Product rather than the clicked View.
            binding.ivSimilarCommission.setOnClickListener { _ ->
                onProductClickListener?.invoke(it)
            }
            // Both branches set both views, so a recycled holder never keeps the visibility of an
            // item it showed before.
            if (it.lastPosition) {
                binding.tvSimilarCommissionViewMore.visibility = View.VISIBLE
                binding.clSimilarCommission.visibility = View.GONE
            } else {
                binding.tvSimilarCommissionViewMore.visibility = View.GONE
                binding.clSimilarCommission.visibility = View.VISIBLE
            }

            binding.tvSimilarCommissionViewMore.setOnClickListener { _ ->
                onProductIdClickListener?.invoke(it.product_id)
            }
        }
    }


}
