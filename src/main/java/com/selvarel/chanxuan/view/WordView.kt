/*
 * Lays out a row-wrapping set of word chips, one per string in sourceData, each inflated from
 * item_word_layout with its TextView styled from the view's XML attributes. onMeasure sizes every
 * chip's TextView from its measured text plus side padding and counts the wrapped lines; onLayout
 * then places children left to right using those stored widths, so measuring must run before
 * layout. Children stay index-aligned with sourceData, which addWord relies on when it moves a
 * title. Clicks reach selectListener with the full title and the chip's current index.
 */
package com.selvarel.chanxuan.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.utils.dpToPx
import com.selvarel.chanxuan.utils.dpToPxFloat
import com.selvarel.chanxuan.utils.setTextSizePx
import com.selvarel.chanxuan.utils.spToPx
import com.selvarel.chanxuan.view.numeric.Rounding

class WordView : ViewGroup {
    /**
     * Assigning a list rebuilds every chip from scratch; null or an empty list leaves the view
     * with no children and skips the relayout request.
     */
    var sourceData: MutableList<String>? = null
        set(value) {
            // Old chips are dropped even when the new value is null or empty, so child indices
            // always match the current list.
            removeAllViews()
            field = value
            value?.let {
                if (it.isNotEmpty()) {
                    for (i in it.indices) {
                        val wordView = createWordView(it[i])
                        addView(wordView)
                    }
                    requestLayout()
                    invalidate()
                }
            }
        }

    /**
     * 文字大小
     */
    private var textSize = 0

    /**
     * 文字颜色
     */
    private var textColor = 0

    /**
     * 文字背景
     */
    private var textBackground = 0

    private var textStartPadding = 0
    private var textEndPadding = 0
    private var textTopPadding = 0
    private var textBottomPadding = 0

    /**
     * 横向间隔
     */
    private var textHorizontalMargin = 0

    /**
     * 竖向间隔
     */
    private var textVerticalMargin = 0
    /**
     * Fixed height of each chip and of each row; minHeight, maxHeight, onMeasure and onLayout all
     * derive from it.
     */
    private val textHeight: Int

    /**
     * 默认最小高度，一行
     */
    private val minHeight: Int

    /**
     * 默认最大高度，四行
     */
    private val maxHeight: Int

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.WordView)
        textSize = typedArray.getDimensionPixelSize(
            R.styleable.WordView_textSize, spToPx(15f).toInt()
        )
        textColor = typedArray.getColor(
            R.styleable.WordView_textColor, Color.BLACK
        )
        textBackground = typedArray.getResourceId(
            R.styleable.WordView_textBg, R.drawable.corner_15_ebebeb_shape
        )

        textStartPadding = typedArray.getDimension(
            R.styleable.WordView_textStartPadding, dpToPxFloat(12f)
        ).toInt()
        textEndPadding = typedArray.getDimension(
            R.styleable.WordView_textStartPadding, dpToPxFloat(12f)
        ).toInt()
        textTopPadding = typedArray.getDimension(
            R.styleable.WordView_textTopPadding, dpToPxFloat(4f)
        ).toInt()
        textBottomPadding = typedArray.getDimension(
            R.styleable.WordView_textBottomPadding, dpToPxFloat(4f)
        ).toInt()
        textHorizontalMargin = typedArray.getDimensionPixelSize(
            R.styleable.WordView_textHorizontalMargin, dpToPxFloat(6f).toInt()
        )
        textVerticalMargin = typedArray.getDimensionPixelSize(
            R.styleable.WordView_textVerticalMargin, dpToPxFloat(12f).toInt()
        )
        textHeight = typedArray.getDimension(
            R.styleable.WordView_textHeight, dpToPxFloat(28f)
        ).toInt()
        val lineMin = typedArray.getInt(R.styleable.WordView_minLine, 1)
        val lineMax = typedArray.getInt(R.styleable.WordView_maxLine, 4)
        // Row heights plus the gaps between them, e.g. a row height of 84 px, a 36 px gap and 4
        // lines give 4*84 + 36*3 = 444 px for the maximum.
        minHeight =
            lineMin * textHeight + textVerticalMargin * (lineMin - 1)
        maxHeight =
            lineMax * textHeight + textVerticalMargin * (lineMax - 1)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val contentWidth = measuredWidth
        val chileCount = childCount
        var left = 0
        var top = 0
        for (i in 0 until chileCount) {
            val child = getChildAt(i)
            // This width was written into the TextView's layout params by onMeasure, so it is the
            // clamped chip width rather than the child's measured width.
            val width = child.findViewById<TextView>(R.id.tv_word_title).layoutParams.width//比实际内容要大，为了不让文字间距太大,所以重新设置了合适的宽度
            if (left + width > contentWidth) {
                left = 0
                // Skipping the increment for the first child keeps a chip that is wider than the
                // row from leaving an empty first row.
                if (i != 0) top += textHeight + textVerticalMargin
            }
            // Once a row starts below maxHeight the remaining children are not laid out in this
            // pass.
            if (top > maxHeight) break
            child.layout(left, top, left + width, top + textHeight)
            left += width + textHorizontalMargin
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val contentWidth = measuredWidth
        val width = resources.displayMetrics.widthPixels
        // The cap comes from the screen width less 30 dp, not from this view's measured width.
        val maxItemWidth = width - dpToPx(context, 30f)  //item的最大宽度
        var left = 0
        var lineCount = 1
        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            val itemTextView = child.findViewById<TextView>(R.id.tv_word_title)
            // Rounded text width plus start and end padding, e.g. text measuring 80.4 px with 36
            // px padding on each side gives 152 px.
            var width = Rounding.round(itemTextView.paint.measureText(itemTextView.text.toString())).toInt() +
                    textStartPadding +
                    textEndPadding
            if (width > maxItemWidth) {
                itemTextView.layoutParams.width = maxItemWidth
            } else {
                itemTextView.layoutParams.width = width
            }
            itemTextView.layoutParams.height = textHeight
            // Line counting uses the unclamped width computed above, not the value stored in the
            // layout params.
            if (left + width > contentWidth) {
                left = 0
                if (i != 0) lineCount += 1
            }
            left += width + textHorizontalMargin
        }
        // With 3 rows of 84 px and 36 px gaps this is 3*84 + 2*36 = 324 px before the clamps
        // below.
        var h = textHeight * lineCount + textVerticalMargin * (lineCount - 1)
        val minHeight: Int = getMinimumHeight()
        if (minHeight != 0 && minHeight > h) {
            h = minHeight
        }
        // The result is held between the minLine and maxLine heights from the attributes, so
        // content beyond maxLine rows is cut off.
        val measuredHeight = if(h > maxHeight){
            maxHeight
        }else{
            if(h < this.minHeight) this.minHeight else h
        }
        setMeasuredDimension(contentWidth, measuredHeight)
    }

    private fun createWordView(textStr: String): View {
        val textView =
            (View.inflate(context, R.layout.item_word_layout, null)).run {
                // Titles longer than 5 characters show their first 5 plus "..."; the click
                // listener still reports the full text, with the chip's current position.
                val titleStr: String = if (textStr.length > 5) {
                    "${textStr.substring(0, 5)}..."
                } else {
                    textStr
                }
                // The tag holds the displayed, possibly shortened title, not the original string.
                tag = titleStr
                isSelected = false

                findViewById<TextView>(R.id.tv_word_title).apply {
                    setTextSizePx(this@WordView.textSize)
                    setTextColor(textColor)
                    text = titleStr
                    setPadding(
                        textStartPadding, textTopPadding, textEndPadding, textBottomPadding
                    )
                    setBackgroundResource(textBackground)
                    setOnClickListener {
                        // The index is looked up when the click happens, so it follows chips moved
                        // or inserted by addWord.
                        selectListener?.onSelect(textStr, indexOfChild(this@run))
                    }
                }
            }
        return textView
    }

    /**
     * Inserts title at index, default 0, into both sourceData and the children; an existing equal
     * title is first removed from both so it appears only once.
     */
    fun addWord(title: String, index: Int = 0) {
        sourceData?.let {
            // Moves an existing title to the new position, its chip with it.
            if (it.contains(title)) {
                // Removes the child at the title's list position, which depends on children and
                // sourceData staying aligned.
                removeViewAt(it.indexOf(title))
                it.remove(title)
            }
            it.add(index, title)
        }
        // The chip is added even when sourceData is null, in which case the children no longer
        // mirror a list.
        val wordView = createWordView(title)
        addView(wordView, index)
        requestLayout()
        invalidate()
    }

    /**
     * Returns the part before the first underscore, e.g. "apple_3" gives "apple"; titles without
     * an underscore come back unchanged.
     */
    fun stripIndex(title: String): String {
        return if (title.isEmpty()) {
            title
        } else if (title.contains("_")) {
            Regex("_").split(title, 0)[0]
        } else {
            title
        }
    }

    /**
     * Returns the integer after the first underscore, e.g. "apple_3" gives 3, and -1 for empty
     * titles or titles without an underscore; a non-numeric part such as "apple_x" makes toInt
     * throw NumberFormatException.
     */
    fun parseIndex(title: String): Int {
        return if (title.isEmpty()) {
            -1
        } else if (title.contains("_")) {
            Regex("_").split(title, 0)[1].toInt()
        } else {
            -1
        }
    }

    /**
     * Receives the full, untruncated title and the chip's child index on each click.
     */
    var selectListener: OnWordSelectListener? = null

    interface OnWordSelectListener {
        fun onSelect(title: String, index: Int)
    }
}
