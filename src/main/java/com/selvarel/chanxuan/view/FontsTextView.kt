package com.selvarel.chanxuan.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.selvarel.chanxuan.R

/**
 * Text view that draws its text in one of the app's bundled fonts (assets/fonts). The font comes
 * from the fonts_text_style attribute (1 medium, 2 semibold; anything else keeps the system font)
 * or from setTextType.
 */
class FontsTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    enum class Fonts(val assetPath: String) {
        PINGFANG_MEDIUM("fonts/PingFang-Medium.ttf"),
        PINGFANG_SEMIBOLD("fonts/PingFang-SemiBold.ttf")
    }

    companion object {
        val PINGFANG_MEDIUM = Fonts.PINGFANG_MEDIUM
        val PINGFANG_SEMIBOLD = Fonts.PINGFANG_SEMIBOLD

        // One Typeface per font file for the whole process
        private val typefaces = HashMap<Fonts, Typeface>()

        private fun typeface(context: Context, font: Fonts): Typeface =
            typefaces.getOrPut(font) { Typeface.createFromAsset(context.applicationContext.assets, font.assetPath) }
    }

    init {
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.FontsTextView)
            when (ta.getInt(R.styleable.FontsTextView_fonts_text_style, 0)) {
                1 -> setTextType(Fonts.PINGFANG_MEDIUM)
                2 -> setTextType(Fonts.PINGFANG_SEMIBOLD)
            }
            ta.recycle()
        }
    }

    fun setTextType(font: Fonts) {
        typeface = typeface(context, font)
    }
}
