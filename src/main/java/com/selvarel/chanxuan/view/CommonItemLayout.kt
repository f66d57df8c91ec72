/*
 * A list-row view that inflates a left icon, left text, right text and right icon into this
 * ConstraintLayout with a 44dp minimum height. When built from XML, the CommonItemLayout
 * attributes fill in the texts, colours, icon visibility and corner radii, and createBackground
 * then builds a white rounded background from those radii. The constructor without attributes
 * skips this and sets no background. After construction the setters change texts and colours.
 * setRightBottomRadius only stores the value, which takes effect in a background built by a later
 * createBackground call.
 */
package com.selvarel.chanxuan.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.utils.dpToPx
import com.selvarel.chanxuan.utils.getColorCompat

class CommonItemLayout : ConstraintLayout {
    private lateinit var leftIcon:ImageView
    private lateinit var leftText:TextView
    private lateinit var rightText:TextView
    private lateinit var rightIcon:ImageView
    /**
     * The per-corner radii are in pixels and are used only when radius is 0.
     */
    private var rightBottomRadius = 0

    private var topLeftRadius = 0
    private var bottomLeftRadius = 0
    private var topRightRadius = 0
    /**
     * A nonzero uniform radius overrides all four per-corner values.
     */
    private var radius = 0f

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context, attrs)
    }
    private fun init(context: Context, attrs: AttributeSet? = null) {
        // Attaching to this view makes the inflated children direct children of the layout, so the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.layout_common_item,this,true)
        minimumHeight = context.dpToPx(44f)
        leftIcon = findViewById(R.id.iv_common_layout_left)
        leftText = findViewById(R.id.tv_common_layout_left)
        rightText = findViewById(R.id.tv_common_layout_right)
        rightIcon = findViewById(R.id.iv_common_layout_right)
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.CommonItemLayout)
            // -1 marks "no icon given". Without it the left icon keeps whatever visibility the
            // layout XML gives it.
            val leftSrc = typedArray.getResourceId(R.styleable.CommonItemLayout_cil_left_src, -1)
            // These locals share names with the view fields, which is why the code below reaches
            // the views through "this.".
            val leftText = typedArray.getString(R.styleable.CommonItemLayout_cil_left_text)
            val leftTextColor = typedArray.getColor(
                R.styleable.CommonItemLayout_cil_left_text_color,
                context.getColorCompat(R.color.color_333333)
            )

            val rightText = typedArray.getString(R.styleable.CommonItemLayout_cil_right_text)
            val rightTextColor =
                typedArray.getColor(
                    R.styleable.CommonItemLayout_cil_right_text_color,
                    context.getColorCompat(R.color.color_333333)
                )
            // The right icon is shown unless the attribute turns it off.
            val rightVisible =
                typedArray.getBoolean(R.styleable.CommonItemLayout_cil_right_visible, true)
            // getDimension keeps fractional pixels, while the per-corner getDimensionPixelOffset
            // calls truncate.
            radius = typedArray.getDimension(R.styleable.CommonItemLayout_cil_radius,0f)
            topLeftRadius = typedArray.getDimensionPixelOffset(R.styleable.CommonItemLayout_cil_radius_top_left,0)
            bottomLeftRadius = typedArray.getDimensionPixelOffset(R.styleable.CommonItemLayout_cil_radius_bottom_left,0)
            topRightRadius = typedArray.getDimensionPixelOffset(R.styleable.CommonItemLayout_cil_radius_top_right,0)
            rightBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.CommonItemLayout_cil_radius_bottom_right,0)
            if (leftSrc != -1) {
                this.leftIcon.visibility = View.VISIBLE
                this.leftIcon.setImageResource(leftSrc)
            }
            this.leftText.text = leftText
            this.leftText.setTextColor(leftTextColor)

            this.rightText.text = rightText
            this.rightText.setTextColor(rightTextColor)
            if (rightVisible) {
                this.rightIcon.visibility = View.VISIBLE
            } else {
                this.rightIcon.visibility = View.GONE
            }

            // This runs after all radius fields are read, because createBackground reads them.
            background = createBackground()
            typedArray.recycle()
        }
    }

    fun createBackground(): Drawable {
        val stateDrawable = StateListDrawable()
        val normalDrawable = GradientDrawable()
        normalDrawable.shape = GradientDrawable.RECTANGLE
        normalDrawable.setColor(context.getColorCompat(R.color.white))
        // cornerRadii takes x,y pairs for the top-left, top-right, bottom-right and bottom-left
        // corners. For example, topLeftRadius 8 with the others at 0 rounds only the top-left
        // corner.
        if(radius == 0f){
            normalDrawable.cornerRadii = floatArrayOf(
                topLeftRadius.toFloat(),topLeftRadius.toFloat(),
                topRightRadius.toFloat(),topRightRadius.toFloat(),
                rightBottomRadius.toFloat(),rightBottomRadius.toFloat(),
                bottomLeftRadius.toFloat(),bottomLeftRadius.toFloat(),
            )
        }else{
            normalDrawable.cornerRadius = radius
        }
        // An empty state set matches every state, so this one drawable is used in all states.
        stateDrawable.addState(intArrayOf(),normalDrawable)
        return stateDrawable
    }

    fun getRightBottomRadius() :Int{
        return rightBottomRadius
    }

    fun setLeftText(text:String){
        leftText.text = text
    }

    fun setRightBottomRadius(bottomRightCorner:Int){
        rightBottomRadius = bottomRightCorner
    }

    fun setRightText(text:String){
        rightText.text = text
    }

    fun setRightTextColor(@ColorInt color:Int){
        rightText.setTextColor(color)
    }

    /**
     * The TextView textSize setter treats the value as sp, not pixels.
     */
    fun setRightTextSize(size:Float){
        rightText.textSize = size
    }

    fun setRightText(text:CharSequence){
        rightText.text = text
    }
}
