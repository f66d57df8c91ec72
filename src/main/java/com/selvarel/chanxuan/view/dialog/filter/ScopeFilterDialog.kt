/*
 * A dialog offering a list of preset scope entries next to a free-form scope input, reporting the
 * result as an index and a value. Clicking a list entry clears the input, and typing non-empty
 * input clears the list selection, so selectedIndex of -1 means the input is the source. Confirm
 * sends the chosen list value or the text built from the input through scopeListener, and every
 * dismiss, including the one after confirm, then calls dismissListener.
 */
package com.selvarel.chanxuan.view.dialog.filter

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.selvarel.chanxuan.databinding.DialogScopeFilterBinding
import com.selvarel.chanxuan.module.order.adapter.ListAdapter
import com.selvarel.chanxuan.utils.setHeightAfterLayout
import com.selvarel.chanxuan.view.dialog.BaseTopDialog

class ScopeFilterDialog(context: Context) :
    BaseTopDialog<DialogScopeFilterBinding>(context, DialogScopeFilterBinding::inflate) {
    var scopeListener: ((Int, String) -> Unit)? = null
    var dismissListener: (() -> Unit)? = null
    private val adapter: ListAdapter by lazy {
        createAdapter()
    }

    /**
     * keys are the labels shown in the list and scopeValues the values reported, matched by index;
     * setScopeData appends to both, so a second call adds to the earlier entries.
     */
    private val keys = mutableListOf<String>()
    private val scopeValues = mutableListOf<String>()

    private var selectedIndex = -1

    private fun createAdapter(): ListAdapter {
        val adapter = ListAdapter()
        adapter.setOnItemClickListener { _, _, position ->
            adapter.setHighlightPosition(position)
        }
        return adapter
    }

    init {
        binding.rvFilter.adapter = adapter
        binding.scopeFilter.onScopeInputListener = {
            if (it.isNotEmpty()) {
                clearSelection()
            }
        }
        // A list click empties the input and records the clicked position as the selection.
        adapter.setOnItemClickListener { _, _, position ->
            binding.scopeFilter.clearInputs()
            selectedIndex = position
            adapter.updateSelectedPosition(position)
        }
        binding.tvFilterReset.setOnClickListener {
            binding.scopeFilter.clearInputs()
            clearSelection()
        }
        binding.tvFilterConfirm.setOnClickListener {
            // With no list entry chosen, buildScopeText returning null keeps the dialog open; an
            // empty result is still confirmed, as an empty string.
            if (selectedIndex == -1) {
                binding.scopeFilter.buildScopeText(typeName, true)?.apply {
                    /**
                     * 选中的是编辑框时
                     */
                    if (isEmpty()) {
                        scopeListener?.invoke(selectedIndex, "")
                    } else {
                        scopeListener?.invoke(selectedIndex, this)
                    }
                    dismiss()
                }
            } else {
                // Reports the value stored at that index, not the label shown.
                scopeListener?.invoke(selectedIndex, scopeValues[selectedIndex])
                dismiss()
            }
        }
    }

    /**
     * Selects the first entry whose value equals the argument and clears the input. With no match,
     * the list highlight is removed and, if the input is visible, the value is put into it.
     * Example: scopeValues ["0-10", "10-50"] with "10-50" selects index 1. Indexes come from
     * adapter.items but values from scopeValues, so both must have the same length.
     */
    fun selectValue(value: String) {
        selectedIndex = -1
        // return@loop leaves the labelled run block at the first match.
        run loop@{
            adapter.items.forEachIndexed { index, _ ->
                if (value == scopeValues[index]) {
                    selectedIndex = index
                    adapter.updateSelectedPosition(index)
                    binding.scopeFilter.clearInputs()
                    return@loop
                }
            }
        }
        if (selectedIndex == -1) {
            adapter.updateSelectedPosition(-1)
            if (binding.scopeFilter.isVisible) {
                binding.scopeFilter.setScopeData(value)
            }
        }
    }

    fun setScopeData(data: Map<String, String>) {
        for (entry in data.entries) {
            keys.add(entry.key)
            scopeValues.add(entry.value)
        }
        adapter.submitList(keys)
        adapter.updateSelectedPosition(-1)
        // Width matches the parent and height wraps content; only with more than five entries is
        // setHeightAfterLayout(5) applied to the list.
        val params = window?.attributes
        if (params != null) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        window?.attributes = params
        if (keys.size > 5) {
            binding.rvFilter.setHeightAfterLayout(5)
        }
    }

    override fun dismiss() {
        super.dismiss()
        dismissListener?.invoke()
    }

    /**
     * Passed to buildScopeText when confirming from the input.
     */
    var typeName = ""
    /**
     * Leaves the input untouched; i must be -1 or a valid index, since confirm reads
     * scopeValues[i].
     */
    fun selectIndex(i: Int) {
        selectedIndex = i
        adapter.updateSelectedPosition(i)
    }

    /**
     * With the input hidden, selectValue no longer copies unmatched values into it.
     */
    fun hideInput() {
        binding.scopeFilter.isVisible = false
    }

    fun clearSelection() {
        selectedIndex = -1
        adapter.updateSelectedPosition(-1)
    }

    fun setHintUnit(hintUnit: String) {
        binding.scopeFilter.setHintUnit(hintUnit)
    }

    fun setMaxInput(maxLength: Int) {
        binding.scopeFilter.setMaxInput(maxLength)
    }


}
