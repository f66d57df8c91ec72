/*
 * Renders each commission-raise record as a row with a circular avatar, nickname, formatted time,
 * a manual or automatic label with the product count, and a nested list of product groups. The
 * count comes from product_list, while the nested list is fed splitProductList through a new
 * PromotionsRecordListAdapter built on every bind.
 */
package com.selvarel.chanxuan.module.mine.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.base.utils.DateUtils
import com.selvarel.chanxuan.databinding.ItemPromotionsRecordBinding
import com.selvarel.chanxuan.net.response.ChangeList
import com.selvarel.chanxuan.utils.glide.loadCircle

/**
 * Description:上新推广记录Adapter
 */
class PromotionsRecordAdapter : BaseQuickAdapter<ChangeList, PromotionsRecordAdapter.VH>() {
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: ChangeList?) {
        val binding: ItemPromotionsRecordBinding = holder.binding
        item?.let {
            with(binding) {
                ivAvatar.loadCircle(item.avatar, true)
                tvName.text = item.nickname
                // create_time is in seconds, and multiplying by 1000 gives the milliseconds
                // formatMillis takes, so 60 becomes 60000.
                tvDate.text = DateUtils.formatMillis(item.create_time * 1000, "yyyy-MM-dd HH:mm")

                // Only type 1 gets the manual wording; any other value falls back to the automatic
                // wording.
                if (item.type == 1) {
                    tvCount.text = "手动升佣 ${item.product_list.size} 件商品"
                } else {
                    tvCount.text = "自动升佣 ${item.product_list.size} 件商品"
                }

                // Because the nested adapter is rebuilt per bind, each group's expand state lives
                // in its SplitProductList item and not in any adapter.
                rvProductImage.adapter = PromotionsRecordListAdapter().apply {
                    submitList(item.splitProductList)
                }
            }
        }
    }

    class VH(parent: ViewGroup, val binding: ItemPromotionsRecordBinding = ItemPromotionsRecordBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
