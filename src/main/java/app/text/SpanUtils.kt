/*
 * Wraps Android span classes as CharSequence helpers that mark part of a text with a color, click
 * handler, image, size, style, underline, link or strike-through. Each helper copies its receiver
 * into a new SpannableStringBuilder or SpannableString, sets one or two spans from range.start to
 * range.end and returns the copy. The receiver is left as it was, and spans already on a Spanned
 * receiver are carried into the copy, so calls can be chained, each adding its span to the earlier
 * ones. The alias functions and the SpanUtils object only forward to these helpers, renaming the
 * functions or passing the text as an argument instead of as the receiver.
 */
package app.text

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.View

/**
 * 背景色色标注
 */
fun CharSequence.applyBackgroundColor(
        range: Range,
        bgColor: Int = Color.RED,
): CharSequence {
    // Copying into a builder leaves the caller's text untouched. setSpan throws
    // IndexOutOfBoundsException unless 0 <= range.start <= range.end <= length, for example for a
    // range of 2 to 5 on a four-character text.
    val result = SpannableStringBuilder(this)
    // With EXCLUSIVE_EXCLUSIVE, text later inserted right at the start or end of the range is not
    // covered, so the background stays on the original characters when the builder is edited.
    result.setSpan(
            BackgroundColorSpan(bgColor),
            range.start,
            range.end,
            SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
    return result
}

/**
 * 设置可点击文本
 */
fun CharSequence.setClickable(
        range: Range,
        clickColor: Int = Color.RED,
        highlight: Boolean = false,
        clickAction: () -> Unit,
): CharSequence{
    // This returns a SpannableString, not a builder: its characters can't be edited, though more
    // spans can still be set on it.
    val ss = SpannableString(this)
    ss.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            // Runs the caller's lambda on each click. Nothing reaches it unless the TextView
            // showing the text passes touches to its spans, as LinkMovementMethod does.
            clickAction()
        }
        // Replaces ClickableSpan's default look without calling super, so the link color and the
        // default underline are not applied: the text takes clickColor and is underlined only when
        // highlight is true.
        override fun updateDrawState(ds: TextPaint) {
            ds.color = clickColor
            ds.isUnderlineText = highlight
        }
    }, range.start, range.end, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
    return ss
}

/**
 * 前景色标注
 */
fun CharSequence.applyForegroundColor(range: Range, color: Int): CharSequence {
    val result = SpannableStringBuilder(this)
    result.setSpan(ForegroundColorSpan(color), range.start, range.end, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
    return result
}

/**
 * 插入一张图片
 */
fun CharSequence.insertImage(
        range: Range, drawable: Drawable,
): CharSequence {
    val result = SpannableStringBuilder(this)
    // ImageSpan draws the drawable in place of the characters in the range, at the drawable's
    // current bounds, so those bounds must be set beforehand or nothing shows. With
    // INCLUSIVE_EXCLUSIVE, text inserted at range.start joins the replaced span.
    result.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), range.start, range.end, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE)
    return result
}

/**
 * 标注范围内文字的颜色
 */
fun CharSequence.applyTextColor(
        range: Range, color: Int,
): CharSequence {
    val result = SpannableStringBuilder(this)
    // This sets the same span as applyForegroundColor, and Spannable.SPAN_EXCLUSIVE_EXCLUSIVE is
    // the same Spanned constant used there.
    result.setSpan(ForegroundColorSpan(color), range.start, range.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return result
}

/**
 * 设置文本大小
 */
fun CharSequence.applyAbsoluteSize(range: Range, size: Int): CharSequence {
    val result = SpannableStringBuilder(this)
    // AbsoluteSizeSpan(int) takes the size as raw pixels, so the result does not follow the screen
    // density or the user's font scale.
    result.setSpan(AbsoluteSizeSpan(size), range.start, range.end, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
    return result
}

/**
 * 中划线
 */
fun CharSequence.applyStrikethrough(): CharSequence {
    return SpannableString(this).apply {
        // Covers the whole text from 0 to length and takes no range, so empty text gets an empty
        // span. SPAN_POINT_MARK has the same value as SPAN_INCLUSIVE_EXCLUSIVE, and it only
        // matters once the text is copied into an editable builder.
        setSpan(StrikethroughSpan(), 0, length, Spanned.SPAN_POINT_MARK)
    }
}

/**
 * 设置文本样式
 * @param range 样式作用范围
 * @param style 包括Typeface.ITALIC(斜体)、Typeface.NORMAL(正常)、Typeface.BOLD(加粗)、Typeface.BOLD_ITALIC(斜体加粗)
 */
fun CharSequence.applyStyle(range: Range, style: Int): CharSequence {
    val result = SpannableStringBuilder(this)
    result.setSpan(StyleSpan(style), range.start, range.end, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
    return result
}

/**
 * 样式和颜色同时修改
 */
fun CharSequence.applyStyleAndColor(range: Range, style: Int, color: Int): CharSequence {
    val result = SpannableStringBuilder(this)
    // Two independent spans cover the same range, one for the typeface style and one for the
    // color, so the order in which they are set does not matter.
    result.setSpan(StyleSpan(style), range.start, range.end, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
    result.setSpan(ForegroundColorSpan(color), range.start, range.end, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
    return result
}

/**
 * 样式和大小同时修改
 */
fun CharSequence.applyStyleAndSize(range: Range, style: Int, size: Int): CharSequence {
    val result = SpannableStringBuilder(this)
    result.setSpan(StyleSpan(style), range.start, range.end, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
    result.setSpan(AbsoluteSizeSpan(size), range.start, range.end, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
    return result
}

/**
 * 加下划线
 */
fun CharSequence.applyUnderline(range: Range): CharSequence {
    val result = SpannableStringBuilder(this)
    result.setSpan(UnderlineSpan(), range.start, range.end, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
    return result
}

/**
 * 给指定范围的文本加上超链接
 */
fun CharSequence.applyUrl(range: Range, url: String): CharSequence {
    val result = SpannableStringBuilder(this)
    // When clicked, URLSpan opens url through an ACTION_VIEW intent, so, as with setClickable, the
    // TextView must pass clicks to its spans.
    result.setSpan(URLSpan(url), range.start, range.end, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
    return result
}

// Other names callers use for the spans above.

fun CharSequence.applyColor(range: Range, color: Int): CharSequence = applyForegroundColor(range, color)

/**
 * color, foregroundColorSpan, colorize, colorSpan and colorText all give the same result as
 * applyForegroundColor. The last three take the text as the first argument.
 */
fun CharSequence.color(range: Range, color: Int): CharSequence = applyForegroundColor(range, color)

fun CharSequence.foregroundColorSpan(range: Range, color: Int): CharSequence = applyForegroundColor(range, color)

fun colorize(text: CharSequence, range: Range, color: Int): CharSequence = text.applyForegroundColor(range, color)

fun colorSpan(text: CharSequence, range: Range, color: Int): CharSequence = text.applyForegroundColor(range, color)

fun colorText(text: CharSequence, range: Range, color: Int): CharSequence = text.applyForegroundColor(range, color)

/**
 * Only the parameters are renamed: underline is passed as setClickable's highlight, and color has
 * no default here.
 */
fun CharSequence.clickSpan(
    range: Range,
    color: Int,
    underline: Boolean = false,
    clickAction: () -> Unit,
): CharSequence = setClickable(range, color, underline, clickAction)

fun clickableSpan(
    text: CharSequence,
    range: Range,
    color: Int,
    underline: Boolean = false,
    clickAction: () -> Unit,
): CharSequence = text.setClickable(range, color, underline, clickAction)

fun clickableText(
    text: CharSequence,
    range: Range,
    color: Int,
    underline: Boolean = false,
    clickAction: () -> Unit,
): CharSequence = text.setClickable(range, color, underline, clickAction)

/**
 * withColor and highlightText set both a StyleSpan and a ForegroundColorSpan, unlike the color
 * aliases above, which set only the color.
 */
fun CharSequence.withColor(range: Range, style: Int, color: Int): CharSequence = applyStyleAndColor(range, style, color)

fun highlightText(text: CharSequence, range: Range, style: Int, color: Int): CharSequence =
    text.applyStyleAndColor(range, style, color)

fun CharSequence.withImage(range: Range, drawable: Drawable): CharSequence = insertImage(range, drawable)

fun styleSpan(text: CharSequence, range: Range, style: Int): CharSequence = text.applyStyle(range, style)

fun CharSequence.textStyleSpan(range: Range, style: Int): CharSequence = applyStyle(range, style)

/** size is in pixels. */
fun sizeSpan(text: CharSequence, range: Range, size: Number): CharSequence = text.applyAbsoluteSize(range, size.toInt())

/** size is in pixels. */
@JvmName("sizeSpanOf")
fun CharSequence.sizeSpan(range: Range, size: Number): CharSequence = applyAbsoluteSize(range, size.toInt())

/** size is in pixels. */
fun CharSequence.textSizeSpan(range: Range, size: Number): CharSequence = applyAbsoluteSize(range, size.toInt())

/** size is in pixels. */
fun CharSequence.highlight(range: Range, size: Number): CharSequence = applyAbsoluteSize(range, size.toInt())

/**
 * The span helpers above with the text as the first argument. Ranges end one past the last
 * character; sizes are in pixels; style is a Typeface style such as Typeface.BOLD.
 */
object SpanUtils {

    // Each member passes its text to the top-level extension that does the work. The two-argument
    // extension calls resolve to those extensions, not back to these three-argument members.
    fun applyForegroundColor(text: CharSequence, range: Range, color: Int) = text.applyForegroundColor(range, color)

    fun setForegroundColor(text: CharSequence, range: Range, color: Int) = text.applyForegroundColor(range, color)

    fun foregroundColor(text: CharSequence, range: Range, color: Int) = text.applyForegroundColor(range, color)

    fun colorSpan(text: CharSequence, range: Range, color: Int) = text.applyForegroundColor(range, color)

    fun applyColorSpan(text: CharSequence, range: Range, color: Int) = text.applyForegroundColor(range, color)

    fun colorize(text: CharSequence, range: Range, color: Int) = text.applyForegroundColor(range, color)

    fun colorRange(text: CharSequence, range: Range, color: Int) = text.applyForegroundColor(range, color)

    // Here highlight recolors the range, unlike the top-level CharSequence.highlight, which sets a
    // text size.
    fun highlight(text: CharSequence, range: Range, color: Int) = text.applyForegroundColor(range, color)

    // All six click members forward to setClickable, with underline defaulting to false.
    fun clickSpan(text: CharSequence, range: Range, color: Int, underline: Boolean = false, clickAction: () -> Unit) =
        text.setClickable(range, color, underline, clickAction)

    fun clickableSpan(text: CharSequence, range: Range, color: Int, underline: Boolean = false, clickAction: () -> Unit) =
        text.setClickable(range, color, underline, clickAction)

    fun clickableText(text: CharSequence, range: Range, color: Int, underline: Boolean = false, clickAction: () -> Unit) =
        text.setClickable(range, color, underline, clickAction)

    fun buildClickSpan(text: CharSequence, range: Range, color: Int, underline: Boolean = false, clickAction: () -> Unit) =
        text.setClickable(range, color, underline, clickAction)

    fun buildClickableText(text: CharSequence, range: Range, color: Int, underline: Boolean = false, clickAction: () -> Unit) =
        text.setClickable(range, color, underline, clickAction)

    fun createClickSpan(text: CharSequence, range: Range, color: Int, underline: Boolean = false, clickAction: () -> Unit) =
        text.setClickable(range, color, underline, clickAction)

    fun setStyle(text: CharSequence, range: Range, style: Int) = text.applyStyle(range, style)

    fun styleSpan(text: CharSequence, range: Range, style: Int) = text.applyStyle(range, style)

    fun textStyle(text: CharSequence, range: Range, style: Int) = text.applyStyle(range, style)

    // toInt truncates size, so 14.7 gives a 14-pixel span.
    fun setTextSize(text: CharSequence, range: Range, size: Number) = text.applyAbsoluteSize(range, size.toInt())

    fun textSize(text: CharSequence, range: Range, size: Number) = text.applyAbsoluteSize(range, size.toInt())

    // size is truncated in the same way as in setTextSize, and the StyleSpan and AbsoluteSizeSpan
    // cover the same range.
    fun setTextStyleAndSize(text: CharSequence, range: Range, style: Int, size: Number) =
        text.applyStyleAndSize(range, style, size.toInt())

    fun styleSizeSpan(text: CharSequence, range: Range, style: Int, textSize: Number) =
        text.applyStyleAndSize(range, style, textSize.toInt())

    fun setTextSpan(text: CharSequence, range: Range, style: Int, color: Int) = text.applyStyleAndColor(range, style, color)

    fun withColorSpan(text: CharSequence, range: Range, style: Int, color: Int) = text.applyStyleAndColor(range, style, color)

    // Both image members forward to insertImage, so the drawable's bounds must already be set.
    fun setImageSpan(text: CharSequence, range: Range, drawable: Drawable) = text.insertImage(range, drawable)

    fun withImageSpan(text: CharSequence, range: Range, drawable: Drawable) = text.insertImage(range, drawable)

    /** The whole text struck through, as for a price or rate that no longer applies. */
    fun createSpan(text: CharSequence) = text.applyStrikethrough()

    /** The whole text struck through, as for a price or rate that no longer applies. */
    fun text(text: CharSequence) = text.applyStrikethrough()
}
