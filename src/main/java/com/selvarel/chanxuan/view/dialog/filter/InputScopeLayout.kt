/*
 * Lays out a min–max range input as two FilterEditText fields on either side of a centred dash in
 * a RelativeLayout. Typing in either field calls onScopeInputListener unless isFromSelected is
 * true, which lets callers fill the fields in code without triggering it. Both getScopeData
 * overloads read the two texts and return null after a toast when max is below min. Otherwise they
 * return the values as "min-max", each formatted with two decimals.
 */
package com.selvarel.chanxuan.view.dialog.filter

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.utils.dpToPx
import com.selvarel.chanxuan.utils.getColorCompat
import com.selvarel.chanxuan.utils.showToast
import java.text.DecimalFormat

/**
 * unitText is passed to both fields.
 */
class InputScopeLayout(context: Context, attributeSet: AttributeSet?, unitText: String?) : RelativeLayout(context, attributeSet) {

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, null)

    constructor(context: Context, unitText: String?) : this(context, null, unitText)

    private val etMin: FilterEditText = FilterEditText(context, unitText)
    private val etMax: FilterEditText = FilterEditText(context, unitText)
    private val tvLine: TextView = TextView(context)
    /**
     * Set by callers around programmatic text changes so that those changes are not reported as
     * user input.
     */
    var isFromSelected = false
    var onScopeInputListener : (() -> Unit)? = null

    init {
        tvLine.setTextColor(getColorCompat(context, R.color.color_333333))
        tvLine.text = "-"
        // A generated id is required because both fields position themselves against the dash with
        // LEFT_OF and RIGHT_OF.
        tvLine.id = generateViewId()
        val lp1 = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        lp1.addRule(CENTER_IN_PARENT)
        lp1.leftMargin = dpToPx(context, 12f)
        lp1.rightMargin = dpToPx(context, 12f)
        addView(tvLine, lp1)

        etMin.setHint("最小值")
        etMin.setOnTextInputListener {
            if(!isFromSelected){
                onScopeInputListener?.invoke()
            }
        }
        // The fields are 32dp tall. Their MATCH_PARENT width is limited by the rules, so each one
        // fills the space between a parent edge and the dash.
        val lp2 = LayoutParams(LayoutParams.MATCH_PARENT, dpToPx(context, 32f))
        lp2.addRule(ALIGN_PARENT_LEFT)
        lp2.addRule(LEFT_OF, tvLine.id)
        lp2.addRule(ALIGN_PARENT_LEFT)
        addView(etMin, lp2)

        etMax.setHint("最大值")
        etMax.setOnTextInputListener {
            if(!isFromSelected){
                onScopeInputListener?.invoke()
            }
        }
        val lp3 = LayoutParams(LayoutParams.MATCH_PARENT, dpToPx(context, 32f))
        lp3.addRule(ALIGN_PARENT_RIGHT)
        lp3.addRule(RIGHT_OF, tvLine.id)
        addView(etMax, lp3)
    }

    fun reset(){
        etMin.setText("")
        etMax.setText("")
    }

    fun getScopeData(): String?{
        val min = etMin.text
        val max = etMax.text

        // The order check runs only when both fields are non-empty. Either side may be blank: min
        // "3" and max "12.5" give "3.00-12.50", while both blank give "-".
        if (min != "" && max != "" && max.toFloat() < min.toFloat()){
            showToast("开始区间不能大于结束区间")
            return null
        }
        val format = DecimalFormat("0.00")
        return "${if (min.isEmpty()) "" else format.format(min.toFloat())}-${if (max.isEmpty()) "" else format.format(max.toFloat())}"
    }

    fun getScopeData(name: String): String?{
        val min = etMin.text
        val max = etMax.text

        // The values are compared only when both parse as floats. A name, if given, prefixes the
        // toast.
        if (min.toFloatOrNull() != null && max.toFloatOrNull() != null && max.toFloat() < min.toFloat()){
            if(name.isEmpty()){
                showToast("最小值不能超过最大值")
            }else{
                showToast("${name}：最小值不能超过最大值")
            }
            return null
        }
        
        var minString = ""
        if(min.isNotEmpty()){
            // A side that does not parse becomes "" through the catch, so min "5" with max "abc"
            // yields "5.00-".
            minString = try {
                val format = DecimalFormat("0.00")
                format.format(min.toFloat())
            } catch (e : Exception) {
                ""
            }
        }
        
        var maxString = ""
        if(max.isNotEmpty()){
            maxString = try {
                val format = DecimalFormat("0.00")
                format.format(max.toFloat())
            } catch (e : Exception) {
                ""
            }
        }

        // Unlike the no-argument overload, which returns "-", this returns "" when neither side
        // yields a number.
        return if(minString.isEmpty() && maxString.isEmpty()){
            ""
        }else{
            "${minString}-${maxString}"
        }
    }

}
