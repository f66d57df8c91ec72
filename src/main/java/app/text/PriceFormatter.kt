package app.text

import android.annotation.SuppressLint
import app.log.Logger
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

/**
 * Price / financial number formatter with Chinese unit support (万 / 亿).
 */
object PriceFormatter {

    const val integerPattern = "\\-?[0-9]+"

    /**
     * 千位分割线
     */
    fun String.formatGrouped(separator: String = ","): String {
        // Any string BigDecimal cannot parse, including an empty one, is returned unchanged.
        return try {
            groupDigits(BigDecimal(this), separator)
        } catch (e: Exception) {
            this
        }
    }

    /**
     * 精确到分
     */
    fun formatFloat(price: Float): String =
        centsToYuan(price.toString())

    /**
     * 将金额字符串从分转为元，保留两位小数。
     */
    fun centsToYuan(amount: String): String {
        var value = amount
        try {
            // Input is a whole number of cents: "12345" becomes "123.45", "5" becomes "0.05" and
            // "-7" becomes "-0.07". Other numeric text is truncated toward zero first, so "12.9"
            // is read as 12 cents.
            val integer = if (amount.matches(Regex(integerPattern))) {
                amount
            } else {
                Logger.log("金额格式有误")
                amount.toFloat().toLong().toString()
            }
            var flag = 0
            var tempData = integer
            if (tempData[0] == '-') {
                tempData = tempData.substring(1)
                flag = 1
            }
            val stringBuffer = StringBuffer()
            when (tempData.length) {
                1 -> stringBuffer.append("0.0").append(tempData)
                2 -> stringBuffer.append("0.").append(tempData)
                else -> {
                    val tmpVal = tempData.substring(0, tempData.length - 2)
                    // Copies tmpVal from its last char backwards, and the reverse below restores
                    // the order: "12345" gives "321", then "123" plus ".45".
                    for (i in 1..tmpVal.length) {
                        val tmpStr = tmpVal.substring(tmpVal.length - i, tmpVal.length - i + 1)
                        stringBuffer.append(tmpStr)
                    }
                    stringBuffer.reverse().append(".").append(tempData.substring(tempData.length - 2))
                }
            }
            if (flag == 1) {
                value = "-$stringBuffer"
                return value
            }
            value = stringBuffer.toString()
        } catch (e: Exception) { }
        // On any parse failure, such as an empty string, the input comes back as it was.
        return value
    }

    /**
     * 按分显示为- 元, 小数全为0时去掉小数部分
     * 选填参数controlMoney 按"w"/"亿" 分别依据1w(1,0000)/1亿(1,0000,0000)进行显示, 保留2位小数
     */
    @SuppressLint("DefaultLocale")
    fun formatAmount(amount: Number, controlMoney: Boolean = false): String {
        // Amounts are in cents: 123456 becomes 1234.56. Separators follow the default locale.
        val money = when (amount) {
            is Long -> amount.toDouble() / 100.0
            is Float -> amount.toFloat().toDouble() / 100.0
            is Double -> amount.toDouble() / 100.0
            else -> amount.toDouble() / 100.0
        }
        return if (controlMoney) {
            formatCompact(money)
        } else {
            val formatter = NumberFormat.getNumberInstance(Locale.getDefault()).apply {
                isGroupingUsed = true
                minimumFractionDigits = 2
                maximumFractionDigits = 2
            }
            formatter.format(money).trimTrailingZeros()
        }
    }

    /**
     * 按百分数比例显示为- %
     */
    @SuppressLint("DefaultLocale")
    fun Number.formatPercent(showAffix: Boolean = true): String {
        val result = try {
            // Zero shows as "-". 1250 becomes "12.50", and trimming gives "12.5%".
            if (toDouble() != 0.0) {
                val value = String.format("%.2f", toDouble() / 100)
                        .trimEnd('0').trimEnd('.')
                if (showAffix) "$value%" else value
            } else "-"
        } catch (e: Exception) { "-" }
        return result
    }

    // ==================== helpers ====================

    private fun groupDigits(number: Number, splitter: String = ","): String {
        val numArr = number.toString().split(".")
        val numberStr = numArr[0]
        return StringBuilder().apply {
            var j = 0
            for (i in numberStr.length - 1 downTo 0) {
                // Puts a separator before every third digit from the right: "1234567" becomes
                // "1,234,567". The fraction is appended untouched.
                if (j > 0 && j % 3 == 0 && numberStr[i] != '-') insert(0, splitter)
                insert(0, numberStr[i])
                j++
            }
            if (numArr.size > 1) append(".").append(numArr[1])
        }.toString()
    }

    /**
     * Strips only an all-zero fraction: "12.00" becomes "12", but "12.50" stays as it is.
     */
    fun String.trimTrailingZeros(): String =
        replace("\\.0+$".toRegex(), "")

    @SuppressLint("DefaultLocale")
    private fun formatCompact(money: Double): String {
        val formatter = NumberFormat.getNumberInstance(Locale.getDefault()).apply {
            isGroupingUsed = true
            minimumFractionDigits = 2
            maximumFractionDigits = 2
        }
        return when {
            // Thresholds are strict: exactly 10000 stays "10,000", 30000 becomes "3w", 25000
            // becomes "2.50w" and 300000000 becomes "3亿". Negative amounts are never shortened.
            money > 10000 * 10000 -> {
                val value = String.format("%.2f", money / (10000 * 10000))
                "${value.trimTrailingZeros()}亿"
            }
            money > 10000 -> {
                val value = String.format("%.2f", money / 10000)
                "${value.trimTrailingZeros()}w"
            }
            else -> formatter.format(money).trimTrailingZeros()
        }
    }

    // ==================== amounts in cents, numbers as callers pass them ====================

    /**
     * An amount in cents shown in yuan, as formatAmount does. The value may be a number or
     * numeric text; null or text that is no number shows as "-".
     */
    fun format(amount: Any?, controlMoney: Boolean = false): String {
        val value = toDecimal(amount) ?: return "-"
        return formatAmount(value.toDouble(), controlMoney)
    }

    fun formatPrice(amount: Any?, controlMoney: Boolean = false): String = format(amount, controlMoney)

    fun priceFormat(amount: Any?): String = format(amount)

    fun formatNumber(amount: Any?): String = format(amount)

    /**
     * withUnit shortens large amounts to "w" / "亿" as formatAmount's controlMoney does.
     */
    fun formatWithUnit(amount: Any?, withUnit: Boolean): String = format(amount, withUnit)

    /**
     * 分转元: cents to yuan with two decimals and no separators, e.g. 12345 gives "123.45".
     */
    fun changeF2Y(amount: Any?): String = centsToYuan(amount?.toString() ?: "0")

    /**
     * A count, a whole number with thousands separators: "1234567" gives "1,234,567", 20.0 gives "20".
     */
    fun formatCount(count: Any?): String =
        count?.let { toDecimal(it)?.setScale(0, RoundingMode.HALF_UP)?.toPlainString()?.formatGrouped() ?: it.toString() } ?: "-"

    fun String.formatCount(): String = formatGrouped()

    /**
     * A number as plain text, at most two decimals, no separators and no trailing zeros: 12.5
     * stays "12.5", "12.00" gives "12". Text that is no number comes back unchanged.
     */
    fun formatPlain(value: Any?): String {
        val number = toDecimal(value) ?: return value?.toString() ?: ""
        return number.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
    }

    /**
     * A ratio or rate with one decimal, keeping its sign: -3.25 gives "-3.3".
     */
    fun formatRatio(value: Any?): String {
        val number = toDecimal(value) ?: return value?.toString() ?: ""
        return number.setScale(1, RoundingMode.HALF_UP).toPlainString()
    }

    fun formatRate(value: Any?): String = formatRatio(value)

    @JvmName("formatPercentOf")
    fun formatPercent(value: Number, showAffix: Boolean = true): String = value.formatPercent(showAffix)

    /** One decimal, as formatRatio. */
    fun Any?.f1Util(): String = formatRatio(this)

    /** An amount in cents in yuan with two decimals and thousands separators: 123450 gives "1,234.50". */
    fun Any?.f2Util(): String {
        val number = toDecimal(this) ?: return ""
        return number.movePointLeft(2).setScale(2, RoundingMode.HALF_UP).toPlainString().formatGrouped()
    }

    /** Thousands separators, as formatGrouped. */
    fun String.commaUtil(): String = formatGrouped()

    private fun toDecimal(value: Any?): BigDecimal? = when (value) {
        null -> null
        is BigDecimal -> value
        is Int, is Long, is Short, is Byte -> BigDecimal((value as Number).toLong())
        is Number -> value.toDouble().takeIf { it.isFinite() }?.let { BigDecimal(it.toString()) }
        else -> value.toString().trim().toBigDecimalOrNull()
    }
}
