/*
 * Builds a two-field range input, with a minimum and a maximum text field set either side of a
 * short centred divider. Each field's input callback passes only that field's text to
 * onScopeInputListener, so a caller wanting the whole range reads it back through buildScopeText,
 * which checks the pair and joins it as "min-max". setScopeData goes the other way, splitting such
 * a string back into the two fields.
 */
package com.selvarel.chanxuan.view.dialog.filter

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.utils.dpToPx
import com.selvarel.chanxuan.utils.showToast

class ScopeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private val minEditText = FilterEditText(context)
    private val maxEditText = FilterEditText(context)
    private val divider = View(context).apply {
        setBackgroundColor(ContextCompat.getColor(context, R.color.color_202629))
    }
    /**
     * Receives the text of whichever field reported input, not the combined range; while null,
     * input is not passed on.
     */
    var onScopeInputListener: ((String) -> Unit)? = null

    init {
        // Ids are assigned before any layout params are built because the field constraints point
        // at divider.id, which must already be a real id.
        minEditText.id = View.generateViewId()
        minEditText.setHint("最小值")
        minEditText.setOnTextInputListener {
            onScopeInputListener?.invoke(minEditText.text.toString())
        }

        divider.id = View.generateViewId()

        maxEditText.id = View.generateViewId()
        maxEditText.setHint("最大值")
        maxEditText.setOnTextInputListener {
            onScopeInputListener?.invoke(maxEditText.text.toString())
        }

        val editParams = LayoutParams(
            LayoutParams.MATCH_CONSTRAINT, context.dpToPx(32f)
        ).apply {
            startToStart = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
            // With MATCH_CONSTRAINT width the field stretches from the parent start to the
            // divider's start, less the 10dp end margin.
            endToStart = divider.id
            bottomToBottom = LayoutParams.PARENT_ID
            marginEnd = context.dpToPx(10f)
        }

        this.addView(minEditText, editParams)

        val dividerParams = LayoutParams(
            context.dpToPx(12f), context.dpToPx(1f)
        ).apply {
            // Tying all four edges to the parent centres the divider, so with equal 10dp margins
            // the two fields get equal halves of the row.
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
        }
        this.addView(divider, dividerParams)

        val maxParams = LayoutParams(
            LayoutParams.MATCH_CONSTRAINT, context.dpToPx(32f)
        ).apply {
            startToEnd = divider.id
            endToEnd = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
            marginStart = context.dpToPx(10f)
        }

        this.addView(maxEditText, maxParams)
    }

    fun buildScopeText(name: String, showError: Boolean = false): String? {
        val min = minEditText.text.toString()
        val max = maxEditText.text.toString()
        // Both fields must be non-empty before comparing. A non-numeric entry skips this check,
        // and so does a single empty field.
        if (max != "" && min != "" && (max.toFloatOrNull() ?: Float.NaN) < (min.toFloatOrNull() ?: Float.NaN)) {
            if (showError) {
                if (name.isEmpty()) {
                    showToast("最大值不能小于最小值")
                } else {
                    showToast("${name}最大值不能小于最小值")
                }
            }
            // Null marks an invalid range, e.g. min "5" and max "3"; showError only decides
            // whether a toast appears.
            return null
        }
        if (min.isEmpty() && max.isEmpty()) {
            return ""
        }
        // Either side may be empty here: min "10" with an empty max gives "10-", and an empty min
        // with max "20" gives "-20".
        return "${min}-${max}"
    }

    @SuppressLint("SetTextI18n")
    fun clearInputs() {
        minEditText.setText("")
        maxEditText.setText("")
    }

    fun setHintUnit(hintUnit: String) {
        // An empty unit leaves the hints that are already set.
        if (hintUnit.isNotEmpty()) {
            minEditText.setHint("最小值(${hintUnit})")
            maxEditText.setHint("最大值(${hintUnit})")
        }
    }

    fun setMaxInput(input: Int) {
        minEditText.setMaxLength(input)
        maxEditText.setMaxLength(input)
    }

    /**
     * Part 0 goes to the minimum field and every later part overwrites the maximum, so "10-20"
     * fills both, while a string with no "-" sets only the minimum and leaves the maximum as it
     * was.
     */
    fun setScopeData(value: String) {
        val d = value.split("-")
        for (index in d.indices) {
            val part = d[index]
            if (index == 0) {
                minEditText.setText(part)
            } else {
                maxEditText.setText(part)
            }
        }
    }

}
