/*
 * Bottom-anchored filter sheet whose controls are built from a list of FilterValues. optionType 0
 * adds a FilterOptionLayout and 1 adds a FilterInputOptionLayout; each is tracked in filterViews
 * and, first per key, in viewsByKey. Confirm gathers every control's values into chosenData and
 * chosenItems and hands both to submitCallback. Closing any other way rolls the keyed option and
 * input-option controls back to the last chosenItems. updateChosen lets outside code change the
 * selection, and populateFilters must run before showing, otherwise no controls exist and
 * isFilterEmpty reports true.
 */
package com.selvarel.chanxuan.module.home.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.LinearLayoutCompat.LayoutParams
import com.selvarel.chanxuan.databinding.DialogFilterPalletBinding
import com.selvarel.chanxuan.net.bean.FilterValues
import com.selvarel.chanxuan.utils.dpToPx
import com.selvarel.chanxuan.utils.getScreenHeight
import com.selvarel.chanxuan.view.dialog.BindingDialog
import com.selvarel.chanxuan.view.dialog.filter.FilterEditLayout
import com.selvarel.chanxuan.view.dialog.filter.FilterInputOptionLayout
import com.selvarel.chanxuan.view.dialog.filter.FilterOptionLayout

class FilterPalletDialog(context: Context) :
    BindingDialog<DialogFilterPalletBinding>(context, DialogFilterPalletBinding::inflate) {
    /**
     * Receives the dialog's own chosenData map and chosenItems list, not copies, so the next
     * collectSelections clears and refills the same objects the receiver holds.
     */
    var submitCallback: ((MutableMap<String, Any?>, MutableList<FilterValues>) -> Unit)? =
        null // 当确认筛选时

    private var filterValues: MutableList<FilterValues> = mutableListOf()// 筛选项
    private var filterViews: MutableList<ViewGroup> = mutableListOf()//筛选框图 控件
    private var chosenData: MutableMap<String, Any?> = mutableMapOf()//当前筛选项的值
    private var chosenItems: MutableList<FilterValues> = mutableListOf()
    /**
     * Set by confirm just before dismiss so that dismiss skips the rollback; dismiss clears it
     * again.
     */
    private var submitted = false
    private var viewsByKey = mutableMapOf<String, ViewGroup>()

    init {
        bindButtons()
        window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            // Multiplied before dividing so the integer result is closer to four fifths, e.g. a
            // 2000 px screen gives 1600 px.
            height = 4 * getScreenHeight(context) / 5
            gravity = Gravity.BOTTOM or Gravity.END
        }
    }

    private fun registerLayout(values: FilterValues, view: ViewGroup) {
        filterViews.add(view)
        // Keeps the first view registered for a key; later views with the same key are still
        // collected through filterViews but are not restored by dismiss or updateChosen.
        viewsByKey[values.key] = viewsByKey[values.key] ?: view
    }

    private fun bindButtons() {
        with(binding) {
            closeImage.setOnClickListener { onCancelClick(it) }
            resetButton.setOnClickListener { onResetClick(it) }
            confirmButton.setOnClickListener { onConfirmClick(it) }
        }
    }

    private fun onResetClick(view: View) {
        resetSelections()
    }

    private fun onConfirmClick(view: View) {
        if (collectSelections()) {
            submitted = true
            submitCallback?.invoke(chosenData, chosenItems)
            dismiss()
        }
    }

    /**
     * Rebuilds chosenData and chosenItems from every control. Returns false as soon as an
     * input-option layout yields null, which blocks confirm and puts both collections back to
     * their previous contents.
     */
    private fun collectSelections(): Boolean {
        val lastData = chosenData.toMutableMap()
        val lastItems = chosenItems.toMutableList()
        chosenData.clear()
        chosenItems.clear()
        filterViews.forEach {
            when (it) {
                is FilterOptionLayout -> {
                    chosenData.putAll(it.chosenData)
                    chosenItems.addAll(it.getChosenItem())
                }

                is FilterEditLayout -> {
                    chosenData.putAll(it.getChosenData())
                    chosenItems.add(it.getChosenItem())
                }

                is FilterInputOptionLayout -> {
                    (it.collectChosenData() ?: run {
                        chosenData.clear()
                        chosenData.putAll(lastData)
                        chosenItems.clear()
                        chosenItems.addAll(lastItems)
                        return false
                    }).let { data ->
                        chosenData.putAll(data)
                        chosenItems.addAll(it.collectChosenItems())
                    }
                }
            }
        }

        // These three summary entries are built from whatever the controls put under these keys,
        // and a value of "-" adds none; e.g. a volume of "100" appends a volume entry carrying
        // "100".
        if (chosenData["volume"] != "-")
            chosenItems.add(
                FilterValues(
                    "volume",
                    "7日销量",
                    null,
                    chosenData["volume"].toString()
                )
            )
        if (chosenData["day_order_rate"] != "-")
            chosenItems.add(
                FilterValues(
                    "day_order_rate",
                    "出单率",
                    null,
                    chosenData["day_order_rate"].toString()
                )
            )
        if (chosenData["pv_count"] != "-")
            chosenItems.add(
                FilterValues(
                    "pv_count",
                    "7日浏览量",
                    null,
                    chosenData["pv_count"].toString()
                )
            )
        return true
    }

    override fun dismiss() {
        super.dismiss()
        // After a confirm the controls already match chosenItems, so only the flag is reset;
        // otherwise unconfirmed edits are undone by pushing the last confirmed chosenItems back
        // into each keyed control.
        if (submitted) {
            submitted = false
        } else {
            viewsByKey.values.forEach {
                when (it) {
                    is FilterOptionLayout -> (it.setChosenItemIgnoringSort(chosenItems))
                    is FilterInputOptionLayout -> (it.setChosenItem(chosenItems))
                }
            }
        }
    }


    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * 重置筛选
     */
    fun resetSelections() {
        // Only chosenData is cleared; chosenItems keeps the last confirmed items, so closing
        // without confirming after a reset brings the old choices back through dismiss.
        chosenData.clear()
        filterViews.forEach {
            when (it) {
                is FilterOptionLayout -> {
                    it.reset()
                }

                is FilterEditLayout -> {
                    it.clearInput()
                }

                is FilterInputOptionLayout -> {
                    it.clearChosen()
                }
            }
        }
    }

    /**
     * 从外部更新筛选项
     */
    fun updateChosen(data: MutableList<FilterValues>): Boolean {
        // Splits the incoming items by their checked flag: unchecked ones are removed from
        // chosenItems and checked ones appended.
        val trueList = mutableListOf<FilterValues>()
        val falseList = mutableListOf<FilterValues>()
        data.forEach {
            if (it.checked)
                trueList.add(it)
            else falseList.add(it)
        }
        chosenItems.removeAll(falseList)
        chosenItems.addAll(trueList)
        // toSet drops duplicates while keeping first-seen order, and the result is a new list, so
        // a list earlier passed to submitCallback no longer tracks chosenItems.
        chosenItems = chosenItems.toSet().toMutableList()
        viewsByKey.values.forEach {
            when (it) {
                is FilterOptionLayout ->
                    it.setChosenItemIgnoringSort(chosenItems)

                is FilterInputOptionLayout -> {
                    it.setChosenItem(chosenItems)
                }
            }
        }
        return false
    }

    /**
     * 通过数组确定筛选项
     */
    fun populateFilters(filterValues: MutableList<FilterValues>) {
        // Keeps a reference to the caller's list; controls are only appended, so a second call
        // adds a second set beside the first.
        this.filterValues = filterValues
        filterValues.forEachIndexed { index, values ->
            when (values.optionType) {
                0 -> {// 单选多选
                    val optionLayout = FilterOptionLayout(context).apply {
                        setData(values)
                        id = View.generateViewId()
                    }
                    registerLayout(values, optionLayout)
                    binding.optionLayout.addView(
                        optionLayout, LayoutParams(
                            LayoutParams.MATCH_PARENT,
                            LayoutParams.WRAP_CONTENT
                        ).also {
                            applyTopMargin(it, values, index)
                        })
                }

                1 -> {//输入框
                    val optionLayout = FilterInputOptionLayout(context).apply {
                        setData(values)
                        id = View.generateViewId()
                    }
                    registerLayout(values, optionLayout)
                    binding.optionLayout.addView(
                        optionLayout, LayoutParams(
                            LayoutParams.MATCH_PARENT,
                            LayoutParams.WRAP_CONTENT
                        ).also {
                            applyTopMargin(it, values, index)
                        })
                }
            }
        }
    }

    fun applyTopMargin(params: LayoutParams, values: FilterValues, index: Int) {
        // Adds a 16 dp gap where an entry with index 0 follows other entries; e.g. list position 3
        // with values.index 0 gets the margin, while position 0 never does.
        if (values.index == 0 && index != 0) {
            params.topMargin = context.dpToPx(16f)
        }
    }

    /**
     * Reports on the list passed to populateFilters, not on whether anything is selected.
     */
    fun isFilterEmpty(): Boolean {
        return filterValues.isEmpty()
    }

}
