/*
 * A stepper control made of a decrease button, an editable amount field and an increase button,
 * sized from AmountView attributes. The buttons move an internal value by step toward minValue or
 * maxValue and write it into the EditText. The TextWatcher callback parses the text back into
 * value and sets which button is enabled, so typed and clicked changes both pass through the text
 * field. setParameter replaces the range and limits typing to the digit count of maxValue, while
 * getValue returns the trimmed text rather than the integer.
 */
package com.selvarel.chanxuan.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.utils.dpToPx

class AddReduceView(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs),
    TextWatcher {
    lateinit var editText: EditText
    lateinit var increaseView: TextView

    lateinit var decreaseView: TextView
    /**
     * Starts equal to the default minValue and is overwritten by every non-empty text change.
     */
    private var value = 100
    var step = 50
    var minValue = 100
    var maxValue = 99999


    init {
        LayoutInflater.from(context).inflate(R.layout.view_add_reduce, this)
        editText = findViewById(R.id.et_amount)
        decreaseView = findViewById(R.id.tv_decrease)
        increaseView = findViewById(R.id.tv_increase)
        editText.addTextChangedListener(this)

        // If an attribute is missing, the button width is 30dp, the field width is 60dp, the field
        // text is 12sp and the button text is 18sp, all converted to pixels.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AmountView)
        val btnWidth = typedArray.getDimensionPixelSize(R.styleable.AmountView_btnWidth, context.dpToPx(30f))
        val tvWidth = typedArray.getDimensionPixelSize(R.styleable.AmountView_tvWidth, context.dpToPx(60f))
        val tvTextSize = typedArray.getDimensionPixelSize(R.styleable.AmountView_tvTextSize,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, context.resources.displayMetrics).toInt())
        val btnTextSize = typedArray.getDimensionPixelSize(R.styleable.AmountView_btnTextSize,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, context.resources.displayMetrics).toInt())
        typedArray.recycle()
        // Both buttons share this one LayoutParams instance.
        val btnParam = LayoutParams(btnWidth, ViewGroup.LayoutParams.MATCH_PARENT)
        decreaseView.layoutParams = btnParam
        increaseView.layoutParams = btnParam
        // Only an explicit size of 0 skips this step and leaves the layout's own text size in
        // place.
        if (btnTextSize != 0) {
            val size = btnTextSize.toFloat()
            decreaseView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
            increaseView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        }
        val tvParam = LayoutParams(tvWidth, ViewGroup.LayoutParams.MATCH_PARENT)
        editText.layoutParams = tvParam
        if (tvTextSize != 0) {
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvTextSize.toFloat())
        }
        decreaseView.setOnClickListener(this::decrease)
        increaseView.setOnClickListener(this::increase)
    }

    /**
     * A value within one step above the minimum snaps to the minimum. Otherwise the step is
     * subtracted. For example, with min 100 and step 50, a value of 130 gives 100, and a value of
     * 200 gives 150.
     */
    private fun decrease(view: View) {
        if (minValue <= value && value <= minValue + step) {
            value = minValue
        } else {
            value -= step
        }
        // setText fires afterTextChanged, which re-parses the value and updates the enabled state
        // of both buttons.
        editText.setText(value.toString())
    }

    private fun increase(view: View) {
        // A value within one step below the maximum snaps to the maximum. For example, with max
        // 99999 and step 50, a value of 99960 gives 99999.
        if (maxValue - step <= value && value <= maxValue) {
            value = maxValue
        } else {
            value += step
        }
        editText.setText(value.toString())
    }


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        // Empty text leaves value and both buttons' enabled states unchanged.
        if (s.toString().isEmpty()) {
            return
        }
        // Typed text is parsed without catching errors, so non-digit input throws here. Also,
        // typed values update the value field used by the buttons.
        value = Integer.parseInt(s.toString())
        // Only one button is disabled at a time; the other button is re-enabled.
        if (value <= minValue) {
            decreaseView.isEnabled = false
            increaseView.isEnabled = true
        } else if (value >= maxValue) {
            increaseView.isEnabled = false
            decreaseView.isEnabled = true
        } else {
            decreaseView.isEnabled = true
            increaseView.isEnabled = true
        }
    }

    fun getValue(): String {
        return editText.text.trim().toString()
    }

    /**
     * All four fields are stored before setText, so the afterTextChanged call it triggers checks
     * the buttons against the new bounds. The length filter then allows as many characters as
     * maxValue has digits, for example 5 for 99999.
     */
    fun setParameter(value: Int, step: Int, minValue: Int, maxValue: Int) {
        this.value = value
        this.step = step
        this.minValue = minValue
        this.maxValue = maxValue
        editText.setText(this.value.toString())
        editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxValue.toString().length))
    }
}
