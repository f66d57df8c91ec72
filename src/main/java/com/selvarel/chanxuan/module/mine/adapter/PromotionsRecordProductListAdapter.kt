/*
 * Binds ChangeListProduct items to rows showing the product image, title and two commission
 * ratios, and opens a web detail page when a row is tapped. onCreateViewHolder inflates one
 * binding per holder, onBindViewHolder fills it from the item, and the tap handler builds the page
 * URL from ApiConfig.h5AppBaseUrl and the product id.
 */
package com.selvarel.chanxuan.module.mine.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiConfig
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.databinding.ItemPromotionsProductListBinding
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.module.web.ui.DetailsWebActivity
import com.selvarel.chanxuan.net.response.ChangeListProduct
import com.selvarel.chanxuan.utils.glide.loadImage

class PromotionsRecordProductListAdapter :
    BaseQuickAdapter<ChangeListProduct, PromotionsRecordProductListAdapter.VH>() {

    /**
     * Inflates the row layout without attaching it, so the RecyclerView adds the root itself; the
     * binding is kept so binding reaches views directly.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemPromotionsProductListBinding = ItemPromotionsProductListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    var productClickListener: ((product: ChangeListProduct) -> Unit)? = null

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, product: ChangeListProduct?) {
        holder.binding.run {
            // A null item sets nothing, so a recycled row keeps its previous content and click
            // handler.
            product?.let {
                ivProduct.loadImage(it.product_image)
                tvTitle.text = it.product_title
                tvHighCommission.text = "优品高佣 ${it.new_cos_ratio}%"
                tvCommission.text = "原 ${it.orginal_cos_ratio}%"
                clProduct.setOnClickListener { _ ->
                    // Block repeated taps until the delay below has passed
                    clProduct.isClickable = false
                    // For product_id 42 this appends /goods/detail?product_id=42&from_index=1206
                    // to the base URL; %s prints any id type via its string form.
                    val url = "${ApiConfig.h5AppBaseUrl}" +
                            String.format(
                                "/goods/detail?product_id=%s&from_index=%d",
                                it.product_id,
                                1206
                            )
                    ActivityLauncher.openWebDetail(context, DetailsWebActivity::class.java, url)
                    // Clickability returns after 500 ms even if the row has since been rebound to
                    // another product.
                    clProduct.postDelayed(Runnable {
                        clProduct.setClickable(true)
                    }, 500)
                }
            }
        }
    }
}
