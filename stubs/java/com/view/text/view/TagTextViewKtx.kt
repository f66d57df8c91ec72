// Stand-in for the TagTextView library's image tags (added by the home part for the welfare goods rows):
// addImageTag { setImageResource(res); setMarginRight(px) } puts a drawable before the text, after
// the tags already there, as the library does.
package com.view.text.view

import android.graphics.drawable.InsetDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import androidx.core.content.ContextCompat

/** Settings of one image tag. */
class ImageTagConfig {
    internal var resId: Int = 0
    internal var marginRight: Int = 0

    fun setImageResource(resId: Int) {
        this.resId = resId
    }

    fun setMarginRight(px: Float) {
        this.marginRight = px.toInt()
    }

    fun setMarginRight(px: Int) {
        this.marginRight = px
    }
}

/** Adds an image tag before the text; tags added one after another keep their order. */
fun TagTextView.addImageTag(block: ImageTagConfig.() -> Unit): TagTextView {
    val config = ImageTagConfig().apply(block)
    val drawable = (if (config.resId != 0) ContextCompat.getDrawable(context, config.resId) else null)
        ?: return this
    val height = if (lineHeight > 0) lineHeight else drawable.intrinsicHeight.coerceAtLeast(1)
    val width = if (drawable.intrinsicHeight > 0) {
        drawable.intrinsicWidth * height / drawable.intrinsicHeight
    } else {
        height
    }
    val tag = InsetDrawable(drawable, 0, 0, config.marginRight, 0)
    tag.setBounds(0, 0, width + config.marginRight, height)
    val current = SpannableStringBuilder(text ?: "")
    // Tags sit at the start of the text, one placeholder character each.
    val position = current.getSpans(0, current.length, ImageSpan::class.java)
        .map { current.getSpanEnd(it) }
        .filter { end -> end <= current.length }
        .maxOrNull() ?: 0
    current.insert(position, "\uFFFC")
    current.setSpan(ImageSpan(tag), position, position + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = current
    return this
}
