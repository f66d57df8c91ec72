/*
 * Renders rows of name, value and change-ratio maps through BaseQuickAdapter. Each Map<String,
 * Any> supplies name, value and radio entries, which onBindViewHolder converts to two strings and
 * a float. The 实付金额 row is shown only while the stored is_show_amount flag is true. Every other
 * row shows its name, its value and a signed percentage colored by the sign of the ratio.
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
import com.selvarel.chanxuan.databinding.ItemOrderDataBinding
import com.selvarel.chanxuan.datastore.DataStoreHelper

import app.text.PriceFormatter

class OrderDataAdapter : BaseQuickAdapter<Map<String, Any>, OrderDataAdapter.VH>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: Map<String, Any>?) {

        holder.binding.apply {
            item?.let {
                // Each entry goes through toString, so a missing key gives the text null. For
                // radio, that text or any non-numeric value makes toFloat throw
                // NumberFormatException.
                val name = item["name"].toString()
                val value = item["value"].toString()
                val ratio = item["radio"].toString().toFloat()

                // The "实付金额" row is bound only when the is_show_amount flag is true. Otherwise
                // its texts are cleared and binding returns.
                if (name == "实付金额") {
                    // The flag is read from DataStoreHelper on every bind of this row, so a change
                    // shows up the next time the row is bound.
                    if (!DataStoreHelper.readBooleanData("is_show_amount")) {
                        orderDataName.text = ""
                        orderDataValue.text = ""
                        orderDataRatio.text = ""
                        // Because let is inline, this return leaves onBindViewHolder itself and
                        // skips the ratio formatting below.
                        return
                    }
                }

                orderDataName.text = name
                orderDataValue.text = value

                // Zero counts as a rise: ratio 0.0 gets the plus prefix and color_FF6D6D. A ratio
                // of -1.5 gets color_15B9B0 and no added plus.
                if (ratio >= 0.00f) {
                    orderDataRatio.setTextColor(ContextCompat.getColor(context, R.color.color_FF6D6D))
                    orderDataRatio.text = "+${PriceFormatter.formatRatio(ratio.toString())}%"
                } else {
                    orderDataRatio.setTextColor(ContextCompat.getColor(context, R.color.color_15B9B0))
                    orderDataRatio.text = "${PriceFormatter.formatRatio(ratio.toString())}%"
                }
            }
        }
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemOrderDataBinding = ItemOrderDataBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
