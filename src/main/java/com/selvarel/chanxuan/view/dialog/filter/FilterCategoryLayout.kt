/*
 * Builds a category picker row at runtime from a FilterValues item. It stacks an optional divider,
 * an optional bold section title, an optional grey label and a rounded value box, using
 * RelativeLayout BELOW rules on generated ids. setData must run first, because it assigns
 * filterValues. clearSelection, setText, getChosenData and getChosenItem all read or change that
 * same object. Tapping the value box only invokes onClickListener, leaving the host to show a
 * picker and report the result through setText.
 */
package com.selvarel.chanxuan.view.dialog.filter

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.net.bean.FilterValues
import com.selvarel.chanxuan.utils.dpToPx
import com.selvarel.chanxuan.utils.getColorCompat
import com.selvarel.chanxuan.utils.showToast
import com.noober.background.drawable.DrawableCreator

class FilterCategoryLayout : RelativeLayout {
    /**
     * Assigned only in setData. Any other method called before it throws
     * UninitializedPropertyAccessException. It refers to the first sub-category object itself, so
     * edits here change the caller's data.
     */
    private lateinit var filterValues: FilterValues
    /**
     * Created in the constructor so the click forwarding is wired before setData. It joins the
     * layout only in setData, so setData should run once per instance, as a second addView of the
     * same child would fail.
     */
    private val valueView: TextView
    private var layeredTitleView: TextView? = null
    private var dividerView: View? = null
    private var nameView: TextView? = null
    var onClickListener: (() -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        valueView = TextView(context)
        valueView.setOnClickListener {
            onClickListener?.invoke()
        }
    }

    constructor(context: Context) : this(context, null)

    fun clearSelection() {
        // Empties both id and name, so getChosenData returns null afterwards until a new selection
        // is set.
        filterValues.value = ""
        filterValues.name = ""
        valueView.text = "请选择"
    }

    /**
     * The name alone decides validity. An empty name shows a toast and returns null, even if a
     * value is present. LinkedHashMap keeps category_id ahead of category_name.
     */
    fun getChosenData(): Map<String, String>? {
        val hashMap = LinkedHashMap<String, String>()
        if (filterValues.name.isNotEmpty()) {
            hashMap["category_id"] = filterValues.value
            hashMap["category_name"] = filterValues.name
        } else {
            showToast("请选择商品类目")
            return null
        }
        return hashMap
    }

    fun getChosenItem() = filterValues

    fun setData(data: FilterValues) {
        // Throws if sub_categories is null or empty. The first sub-category supplies the initial
        // selection shown in the value box.
        filterValues = data.sub_categories!![0]

        //添加分割线
        if (data.hasDividingLine) {
            dividerView = View(context).apply {
                // Generated ids let the later views anchor to this one with BELOW rules.
                id = View.generateViewId()
                setBackgroundResource(R.color.color_F6F6F6)
            }
            val dip = context.dpToPx(10f)
            val params = LayoutParams(LayoutParams.MATCH_PARENT, dip)
            addView(dividerView, params)
        }

        //添加分层标题
        if (data.layeredTitle.isNotEmpty() &&
            data.layeredIndex == 0
        ) {
            // Only the item at layeredIndex 0 gets the title, so a layered group shows its heading
            // once.
            layeredTitleView = TextView(context).apply {
                setTextColor(context.getColorCompat(R.color.color_333333))
                textSize = 14f
                text = data.layeredTitle
                id = View.generateViewId()
                typeface = Typeface.DEFAULT_BOLD
            }
            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                topMargin = context.dpToPx(20f)
                leftMargin = context.dpToPx(15f)
                rightMargin = context.dpToPx(15f)
            }
            addView(layeredTitleView, params)
        }

        //添加描述标题
        if (data.name.isNotEmpty()) {
            nameView = TextView(context).apply {
                setTextColor(context.getColorCompat(R.color.color_86909C))
                textSize = 12f
                text = data.name
                id = View.generateViewId()
            }
            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                // The label anchors only to the title. With no title, it gets no BELOW rule.
                layeredTitleView?.let {
                    addRule(RelativeLayout.BELOW, it.id)
                }
                topMargin = context.dpToPx(20f)
                leftMargin = context.dpToPx(15f)
                rightMargin = context.dpToPx(15f)
            }
            addView(nameView, params)
        }

        //添加内容值（可选择）
        valueView.apply {
            setTextColor(context.getColorCompat(R.color.color_BABBBC))
            textSize = 12f
            val value = filterValues.name
            // An empty stored name shows the same placeholder that clearSelection and setText use.
            text = if (value.isEmpty()) {
                "请选择"
            } else {
                value
            }
            id = View.generateViewId()
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            gravity = Gravity.CENTER_VERTICAL
            setPadding(context.dpToPx(10f), 0, context.dpToPx(10f), 0)
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_arrow_down_gray2,
                0
            )
            background = DrawableCreator.Builder()
                .setCornersRadius(context.dpToPx(16f).toFloat())
                .setStrokeWidth(context.dpToPx(1f).toFloat())
                .setStrokeColor(ContextCompat.getColor(context,R.color.color_EBEDF0)).build()
        }
        val params =
            LayoutParams(LayoutParams.MATCH_PARENT, context.dpToPx(32f)).apply {
                (nameView ?: layeredTitleView ?: dividerView)?.let {
                    // Anchored under the label when present; without a label it is placed
                    // under the title or divider.
                    addRule(RelativeLayout.BELOW, it.id)
                }
                // These margins apply whichever view the box is anchored to, including when there
                // is no anchor.
                topMargin = context.dpToPx(12f)
                leftMargin = context.dpToPx(15f)
                rightMargin = context.dpToPx(15f)

            }
        addView(valueView, params)

    }

    /**
     * Writes into the shared filterValues so that getChosenData and getChosenItem return the new
     * choice. An empty name falls back to the placeholder and makes getChosenData return null.
     */
    fun setText(categoryId: String, categoryName: String) {
        filterValues.value = categoryId
        filterValues.name = categoryName
        valueView.text = if (categoryName.isEmpty()) {
            "请选择"
        } else {
            categoryName
        }
    }
}
