/*
 * Binds the full similar-product card: cover, title, optional price, commission ratio and amount,
 * 30-day sales, favourite label and a sales chart. The chart is filled by a Handler post 100 ms
 * after binding rather than during it. Taps go out through three nullable callbacks. The card goes
 * to onItemClick, the favourite label to onFavClick and the add-window label to onDetailClick.
 */
package com.selvarel.chanxuan.module.follow.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ItemSimilarCommissionListBinding
import com.selvarel.chanxuan.global.AppConfig
import com.selvarel.chanxuan.net.response.Product
import com.selvarel.chanxuan.utils.glide.loadRoundImage
import app.text.PriceFormatter

/**
 * 类描述   :相似佣金列表适配器
 */
class SimilarCommissionListAdapter : BaseQuickAdapter<Product, SimilarCommissionListAdapter.VH>() {

    var onItemClick: ((Product) -> Unit)? = null
    /**
     * Receives the id, is_fav as it was at bind time, and the bind-time position. The adapter
     * never changes is_fav itself, so the handler decides whether to add or remove and must update
     * the item.
     */
    var onFavClick: ((productId: String, isFav: Boolean, position: Int) -> Unit)? = null
    var onDetailClick: ((Product) -> Unit)? = null

    /**
     * SetTextI18n is suppressed because labels are built by concatenation. For example, a
     * day30_volume_value of 1200 gives "30天销量 1200".
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: Product?) {
        val binding = holder.binding
        item?.let { product ->
            // 加载商品封面
            binding.ivSimilarCommission.loadRoundImage(
                product.cover,
                10f
            )
            binding.tvSimilarCommissionTitle.text = product.title
            
            // 按配置决定是否显示价格
            if (!AppConfig.isSensitivePrice()) {
                // Money values go through PriceFormatter.format with a ¥ prefix. When
                // isSensitivePrice() is true, this view's text is not touched.
                binding.tvSimilarCommissionPrice.text = "¥${PriceFormatter.format(product.price)}"
            }
            
            // 蝉选高佣（使用cos_ratio显示）
            binding.tvSimilarCommissionCommissionRate.text = "蝉选高佣 ${product.cos_ratio}%"
            // 赚额（使用cos_fee字段）
            binding.tvSimilarCommissionCommission.text = "赚¥${PriceFormatter.format(product.cos_fee)}"
            // 30天销量
            binding.tvSimilarCommissionSales.text = "30天销量 ${product.day30_volume_value}"
            // 收藏状态
            binding.tvSimilarCommissionCollection.text = if (product.is_fav) {
                // The label text comes from is_fav, using the adapter's context to resolve the
                // collected or collect string.
                context.getString(R.string.have_collected)
            } else {
                context.getString(R.string.collection)
            }
            
            // 加载销量图表数据
            Handler().postDelayed({
                // Handler() binds to the calling thread's looper, which is the main thread during
                // binding. The chart update therefore runs there 100 ms later, using the binding
                // and product captured now.
                bindSalesChart(binding, product)
            }, 100)
            
            // 点击事件
            binding.clSimilarCommissionContent.setOnClickListener {
                onItemClick?.invoke(product)
            }
            binding.tvSimilarCommissionCollection.setOnClickListener {
                onFavClick?.invoke(product.product_id, product.is_fav, position)
            }
            binding.tvSimilarCommissionAddWindow.setOnClickListener {
                onDetailClick?.invoke(product)
            }
        }
    }

    /**
     * 绑定销量图表
     */
    private fun bindSalesChart(binding: ItemSimilarCommissionListBinding, product: Product) {
        // The product's salesChartList is passed to the chart view unchanged.
        binding.lcvSimilarCommissionSales.setData(product.salesChartList)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemSimilarCommissionListBinding = ItemSimilarCommissionListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
