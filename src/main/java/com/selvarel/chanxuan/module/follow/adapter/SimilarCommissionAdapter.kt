/*
 * Binds compact product rows with a rounded cover, a title and a commission ratio. Taps on the row
 * container are passed to onItemClick along with the whole Product.
 */
package com.selvarel.chanxuan.module.follow.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.databinding.ItemFollowSimilarCommissionBinding
import com.selvarel.chanxuan.net.response.Product
import com.selvarel.chanxuan.utils.glide.loadRoundImage

/**
 * 类描述   :相似佣金适配器
 */
class SimilarCommissionAdapter : BaseQuickAdapter<Product, SimilarCommissionAdapter.VH>() {

    var onItemClick: ((Product) -> Unit)? = null

    override fun onBindViewHolder(holder: VH, position: Int, item: Product?) {
        val binding = holder.binding
        // A null item sets nothing. The cover uses a corner radius of 8 passed to loadRoundImage.
        item?.let { product ->
            binding.ivSimilarCommission.loadRoundImage(
                product.cover,
                8f
            )
            // The next line prints the ratio with a percent sign appended and no scaling or
            // rounding, so a cos_ratio of 20 shows "20%".
            binding.tvSimilarCommissionName.text = product.title
            // 使用佣金比例字段
            binding.tvSimilarCommissionValue.text = "${product.cos_ratio}%"
            // The listener is on the content container rather than the root. An unset onItemClick
            // makes the tap a no-op.
            binding.clSimilarCommission.setOnClickListener {
                onItemClick?.invoke(product)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemFollowSimilarCommissionBinding = ItemFollowSimilarCommissionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
