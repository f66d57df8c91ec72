/*
 * Shows a horizontally scrolling breadcrumb of category levels: each chosen category is a grey
 * label with a right arrow, followed by one placeholder showing the name of the next level.
 * pushCategory and setLevel turn the placeholder at index category.level into a label and append a
 * new placeholder, so they rely on each category's level matching its position in the list,
 * counting from 0. Clicking a label trims categoryList and every view after it, turns that label
 * back into a placeholder and reports the new last category through onLevelBackListener. Removed
 * TextViews are pooled and reused by obtainTextView.
 */
package com.selvarel.chanxuan.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.net.response.CategoryResponse
import com.selvarel.chanxuan.utils.dpToPx
import java.util.LinkedList

class ProductCategoryIndicatorView : HorizontalScrollView, View.OnClickListener {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        @AttrRes
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr)

    /**
     * Once setLevel has built the first placeholder, this holds one TextView per chosen category
     * plus the trailing placeholder, so its child count is categoryList.size + 1.
     */
    private val containerView: LinearLayout
    private val itemPadding = context.dpToPx(10f)
    /**
     * Placeholder texts indexed by level; getOrNull gives a placeholder beyond the tenth level
     * null text.
     */
    private val levelNames = listOf(
        "一级品类",
        "二级品类",
        "三级品类",
        "四级品类",
        "五级品类",
        "六级品类",
        "七级品类",
        "八级品类",
        "九级品类",
        "十级品类",
    )

    private val textColor: Int
    private val disableTextColor: Int
    /**
     * Invoked only after a label click, with the last remaining category, or null when none is
     * left.
     */
    var onLevelBackListener: ((category: CategoryResponse?) -> Unit)? = null

    private val recycledTextViews = LinkedList<TextView>()
    private val categoryList = arrayListOf<CategoryResponse>()

    /**
     * Returns the backing list itself, so callers see later pushes and trims.
     */
    val currentCategoryList: List<CategoryResponse>
        get() = categoryList

    init {
        isHorizontalScrollBarEnabled = false
        containerView = LinearLayout(context)
        containerView.setPadding(context.dpToPx(2f), 0, context.dpToPx(2f), 0)
        containerView.clipToPadding = false
        addView(containerView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,  ViewGroup.LayoutParams.MATCH_PARENT))

        textColor = ContextCompat.getColor(context, R.color.color_333333)
        disableTextColor = ContextCompat.getColor(context, R.color.color_999999)
    }

    private fun appendLevelTextView() {
        val tv = obtainTextView()
        // The new view's index serves as its level and its view id, which onClick later passes to
        // removeLevelTextViewAfter.
        val level = containerView.childCount
        tv.id = level
        tv.text = levelNames.getOrNull(level)
        tv.setTextColor(textColor)
        tv.setPadding(itemPadding, context.dpToPx(3f), itemPadding, 0)
        tv.compoundDrawablePadding = 0
        tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.shape_product_category_indicator_line)
        containerView.addView(tv)
    }

    private fun removeLevelTextViewAfter(level: Int) {
        // Example: with categories at levels 0 to 2 and the placeholder at index 3, clicking level
        // 1 removes indexes 3 and 2 and two categories, leaving only the level-0 category, then
        // index 1 becomes the placeholder.
        val removeIndex = level + 1
        val childCount = containerView.childCount
        if (removeIndex <= childCount - 1) {
            for (i in childCount-1 downTo removeIndex) {
                // One category is dropped per removed child, keeping the list one shorter than the
                // child count.
                categoryList.removeLast()

                val childAt = containerView.getChildAt(i)
                if (childAt is TextView) {
                    containerView.removeView(childAt)
                    recycledTextViews.add(childAt)
                }
            }
        }
        revertLastLevelTextView(level)
        onLevelBackListener?.invoke(categoryList.lastOrNull())
    }

    private fun clearAllLevelTextView() {
        categoryList.clear()
        val childCount = containerView.childCount
        for (i in 0 until childCount) {
            val childAt = containerView.getChildAt(i)
            // Every child comes from appendLevelTextView, so each is a TextView and is pooled
            // before the views are removed.
            recycledTextViews.add(childAt as TextView)
        }
        containerView.removeAllViews()
        // Leaves a single level-0 placeholder, which setLevel then turns into the first label.
        appendLevelTextView()
    }

    /**
     * Restores placeholder styling: normal text colour, indicator line below, the level name and
     * no click handling.
     */
    private fun revertLastLevelTextView(level: Int) {
        val childAt = containerView.getChildAt(level)
        if (childAt is TextView) {
            childAt.compoundDrawablePadding = 0
            childAt.setTextColor(textColor)
            childAt.setPadding(itemPadding, childAt.context.dpToPx(3f), itemPadding, 0)
            childAt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.shape_product_category_indicator_line)
            childAt.text = levelNames.getOrNull(level)
            childAt.setOnClickListener(null)
        }
    }

    /**
     * 进入下一级分类
     */
    fun pushCategory(category: CategoryResponse) {
        categoryList.add(category)
        handleLastLevelTextView(category.level, category.cat_name)
        appendLevelTextView()
        // Posted rather than called at once, because the appended view has not been laid out yet
        // and an immediate scroll could stop short of it.
        containerView.post {
            fullScroll(FOCUS_RIGHT)
        }
    }

    fun obtainTextView(): TextView{
        // Pooled views keep their earlier layout params and text settings; only newly created ones
        // get 14sp text, vertical centring and full-height params.
        var tv = recycledTextViews.poll()
        if (tv == null) {
            tv = TextView(context)
            tv.textSize = 14f
            tv.gravity = Gravity.CENTER_VERTICAL
            tv.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        return tv
    }

    fun handleLastLevelTextView(level: Int, text: String) {
        // getChildAt returns null for an index outside the children; the type check then skips it
        // and the call has no effect.
        val childAt = containerView.getChildAt(level)
        if (childAt is TextView) {
            childAt.id = level
            childAt.compoundDrawablePadding = itemPadding
            childAt.setTextColor(disableTextColor)
            childAt.setPadding(itemPadding, 0, 0, 0)
            childAt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_right_gray, 0)
            childAt.text = text
            // Only labels get this listener, so only labels trigger trimming.
            childAt.setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {
        if (v != null) {
            removeLevelTextViewAfter(v.id)
        }
    }

    /**
     * 设置分类层级
     */
    fun setLevel(categoryList: List<CategoryResponse>?) {
        // A null list leaves the current breadcrumb unchanged; an empty list resets it to the
        // single level-0 placeholder.
        if (categoryList == null) {
            return
        }
        clearAllLevelTextView()
        this.categoryList.addAll(categoryList)
        // Each step labels the current placeholder and appends the next, so the list must be
        // ordered by level starting at 0.
        for (category in categoryList) {
            handleLastLevelTextView(category.level, category.cat_name)
            appendLevelTextView()
        }
        containerView.post {
            fullScroll(FOCUS_RIGHT)
        }
    }
}
