/*
 * Binds rows for switching between authorised accounts, outlining the row whose access_id equals
 * selectedAccessId in the primary colour. Each row shows info's avatar, nickname and dy_id. Below
 * that it shows either a clickable expired-authorisation line for type 3, which calls
 * authorizeCallback, or a count line built from can_improve_product_count. Assigning
 * selectedAccessId rebinds every row through notifyDataSetChanged. Row taps go through
 * DebouncedClickListener, which hands the bound item to itemClickCallback and clears the row's
 * clickability for 500 ms.
 */
package com.selvarel.chanxuan.module.mine.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ItemAccountSwitchBinding
import com.selvarel.chanxuan.net.response.AuthAccountResponse
import com.selvarel.chanxuan.utils.dpToPx
import com.noober.background.drawable.DrawableCreator
import com.selvarel.chanxuan.utils.glide.loadHead
import app.text.SpanUtils

class AccountSwitchAdapter : BaseQuickAdapter<AuthAccountResponse, AccountSwitchAdapter.VH>() {

    var authorizeCallback: (() -> Unit)? = null

    /**
     * Receives the tapped row's item; nothing in this adapter assigns selectedAccessId, so the
     * host has to set it to move the highlight.
     */
    var itemClickCallback: ((account: AuthAccountResponse) -> Unit)? = null

    /**
     * Stays -1 until the host assigns a value; any assignment, even of the same value, rebinds the
     * whole list so the old and new highlighted rows both redraw.
     */
    var selectedAccessId: Int = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class VH(parent: ViewGroup, val binding: ItemAccountSwitchBinding = ItemAccountSwitchBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: AuthAccountResponse?) {
        holder.binding.apply {
            item?.let {
                // The background is set on every bind; with null info the avatar falls back to the
                // default and name and id are cleared, so a recycled holder keeps none of its values.
                    if (selectedAccessId == it.access_id) {
                        // Each bind builds a new drawable; the two branches share the 4 dp corners
                        // and stroke width and differ only in stroke and fill colour.
                        layout.background = DrawableCreator.Builder()
                            .setCornersRadius(context.dpToPx(4f))
                            .setStrokeWidth(1f)
                            .setStrokeColor(ContextCompat.getColor(context, R.color.colorPrimary))
                            .setSolidColor(ContextCompat.getColor(context, R.color.color_FFF0EC))
                            .build()
                    } else {
                        layout.background = DrawableCreator.Builder()
                            .setCornersRadius(context.dpToPx(4f))
                            .setStrokeWidth(1f)
                            .setStrokeColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_divider
                                )
                            )
                            .setSolidColor(ContextCompat.getColor(context, R.color.white))
                            .build()
                    }

                it.info?.let { info ->
                    avatar.loadHead(info.avatar_medium, true)
                    name.text = info.nickname
                    id.text = "抖音号：${info.dy_id}"
                } ?: run {
                    avatar.loadHead(null, true)
                    name.text = ""
                    id.text = ""
                }

                // Type is read from the top-level field here, whereas AccountAuthListAdapter reads
                // info?.type.
                if (it.type == 3) {
                    countText.isVisible = false
                    reload.isVisible = true

                    // The clickable span starts at index 5, after the comma; the next line's
                    // movement method makes it respond to taps.
                    reload.text = SpanUtils.clickSpan(
                        "授权过期，点击授权", IntRange(5, 9), ContextCompat.getColor(
                            context,
                            R.color.colorPrimary
                        ),
                        false
                    ) {
                        authorizeCallback?.invoke()
                    }
                    reload.movementMethod = LinkMovementMethod.getInstance()
                } else {
                    // Zero shows the count view and a fixed message in the primary colour; any
                    // other value hides count and builds a sentence with the number highlighted.
                    if (it.can_improve_product_count == 0) {
                        count.isVisible = true
                        countText.text = "商品均是最高佣"
                        countText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                    } else {
                        count.isGone = true
                        countText.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.color_999999
                            )
                        )

                        // The number follows two leading characters, so the range starts at index
                        // 2 and grows by its digit count: for 15 the range is 2 to 4.
                        val start: Int = 2
                        val end: Int = start + it.can_improve_product_count.toString().length
                        val range = IntRange(start, end)
                        // Colour the product count, then apply the text style to the same range
                        countText.text = SpanUtils.styleSpan(
                            SpanUtils.colorSpan(
                                "共 ${it.can_improve_product_count} 款商品可换高佣",
                                range,
                                ContextCompat.getColor(context, R.color.color_333333)
                            ),
                            range,
                            1
                        )

                    }
                    // Both non-expired branches end with countText shown and reload gone, undoing
                    // the type 3 state on a recycled holder.
                    countText.isVisible = true
                    reload.isGone = true
                }

                // A new listener is created on each bind and captures the current item, so a
                // recycled row reports the account it now shows.
                layout.setOnClickListener(DebouncedClickListener(layout, 500,this@AccountSwitchAdapter, it))
            }
        }
    }

    /**
     * Disables the view passed to its constructor rather than onClick's v argument; here both are
     * the row layout.
     */
    class DebouncedClickListener(
        val view: View,
        val delayMillis: Long,
        val adapter: AccountSwitchAdapter,
        val item: AuthAccountResponse
    ) : View.OnClickListener {

        class ReEnableClickRunnable(val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }

        override fun onClick(v: View) {
            view.isClickable = false // 禁用当前View
            // A null callback still leaves the row unclickable for the delay.
            adapter.itemClickCallback?.invoke(item)
            view.postDelayed(ReEnableClickRunnable(view), delayMillis) // 延时后重新启用
        }
    }
}
