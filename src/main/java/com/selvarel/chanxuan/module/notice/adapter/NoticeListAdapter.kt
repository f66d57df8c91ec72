/*
 * Binds each Product into a notice detail row that shows cover, title, price, 30-day sales and the
 * new commission rate against the original one, with an arrow and colour for the change. The
 * `listType` field picks which action buttons appear, which rate label is used and whether the row
 * is dimmed. `listType` is read on every bind, so a change only affects rows bound afterwards.
 * Taps leave the adapter through nullable function fields, each blocked for 500 ms after firing,
 * and a nested horizontal list of similar products sends its taps through the same fields.
 */
package com.selvarel.chanxuan.module.notice.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ItemNoticeDetailBinding
import com.selvarel.chanxuan.net.response.Product
import com.selvarel.chanxuan.utils.formatDoubleCount
import com.selvarel.chanxuan.utils.glide.loadImage
import app.text.SpanUtils
import kotlin.math.abs

class NoticeListAdapter() : BaseQuickAdapter<Product, NoticeListAdapter.VH>() {

    /**
     * Every tap handler is optional; if one is null, the tap still starts the 500 ms block but
     * nothing else happens.
     */
    var productClickListener: ((product: Product) -> Unit)? = null
    var positionClickListener: ((position: Int, product: Product) -> Unit)? = null
    var similarClickListener: ((product: Product) -> Unit)? = null
    var moreClickListener: ((product: Product) -> Unit)? = null
    /**
     * Called when an id is tapped in the similar list, but it receives the row's own product, not
     * the tapped similar item.
     */
    var similarItemClickListener: ((product: Product) -> Unit)? = null
    var titleClickListener: ((title: String) -> Unit)? = null
    var idClickListener: ((id: String) -> Unit)? = null

    // 列表类型，决定按钮、佣金文案与样式的显示
    var listType = 1

    /**
     * Rows are recycled, so every branch sets visibility, colour and listeners on both sides; a
     * field set in only one branch would keep the value from whatever product the holder showed
     * before.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, model: Product?) {
        holder.binding.apply {
            // A null model leaves the recycled views with the previous product's content.
            model?.let { product ->
                ivNoticeDetail.loadImage(product.cover, 4f)
                //标题
                ivNoticeDetailTitle.text = product.title
                //价格
                tvNoticeDetailPrice.text = product.price.formatDoubleCount()
                //销量
                tvNoticeDetailSales.text = product.fuzzy_day30_volume.formatDoubleCount()
                //新的佣金
                tvNoticeDetailCommissionRate1.text = "${product.new_cos_ratio}%"
                //原来的佣金
                val span = SpanUtils.createSpan("${product.original_cos_ratio}%")
                tvNoticeDetailCommissionRate2.text = span
                //涨/降的佣金
                val changeCos = product.new_cos_ratio - product.original_cos_ratio
                // A zero change counts as a rise. For example, new 20 and original 15 give 5 with
                // the up arrow and primary colour; new 10 and original 15 give -5, shown as 5 with
                // the down arrow and green.
                if (changeCos >= 0f) {//上涨
                    tvNoticeDetailCommissionRate3.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_notice_detail_up,
                        0, 0, 0
                    )
                    tvNoticeDetailCommissionRate3.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorPrimary
                        )
                    )
                    tvNoticeDetailCommissionRate3.text = "${changeCos}%"
                } else {//降
                    tvNoticeDetailCommissionRate3.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_notice_detail_down,
                        0, 0, 0
                    )
                    tvNoticeDetailCommissionRate3.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_51C09F
                        )
                    )
                    // The arrow already shows the direction, so only the size of the drop is
                    // printed.
                    tvNoticeDetailCommissionRate3.text = "${abs(changeCos)}%"
                }

                //相似佣金
                if (product.similar_product_list.isEmpty()) {
                    rlSimilarCommission.visibility = View.GONE
                } else {
                    rlSimilarCommission.visibility = View.VISIBLE
                    // A new adapter and layout manager are built on every bind of a row that has
                    // similar products.
                    val similarAdapter = NoticeSimilarCommissionAdapter()
                    rvSimilarCommission.layoutManager =
                        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    rvSimilarCommission.adapter = similarAdapter
                    similarAdapter.submitList(product.similar_product_list)
                    // A tap on a similar product reports that similar product through the same
                    // listener as a tap on the row.
                    similarAdapter.onProductClickListener = {
                        productClickListener?.invoke(it)
                    }
                    similarAdapter.onProductIdClickListener = {
                        similarItemClickListener?.invoke(product)
                    }
                }
                // The last row hides the normal divider and shows the end block instead. For
                // example, with 5 items only position 4 does this.
                if (position == itemCount - 1) {
                    //分隔符处理
                    viewDivider.visibility = View.GONE
                    rlDividerEnd.visibility = View.VISIBLE
                } else {
                    viewDivider.visibility = View.VISIBLE
                    rlDividerEnd.visibility = View.GONE
                }

                // Types 4 and 6 label the rate as public commission; every other type, including
                // unknown values, uses the preferred high-commission label.
                if (listType == 4 || listType == 6) {
                    tvNoticeDetailCommissionRateTip.text = "公开佣金"
                } else {
                    tvNoticeDetailCommissionRateTip.text = "优选高佣"

                }

                // Types 1, 3, 4, 5 and 6 show the move and remove buttons. Other types show the
                // similar button instead.
                if (listType == 1 || listType == 3 || listType == 4 || listType == 5 || listType == 6) {
                    //移动和删除
                    tvNoticeDetailSimilar.visibility = View.GONE
                    tvNoticeDetailRemove.visibility = View.VISIBLE
                    tvNoticeDetailMove.visibility = View.VISIBLE

                    // In these types only the first row offers "more"; every later row offers
                    // close. The close icon is made INVISIBLE rather than GONE, so it still takes
                    // up space.
                    if (position == 0) {
                        //关闭
                        ivSimilarCommissionClose.visibility = View.INVISIBLE
                        //更多
                        tvSimilarCommissionMore.visibility = View.VISIBLE
                    } else {
                        //关闭
                        ivSimilarCommissionClose.visibility = View.VISIBLE
                        //更多
                        tvSimilarCommissionMore.visibility = View.INVISIBLE
                    }

                } else {
                    //正常设置
                    tvNoticeDetailSimilar.visibility = View.VISIBLE
                    tvNoticeDetailRemove.visibility = View.GONE
                    tvNoticeDetailMove.visibility = View.GONE

                    //关闭
                    ivSimilarCommissionClose.visibility = View.INVISIBLE
                    //更多
                    tvSimilarCommissionMore.visibility = View.VISIBLE

                    //相似
                    tvNoticeDetailSimilar.setOnClickListener {
                        // Turning off clickability and turning it back on after 500 ms makes quick
                        // repeat taps do nothing.
                        it.isClickable = false
                        similarClickListener?.invoke(product)
                        it.postDelayed({ it.isClickable = true }, 500)
                    }
                }

                // Types 3 and 5 show a mask, fade the label and new rate, and hide the original
                // rate and the change.
                if (listType == 3 || listType == 5) {
                    tvNoticeDetailMask.visibility = View.VISIBLE
                    tvNoticeDetailCommissionRateTip.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorPrimary_30
                        )
                    )
                    tvNoticeDetailCommissionRate1.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorPrimary_30
                        )
                    )
                    tvNoticeDetailCommissionRate2.visibility = View.GONE
                    tvNoticeDetailCommissionRate3.visibility = View.GONE
                    // This check has an empty body, so it has no effect.
                    if (tvNoticeDetailRemove.visibility == View.VISIBLE) {
                    }

                } else {
                    //正常设置
                    tvNoticeDetailMask.visibility = View.GONE
                    tvNoticeDetailCommissionRateTip.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorPrimary
                        )
                    )
                    tvNoticeDetailCommissionRate1.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorPrimary
                        )
                    )
                    tvNoticeDetailCommissionRate2.visibility = View.VISIBLE
                    tvNoticeDetailCommissionRate3.visibility = View.VISIBLE
                }

                //设置点击事件
                //关闭
                ivSimilarCommissionClose.setOnClickListener {
                    // The panel is hidden only on this bound view. The next bind sets its
                    // visibility again from `similar_product_list`, so it comes back when the
                    // holder is reused.
                    it.isClickable = false
                    rlSimilarCommission.visibility = View.GONE
                    it.postDelayed({ it.isClickable = true }, 500)
                }

                //更多
                tvSimilarCommissionMore.setOnClickListener {
                    it.isClickable = false
                    moreClickListener?.invoke(product)
                    it.postDelayed({ it.isClickable = true }, 500)
                }

                // A tap anywhere on the row reports the row's product.
                clNoticeDetail.setOnClickListener {
                    it.isClickable = false
                    productClickListener?.invoke(product)
                    it.postDelayed({ it.isClickable = true }, 500)
                }
                //删除
                tvNoticeDetailRemove.setOnClickListener {
                    it.isClickable = false
                    // The remove button reports only the product title, not the product itself.
                    titleClickListener?.invoke(product.title)
                    it.postDelayed({ it.isClickable = true }, 500)
                }
                //移动
                tvNoticeDetailMove.setOnClickListener {
                    it.isClickable = false
                    // The move button reports the product id as a string.
                    idClickListener?.invoke(product.product_id_string)
                    it.postDelayed({ it.isClickable = true }, 500)
                }
            }
        }
    }

    /**
     * The supplied context is not used; the view holder inflates its layout from the parent's
     * context.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The layout is inflated with attachToRoot set to false, because RecyclerView adds the item
     * view to the parent itself.
     */
    class VH(parent: ViewGroup, val binding: ItemNoticeDetailBinding = ItemNoticeDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)): RecyclerView.ViewHolder(binding.root)
}
