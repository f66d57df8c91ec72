/*
 * A TextView that shifts its canvas sideways before the normal drawing so that a left or right
 * compound drawable and the text are centred together.
 */
package com.selvarel.chanxuan.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class CenterTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    override fun onDraw(canvas: Canvas) {
        compoundDrawables[0]?.let {
            val drawableWidth = it.minimumWidth
            // Content width is the drawable's minimum width plus the drawable padding, text width
            // and side paddings. Half the leftover space is the shift. For example, a view 200
            // wide with content 120 wide shifts 40 to the right.
            val textWidth = drawableWidth + compoundDrawablePadding + paint.measureText(text.toString()) + paddingLeft + paddingRight
            canvas.translate((width - textWidth) / 2, 0f)
        }

        compoundDrawables[2]?.let {
            val drawableWidth = it.minimumWidth
            val textWidth = drawableWidth + compoundDrawablePadding + paint.measureText(text.toString()) + paddingLeft + paddingRight
            // For a right-side drawable the same half-gap is applied in the opposite direction.
            canvas.translate((textWidth - width) / 2, 0f)
        }

        super.onDraw(canvas)
    }
}
