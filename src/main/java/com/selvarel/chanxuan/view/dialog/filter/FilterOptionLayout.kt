/*
 * Builds a filter section at run time from one FilterValues group: an optional divider, an
 * optional layered title, an optional name label, a grid of options, and an optional grid of child
 * options below it. When there are more than six options, the grid shows five plus an
 * expand/collapse toggle item, and items move between displayItems and hiddenItems. Two
 * FilterOptionAdapter instances hold the selection for the main and child grids; chosenData and
 * getChosenItem read that selection out, while setChosenData, setChosenItem and
 * setChosenItemIgnoringSort push a saved selection back in. The child grid is shown only while the
 * selected option does not hide its children, and selectedIndex records which option that is.
 * setData must run first, because filterData is lateinit and every other method reads it.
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

class FilterOptionLayout : RelativeLayout {

    var nameView: TextView? = null
    var layeredTitleView: TextView? = null
    var dividerView: View? = null

    /**
     * These hold generated view ids, so later views can be placed BELOW the main grid and the
     * child title.
     */
    var filterRecyclerId: Int = 0
    var childTitleId: Int = 0

    /**
     * The constructor creates this view, but setData only adds it to the layout when childItem is
     * non-null.
     */
    var childTitleView: TextView
    /**
     * Reading this before setData throws UninitializedPropertyAccessException.
     */
    private lateinit var filterData: FilterValues
    val filterRecyclerView: RecyclerView
    val childRecyclerView: RecyclerView
    var selectedListener: ((FilterValues) -> Unit)? = null
    /**
     * This is the list instance passed to the main adapter's submitList, so expandItems and
     * collapseItems change the adapter's data in place.
     */
    val displayItems = mutableListOf<FilterValues>()
    /**
     * Holds the options from index 5 onward while the grid is collapsed; it stays empty when six
     * or fewer options exist.
     */
    val hiddenItems = mutableListOf<FilterValues>()
    /**
     * chosenData reuses this map and clears it on every read.
     */
    val chosenMap = mutableMapOf<String, String>()

    /**
     * Created lazily with a reference to this layout, so the adapter's listeners can call back
     * into it.
     */
    private val filterOptionAdapter: FilterOptionAdapter by lazy {
        createFilterAdapter(this)
    }

    private val childOptionAdapter: FilterOptionAdapter by lazy {
        createChildAdapter()
    }
    companion object {
        private fun createFilterAdapter(layout: FilterOptionLayout) =
            FilterOptionAdapter().apply {
                // Both branches change displayItems in place, so notifyDataSetChanged is needed
                // afterwards to redraw the grid.
                setOnExpandListener { isExpand ->
                    when (isExpand) {
                        true -> layout.expandItems()
                        false -> layout.collapseItems()
                    }
                    notifyDataSetChanged()
                }
                // For an option without isHideChild, the child grid follows that option's checked
                // state. In single-select mode, an option with isHideChild hides the child grid.
                // In multi-select mode, an option with isHideChild leaves the grid as it is. The
                // clicked item is then passed to selectedListener.
                setOnOptionClickListener { position, item ->
                    if (!item.isHideChild) {
                        layout.updateChildVisibility(item.checked)
                    } else if (!layout.filterData.isMultipleSelect) {
                        layout.updateChildVisibility(false)
                    }
                    layout.selectedListener?.invoke(item)
                }
            }

        private fun createChildAdapter(): FilterOptionAdapter {
            return FilterOptionAdapter()
        }
    }


    /**
     * Finds the child items whose key and value both equal those of values and collects them by
     * index. If none match, both child views are hidden; otherwise they are shown and that
     * selection is restored in the child adapter.
     */
    private fun setSelectChildItem(values: FilterValues) {
        filterData.childItem?.let {
            val sparseArray = SparseArray<FilterValues>()
            it.forEachIndexed { index, values2 ->
                if (values.key == values2.key && values.value == values2.value) {
                    sparseArray.put(index, values2)
                }
            }
            childOptionAdapter.restoreSelection(sparseArray)
            if (sparseArray.size() == 0) {
                childTitleView.visibility = GONE
                childRecyclerView.visibility = GONE
            } else {
                childTitleView.visibility = VISIBLE
                childRecyclerView.visibility = VISIBLE
                childOptionAdapter.restoreSelection(sparseArray)
            }
        }
    }

    /**
     * Showing the grid resets the child adapter's selection, and hiding it clears the selection.
     * So a hidden child grid contributes nothing to chosenData or getChosenItem.
     */
    fun updateChildVisibility(isChecked: Boolean) {
        if (isChecked) {
            childOptionAdapter.resetSelection()
            childTitleView.visibility = VISIBLE
            childRecyclerView.visibility = VISIBLE
        } else {
            childOptionAdapter.clearSelected()
            childTitleView.visibility = GONE
            childRecyclerView.visibility = GONE
        }
    }

    /**
     * Puts the hidden items back at index 5, right after the five visible options, which pushes
     * the toggle item to the end again. Example: with 8 options the collapsed list is 5 options
     * plus the toggle (6 entries); expanding gives 5 + 3 + toggle = 9 entries. An expandStatus of
     * 2 marks the toggle as expanded.
     */
    fun expandItems() {
        displayItems.addAll(5, hiddenItems)
        displayItems.last().expandStatus = 2
    }

    /**
     * Merges the selected items of both adapters into a map from key to comma-joined values, main
     * grid first, then child grid. Example: main selections brand=a and brand=b plus child
     * selection brand=c give "a,b,c". The returned map is chosenMap itself, so the next read
     * clears and refills that same instance.
     */
    val chosenData: Map<String, String>
        get() {
            chosenMap.clear()
            val mutableMap = chosenMap
            val filterSelected = filterOptionAdapter.getSelectedItems()
            val childOptionSelected = childOptionAdapter.getSelectedItems()
            if (filterSelected.isNotEmpty()) {
                for (key in filterSelected) {
                    // isNullOrEmpty means an existing empty value is replaced outright instead of
                    // producing a leading comma.
                    if (mutableMap[key.key].isNullOrEmpty()) {
                        mutableMap[key.key] = key.value
                    } else {
                        mutableMap[key.key] = mutableMap[key.key] + "," + key.value
                    }
                }
            }
            if (childOptionSelected.isNotEmpty()) {
                for (key in childOptionSelected) {
                    if (mutableMap[key.key].isNullOrEmpty()) {
                        mutableMap[key.key] = key.value
                    } else {
                        mutableMap[key.key] = mutableMap[key.key] + "," + key.value
                    }
                }
            }
            return mutableMap
        }

    /**
     * Removes the hidden options by equality, which leaves the five leading options and the toggle
     * item, now last, marked with expandStatus 1.
     */
    fun collapseItems() {
        displayItems.removeAll(hiddenItems)
        displayItems.last().expandStatus = 1
    }

    /**
     * With selectedIndex at -1, refreshChildVisibility always hides the child grid and clears its
     * selection.
     */
    fun reset() {
        filterOptionAdapter.resetSelection()
        selectedIndex = -1
        refreshChildVisibility()
    }

    var selectedIndex = -1
    //未选中或选中项隐藏子项时隐藏子筛选项，返回是否隐藏
    fun refreshChildVisibility(): Boolean {
        // selectedIndex indexes sub_categories, not displayItems. Example: if selectedIndex is 2
        // and sub_categories[2].isHideChild is true, show is true and the child grid is hidden.
        val show = selectedIndex == -1 || filterData.sub_categories?.get(selectedIndex)?.isHideChild == true
        updateChildVisibility(!show)
        return show
    }

    /**
     * Matches each option against a map keyed by FilterValues.key. A Double value is compared
     * numerically, so an option value "1" matches 1.0. A non-numeric option value against a Double
     * throws NumberFormatException, which is caught and counted as no match.
     */
    fun setChosenData(chosenData: Map<String, Any>) {
        filterData.apply {
            sub_categories?.let {
                val sparseArray = SparseArray<FilterValues>()
                var childShown = false
                it.forEachIndexed { index, values ->
                    var isChecked = if (chosenData.containsKey(values.key)) {
                        val value = chosenData[values.key]
                        try {
                            when (value) {
                                is Double -> {
                                    values.value.toDouble() == value
                                }

                                else -> {
                                    values.value == value
                                }
                            }
                        } catch (e: NumberFormatException) {
                            e.printStackTrace()
                            false
                        }
                    } else {
                        false
                    }
                    if (isChecked) {
                        // checked is written onto the FilterValues object itself, in addition to
                        // the index recorded for the adapter.
                        values.checked = true
                        sparseArray.put(index, values)
                    }
                    // Runs for options with a visible child group until a checked one is found,
                    // which then decides the final child visibility.
                    if (!childItem.isNullOrEmpty() && !values.isHideChild && !childShown) {
                        updateChildVisibility(isChecked)
                        if (isChecked) {
                            childShown = true
                            // The child options are matched against the same chosenData map as the
                            // parent options.
                            applyChildChecked(childItem, chosenData)
                        }
                    }
                }
                // The selection is restored once, after the loop, with every matched index
                // together.
                filterOptionAdapter.restoreSelection(sparseArray)
            }
        }
    }

    fun applyChildChecked(childItem: List<FilterValues>?, chosenItems: Map<String, Any>) {
        val sparseArray = SparseArray<FilterValues>()
        childItem?.forEachIndexed { index, item ->
            val key = item.key
            // Child matching compares a Double value numerically, like the parent options above.
            val chosen = chosenItems[key]
            item.checked = chosenItems.containsKey(key) && when (chosen) {
                is Double -> item.value.toDoubleOrNull() == chosen
                else -> item.value == chosen
            }
            if (item.checked) {
                sparseArray.put(index, item)
            }
        }
        childOptionAdapter.restoreSelection(sparseArray)
    }

    /**
     * Matches options only by key and value, so sortType is ignored. When several options match,
     * selectedIndex ends at the last one. When no child item matches, the child views are hidden
     * and the child adapter's selection is left untouched.
     */
    fun setChosenItemIgnoringSort(chosenItems: List<FilterValues>) {
        if (filterData.sub_categories != null) {
            val sparseArray = SparseArray<FilterValues>()
            filterData.sub_categories?.forEachIndexed { index, item ->
                chosenItems.forEach { chosenItem ->
                    if (chosenItem.key == item.key && chosenItem.value == item.value) {
                        sparseArray.put(index, item)
                        selectedIndex = index
                    }
                }
            }
            filterOptionAdapter.restoreSelection(sparseArray)
        }
        if (filterData.childItem != null){
            val sparseArray = SparseArray<FilterValues>()
            filterData.childItem?.forEachIndexed { index, item ->
                chosenItems.forEach { chosenItem ->
                    if (chosenItem.key == item.key && chosenItem.value == item.value) {
                        sparseArray.put(index, item)
                    }
                }
            }
            if (sparseArray.size() == 0) {
                childTitleView.visibility = GONE
                childRecyclerView.visibility = GONE
            } else {
                childTitleView.visibility = VISIBLE
                childRecyclerView.visibility = VISIBLE
                childOptionAdapter.restoreSelection(sparseArray)
            }
        }
    }

    /**
     * Same matching as setChosenItemIgnoringSort, but sortType must also be equal. setData uses
     * this in single-select mode to apply options that arrive already checked.
     */
    fun setChosenItem(chosenItems: List<FilterValues>) {
        if (filterData.sub_categories != null) {
            val sparseArray = SparseArray<FilterValues>()
            filterData.sub_categories?.forEachIndexed { index, item ->
                chosenItems.forEach { chosenItem ->
                    if (chosenItem.key == item.key && chosenItem.value == item.value && chosenItem.sortType == item.sortType) {
                        sparseArray.put(index, item)
                        selectedIndex = index
                    }
                }
            }
            filterOptionAdapter.restoreSelection(sparseArray)
        }
        if (filterData.childItem != null){
            val sparseArray = SparseArray<FilterValues>()
            filterData.childItem?.forEachIndexed { index, item ->
                chosenItems.forEach { chosenItem ->
                    if (chosenItem.key == item.key && chosenItem.value == item.value && chosenItem.sortType == item.sortType) {
                        sparseArray.put(index, item)
                    }
                }
            }
            if (sparseArray.size() == 0) {
                childTitleView.visibility = GONE
                childRecyclerView.visibility = GONE
            } else {
                childTitleView.visibility = VISIBLE
                childRecyclerView.visibility = VISIBLE
                childOptionAdapter.restoreSelection(sparseArray)
            }
        }
    }

    /**
     * Main-grid selections come first, then child selections; the two lists are joined without
     * removing duplicates.
     */
    fun getChosenItem(): List<FilterValues> {
        val chosenItems = mutableListOf<FilterValues>()
        chosenItems.addAll(filterOptionAdapter.getSelectedItems())
        chosenItems.addAll(childOptionAdapter.getSelectedItems())
        return chosenItems
    }

    /**
     * Delegates with null attributes, so both constructors create the grids and the child title
     * the same way.
     */
    constructor(context: Context) : this(context, null) {
    }

    /**
     * The three views are created here because their properties are non-null vals or vars that
     * must be assigned at construction. Item animators are removed and nested scrolling is turned
     * off on both grids.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        filterRecyclerView = RecyclerView(context)
        childTitleView = TextView(context)
        childRecyclerView = RecyclerView(context)
        filterRecyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        filterRecyclerView.itemAnimator = null
        filterRecyclerView.isNestedScrollingEnabled = false
        childRecyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        childRecyclerView.itemAnimator = null
        childRecyclerView.isNestedScrollingEnabled = false
    }

    /**
     * Each view is added below the last one that exists so far. Every call adds new views to this
     * layout.
     */
    fun setData(data: FilterValues) {
        filterData = data
        // Starts from defaultIndex, so refreshChildVisibility later in this method judges child
        // visibility by the default option.
        selectedIndex = data.defaultIndex
        if (data.hasDividingLine) {
            dividerView = View(context).apply {
                id = generateViewId()
                setBackgroundResource(R.color.color_F6F6F6)
            }
            addView(dividerView, LayoutParams(LayoutParams.MATCH_PARENT, context.dpToPx(10f)))
        }
        // The layered title is added only when layeredIndex is 0 and the title text is non-empty.
        if (data.layeredTitle.isNotEmpty() && data.layeredIndex == 0) {
            //添加分层标题
            layeredTitleView = TextView(context).apply {
                setTextColor(context.getColorCompat(R.color.color_333333))
                textSize = 14f
                text = data.layeredTitle
                id = generateViewId()
                typeface = Typeface.DEFAULT_BOLD
            }
            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            dividerView?.let {
                params.addRule(BELOW, it.id)
            }
            params.topMargin = context.dpToPx(10f)
            params.leftMargin = context.dpToPx(15f)
            params.rightMargin = context.dpToPx(15f)
            params.bottomMargin = context.dpToPx(10f)
            addView(layeredTitleView, params)
        }
        //添加标题
        if (data.name.isNotEmpty()) {
            nameView = TextView(context).apply {
                setTextColor(context.getColorCompat(R.color.color_86909C))
                textSize = 12f
                text = data.name
                id = generateViewId()
            }
            val nameViewParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            layeredTitleView?.let {
                nameViewParams.addRule(BELOW, it.id)
            }
            nameViewParams.topMargin = context.dpToPx(10f)
            nameViewParams.leftMargin = context.dpToPx(15f)
            nameViewParams.rightMargin = context.dpToPx(15f)
            addView(nameView, nameViewParams)
        }
        //添加筛选项
        displayItems.clear()
        data.sub_categories?.let { list ->
            displayItems.addAll(list)
        }
        // Collapsing applies only when there are more than six options and expandStatus is not 0;
        // exactly six options are all shown with no toggle item.
        if (displayItems.size > 6 && data.expandStatus != 0) {
            for (i in 5 until displayItems.size) {
                hiddenItems.add(displayItems[i])
            }
            // The toggle item is appended before collapseItems so that, once the hidden options
            // are removed, it sits at index 5.
            displayItems.add(FilterValues().apply { expandStatus = 1 })
            collapseItems()
        }
        filterOptionAdapter.setMultiSelect(data.isMultipleSelect)
        filterRecyclerView.apply {
            id = generateViewId()
            filterRecyclerId = id
            layoutManager = GridLayoutManager(context, data.spanCount)
            addItemDecoration(
                GridSpaceItemDecoration(data.spanCount, 10f.dpToPxFloat().toInt(), 10f.dpToPxFloat().toInt())
            )
            filterOptionAdapter.submitList(displayItems)
            adapter = filterOptionAdapter
        }
        val filterParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        // The grid goes below the name label if one exists, otherwise below the layered title.
        nameView?.let {
            filterParams.addRule(BELOW, it.id)
        }?:layeredTitleView?.let {
            filterParams.addRule(BELOW, it.id)
        }
        filterParams.topMargin = context.dpToPx(10f)
        filterParams.leftMargin = context.dpToPx(15f)
        filterParams.rightMargin = context.dpToPx(15f)
        filterParams.bottomMargin = context.dpToPx(10f)
        addView(filterRecyclerView, filterParams)

        // In multi-select mode, every pre-checked displayed option is toggled on. In single-select
        // mode, setChosenItem applies the checked options and also updates selectedIndex.
        if (data.isMultipleSelect) {
            for (position in displayItems.indices) {
                if (displayItems[position].checked) {
                    filterOptionAdapter.toggleSelection(position)
                }
            }
        } else {
            setChosenItem(displayItems.filter { it.checked })
        }
        // setSingleSelectPosition is called with defaultIndex after the pre-checked options have
        // been applied.
        filterOptionAdapter.setSingleSelectPosition(data.defaultIndex)
        //添加子标题和子筛选项
        data.childItem?.let {
            childTitleView.apply {
                setTextColor(context.getColorCompat(R.color.color_86909C))
                textSize = 11f
                text = data.childName
                id = generateViewId()
                childTitleId = id
            }
            val childNameViewParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            childNameViewParams.addRule(BELOW, filterRecyclerId)

            childNameViewParams.topMargin = context.dpToPx(12f)
            childNameViewParams.leftMargin = context.dpToPx(15f)
            childNameViewParams.rightMargin = context.dpToPx(15f)
            addView(childTitleView, childNameViewParams)

            childRecyclerView.apply {
                layoutManager = GridLayoutManager(context, data.childSpanCount)
                addItemDecoration(
                    GridSpaceItemDecoration(data.childSpanCount, 10f.dpToPxFloat().toInt(), 10f.dpToPxFloat().toInt())
                )
                adapter = childOptionAdapter
            }
            val childFilterParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            childFilterParams.addRule(BELOW, childTitleId)

            childFilterParams.topMargin = context.dpToPx(10f)
            childFilterParams.leftMargin = context.dpToPx(15f)
            childFilterParams.rightMargin = context.dpToPx(15f)
            childFilterParams.bottomMargin = context.dpToPx(10f)
            addView(childRecyclerView, childFilterParams)
            childOptionAdapter.setSingleSelectPosition(data.childDefaultIndex)
            childOptionAdapter.submitList(it)

            // When the child grid ends up hidden, the first child item that is already checked is
            // passed to setSelectChildItem, which can show the grid again. The return then leaves
            // setData immediately.
            if (refreshChildVisibility()) {
                it.forEach { item ->
                    if (item.checked) {
                        setSelectChildItem(item)
                        return
                    }
                }
            }
        }

    }
}
