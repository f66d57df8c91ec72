/*
 * Wraps a borderless EditText, and an optional unit TextView, in a horizontal LinearLayout that
 * owns the background. Callers read and write the typed value through text and setText. A single
 * callback, set with setOnTextInputListener, is forwarded from the inner TextWatcher on every
 * edit.
 */
package com.selvarel.chanxuan.view.dialog.filter

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.utils.getColorCompat

/**
 * Number input of a filter range (minimum or maximum), on a grey rounded background, with an
 * optional unit after it (for example "万" or "%"). text is what was typed; the listener set with
 * setOnTextInputListener hears every change.
 */
class FilterEditText @JvmOverloads constructor(
    context: Context,
    unitText: String? = null
) : LinearLayout(context) {

    /**
     * The background is removed and padding zeroed, so only the container's rounded shape and
     * layout decide the look.
     */
    private val editText = EditText(context).apply {
        background = null
        gravity = Gravity.CENTER
        // Digits with a decimal point only; the input type offers no sign, so negative values
        // cannot be typed.
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        maxLines = 1
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        setTextColor(context.getColorCompat(R.color.color_333333))
        setPadding(0, 0, 0, 0)
    }
    /**
     * Only one listener is kept; a later call to setOnTextInputListener replaces the earlier one.
     */
    private var onTextInputListener: (() -> Unit)? = null

    /**
     * This is the raw typed string and may be empty or just "." because nothing parses it here.
     */
    val text: String
        get() = editText.text.toString()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundResource(R.drawable.corner_16_f6f6f6_shape)
        // Width 0 with weight 1 makes the field take all the width the unit label leaves.
        addView(editText, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        if (!unitText.isNullOrEmpty()) {
            val unit = TextView(context).apply {
                text = unitText
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                setTextColor(context.getColorCompat(R.color.color_333333))
            }
            val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            // An 8 dp gap is converted to px with the screen density, for example 16 px at density
            // 2.
            lp.marginEnd = (8 * resources.displayMetrics.density).toInt()
            addView(unit, lp)
        }
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // This also fires for setText, so a programmatic change notifies the listener as well.
            override fun afterTextChanged(s: Editable?) {
                onTextInputListener?.invoke()
            }
        })
    }

    fun setOnTextInputListener(listener: () -> Unit) {
        onTextInputListener = listener
    }

    fun setHint(hint: String) {
        editText.hint = hint
    }

    fun setMaxLength(length: Int) {
        // This replaces every filter on the field, so each call leaves a single length limit.
        editText.filters = arrayOf(InputFilter.LengthFilter(length))
    }

    fun setText(text: String) {
        editText.setText(text)
    }
}
