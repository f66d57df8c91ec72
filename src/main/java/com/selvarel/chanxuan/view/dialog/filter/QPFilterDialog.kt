/*
 * A bottom-sheet dialog fragment that builds one filter row per FilterValues entry and turns the
 * user's picks into a key-to-value map plus a list of chosen items. initData creates a
 * FilterOptionLayout, FilterInputOptionLayout or FilterSelectionLayout for optionType 0, 1 or 3,
 * the last opening a QPCalendarDialog for a date. On the first bind it records the rows' starting
 * choices; on later binds it first re-applies the remembered chosenItems to the filters'
 * sub-categories. Callers supply filters, mergeChosenItems and updateCalendar data, which initData
 * reads. Confirm re-reads every row and, only when all input rows validate, sets confirmed, calls
 * confirmListener and dismisses.
 */
package com.selvarel.chanxuan.view.dialog.filter

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.selvarel.chanxuan.R
import com.selvarel.base.ui.BaseDialogFragment
import com.selvarel.chanxuan.databinding.DialogFilterBinding
import com.selvarel.chanxuan.module.qiepian.ui.dialog.QPCalendarDialog
import com.selvarel.chanxuan.net.bean.FilterValues
import com.selvarel.chanxuan.utils.getScreenHeight

class QPFilterDialog : BaseDialogFragment<DialogFilterBinding>(DialogFilterBinding::inflate) {

    /**
     * Holds the first layout registered for each filter key; a later layout with the same key does
     * not replace it.
     */
    private val keyedLayouts = mutableMapOf<String, ViewGroup>()

    /**
     * Every layout goes into layouts, even when its key is already in keyedLayouts.
     */
    fun registerLayout(item: FilterValues, layout: ViewGroup) {
        layouts += layout
        if (!keyedLayouts.containsKey(item.key)) {
            keyedLayouts[item.key] = layout
        }
    }

    var filters: List<FilterValues> = mutableListOf()
    /**
     * Rows of the current binding in filter order; collectChosenData and resetAll walk them in
     * this order, so the first input row that fails validation is the one scrolled to.
     */
    private val layouts = mutableListOf<ViewGroup>()
    /**
     * The map handed to confirmListener, replaced as a whole on each successful collectChosenData.
     */
    private val chosenData = mutableMapOf<String, Any>()
    /**
     * Reassigned by mergeChosenItems and collectChosenData; on rebinds initData uses it to decide
     * which sub-categories are checked.
     */
    private var chosenItems = mutableListOf<FilterValues>()
    /**
     * Cleared by the first initData; from then on initData restores checks from chosenItems
     * instead of taking a first snapshot.
     */
    private var firstBind = true
    private val calendarData = mutableListOf<String>()
    /**
     * The date passed to the calendar as its starting selection; an empty string means no date.
     */
    private var selectedDate = ""

    /**
     * Set only by a successful confirm and never cleared in this class.
     */
    var confirmed = false

    var confirmListener: ((Map<String, Any>, List<FilterValues>) -> Unit)? = null

    /** 将外部传入的日历数据写入成员变量 */
    fun updateCalendar(calendarData: List<String>, selectedDate: String) {
        this.calendarData.clear()
        this.calendarData.addAll(calendarData)
        this.selectedDate = selectedDate
    }

    // 将外部传入的 chosenItems 合并到内部
    fun mergeChosenItems(data: List<FilterValues>) {
        // Checked entries are to be added and unchecked ones removed. For each newly checked entry
        // that is not multiple-select, any chosen entry with the same key is also removed, so a
        // single-select key keeps one value. Example: chosen {key a, value 1} plus checked
        // single-select {key a, value 2} leaves only value 2; with multiple-select both stay.
        val newChosenItems = mutableListOf<FilterValues>()
        val removeItems = mutableListOf<FilterValues>()
        data.forEach {
            if (it.checked) {
                newChosenItems.add(it)
            } else {
                removeItems.add(it)
            }
        }
        newChosenItems.forEach { selectedItem ->
            chosenItems.forEach {
                if (selectedItem.key == it.key && !selectedItem.isMultipleSelect) {
                    removeItems.add(it)
                }
            }
        }
        // Removal runs before adding, so a newly checked entry survives even if an equal one was
        // queued for removal; distinct then drops equal duplicates.
        chosenItems.removeAll(removeItems)
        chosenItems.addAll(newChosenItems)
        chosenItems = chosenItems.distinct().toMutableList()
    }

    override fun initView() {
        // Full width, pinned to the bottom, three quarters of screen height: on a 2400-pixel-tall
        // screen the dialog is 1800 pixels tall.
        dialog?.window?.let {
            it.setBackgroundDrawableResource(R.drawable.corner_16_white_shape)
            it.setWindowAnimations(R.style.bottomDialogAnim)
            val lp = it.attributes
            lp.gravity = Gravity.BOTTOM
            it.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                requireContext().getScreenHeight() * 3 / 4
            )
        }
    }

    override fun initData() {
        // On a rebind the old rows list is emptied, since rows are rebuilt below. Each
        // sub-category is unchecked and then rechecked against chosenItems by key: a date filter
        // (optionType 3) copies the chosen name and value and moves selectedDate to it, while
        // other types check only the sub-category whose value also matches. Without a restored
        // date, resetDate clears it.
        if (firstBind.not()) {
            layouts.clear()

            var hasReset = false
            filters.forEach { filter ->
                filter.sub_categories?.forEachIndexed { _, sub ->
                    sub.checked = false
                    chosenItems.forEach { selected ->
                        if (selected.key == sub.key) {
                            if (filter.optionType == 3) {
                                sub.checked = true
                                sub.name = selected.name
                                sub.value = selected.value
                                selectedDate = selected.value
                                hasReset = true
                            } else {
                                if (selected.value == sub.value) {
                                    sub.checked = true
                                }
                            }
                        }
                    }
                }
            }

            if (!hasReset) {
                resetDate()
            }
        }
        // An optionType other than 0, 1 or 3 creates no row.
        filters.forEachIndexed { _, filter ->
            when (filter.optionType) {
                0 -> {
                    FilterOptionLayout(requireContext()).apply {
                        setData(filter)
                        id = View.generateViewId()
                        registerLayout(filter, this)
                        this@QPFilterDialog.binding?.optionLayout?.addView(
                            this, LinearLayoutCompat.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        )
                    }
                }

                1 -> {
                    FilterInputOptionLayout(requireContext()).apply {
                        setData(filter)
                        id = View.generateViewId()
                        registerLayout(filter, this)
                        this@QPFilterDialog.binding?.optionLayout?.addView(
                            this, LinearLayoutCompat.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        )
                    }
                }

                3 -> {
                    // Throws when sub_categories is null or empty. dateItem is a new object built
                    // from the first sub-category, so later edits to dateItem leave that
                    // sub-category unchanged.
                    val firstSub = filter.sub_categories!![0]
                    dateItem = FilterValues(
                        firstSub.key,
                        firstSub.name,
                        null,
                        firstSub.value,
                        firstSub.checked,
                        3
                    )
                    FilterSelectionLayout(requireContext()).apply {
                        setData(filter)
                        id = View.generateViewId()
                        // Tapping the date row opens the calendar with the current calendarData
                        // and selectedDate. A picked date updates selectedDate and dateItem, where
                        // an empty date shows the prompt text, then goes to the row's
                        // setChosenItem; the calendar's confirm calls the row's resetFilters.
                        itemSelectedListener = {
                            val calendarDialog = QPCalendarDialog()
                            calendarDialog.initDates(calendarData, selectedDate)
                            calendarDialog.onConfirm = {
                                resetFilters()
                            }
                            calendarDialog.onDateSelected = {
                                dateItem?.let { dateOption ->
                                    selectedDate = it
                                    dateOption.name = it.ifEmpty { "请选择讲解日期" }
                                    dateOption.value = it
                                    setChosenItem(dateOption)
                                }
                            }
                            calendarDialog.show(childFragmentManager, QPFilterDialog::class.java.name)
                        }
                        registerLayout(filter, this)
                        this@QPFilterDialog.binding?.optionLayout?.addView(
                            this, LinearLayoutCompat.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        )
                    }
                }
            }
        }

        // 首次绑定时收集已选数据
        if (firstBind) {
            // The Boolean result is ignored here, so an unfilled input row leaves chosenData and
            // chosenItems as they were and only scrolls.
            firstBind = false
            collectChosenData()
        }
    }

    override fun initObserver() {
    }

    /**
     * Clears the date and asks each row to reset. The reset button passes false, so the stored
     * choices change only when confirm collects again.
     */
    fun resetAll(reCollectChosenData: Boolean = false) {
        resetDate()
        layouts.forEach {
            when (it) {
                is FilterOptionLayout -> it.reset()
                is FilterInputOptionLayout -> it.clearChosen()
                is FilterSelectionLayout -> it.resetFilters()
            }
        }
        if (reCollectChosenData) {
            collectChosenData()
        }
    }

    private fun resetDate() {
        selectedDate = ""
        dateItem?.name = "请选择讲解日期"
        dateItem?.value = ""
    }

    /**
     * The date entry of the most recently built date row; null until a filter with optionType 3 is
     * bound.
     */
    private var dateItem: FilterValues? = null

    /**
     * 遍历所有 layout 实时读取输入框值和选中状态，重建 chosenData 和 chosenItems。
     * @return true=收集成功, false=某个 layout 校验失败
     */
    private fun collectChosenData(): Boolean {
        // Results are built in temporary collections, so a failing input row leaves the previous
        // chosenData and chosenItems untouched. With putAll, a later row overwrites an earlier
        // row's value for the same key.
        val newData = mutableMapOf<String, Any>()
        val newItems = mutableListOf<FilterValues>()
        for (child in layouts) {
            when (child) {
                is FilterOptionLayout -> {
                    newData.putAll(child.chosenData)
                    newItems.addAll(child.getChosenItem())
                }

                is FilterInputOptionLayout -> {
                    val inputData = child.collectChosenData()
                    if (inputData == null) {
                        // 输入未填写，滚动到该 layout 并返回 false
                        binding?.scrollView?.post {
                            binding?.scrollView?.scrollTo(0, child.top)
                        }
                        return false
                    }
                    newData.putAll(inputData)
                    newItems.addAll(child.collectChosenItems())
                }

                is FilterSelectionLayout -> {
                    newData.putAll(child.getChosenData())
                    newItems.addAll(child.getChosenItem())
                }
            }
        }
        chosenData.clear()
        chosenData.putAll(newData)
        chosenItems = newItems
        return true
    }

    override fun initAction() {
        binding?.let {
            // Closing dismisses without calling confirmListener, so confirmed keeps its value.
            it.closeImage.setOnClickListener {
                dismiss()
            }
            it.resetButton.setOnClickListener {
                resetAll()
            }
            it.confirmButton.setOnClickListener {
                if (collectChosenData()) {
                    confirmed = true
                    confirmListener?.invoke(chosenData, chosenItems)
                    dismiss()
                }
            }
        }
    }
}
