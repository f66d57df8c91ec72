/*
 * Binds each product group as a row with a thumbnail strip, a product count, a product list and a
 * link-copy action. Expansion state is kept on the SplitProductList item itself, so each bind
 * builds fresh image and product adapters from it. Tapping the thumbnail area goes through
 * toggleExpand, which flips that state, the product list visibility and the arrow together.
 * Tapping the link label joins every product's cx_activity_url with commas and copies the result
 * through the current activity.
 */
package com.selvarel.chanxuan.module.mine.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.App
import com.selvarel.chanxuan.databinding.ItemPromotionsListBinding
import com.selvarel.chanxuan.net.response.SplitProductList
import com.selvarel.chanxuan.utils.copyToClipboard
import com.selvarel.chanxuan.utils.showToast

/**
 * description: 上新推广记录每组的Adapter
 */
class PromotionsRecordListAdapter : BaseQuickAdapter<SplitProductList, PromotionsRecordListAdapter.VH>() {
    companion object {
        @JvmStatic
        fun toggleExpand(splitProduct: SplitProductList, binding: ItemPromotionsListBinding, imageAdapter: PromotionsRecordImageAdapter, view: View) {
            // Flips isExpand and shows or hides rvProductList to match, keeping the item as the
            // single source of the state.
            if (splitProduct.isExpand) {
                splitProduct.isExpand = false
                binding.rvProductList.isVisible = false
            } else {
                splitProduct.isExpand = true
                binding.rvProductList.isVisible = true
            }
            // 再次更改Adapter的expanded状态，确保箭头更新到最新状态
            imageAdapter.expanded = splitProduct.isExpand
        }

        @JvmStatic
        fun copyProductLinks(splitProduct: SplitProductList, view: View) {
            val linkStringBuilder = StringBuilder()
            // Each URL is followed by a comma, so links a and b give "a,b," before the trailing
            // comma is removed.
            splitProduct.product_list.forEach {
                linkStringBuilder.append(it.cx_activity_url).append(",")
            }
            // An empty group leaves the builder empty, so the deletion is skipped and an empty
            // string goes to copyToClipboard.
            if (linkStringBuilder.isNotEmpty()) {
                linkStringBuilder.deleteCharAt(linkStringBuilder.lastIndexOf(","))
            }
            // The toast appears only when copyToClipboard reports success.
            if (App.curActivity.copyToClipboard(linkStringBuilder.toString())) {
                showToast("复制成功，可前往抖音直播中控台替换高佣链接")
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: SplitProductList?) {
        val binding: ItemPromotionsListBinding = holder.binding
        item?.let {
            // 图片列表适配器
            val recyclerImageAdapter = PromotionsRecordImageAdapter().apply {
                productCount = item.product_list.size
                // Only the first three products go to the strip, so a group of 7 shows 3
                // thumbnails while productCount keeps 7 for the overlay on the third.
                if (item.product_list.size > 3) {
                    submitList(item.product_list.subList(0, 3))
                } else {
                    submitList(item.product_list)
                }
                // Seeds the arrow direction from the item's stored state, so a recycled row
                // matches the group it now shows.
                expanded = item.isExpand
            }
            with(binding) {
                rvProductImage.adapter = recyclerImageAdapter
                // 图片对应的商品列表
                val productListAdapter = PromotionsRecordProductListAdapter().apply {
                    submitList(item.product_list)
                }
                rvProductList.adapter = productListAdapter
                // Visibility is reapplied on every bind because holders are recycled between
                // groups. The click listener below captures this bind's binding and image adapter,
                // so a toggle updates the row currently on screen.
                rvProductList.isVisible = item.isExpand
                tvCount.text = "共${item.product_list.size}款"

                // 展开列表
                llProductImage.setOnClickListener { view -> toggleExpand(item, binding, recyclerImageAdapter, view) }

                // Copies the links of the whole group, not only the three products shown as
                // thumbnails.
                tvLink.setOnClickListener {
                    copyProductLinks(item, it)
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(parent: ViewGroup, val binding: ItemPromotionsListBinding = ItemPromotionsListBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root)
}
