/*
 * Binds the followed-authors activity feed. Each row shows an author, one product with its
 * commission, sales figures and growth hints, tag badges and a live indicator. Binding is a single
 * pass over a FollowDynamicResponse, and taps are handed to four optional callbacks. A row with no
 * product cover reports itself through onCoverMissing so the caller can react. Views that can be
 * shown or hidden are set in both branches, so recycled rows carry no stale visibility, except for
 * the price block, which is skipped entirely when AppConfig marks prices as sensitive.
 */
package com.selvarel.chanxuan.module.follow.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ItemFollowBinding
import com.selvarel.chanxuan.global.AppConfig
import com.selvarel.chanxuan.net.response.FollowDynamicResponse
import com.selvarel.chanxuan.utils.formatDoubleCount
import com.selvarel.chanxuan.utils.formatIntCount
import com.selvarel.chanxuan.utils.glide.load
import com.selvarel.chanxuan.utils.glide.loadRounded
import app.text.PriceFormatter
import app.text.SpanUtils

class FollowDynamicAdapter : BaseQuickAdapter<FollowDynamicResponse, FollowDynamicAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val binding: ItemFollowBinding = ItemFollowBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    var onItemClick: ((response: FollowDynamicResponse) -> Unit)? = null

    var onAuthorClick: ((authorId: String, salesNum: Int, authorName: String) -> Unit)? = null

    var onFollowClick: ((authorId: String) -> Unit)? = null

    /**
     * Called during binding, not on tap, and again on every rebind of that row while its cover
     * stays empty. The empty cover is still passed to loadRounded.
     */
    var onCoverMissing: ((goodsId: String, position: Int) -> Unit)? = null

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: FollowDynamicResponse?) {
        holder.binding.run {
            item?.let {
                // Null and empty both hide the time header.
                if (it.updateTime.isNullOrEmpty().not()) {
                    tvFollowUpdateTime.visibility = View.VISIBLE
                    tvFollowUpdateTime.text = it.updateTime
                } else {
                    tvFollowUpdateTime.visibility = View.GONE
                }
                if (it.product_cover.isEmpty()) {
                    onCoverMissing?.invoke(it.product_id, position)
                }
                ivFollowAvatar.load(it.avatar, true)
                tvFollowName.text = it.nickname
                ivFollowProduct.loadRounded(it.product_cover, 5f)
                tvFollowTitle.text = it.title
                // jx_status 1 picks the first commission label and any other value picks the
                // second. The ratio is truncated, so 12.9 shows as 12%.
                if (it.jx_status == 1) {
                    tvFollowMake.text = "公开佣金${it.activity_cos_ratio.toInt()}%"
                } else {
                    tvFollowMake.text = "蝉选高佣${it.activity_cos_ratio.toInt()}%"
                }
                tvFollowDaySalesNumber.text = it.sales_count_value
                tvFollowDaySalesVolume.text = it.sales_amount_value
                // Price and growth rows are only set when prices are not sensitive; otherwise they keep the
                // text and visibility the layout or a recycled row had.
                if (!AppConfig.isSensitivePrice()) {
                    tvFollowPrice.text = "¥${PriceFormatter.formatPrice(it.price)}"
                    // Order matters: a non-zero two-hour gain wins over the day-on-day change. A
                    // positive day change gets an explicit plus sign and a negative one is shown
                    // without it. Zero in both leaves the string empty, so the view is hidden.
                    val s1 = when {
                        it.pre_volume != 0 -> "2小时内 +${formatIntCount(it.pre_volume, 2)}"
                        it.comp_pre_day_volume > 0f -> "较上一日 +${
                            formatIntCount(
                                it.comp_pre_day_volume,
                                2
                            )
                        }"
                        it.comp_pre_day_volume < 0f -> "较上一日 ${
                            formatIntCount(
                                it.comp_pre_day_volume,
                                2
                            )
                        }"
                        else -> ""
                    }
                    // Both prefixes, the two-hour one and the day-on-day one, are five characters
                    // including the trailing space. Highlighting from index 5 therefore colours
                    // only the sign and number, starting at the plus in a two-hour string.
                    if (s1.isNotEmpty()) {
                        tvFollowDaySalesNumberGrowth.visibility = View.VISIBLE
                        tvFollowDaySalesNumberGrowth.text =
                            SpanUtils.highlight(
                                s1, IntRange(5, s1.length),
                                ContextCompat.getColor(context, R.color.colorPrimary)
                            )
                    } else {
                        tvFollowDaySalesNumberGrowth.visibility = View.GONE
                    }

                    val s2 = when {
                        // The amount is truncated before the test, so a two-hour gain of 0.6
                        // counts as zero and falls through to the day-on-day comparison, while 1.2
                        // is shown.
                        it.pre_amount.toInt() != 0 -> "2小时内 +${formatDoubleCount(it.pre_amount, 2)}"
                        it.comp_pre_day_amount > 0 -> "较上一日 +${
                            formatDoubleCount(
                                it.comp_pre_day_amount,
                                2
                            )
                        }"
                        it.comp_pre_day_amount < 0 -> "较上一日 ${
                            formatDoubleCount(
                                it.comp_pre_day_amount,
                                2
                            )
                        }"
                        else -> ""
                    }
                    if (s2.isNotEmpty()) {
                        tvFollowDaySalesVolumeGrowth.visibility = View.VISIBLE
                        tvFollowDaySalesVolumeGrowth.text =
                            SpanUtils.highlight(
                                s2, IntRange(5, s2.length),
                                ContextCompat.getColor(context, R.color.colorPrimary)
                            )
                    } else {
                        tvFollowDaySalesVolumeGrowth.visibility = View.GONE
                    }
                }

                // Every branch sets both badges, so a recycled row never keeps the other tag
                // type's badge visible.
                when (it.tag_type) {
                    1 -> {
                        tvFollowNewProductPremiere.visibility = View.VISIBLE
                        tvFollowEncore.visibility = View.GONE
                    }
                    2->{
                        tvFollowNewProductPremiere.visibility = View.GONE
                        tvFollowEncore.visibility = View.VISIBLE
                        tvFollowEncore.text = "返场${it.encore_count}次"
                    }
                    else -> {
                        tvFollowNewProductPremiere.visibility = View.GONE
                        tvFollowEncore.visibility = View.GONE
                    }
                }

                if (it.isLive) {
                    llFlowLiveBroadcast.visibility = View.VISIBLE
                } else {
                    llFlowLiveBroadcast.visibility = View.GONE
                }

                // Listeners are reset on every bind and capture the current item, so a recycled
                // row reports its new data. The content area passes the whole response, the
                // setting view passes the author's id, sales_num and nickname, and the avatar area
                // passes only the author id.
                clFollowContent.setOnClickListener { _ ->
                    onItemClick?.invoke(it)
                }
                tvFollowSetting.setOnClickListener { _ ->
                    onAuthorClick?.invoke(it.author_id, it.sales_num, it.nickname)
                }
                llFollowAvatar.setOnClickListener { _ ->
                    onFollowClick?.invoke(it.author_id)
                }
            }
        }
    }
}
