/*
 * Extension helpers that shorten strings with a trailing "..." and read or change a TextView's
 * bold style and pixel text size. setFittedText measures candidate strings with the view's own
 * Paint, so the result depends on the typeface and size already set.
 */
package com.selvarel.chanxuan.utils

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView

/**
 * The cut happens before "..." is appended, so the result can be up to maxLength + 3 characters
 * long. For example, "abcdef" with maxLength 3 gives "abc...".
 */
fun String.truncate(maxLength: Int): String {
    return if (this.length > maxLength) {
        this.substring(0, maxLength) + "..."
    } else {
        this
    }
}

fun TextView.isBold(): Boolean {
    return typeface?.isBold ?: false
}

/**
 * textSize is already in pixels as a float, and toInt drops the fraction.
 */
fun TextView.getTextSizePx(): Int {
    return textSize.toInt()
}

fun TextView.setBold(bold: Boolean) {
    if (bold) {
        setTypeface(Typeface.create(typeface, Typeface.BOLD), Typeface.BOLD)
    } else {
        setTypeface(Typeface.create(typeface, Typeface.NORMAL), Typeface.NORMAL)
    }
    invalidate()
}

fun TextView.setTruncatedText(text: String, maxLength: Int) {
    this.text = text.truncate(maxLength)
}

@SuppressLint("SetTextI18n")
fun TextView.setFittedText(originalText: String, availableWidthPx: Int) {
    val paint = this.paint
    val totalWidth = paint.measureText(originalText)

    // If the whole text fits, it is shown without an ellipsis.
    if (totalWidth <= availableWidthPx) {
        this.text = originalText
        return
    }

    // Binary search for the longest prefix that still fits together with the ellipsis
    var low = 0
    var high = originalText.length

    while (low < high) {
        // Rounding mid up keeps low moving forward when it is set to mid. For example, with 10
        // characters the first probe is the prefix of 5. If even "..." alone does not fit, low
        // ends at 0 and only "..." is shown.
        val mid = (low + high + 1) / 2
        val test = originalText.substring(0, mid) + "..."
        val width = paint.measureText(test)

        if (width <= availableWidthPx) {
            low = mid
        } else {
            high = mid - 1
        }
    }

    this.text = originalText.substring(0, low) + "..."
}

fun TextView.setTextSizePx(newSize: Int) {
    val currentSize = getTextSizePx()
    setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize.toFloat())
}
