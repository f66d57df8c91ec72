/*
 * Fills a FixedWidthTextTabView with the same text in two text views. The bound-size view gets the
 * selected size and color, plus bold when switchBold is set. The dynamic-size view gets the
 * unselected size and color. Subclasses supply only the text for each position and any extra setup
 * of the dynamic view.
 */
package com.selvarel.chanxuan.view

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import com.selvarel.chanxuan.utils.setTextSizePx

abstract class FixedWidthTextTabViewConfig(
    val scale: TextScaleConfig
) : CustomTabViewConfig<FixedWidthTextTabView> {

    final override fun onTabInit(tabView: FixedWidthTextTabView, position: Int) {
        val textContent = getText(position)
        tabView.boundSizeTextView.text = textContent
        tabView.boundSizeTextView.setTextSizePx(scale.onSelectTextSize)
        tabView.boundSizeTextView.setTextColor(scale.onSelectTextColor)
        if (scale.switchBold) {
            tabView.boundSizeTextView.typeface = Typeface.DEFAULT_BOLD
        }

        tabView.dynamicSizeTextView.text = textContent
        tabView.dynamicSizeTextView.setTextSizePx(scale.onUnSelectTextSize)
        tabView.dynamicSizeTextView.setTextColor(scale.onUnSelectTextColor)
        // Runs last, so a subclass's changes to the dynamic view override the unselected size and
        // color set above.
        onVisibleTextViewInit(tabView.dynamicSizeTextView)
    }

    final override fun getCustomView(context: Context) = FixedWidthTextTabView(context)

    abstract fun getText(position: Int): String

    abstract fun onVisibleTextViewInit(tv: TextView)

}
