/*
 * Shows a list of CosRatioDetail rows through BaseQuickAdapter. onCreateViewHolder builds a VH
 * whose default binding argument inflates the row. onBindViewHolder then stripes the row by
 * position and writes the nickname. It also writes a commission percentage whose label and color
 * depend on is_jx_product, and the payment time reformatted through DateUtils. A null item skips
 * binding and leaves the recycled row as it was.
 */
package com.selvarel.chanxuan.module.order.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.base.utils.DateUtils
import com.selvarel.chanxuan.databinding.ItemOrderCommissionBinding
import com.selvarel.chanxuan.net.response.CosRatioDetail

class OrderCommissionAdapter : BaseQuickAdapter<CosRatioDetail, OrderCommissionAdapter.VH>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: CosRatioDetail?
    ) {
        holder.binding.apply {
            item?.let {
                // Positions 0, 2 and 4 are white, and 1, 3 and 5 use color_F9F9F9. Both branches
                // set a color, so a recycled row never keeps the other stripe.
                if (position % 2 == 0) {
                    llOrderCommission.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                } else {
                    llOrderCommission.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_F9F9F9
                        )
                    )
                }
                tvOrderCommissionName.text = item.nickname
                // is_jx_product selects both the label prefix and the text color, color_333333
                // versus color_666666. Both are always set together so a recycled row cannot mix
                // them.
                if (item.is_jx_product) {
                    // cos_ratio is divided by 100 before display, so a stored 2000 prints as 20
                    // followed by the percent sign.
                    tvOrderCommissionRadio.text = "蝉选高佣${item.cos_ratio / 100}%"
                    tvOrderCommissionRadio.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_333333
                        )
                    )
                } else {
                    tvOrderCommissionRadio.text = "佣金比例${item.cos_ratio / 100}%"
                    tvOrderCommissionRadio.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_666666
                        )
                    )
                }
                // The time string and two pattern strings are handed to DateUtils.reformatDate,
                // and its result is shown as is.
                tvOrderCommissionTime.text = DateUtils.reformatDate(
                    item.pay_success_time_str,
                    "yyyy/MM/dd HH:mm",
                    "yyyy-MM-dd HH:mm:ss"
                )
            }
        }
    }

    /**
     * The binding parameter defaults to an inflation against parent without attaching, so
     * VH(parent) alone is enough and the row root becomes itemView.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemOrderCommissionBinding = ItemOrderCommissionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
