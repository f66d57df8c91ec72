/*
 * Builds one text filter row: an optional grey divider, an optional bold group title, an optional
 * grey name label and a rounded-border input, stacked with RelativeLayout BELOW rules. setData
 * stores the FilterValues and creates the views. getChosenData then reads the current input text
 * under that item's key, and getChosenItem returns the stored item. The input view exists from
 * construction, so the hint and text setters work before setData.
 */
package com.selvarel.chanxuan.view.dialog.filter

import android.content.Context
import android.graphics.Typeface
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.net.bean.FilterValues
import com.selvarel.chanxuan.utils.dpToPx
import com.selvarel.chanxuan.utils.getColorCompat
import com.noober.background.drawable.DrawableCreator

class FilterEditLayout : RelativeLayout {
    private var dividerView: View? = null
    private var nameView: TextView? = null
    private var layeredTitleView: TextView? = null
    lateinit var inputView: EditText
    /**
     * Stays null until setData; getChosenItem throws while it is null.
     */
    private var chosenValue: FilterValues? = null
    /**
     * Reused by every getChosenData call, so a map returned earlier changes with later calls.
     */
    private var chosenData = mutableMapOf<String, String>()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Created in the constructor that both public constructors reach, so the lateinit
        // inputView is set before setData.
        inputView = EditText(context)
    }

    fun setData(data: FilterValues) {
        chosenValue = data
        if (data.hasDividingLine) {
            dividerView = View(context).apply {
                id = View.generateViewId()
                setBackgroundResource(R.color.color_F6F6F6)
                // Inside apply this resolves to the enclosing RelativeLayout's addView, since a
                // plain View has none; the divider has no position rule and sits at the top.
                addView(
                    this,
                    LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        context.dpToPx(10f)
                    )
                )
            }
        }
        // The title appears only on the first item of a layered group (layeredIndex 0) and carries
        // no BELOW rule, so it is placed from the top with a 20dp margin.
        if (data.layeredTitle.isNotEmpty() && data.layeredIndex == 0) {
            layeredTitleView = TextView(context).apply {
                setTextColor(context.getColorCompat(R.color.color_333333))
                textSize = 14f
                text = data.layeredTitle
                id = View.generateViewId()
                typeface = Typeface.DEFAULT_BOLD
                addView(
                    this,
                    LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT
                    ).apply {
                        topMargin = context.dpToPx(20f)
                        leftMargin = context.dpToPx(15f)
                        rightMargin = context.dpToPx(15f)
                    })
            }
        }

        if (data.name.isNotEmpty()) {
            nameView = TextView(context).apply {
                setTextColor(context.getColorCompat(R.color.color_86909C))
                textSize = 12f
                text = data.name
                id = View.generateViewId()
                addView(
                    this,
                    LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT
                    ).apply {
                        layeredTitleView?.let { addRule(BELOW, it.id) }
                        topMargin = context.dpToPx(20f)
                        leftMargin = context.dpToPx(15f)
                        rightMargin = context.dpToPx(15f)
                    }
                )
            }
        }
        inputView.apply {
            id = View.generateViewId()
            background = DrawableCreator.Builder()
                .setCornersRadius(context.dpToPx(16f).toFloat())
                .setStrokeWidth(context.dpToPx(1f).toFloat())
                .setStrokeColor(ContextCompat.getColor(context, R.color.color_EBEDF0))
                .build()
            textSize = 12f
            setText(data.value)
            setHintTextColor(context.getColorCompat(R.color.color_BABBBC))
            setTextColor(context.getColorCompat(R.color.color_333333))
            // Input is capped at 10 characters.
            filters = arrayOf(InputFilter.LengthFilter(10))
            setPadding(
                context.dpToPx(10f),
                context.dpToPx(8f),
                context.dpToPx(10f),
                context.dpToPx(8f)
            )
            // inputView can have only one parent, so calling setData a second time fails here with
            // an exception from addView.
            addView(
                this,
                LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    context.dpToPx(32f)
                ).apply {
                    // The input is placed under the name when there is one; without a name it is
                    // placed under the title or divider.
                    (nameView ?: layeredTitleView ?: dividerView)?.let { addRule(BELOW, it.id) }
                    topMargin = context.dpToPx(10f)
                    leftMargin = context.dpToPx(15f)
                    rightMargin = context.dpToPx(15f)
                }
            )
        }
    }

    fun clearInput() {
        inputView.setText("")
    }

    fun setHint(hint: String) {
        inputView.hint = hint
    }

    fun setText(text: String) {
        inputView.setText(text)
    }

    fun getChosenData(): Map<String, Any> {
        chosenData.clear()
        // With no data set the map is returned empty; otherwise it holds one entry from key to the
        // current text, e.g. "price" to "100".
        chosenValue?.run {
            chosenData[key] = inputView.text.toString()
        }
        return chosenData
    }

    fun getChosenItem(): FilterValues = chosenValue!!
}
