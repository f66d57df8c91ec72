/*
 * Binds hot-product rows for a RecyclerView, built on BaseQuickAdapter. onCreateViewHolder
 * inflates one ItemHotProductBinding per VH, and onBindViewHolder fills each row from a
 * ProductResponse: image, title, a rank badge for the first three rows, price, commission, sales
 * label, selection icon and swipe state. The sales chart data is set 100 ms after the bind. Taps
 * go out through onSelectClick and onProductClick, with repeat taps ignored for 500 ms. Bind reads
 * the shared salesPeriod and loading values; setting loading rebinds every row, while setting
 * salesPeriod does not.
 */
package com.selvarel.chanxuan.module.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ItemHotProductBinding
import com.selvarel.chanxuan.global.AppConfig
import com.selvarel.chanxuan.net.response.ProductResponse
import com.selvarel.chanxuan.utils.glide.loadRoundedRectImage

class HotProductAdapter : BaseQuickAdapter<ProductResponse, HotProductAdapter.VH>() {
    /**
     * Read only during bind, where values 0 to 5 each pick a fixed sales label. Changing it does
     * not notify, so rows already on screen keep their old label until they are rebound.
     */
    var salesPeriod = 0
    /**
     * Receives the adapter position captured when the row was bound, together with its product.
     */
    var onSelectClick: ((Int, ProductResponse) -> Unit)? = null
    var onProductClick: ((ProductResponse) -> Unit)? = null

    /**
     * The setter rebinds every row so that each row's swipe state follows the new flag.
     */
    @set:SuppressLint("NotifyDataSetChanged")
    var loading = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, product: ProductResponse?) {
        val binding = holder.binding
        product ?: return

        binding.ivHotProduct.loadRoundedRectImage(product.product_url, 4f)
        binding.tvHotProductTitle.text = product.title
        // Positions 0, 1 and 2 get their own rank images and every other row hides the badge.
        // Hiding it matters because a recycled view may still show a badge from an earlier row.
        when (position) {
            0 -> {
                binding.ivHotProductRank.visibility = View.VISIBLE
                binding.ivHotProductRank.setImageResource(R.drawable.ic_hot_product_rank1)
            }

            1 -> {
                binding.ivHotProductRank.visibility = View.VISIBLE
                binding.ivHotProductRank.setImageResource(R.drawable.ic_hot_product_rank2)
            }

            2 -> {
                binding.ivHotProductRank.visibility = View.VISIBLE
                binding.ivHotProductRank.setImageResource(R.drawable.ic_hot_product_rank3)
            }

            else -> binding.ivHotProductRank.visibility = View.GONE
        }
        // The price is written only when prices are not sensitive. Otherwise the view keeps the text from
        // the layout or from an earlier bind.
        if (!AppConfig.isSensitivePrice()) {
            binding.tvHotProductPrice.text = "¥${product.activity_price}"
        }

        // Both branches append cos_ratio and a percent sign; is_jx_product only chooses the label
        // prefix.
        if (product.is_jx_product) {
            binding.tvHotProductCommissionRate.text = "精选高佣${product.cos_ratio}%"
        } else {//普通佣金
            binding.tvHotProductCommissionRate.text = "公开佣金${product.cos_ratio}%"
        }
        binding.tvHotProductCommission.text = "赚¥${product.cos_fee}"
        // No branch handles other values, so the tip keeps whatever text it had before.
        when(salesPeriod){
            0 -> binding.tvHotProductSalesTip.text = "近2小时销量"
            1 -> binding.tvHotProductSalesTip.text = "昨日销量"
            2 -> binding.tvHotProductSalesTip.text = "近3日销量"
            3 -> binding.tvHotProductSalesTip.text = "近7日销量"
            4 -> binding.tvHotProductSalesTip.text = "近90日销量"
            5 -> binding.tvHotProductSalesTip.text = "去年同期销量"
        }
        binding.tvHotProductSales.text = product.volume_value

        // The chart data is posted through a Handler and set about 100 ms later, outside the bind
        // pass itself.
        Handler().postDelayed({
            bindSalesChart(binding, product)
        }, 100)

        // The icon reflects product.isSelected only. The adapter never changes that value; the
        // caller updates it and rebinds.
        binding.ivHotProductSelected.setImageResource(if (product.isSelected) R.drawable.ic_selected else R.drawable.ic_no_selected)

        // Both branches are needed because views are recycled. Without the else, a row disabled
        // while loading would stay unswipeable.
        if (loading) {
            binding.swipeHotProduct.disableSwipe()
        } else {
            binding.swipeHotProduct.setSwipeEnable(true)
        }

        // The button is unclickable for 500 ms after a tap, so a fast double tap triggers the
        // callback once.
        binding.ivHotProductSelected.setOnClickListener {
            binding.ivHotProductSelected.isClickable = false
            onSelectClick?.invoke(position, product)
            binding.ivHotProductSelected.postDelayed({
                binding.ivHotProductSelected.isClickable = true
            }, 500)
        }

        binding.clHotProduct.setOnClickListener {
            binding.clHotProduct.isClickable = false
            onProductClick?.invoke(product)
            binding.clHotProduct.postDelayed({
                binding.clHotProduct.isClickable = true
            }, 500)
        }
    }

    /**
     * Runs only from the delayed post in onBindViewHolder.
     */
    private fun bindSalesChart(binding: ItemHotProductBinding, product: ProductResponse) {
        binding.lcvHotProductSales.setData(product.salesChartList)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The layout is inflated with attachToRoot false because RecyclerView attaches the item view
     * itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemHotProductBinding = ItemHotProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
