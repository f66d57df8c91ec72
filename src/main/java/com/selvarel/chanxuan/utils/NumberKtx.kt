/*
 * Provides display formatting for counts and money, plus conversion of loosely typed values. Every
 * count alias funnels into formatNumericCount or formatNumericString, and every amount and price
 * goes to PriceFormatter. Values read from Gson maps pass through toNumberOrNull first, so a
 * Double, an integer or numeric text all convert the same way.
 */
package com.selvarel.chanxuan.utils

import app.text.PriceFormatter
import java.math.BigDecimal

/*
 * 列表里的数量、金额显示。
 * 数量类（销量、粉丝数、出单数）按 formatNumericCount / formatNumericString 的 mode 显示
 * （mode 0: 1.2w、1.20亿；mode 2: 另有 1.2k）；金额、价格按分存放，交给 PriceFormatter 转成元。
 */

object NumberUtils {
    @JvmStatic
    fun formatCount(count: Int): String = count.formatNumericCount()
}

fun Int.formatCount(): String = NumberUtils.formatCount(this)

fun Int.formatFansCount(): String = formatNumericCount()

fun String.formatFansCount(): String = formatNumericString()

fun Int.formatVolume(): String = formatNumericCount()

fun Int.formatNumber(): String = formatNumericCount()

fun Int.formatIntCount(mode: Int = 0): String = formatNumericCount(mode)

/**
 * Renamed because Int.formatIntCount(mode) compiles to the same formatIntCount(int, int).
 */
@JvmName("formatIntCountOf")
fun formatIntCount(value: Int, mode: Int = 0): String = value.formatIntCount(mode)

fun String.formatDoubleCount(mode: Int = 0): String = formatNumericString(mode)

fun formatDoubleCount(value: Double, mode: Int = 0): String = value.formatNumericCount(mode)

fun Int.numberConversion(): String = formatNumericCount()

fun Double.numberConversion(): String = formatNumericCount()

fun String.numberConversion(): String = formatNumericString()

/**
 * Avoids a clash with Int.numberConversion(), which compiles to numberConversion(int).
 */
@JvmName("numberConversionOf")
fun numberConversion(value: Int): String = value.numberConversion()

/**
 * 金额（分）转元，大额显示为 w / 亿
 */
fun Double.formatAmount(): String = PriceFormatter.formatAmount(this, true)

/**
 * 价格（分）转元
 */
fun String.formatPrice(): String = PriceFormatter.formatPrice(this)

fun Double.formatPrice(): String = PriceFormatter.formatPrice(this)

/*
 * Gson 解析出的 Map 里，数字多为 Double（4.0），也可能是文本（"4"）。
 */
private fun Any?.toNumberOrNull(): BigDecimal? = when (this) {
    // Integer types convert exactly through Long. Other numbers go through toString, so 4.1 stays
    // 4.1 rather than its binary expansion, and NaN or infinity become null. Anything else is
    // trimmed text: " 4 " becomes 4, and "abc" becomes null.
    null -> null
    is Int, is Long, is Short, is Byte -> BigDecimal((this as Number).toLong())
    is Number -> toDouble().takeIf { it.isFinite() }?.let { BigDecimal(it.toString()) }
    else -> toString().trim().toBigDecimalOrNull()
}

/**
 * 转为整数（小数部分舍去）；null 或不是数字时为 -1
 */
fun Any?.toIntOrNegative(): Int = toNumberOrNull()?.toInt() ?: -1

/**
 * 转为整数（小数部分舍去）；null 或不是数字时为 0
 */
fun toIntValue(value: Any?): Int = value.toNumberOrNull()?.toInt() ?: 0

/**
 * 数字写成不带多余小数的文本（4.0 为 "4"）；不是数字时原样转文本，null 为 ""
 */
fun Any?.toPlainString(): String {
    // A value that is not numeric keeps its own text ("abc" stays "abc"), and null becomes "".
    val number = toNumberOrNull() ?: return this?.toString() ?: ""
    // stripTrailingZeros turns 4.50 into 4.5. toPlainString then avoids exponent notation, so
    // 1.0E7 comes out as "10000000" rather than "1E+7".
    return number.stripTrailingZeros().toPlainString()
}
