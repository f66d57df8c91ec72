/*
 * Builds one TextView per adapter item in populate and keeps the chosen index in selectedItem.
 * updateSelection restyles the current children from that index and is called by populate, by the
 * colour setters, by setSelectedItem and by taps. Style values are read from XML attributes once,
 * in init. setItems replaces the adapter and rebuilds every segment, whereas setIcons rebuilds
 * them around the existing labels.
 */
package com.selvarel.chanxuan.view.segmented

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.selvarel.chanxuan.R

/**
 * Row of equally wide segments of which one is selected. The labels come from an
 * ISegmentedControl (setItems/addItems wrap a list of strings); a tap on another segment selects
 * it and calls the setOnItemClick listener with its label and position.
 */
class SegmentedControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The dp defaults below are turned into px with this density, for example a 4 dp corner
     * becomes 12 px at density 3.
     */
    private val density = resources.displayMetrics.density
    private var backgroundColor = Color.parseColor("#F5F6F7")
    private var cornersRadius = 4 * density
    private var selectedItemBackgroundColor = Color.WHITE
    private var selectedItemTextColor = ContextCompat.getColor(context, R.color.colorPrimary)
    private var textColor = ContextCompat.getColor(context, R.color.color_333333)
    /**
     * textSize is held in px and applied with COMPLEX_UNIT_PX in populate, so a dimension read
     * from XML is used unchanged.
     */
    private var textSize = 13 * density
    private var itemPadding = (6 * density).toInt()
    private var itemHorizontalMargin = (2 * density).toInt()
    private var itemVerticalMargin = (2 * density).toInt()

    private var adapter: ISegmentedControl? = null
    private var onItemClick: ((content: String, position: Int) -> Unit)? = null

    private var selectedItem = 0
    private var icons = IntArray(0)

    init {
        orientation = HORIZONTAL
        // Attributes are read only when the view is inflated from XML; any attribute left out
        // keeps the default set above.
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.SegmentedControlView)
            backgroundColor = ta.getColor(R.styleable.SegmentedControlView_segBackgroundColor, backgroundColor)
            cornersRadius = ta.getDimension(R.styleable.SegmentedControlView_segCornersRadius, cornersRadius)
            selectedItemBackgroundColor =
                ta.getColor(R.styleable.SegmentedControlView_segSelectedItemBackgroundColor, selectedItemBackgroundColor)
            selectedItemTextColor =
                ta.getColor(R.styleable.SegmentedControlView_segSelectedItemTextColor, selectedItemTextColor)
            textColor = ta.getColor(R.styleable.SegmentedControlView_segTextColor, textColor)
            textSize = ta.getDimension(R.styleable.SegmentedControlView_segTextSize, textSize)
            itemPadding = ta.getDimensionPixelSize(R.styleable.SegmentedControlView_segItemPadding, itemPadding)
            itemHorizontalMargin =
                ta.getDimensionPixelSize(R.styleable.SegmentedControlView_segItemHorizontalMargin, itemHorizontalMargin)
            itemVerticalMargin =
                ta.getDimensionPixelSize(R.styleable.SegmentedControlView_segItemVerticalMargin, itemVerticalMargin)
            // The XML index is not checked here; setAdapter resets it to 0 when the list is
            // shorter than the index.
            selectedItem = ta.getInt(R.styleable.SegmentedControlView_segSelectedItem, 0)
            ta.recycle()
        }
        // The background is built once from these values, and nothing later in the class changes
        // backgroundColor or cornersRadius.
        background = GradientDrawable().apply {
            setColor(backgroundColor)
            cornerRadius = cornersRadius
        }
    }

    private fun setAdapter(adapter: ISegmentedControl) {
        this.adapter = adapter
        // For example, segSelectedItem 3 with two labels falls back to 0, so the first segment is
        // selected.
        if (selectedItem >= adapter.getCount()) selectedItem = 0
        populate()
    }

    fun setItems(items: List<String>) {
        setAdapter(object : ISegmentedControl {
            override fun getCount() = items.size
            override fun getItem(position: Int) = items[position]
        })
    }

    fun addItems(items: MutableList<String>) {
        setItems(items)
    }

    fun setTextColor(color: Int) {
        textColor = color
        // Before any items exist there are no children to restyle, but the colour is kept and used
        // by the next populate.
        updateSelection()
    }

    fun setSelectedItemTextColor(color: Int) {
        selectedItemTextColor = color
        updateSelection()
    }

    fun setOnItemClick(listener: (content: String, position: Int) -> Unit) {
        onItemClick = listener
    }

    /**
     * One icon per segment, in order; without labels set, the segments show only the icons (and
     * the click listener receives an empty label).
     */
    fun setIcons(vararg iconRes: Int) {
        icons = iconRes
        // Without labels, setIcons(a, b, c) creates three segments with empty text; with labels,
        // the segments are rebuilt so each gets its icon.
        if (adapter == null) setItems(List(iconRes.size) { "" }) else populate()
    }

    /** Selects the segment at position without calling the click listener. */
    fun setSelectedItem(position: Int) {
        selectedItem = position
        updateSelection()
    }

    private fun populate() {
        // Existing segments are cleared before the adapter check, so with no adapter the row ends
        // up empty.
        removeAllViews()
        val adapter = adapter ?: return
        // Each segment has width 0 and weight 1, which gives every segment the same share of the
        // row.
        for (i in 0 until adapter.getCount()) {
            val item = TextView(context).apply {
                text = adapter.getItem(i)
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_PX, this@SegmentedControlView.textSize)
                setPadding(itemPadding, itemPadding, itemPadding, itemPadding)
                setOnClickListener { onSegmentClick(i) }
                // The icon is drawn above the label, and only positions that have an entry in
                // icons get one.
                if (i < icons.size) setCompoundDrawablesWithIntrinsicBounds(0, icons[i], 0, 0)
            }
            val lp = LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
            lp.setMargins(itemHorizontalMargin, itemVerticalMargin, itemHorizontalMargin, itemVerticalMargin)
            addView(item, lp)
        }
        updateSelection()
    }

    private fun onSegmentClick(position: Int) {
        // Tapping the segment that is already selected changes nothing and does not call the
        // listener.
        if (position == selectedItem) return
        selectedItem = position
        updateSelection()
        // The listener runs after the restyle, with the label read from the adapter at that
        // position.
        adapter?.let { onItemClick?.invoke(it.getItem(position), position) }
    }

    private fun updateSelection() {
        for (i in 0 until childCount) {
            // The cast holds because populate adds only TextViews to this layout.
            val item = getChildAt(i) as TextView
            val selected = i == selectedItem
            item.isSelected = selected
            item.setTextColor(if (selected) selectedItemTextColor else textColor)
            // Each selected segment gets a new rounded drawable; unselected ones get null, so the
            // container's background shows through them.
            item.background = if (selected) GradientDrawable().apply {
                setColor(selectedItemBackgroundColor)
                cornerRadius = cornersRadius
            } else null
        }
    }
}
