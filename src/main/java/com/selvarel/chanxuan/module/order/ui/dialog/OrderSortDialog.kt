/*
 * Shows a top-anchored dialog offering three sort choices. Tapping one reports its display label
 * and a type key through onSortSelected and dismisses the dialog. It then resets all three labels
 * to the default colour and paints the tapped one in the primary colour. The highlight therefore
 * stays when the same instance is shown again.
 */
package com.selvarel.chanxuan.module.order.ui.dialog

import android.content.Context
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.DialogOrderSortBinding
import com.selvarel.chanxuan.utils.getColorCompat
import com.selvarel.chanxuan.view.dialog.BaseTopDialog

class OrderSortDialog(context: Context) : BaseTopDialog<DialogOrderSortBinding>(context,
    DialogOrderSortBinding::inflate) {

    /**
     * Receives the label and its key, for example "订单数" with "orderCount" for the second option.
     */
    var onSortSelected:((name:String,type:String)->Unit)? = null

    init {
        with(binding){
            tvOrderSort1.setOnClickListener  {
                onSortSelected?.invoke("销售额","amount")
                // onReset must run before the recolouring, or its reset would undo the new
                // highlight.
                onReset()
                tvOrderSort1.setTextColor(context.getColorCompat(R.color.colorPrimary))
            }
            tvOrderSort2.setOnClickListener {
                onSortSelected?.invoke("订单数","orderCount")
                onReset()
                tvOrderSort2.setTextColor(context.getColorCompat(R.color.colorPrimary))
            }
            tvOrderSort3.setOnClickListener {
                onSortSelected?.invoke("预估佣金","commission")
                onReset()
                tvOrderSort3.setTextColor(context.getColorCompat(R.color.colorPrimary))
            }
        }
    }

    private fun onReset(){
        dismiss()
        binding.tvOrderSort1.setTextColor(context.getColorCompat(R.color.color_333333))
        binding.tvOrderSort2.setTextColor(context.getColorCompat(R.color.color_333333))
        binding.tvOrderSort3.setTextColor(context.getColorCompat(R.color.color_333333))
    }

    fun initData() {
    }
}
