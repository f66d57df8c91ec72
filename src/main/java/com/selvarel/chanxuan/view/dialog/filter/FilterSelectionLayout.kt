/*
 * Shows one filter group as an optional divider, a bold section title and a small name label
 * stacked above a grid of options, and tracks which options are selected. setData builds these
 * views, hands the sub-categories to a FilterSelectionAdapter and restores the entries marked
 * checked. From then on the adapter's selection is what getChosenData, getChosenItem,
 * setChosenItem and resetFilters read or change. Each pick made in the grid is passed on through
 * itemSelectedListener.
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
import com.selvarel.chanxuan.view.dialog.filter.adapter.FilterSelectionAdapter

class FilterSelectionLayout : RelativeLayout {

    /**
     * The RecyclerView is built here, before any data arrives, so setData can configure it. Nested
     * scrolling and the overscroll glow are turned off, and removing the item animator makes
     * selection changes rebind without animation.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        recyclerView = RecyclerView(context).also {
            it.overScrollMode = View.OVER_SCROLL_NEVER
            it.itemAnimator = null
            it.isNestedScrollingEnabled = false
        }
    }

    constructor(context: Context) : this(context, null)

    /**
     * The closure reads itemSelectedListener each time a pick happens, so a listener assigned
     * after creation still receives the picks.
     */
    private val filterSelectionAdapter by lazy {
        FilterSelectionAdapter().also { adapter ->
            adapter.setOnSelectListener {
                itemSelectedListener?.invoke(it)
            }
        }
    }

    private lateinit var recyclerView: RecyclerView
    private var nameView: TextView? = null
    private var titleView: TextView? = null
    private var dividerView: View? = null
    private var currentFilter : FilterValues? = null
    /**
     * One reused map that getChosenData returns; each call clears and refills it, so a result held
     * from an earlier call changes too.
     */
    private val chosenData = mutableMapOf<String, String>()
    var itemSelectedListener : ((FilterValues) -> Unit)? = null
    /**
     * Every adapter item gets the current filter's name, or the literal fallback when setData has
     * not run, and an empty value before the adapter's selection is cleared.
     */
    fun resetFilters() {
        filterSelectionAdapter.items.forEach {
            it.name = currentFilter?.name ?: "全部"
            it.value = ""
        }
        filterSelectionAdapter.clearSelection()
    }

    /**
     * Rebuilt from the adapter's current selection on each call and keyed by item key. If two
     * selected items share a key, the later one in the list wins; with nothing selected the map
     * comes back empty.
     */
    fun getChosenData() : Map<String, String> {
        chosenData.clear()
        val items = filterSelectionAdapter.getSelectedItems()
        if (items.size > 0) {
            items.forEach {
                chosenData[it.key] = it.value
            }
        }
        return chosenData
    }

    /**
     * Requires setData to have run first, because currentFilter is dereferenced with !! and throws
     * when it is null.
     */
    fun getChosenItem(): List<FilterValues> {
        val parent = currentFilter!!
        val values = FilterValues(parent.key, parent.name, parent.sub_categories, parent.value, parent.checked)
        values.navId = parent.navId
        values.isMultipleSelect = parent.isMultipleSelect
        return filterSelectionAdapter.getSelectedItems()
    }

    /**
     * Selects data at each sub-category position whose key equals data.key. For example, keys a,
     * b, a with data.key a select positions 0 and 2. Nothing happens before setData or when the
     * filter has no sub-categories.
     */
    fun setChosenItem(data: FilterValues) {
        currentFilter?.let { filter ->
            filter.sub_categories?.let { subCategories ->
                val sel = SparseArray<FilterValues>()
                subCategories.forEachIndexed { index, filterValues ->
                    if (data.key == filterValues.key) {
                        sel.put(index, data)
                    }
                }
                filterSelectionAdapter.restoreSelection(sel)
            }
        }
    }

    /**
     * Each call adds new child views and another item decoration rather than replacing the earlier
     * ones.
     */
    fun setData(data: FilterValues) {
        currentFilter = data
        if (data.hasDividingLine) {
            val divider = createDivider()
            dividerView = divider
            // -1 is MATCH_PARENT, so the divider spans the full width at 10dp tall.
            addView(divider, LayoutParams(-1, context.dpToPx(10f)))
        }

        // 添加标题
        if (data.layeredTitle.isNotEmpty() && data.layeredIndex == 0) {
            // 没有分层筛选时不需要标题
            titleView = createTitle().also { title ->
                title.text = data.layeredTitle
                addView(title, LayoutParams(-2, -2).also {
                    it.topMargin = context.dpToPx(20f)
                    it.leftMargin = context.dpToPx(15f)
                    it.rightMargin = context.dpToPx(15f)
                })
            }
        }
        // When a title exists, the name label is anchored below it through the title's generated
        // id; otherwise it sits at the top of the layout.
        if (data.name.isNotEmpty()) {
            nameView = createNameTitle().also { nameTv ->
                nameTv.text = data.name
                addView(
                    nameTv,
                    LayoutParams(-2, -2).also {
                        titleView?.let { title -> it.addRule(RelativeLayout.BELOW, title.id) }
                        it.topMargin = context.dpToPx(20f)
                        it.leftMargin = context.dpToPx(15f)
                        it.rightMargin = context.dpToPx(15f)
                    })
            }
        }

        // spanCount sets the number of grid columns, and the same count plus two 10dp pixel values
        // go to the spacing decoration.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, data.spanCount)
        recyclerView.addItemDecoration(
            GridSpaceItemDecoration(
                data.spanCount,
                dpToPxFloat(10f).toInt(), dpToPxFloat(10f).toInt()
            )
        )
        filterSelectionAdapter.submitList(data.sub_categories)
        recyclerView.adapter = filterSelectionAdapter
        // The grid anchors below the name label if there is one, else below the title, else at the
        // top. -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        addView(recyclerView, LayoutParams(-1, -2).also {
            val name = nameView
            val title = titleView
            when {
                name != null -> it.addRule(RelativeLayout.BELOW, name.id)
                title != null -> it.addRule(RelativeLayout.BELOW, title.id)
            }
            it.topMargin = context.dpToPx(10f)
            it.leftMargin = context.dpToPx(15f)
            it.rightMargin = context.dpToPx(15f)
        })


        // Sub-categories flagged checked become the initial selection, keyed by their position;
        // checked entries at 1 and 3 give a sparse array with keys 1 and 3.
        SparseArray<FilterValues>().also { sparseArrayItem ->
            data.sub_categories?.forEachIndexed { index, filterValues ->
                if (filterValues.checked) {
                    sparseArrayItem.put(index, filterValues)
                }
            }
        }.also {
            filterSelectionAdapter.restoreSelection(it)
        }
    }


    /**
     * Each helper gives its view a generated id so that RelativeLayout BELOW rules can refer to
     * it.
     */
    private fun createDivider() = View(context).also {
        it.id = View.generateViewId()
        it.setBackgroundResource(R.color.color_F6F6F6)
    }

    private fun createTitle() = TextView(context).also {
        it.setTextColor(it.context.getColorCompat(R.color.color_333333))
        it.textSize = 14f
        it.id = View.generateViewId()
        it.typeface = Typeface.DEFAULT_BOLD
    }

    private fun createNameTitle() = TextView(context).also {
        it.setTextColor(it.context.getColorCompat(R.color.color_86909C))
        it.textSize = 12f
        it.id = View.generateViewId()
    }
}
