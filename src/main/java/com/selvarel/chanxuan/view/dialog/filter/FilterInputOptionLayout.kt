/*
 * Builds one filter section from a FilterValues: an optional divider, a bold group title, a name
 * label, an expand toggle, a ScopeLayout text input and a grid of option chips, each stacked with
 * RelativeLayout rules. setData creates and places all of these and sets currentData, so the
 * restore methods do nothing and collectChosenData returns null until it has run. For type 0 the
 * input and the chips exclude each other: non-empty typing clears the chips, a chip click clears
 * the input, and both then fire updateListener. The user's choice is read out as a key-value map
 * or as a list of FilterValues, and can be written back from either form.
 */
package com.selvarel.chanxuan.view.dialog.filter

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.net.bean.FilterValues
import com.selvarel.chanxuan.utils.dpToPx
import com.selvarel.chanxuan.utils.dpToPxFloat
import com.selvarel.chanxuan.utils.getColorCompat
import com.selvarel.chanxuan.view.GridSpaceItemDecoration
import com.selvarel.chanxuan.view.dialog.filter.adapter.FilterOptionAdapter

class FilterInputOptionLayout : RelativeLayout {

    constructor(context: Context) : this(context, null)

    /**
     * Only creates the child objects; none is added to the layout until setData. bindListeners
     * must come after the three lateinit assignments, since it reads scopeLayout and adapter.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        scopeLayout = ScopeLayout(context)
        recyclerView = RecyclerView(context).apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            // With no item animator, adding or removing the collapsed options on expand and
            // collapse takes effect without animation.
            itemAnimator = null
            // Keeps the grid out of nested scrolling, so a scrolling parent handles the gestures.
            isNestedScrollingEnabled = false
        }
        adapter = FilterOptionAdapter()

        bindListeners()
    }

    private lateinit var scopeLayout: ScopeLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: FilterOptionAdapter

    private var dividerView: View? = null
    private var layeredTitleView: TextView? = null
    private var nameView: TextView? = null
    private var expandView: TextView? = null

    /**
     * True while collapsedItems are appended to the adapter; only onExpandClick flips it.
     */
    private var expanded = false
    private var currentData: FilterValues? = null
    var updateListener: (() -> Unit)? = null

    /**
     * Options past the sixth, removed from sub_categories in setData and shown only while
     * expanded.
     */
    private var collapsedItems = arrayListOf<FilterValues>()
    /**
     * Reused by collectChosenData: it is cleared on each call, so a map returned earlier changes
     * as well.
     */
    private var chosenData: MutableMap<String, Any> = mutableMapOf()

    fun bindListeners() {
        scopeLayout.onScopeInputListener = { onScopeInput(it) }
        adapter.setOnOptionClickListener { i, item -> onOptionChanged(i = i, item = item) }
    }

    /**
     * Empty input leaves the chip selection alone; updateListener fires on every input change,
     * whatever the type.
     */
    private fun onScopeInput(it: String) {
        if (currentData?.type == 0 && it.isNotEmpty()) {
            adapter.resetSelection()
        }
        updateListener?.invoke()
    }

    private fun onOptionChanged(i: Int, item: FilterValues) {
        if (currentData?.type == 0) {
            scopeLayout.clearInputs()
        }
        updateListener?.invoke()
    }

    /**
     * Collapsing removes collapsedItems from the adapter and expanding appends them at the end, so
     * the hidden options always follow the first six.
     */
    private fun onExpandClick(v: View) {
        if (expanded) {
            expandView?.setText(R.string.expand)
            expandView?.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_arrow_down_black_small,
                0
            )
            adapter.removeItems(collapsedItems)
        } else {
            expandView?.setText(R.string.put_away)
            expandView?.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_arrow_up_black_small,
                0
            )
            adapter.addAll(collapsedItems)
        }
        expanded = !expanded
    }

    fun clearChosen() {
        scopeLayout.clearInputs()
        adapter.resetSelection()
    }

    /**
     * Fills the map from the scope input under currentData.key, then from the selected chips. A
     * null scope aborts the whole call with null, even if chips are selected; an empty scope adds
     * nothing.
     */
    fun collectChosenData(inclusive: Boolean = true): Map<String, Any>? {
        if (currentData == null) return null

        chosenData.clear()

        val key = currentData?.key ?: ""
        val name = currentData?.name ?: ""
        val scope = scopeLayout.buildScopeText(name, inclusive)
        if (scope == null) {
            return null
        } else if (scope.isNotEmpty()) {
            chosenData[key] = scope
        }

        val selectedItems = adapter.getSelectedItems()
        if (selectedItems.size > 0) {
            selectedItems.forEach { item ->
                // type 为 0 时，所有选中值以逗号拼接到第一项的键下
                if (currentData!!.type == 0) {
                    val builder = StringBuilder()
                    selectedItems.forEach { sub -> builder.append(sub.value).append(",") }
                    if (builder.isNotEmpty()) {
                        // Drops the trailing comma, turning "1,3," into "1,3".
                        builder.deleteCharAt(builder.lastIndexOf(","))
                    }
                    val k = selectedItems[0].key
                    val v = builder.toString()
                    chosenData[k] = v
                } else {
                    // Other types write one entry per item; items that share a key overwrite one
                    // another, and the last one wins.
                    chosenData[item.key] = item.value
                }
            }
        }
        return chosenData
    }

    /**
     * Restores from a map like the one collectChosenData returns, looking only at currentData.key.
     * The input is always cleared first, so it is refilled only when no chip matches.
     */
    fun setChosenData(chosenData: Map<String, Any>) {
        currentData?.let {
            scopeLayout.clearInputs()
            if (chosenData.containsKey(it.key)) {
                val value = chosenData.getValue(it.key)
                val subCategories = it.sub_categories
                if (subCategories != null) {
                    val selectedItems = SparseArray<FilterValues>()
                    subCategories.forEachIndexed { index, item ->
                        try {
                            // A Double value, as a parsed JSON number would be, is compared
                            // numerically. For example 5.0 matches an option whose value is "5" or
                            // "5.0".
                            if (value is Double) {
                                if (item.value.toDouble() == value) {
                                    selectedItems.put(index, item)
                                }
                            } else {
                                if (item.value == value) {
                                    selectedItems.put(index, item)
                                }
                            }
                        } catch (e: NumberFormatException) {
                            // An option value that cannot be parsed as a number is skipped, and
                            // the other options are still checked.
                            e.printStackTrace()
                        }
                    }
                    adapter.restoreSelection(selectedItems)
                }
                // When no option matches, the raw value becomes the input text. For example, an
                // unmatched 12.0 shows as "12.0".
                if (adapter.getSelectedItems().isEmpty()) {
                    scopeLayout.setScopeData(value.toString())
                }
            }
        }
    }

    /**
     * Selected chips take priority; the scope input is consulted only when no chip is selected.
     */
    fun collectChosenItems(inclusive: Boolean = true): List<FilterValues> {
        val chosenItems = arrayListOf<FilterValues>()
        chosenItems.addAll(adapter.getSelectedItems())
        if (chosenItems.isEmpty() && currentData != null) {
            val name = currentData!!.name
            // A null scope returns currentData itself as the single item.
            val scope = scopeLayout.buildScopeText(name, inclusive) ?: run {
                chosenItems.add(currentData!!)
                return chosenItems
            }
            if (scope.isNotEmpty()){
                // Returns a new object built from currentData's fields rather than currentData
                // itself. navId, isMultipleSelect and layeredTitle are set in apply because they
                // are not constructor parameters.
                val scopeValues = FilterValues(
                    key = currentData!!.key,
                    name = currentData!!.name,
                    sub_categories = currentData!!.sub_categories,
                    value = currentData!!.value,
                    checked = currentData!!.checked
                ).apply {
                    navId = currentData!!.navId
                    isMultipleSelect = currentData!!.isMultipleSelect
                    layeredTitle = currentData!!.layeredTitle
                }
                chosenItems.add(scopeValues)
            }
        }
        return chosenItems
    }

    /**
     * Matches each given item to an option by both key and value. The SparseArray indices are
     * positions in sub_categories, which after setData holds only the first six options when
     * collapsing applies.
     */
    fun setChosenItem(data: List<FilterValues>) {
        val currentData = currentData ?: return
        val selectedItems = SparseArray<FilterValues>()
        val subCategories = currentData.sub_categories
        subCategories?.forEachIndexed { i, current ->
            data.forEach { newItem ->
                if ((newItem.key == current.key) && (newItem.value == current.value)) {
                    selectedItems.put(i, current)
                }
            }
        }
        adapter.restoreSelection(selectedItems)

        // For type 1, or a section without options, a given item whose key equals the section key
        // is written into the input; if several match, the last one wins.
        if (currentData.type == 1 || subCategories == null) {
            data.forEach {
                if (it.key == currentData.key) {
                    scopeLayout.setScopeData(it.value)
                }
            }
        }
    }

    /**
     * Adds views top to bottom in this order: divider, title, name, expand toggle, input, grid.
     * Each one is placed BELOW the nearest earlier view that exists, so the order of these steps
     * matters.
     */
    fun setData(data: FilterValues) {
        currentData = data

        val subCategories = data.sub_categories
        // 顶部分颗线
        if (data.hasDividingLine) {
            dividerView = View(context).also {
                it.id = generateViewId()
                it.setBackgroundResource(R.color.color_F6F6F6)
                addView(it,
                    LayoutParams(LayoutParams.MATCH_PARENT, dpToPx(context, 10f))
                )
            }
        }
        // 标题
        if (data.layeredTitle.isNotEmpty()) {
            // Only the section with layeredIndex 0 creates the title, so a layered group shows it
            // once.
            if (data.layeredIndex == 0) {
                layeredTitleView = TextView(context).also {
                    it.setTextColor(getColorCompat(context, R.color.color_333333))
                    it.textSize = 14f
                    it.text = data.layeredTitle
                    it.id = generateViewId()
                    it.typeface = Typeface.DEFAULT_BOLD
                    addView(it, LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
                    ).also { params ->
                        dividerView?.let { view -> params.addRule(BELOW, view.id) }
                        params.topMargin = dpToPx(context, 10f)
                        params.leftMargin = dpToPx(context, 15f)
                        params.rightMargin = dpToPx(context, 15f)
                        params.bottomMargin = dpToPx(context, 10f)
                    })
                }

            }
        }
        // 名称
        if (data.name.isNotEmpty()) {
            nameView = TextView(context).also {
                it.setTextColor(getColorCompat(context, R.color.color_86909C))
                it.textSize = 12f
                it.text = data.name
                it.id = generateViewId()
                addView(it, LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
                ).also { params ->
                    layeredTitleView?.let { view -> params.addRule(BELOW, view.id) }
                    params.topMargin = dpToPx(context, 10f)
                    params.leftMargin = dpToPx(context, 15f)
                    params.rightMargin = dpToPx(context, 15f)
                })
            }
        }
        // 【展开/收起】
        if (subCategories != null) {
            // Example: with 9 options and a non-zero expandStatus, indices 6 to 8 move to
            // collapsedItems and 6 options remain. With 6 or fewer options, or expandStatus 0, no
            // toggle is made.
            if (subCategories.size > 6 && data.expandStatus != 0) {
                for (i in 6 until subCategories.size) {
                    collapsedItems.add(subCategories[i])
                }
                (subCategories as MutableList<FilterValues>).removeAll(collapsedItems)
                expandView = TextView(context).also {
                    it.setText(R.string.expand)
                    it.setTextColor(getColorCompat(context, R.color.color_86909C))
                    it.textSize = 12f
                    it.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_arrow_down_black_small,
                        0
                    )
                    it.compoundDrawablePadding = dpToPx(context, 4f)
                    it.id = generateViewId()
                    addView(it, LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
                    ).also { params ->
                        if (nameView == null) {
                            layeredTitleView?.let { view -> params.addRule(ALIGN_TOP, view.id) }
                        } else {
                            params.addRule(ALIGN_TOP, nameView!!.id)
                        }
                        params.addRule(ALIGN_PARENT_RIGHT)
                        params.rightMargin = dpToPx(context, 12f)
                        params.leftMargin = dpToPx(context, 15f)
                        params.rightMargin = dpToPx(context, 15f)
                    })
                }
                expandView?.setOnClickListener { onExpandClick(it) }
            }

            // The grid uses data.spanCount columns and a decoration given 10dp twice for spacing.
            recyclerView.also {
                it.layoutManager =
                    GridLayoutManager(it.context, data.spanCount)
                it.addItemDecoration(
                    GridSpaceItemDecoration(
                        data.spanCount,
                        dpToPxFloat(10f).toInt(),
                        dpToPxFloat(10f).toInt()
                    )
                )
                adapter.submitList(subCategories)
                it.adapter = adapter
            }
        }
        scopeLayout.also {
            it.id = generateViewId()
            it.setHintUnit(data.hintUnit)
            it.setMaxInput(data.maxInputLength)
            addView(it, LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
            ).also { params ->
                if (nameView == null) {
                    layeredTitleView?.let { view -> params.addRule(BELOW, view.id) }
                } else {
                    params.addRule(BELOW, nameView!!.id)
                }
                params.topMargin = dpToPx(context, 10f)
                params.leftMargin = dpToPx(context, 15f)
                params.rightMargin = dpToPx(context, 15f)
            })
        }

        // Set before the auto-check below, so the initial toggles follow the section's selection
        // mode.
        adapter.setMultiSelect(data.isMultipleSelect)

        // The grid is always added, even without options, and always sits below the input.
        recyclerView.also {
            addView(it, LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
            ).also { params ->
                params.addRule(BELOW, scopeLayout.id)
                params.topMargin = dpToPx(context, 8f)
                params.leftMargin = dpToPx(context, 15f)
                params.rightMargin = dpToPx(context, 15f)
            })
        }

        // A preset value on the section itself pre-fills the input.
        if (!currentData?.value.isNullOrEmpty()) {
            scopeLayout.setScopeData(currentData!!.value)
        }
        // 自动勾选
        if (subCategories != null) {
            // In multi-select, every checked option is toggled on. In single-select, the checked
            // options go through setChosenItem, which matches them by key and value and, for type
            // 1, may also fill the input.
            if (data.isMultipleSelect) {
                subCategories.forEachIndexed { i, item ->
                    if (item.checked) {
                        adapter.toggleSelection(i)
                    }
                }
            } else {
                val chosen = arrayListOf<FilterValues>()
                subCategories.forEach {
                    if (it.checked) {
                        chosen.add(it)
                    }
                }
                setChosenItem(chosen)
            }
        }
    }

}
