/*
 * Shows a bottom-end dialog of filter rows and reports the user's choices. renderFilters turns
 * each FilterValues into an option or input row, recording it in a render-ordered list and in a
 * per-key map. Confirming walks the rows through collectChosenValues into the shared chosenData
 * map and chosenItems list, then hands both to onConfirmListener. Dismissing without confirming
 * pushes the last committed chosenItems back into the rows. applyChecked merges selections from
 * outside into chosenItems and refreshes the rows the same way.
 */
package com.selvarel.chanxuan.view.dialog.filter

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.selvarel.chanxuan.databinding.DialogFilterBinding
import com.selvarel.chanxuan.net.bean.FilterValues
import com.selvarel.chanxuan.utils.getScreenHeight
import com.selvarel.chanxuan.view.dialog.BindingDialog

class FilterDialog(context: Context) :
    BindingDialog<DialogFilterBinding>(context, DialogFilterBinding::inflate) {
    /**
     * Keeps only the first layout registered for each key, so the syncing in dismiss and
     * applyChecked reaches one row per key.
     */
    private val groupsByKey = mutableMapOf<String, ViewGroup>()
    private var filterValues: MutableList<FilterValues> = mutableListOf()
    /**
     * Every rendered row in display order; collection and reset walk this list.
     */
    private var optionLayouts: MutableList<ViewGroup> = mutableListOf()
    private var chosenData: MutableMap<String, Any> = mutableMapOf()
    private var chosenItems: MutableList<FilterValues> = mutableListOf()
    var onConfirmListener: ((MutableMap<String, Any>, MutableList<FilterValues>) -> Unit)? = null

    /**
     * Set just before a confirm dismisses, so dismiss skips restoring the rows; dismiss then
     * clears it again.
     */
    private var confirmed = false

    init {
        setupButtons()
        window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            // Height is two thirds of the screen in integer pixels, e.g. a 1800 px screen gives
            // 1800 * 2 / 3 = 1200.
            height = context.getScreenHeight() * 2 / 3
            gravity = Gravity.END or Gravity.BOTTOM
        }
    }

    private fun registerLayout(filter: FilterValues, layout: ViewGroup) {
        optionLayouts.add(layout)
        groupsByKey.getOrPut(filter.key) { layout }
    }

    override fun dismiss() {
        super.dismiss()
        if (confirmed) {
            confirmed = false
        } else {
            groupsByKey.values.forEach { group ->
                when (group) {
                    is FilterOptionLayout -> group.setChosenItem(chosenItems)
                    is FilterInputOptionLayout -> group.setChosenItem(chosenItems)
                }
            }
        }
    }

    private fun setupButtons() {
        binding.closeImage.setOnClickListener { dismiss() }
        binding.resetButton.setOnClickListener { reset() }
        binding.confirmButton.setOnClickListener {
            // On invalid input nothing is reported and the dialog stays open.
            val result = collectChosenValues()
            if (result) {
                confirmed = true
                onConfirmListener?.invoke(chosenData, chosenItems)
                dismiss()
            }
        }
    }

    fun isFilterEmpty(): Boolean = filterValues.size == 0

    fun reset(showToast: Boolean = false) {
        val data = mutableMapOf<String, Any>()
        // Blanks every key already in chosenData to an empty string while keeping the keys; when
        // showToast is true, the recollect below replaces them with the rows' cleared values.
        chosenData.forEach { (k, v) ->
            data[k] = ""
        }
        chosenData.putAll(data)
        optionLayouts.forEach { group ->
            when (group) {
                is FilterOptionLayout -> group.reset()
                is FilterInputOptionLayout -> group.clearChosen()
            }
        }
        if (showToast) collectChosenValues()
    }

    /**
     * Rebuilds chosenData and chosenItems from every layout in order. It returns false, putting
     * both back to their previous contents, at the first FilterInputOptionLayout whose
     * collectChosenData is null.
     */
    private fun collectChosenValues(): Boolean {
        // Copies taken before clearing, so a failed input row can restore the previous state.
        val lastData = chosenData.toMutableMap()
        val lastItems = chosenItems.toMutableList()
        chosenData.clear()
        chosenItems.clear()
        optionLayouts.forEach { group ->
            when (group) {
                is FilterOptionLayout -> {
                    chosenData.putAll(group.chosenData)
                    chosenItems.addAll(group.getChosenItem())
                }

                is FilterInputOptionLayout -> {
                    val data = group.collectChosenData()
                    // Invalid input: scroll to the offending layout and abort
                    if (data == null) {
                        // group.top is the row's offset inside its parent; posting defers the
                        // scroll to the view's message queue.
                        binding.scrollView.post { binding.scrollView.scrollTo(0, group.top) }
                        chosenData.clear()
                        chosenData.putAll(lastData)
                        chosenItems.clear()
                        chosenItems.addAll(lastItems)
                        return false
                    } else {
                        chosenData.putAll(data)
                        chosenItems.addAll(group.collectChosenItems())
                    }
                }
            }
        }
        return true
    }

    fun applyChecked(data: MutableList<FilterValues>): Boolean {
        val check = mutableListOf<FilterValues>()
        val uncheck = mutableListOf<FilterValues>()
        data.forEach { item ->
            if (item.checked) check.add(item) else uncheck.add(item)
        }

        // For a single-select checked item, any chosen item with the same key is queued for
        // removal, so a chosen sort=A is replaced by an incoming checked sort=B.
        check.forEach { item ->
            chosenItems.forEach { chosen ->
                if (item.key == chosen.key && !item.isMultipleSelect) {
                    uncheck.add(chosen)
                }
            }
        }

        chosenItems.removeAll(uncheck)
        chosenItems.addAll(check)
        // Duplicates by equality are dropped and chosenItems becomes a new list; chosenData is not
        // touched here.
        chosenItems = chosenItems.distinct().toMutableList()
        groupsByKey.values.forEach { group ->
            when (group) {
                is FilterOptionLayout -> group.setChosenItem(chosenItems)
                is FilterInputOptionLayout -> group.setChosenItem(chosenItems)
            }
        }
        // The result is false on every call.
        return false
    }

    fun renderFilters(filterValues: MutableList<FilterValues>) {
        this.filterValues = filterValues
        filterValues.forEachIndexed { _, filterValue ->
            val layout = when(filterValue.optionType){
                1->{
                    FilterInputOptionLayout(context).apply {
                        setData(filterValue)
                        id = View.generateViewId()
                        registerLayout(filterValue, this)
                    }
                }
                0->{
                    FilterOptionLayout(context).apply {
                        setData(filterValue)
                        id = View.generateViewId()
                        registerLayout(filterValue, this)
                    }
                }
                else->null
            }
            layout?.let {
                // Rows are appended and earlier rows are not removed, so each call adds to what is
                // shown.
                binding.optionLayout.addView(it, LinearLayoutCompat.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ))
            }
        }
    }
}
