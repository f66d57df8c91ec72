/*
 * Lets the user pick one entry of a string map on a half-screen wheel that cannot be cancelled.
 * setOptions fills parallel key and value lists. The wheel shows the keys and tracks the scrolled
 * index, and confirm reports the key, value and index before dismissing.
 */
package com.selvarel.chanxuan.view.dialog

import android.content.Context
import android.view.WindowManager
import com.selvarel.chanxuan.databinding.DialogWheelBinding
import com.selvarel.chanxuan.utils.getScreenHeight
import com.selvarel.chanxuan.utils.setOnSingleClickListener
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter

/**
 * A Dialog with wheel view.
 * 1. setCyclic: 设置滚动循环
 * 2. setCurrentItem: 滚动到指定位置
 * 3. setOnItemSelectedListener: 得知换了哪一个位置
 */
class WheelDialog(context: Context) :
    BindingDialog<DialogWheelBinding>(context, DialogWheelBinding::inflate) {
    var onSelectedListener: ((key: String, value: String, index: Int) -> Unit)? = null
    private var selectedIndex = 0
    private val keys = mutableListOf<String>()
    private val values = mutableListOf<String>()

    init {
        setCancelable(false)
        window?.run {
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                // Half the screen height, e.g. 1200 px on a 2400 px screen.
                height = context.getScreenHeight() / 2
            }
        }
        binding.wheelView.apply {
            setCyclic(false)
            // The adapter is given the keys list itself, which setOptions later clears and
            // refills.
            setAdapter(ArrayWheelAdapter(keys))
            setOnItemSelectedListener { selectedIndex = it }
        }
        binding.cancelText.setOnSingleClickListener(500) { dismiss() }
        binding.confirmText.setOnSingleClickListener(500) {
            // setOptions must be called first: with empty lists, indexing by selectedIndex 0
            // throws.
            this.onSelectedListener?.invoke(keys[selectedIndex], values[selectedIndex], selectedIndex)
            dismiss()
        }
    }

    /**
     * Only scrolls the wheel; selectedIndex is not changed here.
     */
    fun resetPosition() = binding.wheelView.setCurrentItem(0)

    /**
     * Keys and values are index-aligned in map iteration order. The wheel and selectedIndex
     * return to the first item.
     */
    fun setOptions(optionMap: Map<String, String>) {
        keys.clear()
        values.clear()
        keys.addAll(optionMap.keys)
        values.addAll(optionMap.values)
        selectedIndex = 0
        binding.wheelView.setCurrentItem(0)
    }
}
