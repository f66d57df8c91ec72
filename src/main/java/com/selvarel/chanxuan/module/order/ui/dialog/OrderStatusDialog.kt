/*
 * Shows a bottom sheet listing four fixed order statuses. Row taps only move the adapter's
 * highlight. Confirm asks the adapter to update its selected position, then reports that position
 * and its label through onStatusSelected. The close icon clears the highlight and reports nothing.
 */
package com.selvarel.chanxuan.module.order.ui.dialog

import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvarel.chanxuan.R
import com.selvarel.base.ui.BaseDialogFragment
import com.selvarel.chanxuan.databinding.DialogOrderStatusBinding
import com.selvarel.chanxuan.module.order.adapter.ListAdapter
import com.selvarel.chanxuan.utils.getScreenHeight

class OrderStatusDialog : BaseDialogFragment<DialogOrderStatusBinding>(DialogOrderStatusBinding::inflate) {

    /**
     * position is the index into the list submitted in initData, for example 1 with "订单已支付".
     */
    var onStatusSelected:((position:Int,name:String)->Unit)? = null

    private val adapter by lazy {
        ListAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                setHighlightPosition(position)
            }
        }
    }
    override fun initData() {
        // The order of these labels defines the positions passed to onStatusSelected.
        adapter.submitList(listOf("全部状态","订单已支付","订单退款/退货","已结算"))
    }

    override fun initObserver() {
    }

    override fun initAction() {
        binding?.apply {
            ivOrderStatusClose.setOnClickListener {
                adapter.clearHighlight()
                dismiss()
            }
        }
        binding?.tvAccountAuthConfirm?.setOnClickListener {
            adapter.updateSelectedPosition()
            val selectedPosition = adapter.getSelectedPosition()
            // The result of getItem is asserted non-null, so the selected position must index one
            // of the four labels.
            onStatusSelected?.invoke(selectedPosition,adapter.getItem(selectedPosition)!!)
            dismiss()
        }
    }

    override fun initView() {
        binding?.apply {
            rvOrderStatus.layoutManager = LinearLayoutManager(requireContext())
            rvOrderStatus.adapter = adapter
        }
        // 设置外部点击不取消对话框
        setCancelable(false)
        // 设置底部弹出且具有动画效果
        dialog?.window?.let { window ->
            window.setBackgroundDrawableResource(R.drawable.corner_12_white_shape)
            window.setWindowAnimations(R.style.bottomDialogAnim) // 底部弹出动画
            val layoutParams = window.attributes
            layoutParams.gravity = Gravity.BOTTOM // 设置弹出位置底部
            // The height is three fifths of the screen; integer math multiplies first, so 2000 px
            // gives 1200 px.
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                getScreenHeight(window.context)*3/5
            )
        }
    }

}
