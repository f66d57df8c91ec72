/*
 * Binds each MergeList row of a product-window management list: a selection icon, a horizontal
 * strip of overlapping author avatars, the cover, price, 30-day sales, a commission badge, one of
 * several bottom or right panels, and a status tag taken from msg_type. Taps are forwarded to the
 * nullable callback properties set by the host, and a tap does nothing while its callback is
 * unset. Most button listeners disable their view for 500 ms around the callback so that repeated
 * taps are dropped. One shared decor instance is attached to every row's avatar list.
 */
package com.selvarel.chanxuan.module.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ItemWindowManageBinding
import com.selvarel.chanxuan.module.mine.adapter.WindowManageAvatarAdapter
import com.selvarel.chanxuan.net.response.MergeList
import com.selvarel.chanxuan.utils.dpToPx
import com.selvarel.chanxuan.utils.formatVolume
import com.noober.background.drawable.DrawableCreator

import com.selvarel.chanxuan.utils.glide.loadRounded
import app.text.PriceFormatter
import app.text.SpanUtils

class WindowManageAdapter : BaseQuickAdapter<MergeList, WindowManageAdapter.VH>() {
    var onItemClick: ((MergeList) -> Unit)? = null
    /**
     * Receives the adapter position at bind time. Nothing here changes isSelected, so the host
     * must update the item and rebind it before the icon changes.
     */
    var onSelectChange: ((Int) -> Unit)? = null
    var onProductClick: ((String) -> Unit)? = null
    var onHighCommissionClick: ((MergeList) -> Unit)? = null
    var onSimilarCommissionClick: ((MergeList) -> Unit)? = null
    var onTalkCommissionClick: (() -> Unit)? = null
    /**
     * The Int is the index of the tapped right-side button, 0 to 3, in the order
     * llWindowManageRight1 to llWindowManageRight4.
     */
    var onRightItemClick: ((MergeList, Int) -> Unit)? = null
    /**
     * Receives the item's snapshot_id when the status tag is tapped.
     */
    var onStatusClick: ((String) -> Unit)? = null

    /**
     * VH inflates its own binding, so viewType is ignored and every row uses the same layout.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }


    // Overlaps the avatars by 8dp, except the last one
    val decor = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val adapter = parent.adapter
            adapter ?: return
            // A list with a single avatar gets no offset at all.
            if (adapter.itemCount > 1) {
                // With the reversed horizontal layout used in onBindViewHolder, the last position
                // is drawn at the far edge, so only it keeps its full width. Each other avatar is
                // pulled 8dp under its neighbour.
                if (parent.getChildLayoutPosition(view) != adapter.itemCount - 1) {
                    outRect.left = dpToPx(context, -8.0f)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: MergeList?) {
        // Only position 0 gets 12dp top and bottom margins. Other positions keep whatever layout
        // params their view already has.
        if (position == 0) {
            val params = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0, dpToPx(context, 12.0f), 0, dpToPx(context, 12.0f))
            holder.itemView.layoutParams = params
        }
        with(holder.binding) {
            item?.let {
                ivWindowManageSelected.setImageResource(if (item.isSelected) R.drawable.ic_selected else R.drawable.ic_no_selected)

                // A new reversed layout manager and avatar adapter are created on every bind.
                // stackFromEnd together with reverseLayout controls which end of the strip the
                // avatars line up against.
                val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)
                layoutManager.stackFromEnd = true
                rvWindowManageAvatar.layoutManager = layoutManager
                val avatarAdapter = WindowManageAvatarAdapter()
                rvWindowManageAvatar.adapter = avatarAdapter
                // Removing before adding keeps a recycled RecyclerView from holding decor twice.
                // Holding it twice would apply the -8dp offset twice, giving -16dp.
                rvWindowManageAvatar.removeItemDecoration(decor)
                rvWindowManageAvatar.addItemDecoration(decor)
                avatarAdapter.submitList(item.authors)
                tvWindowManageAccountCount.text = "共${item.authors.size}个抖音号带货"

                ivWindowManage.loadRounded(item.cover, 4.0f)
                tvWindowManageTitle.text = item.title
                tvWindowManagePrice.text = "¥${PriceFormatter.formatPrice(item.price)}"
                tvWindowManageSales.text = "30天销量 ${item.day30_volume.formatVolume()}"
                // is_cx_activity selects both the badge wording and its colours. Both branches
                // build a fresh 2dp-corner background.
                if (item.is_cx_activity) {
                    tvWindowManageCommission.text = "蝉选高佣 ${item.cos_ratio}%"
                    tvWindowManageCommission.setTextColor(
                        ContextCompat.getColor(context, R.color.colorPrimary)
                    )
                    tvWindowManageCommission.background = DrawableCreator.Builder()
                        .setCornersRadius(dpToPx(context, 2.0f).toFloat())
                        .setSolidColor(ContextCompat.getColor(context, R.color.colorPrimary_20)).build()
                } else {
                    tvWindowManageCommission.text = "当前佣金 ${item.cos_ratio}%"
                    tvWindowManageCommission.setTextColor(
                        ContextCompat.getColor(context, R.color.color_333333)
                    )
                    tvWindowManageCommission.background = DrawableCreator.Builder()
                        .setCornersRadius(dpToPx(context, 2.0f).toFloat())
                        .setSolidColor(ContextCompat.getColor(context, R.color.color_F5F5F5)).build()
                }
                // Picks one of three layouts. A non-empty cx_activity_url shows bottom panel 1.
                // With no URL, a non-activity item shows bottom panel 2. With no URL, an activity
                // item hides the divider and both bottom panels and shows only
                // llWindowManageRight2.
                if (item.cx_activity_url.isNotEmpty()) {
                    viewWindowManage.visibility = View.VISIBLE
                    clWindowManageBottom1.visibility = View.VISIBLE
                    clWindowManageBottom2.visibility = View.GONE
                    llWindowManageRight2.visibility = View.GONE

                    tvWindowManageExclusiveCommission.text =
                        "蝉选高佣 ${item.activity_cos_ratio}%"

                    if (item.more_income > 0) { //多赚
                        tvWindowManageMakeAmount.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                        // The span starts at the "¥" (index 3 of "多赚 ¥…") and grows with the
                        // length of more_income's string form. For example, 5 gives the text "多赚
                        // ¥5 /单" and the range 3..5.
                        var range =
                            IntRange(
                                3, item.more_income.toString().length + 4
                            )
                        tvWindowManageMakeAmount.text = SpanUtils.applyColorSpan(
                            "多赚 ¥${item.more_income} /单",
                            range,
                            ContextCompat.getColor(context, R.color.colorPrimary)
                        )
                    } else {
                        // This runs for zero or negative more_income. The text colour is set here
                        // as well, so a recycled view does not keep the grey from the other
                        // branch.
                        tvWindowManageMakeAmount.text = "更多商品保障"
                        tvWindowManageMakeAmount.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
                    }
                } else {
                    if (!item.is_cx_activity) {
                        viewWindowManage.visibility = View.VISIBLE
                        clWindowManageBottom1.visibility = View.GONE
                        clWindowManageBottom2.visibility = View.VISIBLE
                        llWindowManageRight2.visibility = View.GONE
                    } else {
                        viewWindowManage.visibility = View.GONE
                        clWindowManageBottom1.visibility = View.GONE
                        clWindowManageBottom2.visibility = View.GONE
                        llWindowManageRight2.visibility = View.VISIBLE
                    }
                }
                // 1: commission adjusted; 3-6: product link dropped; others: no status
                when (item.msg_type) {
                    1 -> {
                        tvWindowManageStatus.visibility = View.VISIBLE
                        tvWindowManageStatus.text = "商品调佣"
                        tvWindowManageStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_window_manage_status1, 0, 0, 0
                        )
                    }

                    3, 4, 5, 6 -> {
                        tvWindowManageStatus.visibility = View.VISIBLE
                        tvWindowManageStatus.text = "商品掉链"
                        tvWindowManageStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_window_manage_status2, 0, 0, 0
                        )
                    }

                    else -> {
                        // Hiding the tag for other msg_type values, including 2, clears any tag
                        // left on a recycled view.
                        tvWindowManageStatus.visibility = View.GONE
                    }
                }

                // Listeners are replaced on every bind, so each lambda holds the item and position
                // of the current bind.
                clWindowManageContent.setOnClickListener {
                    dispatchItemClick(it, item)
                }
                ivWindowManageSelected.setOnClickListener {
                    dispatchSelectChange(it, position)
                }
                // Disable, invoke, then re-enable 500 ms later through the view's postDelayed.
                // Taps during that window are ignored, even when the callback is unset.
                tvWindowManageHighCommission.setOnClickListener { view ->
                    view.isClickable = false
                    onHighCommissionClick?.invoke(item)
                    view.postDelayed({ view.isClickable = true }, 500)
                }
                tvWindowManageTalkCommission.setOnClickListener { view ->
                    view.isClickable = false
                    // This callback takes no arguments, so the host gets no item for this tap.
                    onTalkCommissionClick?.invoke()
                    view.postDelayed({ view.isClickable = true }, 500)
                }
                tvWindowManageSimilarCommission.setOnClickListener { view ->
                    view.isClickable = false
                    onSimilarCommissionClick?.invoke(item)
                    view.postDelayed({ view.isClickable = true }, 500)
                }
                // Tapping the sales text opens the product by product_id rather than raising the
                // row click.
                tvWindowManageSales.setOnClickListener { view ->
                    view.isClickable = false
                    onProductClick?.invoke(item.product_id)
                    view.postDelayed({ view.isClickable = true }, 500)
                }
                // The four right-side buttons share one callback and differ only in the index they
                // pass.
                llWindowManageRight1.setOnClickListener { view ->
                    view.isClickable = false
                    onRightItemClick?.invoke(item, 0)
                    view.postDelayed({ view.isClickable = true }, 500)
                }
                llWindowManageRight2.setOnClickListener { view ->
                    view.isClickable = false
                    onRightItemClick?.invoke(item, 1)
                    view.postDelayed({ view.isClickable = true }, 500)
                }
                llWindowManageRight3.setOnClickListener { view ->
                    view.isClickable = false
                    onRightItemClick?.invoke(item, 2)
                    view.postDelayed({ view.isClickable = true }, 500)
                }
                llWindowManageRight4.setOnClickListener { view ->
                    view.isClickable = false
                    onRightItemClick?.invoke(item, 3)
                    view.postDelayed({ view.isClickable = true }, 500)
                }
                // The status tag stays clickable even while it is GONE, but a GONE view cannot
                // receive taps.
                tvWindowManageStatus.setOnClickListener { view ->
                    view.isClickable = false
                    onStatusClick?.invoke(item.snapshot_id)
                    view.postDelayed({ view.isClickable = true }, 500)
                }

            }
        }
    }

    /**
     * Forwards the tap to onItemClick. The view argument is not read.
     */
    private fun dispatchItemClick(view: View, item: MergeList) {
        onItemClick?.invoke(item)
    }

    /**
     * Forwards the position to onSelectChange without touching the item's selection state.
     */
    private fun dispatchSelectChange(view: View, position: Int) {
        onSelectChange?.invoke(position)
    }

    /**
     * The binding is inflated with attachToParent set to false, as RecyclerView requires, because
     * the RecyclerView attaches the root view itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemWindowManageBinding = ItemWindowManageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)


}
