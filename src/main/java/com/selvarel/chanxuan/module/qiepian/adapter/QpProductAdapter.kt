/*
 * Binds product rows for a RecyclerView list. Each row shows the cover, name, tags, latest
 * explanation time, a stock overlay, one sales figure chosen by volumeType, the price, the
 * commission and a sales chart. Callers set volumeType and the four click callbacks, and assigning
 * selectionMode rebinds every row. Each holder owns a QpProductTagAdapter that lays out the
 * product's tags in a wrapping flex layout. Clicks report the bound product; select and
 * add-to-window also pass the position captured at bind time.
 */
package com.selvarel.chanxuan.module.qiepian.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ItemQpWorkBinding
import com.selvarel.chanxuan.global.AppConfig
import com.selvarel.chanxuan.net.response.QpProductResponse
import com.selvarel.chanxuan.utils.setOnSingleClickListener
import com.selvarel.chanxuan.utils.spToPx
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import app.text.PriceFormatter
import app.text.highlight
import com.selvarel.chanxuan.utils.glide.load

class QpProductAdapter : BaseQuickAdapter<QpProductResponse, QpProductAdapter.VH>() {

    var onContentClick: ((QpProductResponse) -> Unit)? = null
    /**
     * Callbacks are optional, and a null one makes the matching tap do nothing. The Int is the
     * adapter position captured when the row was last bound.
     */
    var onSelectClick: ((Int, QpProductResponse) -> Unit)? = null
    var onAddWindowClick: ((Int, QpProductResponse) -> Unit)? = null
    var onDownloadClick: ((QpProductResponse) -> Unit)? = null

    // 是否处于选择模式
    @SuppressLint("NotifyDataSetChanged")
    var selectionMode: Boolean = false
        set(value) {
            field = value
            // Any assignment rebinds all rows, even if the value is unchanged, so every row's
            // swipe layout is disabled or reset to match the mode.
            notifyDataSetChanged()
        }
    /**
     * Picks the sales value shown: 2 is the 7-day volume, 4 the latest live-room volume, and any
     * other value, including the default 0, yesterday's volume. Setting it does not rebind rows by
     * itself.
     */
    var volumeType = 0

    class VH(
        parent: ViewGroup,
        val binding: ItemQpWorkBinding = ItemQpWorkBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Created once per holder and reused across binds; each bind replaces its list through
         * submitList.
         */
        val tagAdapter = QpProductTagAdapter()

        init {
            val rv = binding.rvWorkTag
            val layoutManager = FlexboxLayoutManager(rv.context)
            // WRAP lets tags flow onto further lines instead of staying on one row.
            layoutManager.flexWrap = FlexWrap.WRAP
            rv.layoutManager = layoutManager
            rv.adapter = tagAdapter
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: QpProductResponse?) {
        val binding = holder.binding
        // A null item binds nothing, so the recycled row keeps its earlier content.
        item?.let { product ->
            binding.ivQpWork.load(product.cover, 4f)
            binding.tvIndexTitle.text = product.product_name
            holder.tagAdapter.submitList(product.tags)
            binding.tvNewShelves.visibility = if (product.is_new_product) View.VISIBLE else View.GONE
            // An empty time shows a not-yet-explained label; otherwise the time is followed by a
            // latest-explanation label.
            binding.tvQpWorkTime.text = if (product.lately_explain_time.isEmpty()) "暂未讲解" else "${product.lately_explain_time} 最新讲解"

            // Only a stock of exactly zero shows the overlay; any other count, negative ones
            // included, hides it.
            if (product.stock_num == 0) {
                binding.rlQpWorkStock.visibility = View.VISIBLE
            } else {
                binding.rlQpWorkStock.visibility = View.GONE
            }

            when (volumeType) {
                2 -> {
                    binding.tvWorkSales.text = product.promote_summary_dto.day7_volume_value
                    binding.tvWorkSalesTip.text = "7日销量"
                }
                4 -> {
                    binding.tvWorkSales.text = product.latest_room_volume_value
                    binding.tvWorkSalesTip.text = "最新直播销量"
                }
                else -> {
                    binding.tvWorkSales.text = product.day_volume_value
                    binding.tvWorkSalesTip.text = "昨日销量"
                }
            }
            if (!AppConfig.isSensitivePrice()) {
                // The price text is only set when prices are not sensitive; otherwise a recycled row keeps
                // whatever price it showed before. The highlight range 0..1 sizes the currency
                // sign and the space after it at 12sp.
                binding.tvWorkPrice.text = "¥ ${PriceFormatter.formatPrice(product.price)}".highlight(0..1, 12f.spToPx())
            }

            // cos_ratio is shown unformatted with a percent sign, so 20 becomes 佣金：20%.
            binding.tvProductCommission.text = "佣金：${product.cos_ratio}%"

            // The no-argument Handler posts to the current thread's Looper, so the chart data is
            // set about 100 ms after this bind. The runnable keeps the binding and product
            // captured here.
            Handler().postDelayed({
                bindSalesList(binding, product)
            }, 100L)
            if (selectionMode) {
                // 进入选择模式
                binding.swipeProductCollection.disableSwipe()
            } else {
                // 退出选择模式
                binding.swipeProductCollection.resetState()
            }

            // Both branches set an image, so a recycled row always shows this product's selection
            // state.
            binding.ivProductSelected.setImageResource(
                if (product.isSelected) R.drawable.ic_selected else R.drawable.ic_no_selected
            )

            // Listeners are set again on every bind so that they refer to this row's product and
            // position.
            binding.ivProductSelected.setOnSingleClickListener(500L) {
                onSelectClick?.invoke(position, product)
            }

            binding.llProductAddWindow.setOnSingleClickListener(500L) {
                onAddWindowClick?.invoke(position, product)
            }

            binding.llProductDownload.setOnSingleClickListener(500L) {
                onDownloadClick?.invoke(product)
            }

            binding.clWorkContent.setOnSingleClickListener(500L) {
                onContentClick?.invoke(product)
            }
        }
    }

    /**
     * Called only from the delayed runnable posted in onBindViewHolder.
     */
    private fun bindSalesList(binding: ItemQpWorkBinding, item: QpProductResponse) {
        binding.lcvIndexSales.setData(item.salesList)
    }
}
