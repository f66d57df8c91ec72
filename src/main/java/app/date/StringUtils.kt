package app.date

import android.graphics.Paint
import android.text.TextUtils
import java.math.BigDecimal
import java.util.regex.Pattern

object StringUtils {

    /**
     * Measures with a fresh default Paint, so only the text size affects the result; null or empty
     * text gives 0.
     */
    fun measureTextWidth(textSize: Float, text: String?): Int {
        if (TextUtils.isEmpty(text)) {
            return 0
        }
        val paint = Paint()
        paint.textSize = textSize
        return paint.measureText(text).toInt()
    }

    fun isBoolean(str: String?): Boolean {
        return !isEmpty(str) && (str == "false" || str == "true")
    }

    fun isNumeric(str: String?): Boolean {
        if (isEmpty(str)) {
            return false
        }
        // A whole-digit string is accepted before the regex, so "42", "+42" and "4.2" are all
        // numeric.
        return if (isDigits(str)) true else Pattern.compile("[+-]?[0-9]+(\\.[0-9]+)?").matcher(
            str
        ).matches()
    }

    fun isEmpty(str: String?): Boolean {
        return str == null || str.isEmpty()
    }

    fun isDigits(text: String?): Boolean {
        return if (isEmpty(text)) false else TextUtils.isDigitsOnly(text)
    }

    // Writes a numeric string in plain notation without trailing zeros; an empty string is returned as is.
    fun stripTrailingZeros2(formatString: String): String {
        // Non-numeric input throws NumberFormatException; "1.500" becomes "1.5" and "100.0"
        // becomes "100".
        var result = formatString
        if (formatString.length > 0) {
            result = BigDecimal(formatString).stripTrailingZeros().toPlainString()
        }
        return result
    }
}

/**
 * The number this text holds, or 0 when it is not a whole number.
 */
fun String.toLongValue(): Long = trim().toLongOrNull() ?: 0L
