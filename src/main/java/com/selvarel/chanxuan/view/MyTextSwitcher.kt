/*
 * Cycles a list of strings through a TextSwitcher on a timer. init reads the text and animation
 * attributes, installs the in and out animations and registers this view as the factory, so
 * makeView builds the two TextViews the switcher flips between. startAutoScroll schedules a
 * TimerTask that advances currentIndex on the timer thread and posts the styled next item to the
 * UI thread. stopAutoScroll cancels and drops the timer. setDataList and setColorList stop
 * scrolling before they replace their lists, so scrolling must be started again after new data is
 * set.
 */
package com.selvarel.chanxuan.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.TextSwitcher
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.core.content.ContextCompat
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.utils.spToPx
import app.text.SpanUtils
import java.util.Timer
import java.util.TimerTask

@SuppressLint("CustomViewStyleable")
class MyTextSwitcher(mContext: Context, attrs: AttributeSet? = null) : TextSwitcher(mContext, attrs),
    ViewSwitcher.ViewFactory {
    private var timer: Timer? = null//滚动定时器
    /**
     * Grows by one on each tick and is never wrapped; readers take it modulo the list size.
     */
    private var currentIndex = 0//当前显示的位置
    /**
     * Prevents a second task from being scheduled while one is already running.
     */
    private var running = false//是否开始滚动
    private val context: Context = mContext
    private val dataList = mutableListOf<String>()
    private val colorList = mutableListOf<Int>()
    private var textSize = 0f
    private var textColor: Int = 0
    private var maxLines = 0
    private var ellipsize: String? = null
    private var textStyle = 0
    private var animDirection = 0


    init {
        val typedArray = mContext.obtainStyledAttributes(
            attrs,
            R.styleable.MyTextSwitcher
        )
        // The default is 15 raw pixels, because getDimension returns pixels and makeView applies
        // the size in px.
        textSize = typedArray.getDimension(R.styleable.MyTextSwitcher_tsTextSize, 15f)
        textColor = typedArray.getColor(R.styleable.MyTextSwitcher_tsTextColor, Color.RED)
        maxLines = typedArray.getInt(R.styleable.MyTextSwitcher_tsMaxLines, 1)
        ellipsize = typedArray.getString(R.styleable.MyTextSwitcher_tsEllipsize)
        textStyle = typedArray.getInt(R.styleable.MyTextSwitcher_tsTextStyle, 0)
        animDirection = typedArray.getInt(R.styleable.MyTextSwitcher_tsAnimDirection, 0)
        typedArray.recycle()
        // Direction 0 slides the text up and 1 slides it down; any other value installs no
        // animation.
        when (animDirection) {
            0 -> setSlideInFromRight()
            1 -> setSlideInFromLeft()
        }

        // Registering the factory makes the switcher call makeView for each of its two children.
        setFactory(this)
    }

    fun setSwitchAnimation(
        inFromXType: Int, inFromXValue: Float,
        inToXType: Int, inToXValue: Float,
        inFromYtype: Int, inFromYValue: Float,
        inToYType: Int, inToYValue: Float,
        outFromXType: Int, outFromXValue: Float,
        outToXType: Int, outToXValue: Float,
        outFromYType: Int, outFromYValue: Float,
        outToYType: Int, outToYValue: Float
    ) {
        var inAnim = TranslateAnimation(
            inFromXType, inFromXValue, inToXType, inToXValue,
            inFromYtype, inFromYValue, inToYType, inToYValue
        )
        inAnim.duration = 1000
        // fillAfter keeps each view at its end position once its one-second slide finishes.
        inAnim.fillAfter = true
        setInAnimation(inAnim)
        var outAnim: TranslateAnimation = TranslateAnimation(
            outFromXType, outFromXValue, outToXType, outToXValue,
            outFromYType, outFromYValue, outToYType, outToYValue
        )
        outAnim.duration = 1000
        outAnim.fillAfter = true
        setOutAnimation(outAnim)
    }

    fun setSlideInFromRight() {
        // Only Y moves: the new text starts one parent height below and rises to 0, while the old
        // text goes from 0 to one parent height above.
        setSwitchAnimation(
            Animation.ABSOLUTE, 0F,
            Animation.ABSOLUTE, 0F,
            Animation.RELATIVE_TO_PARENT, 1F,
            Animation.ABSOLUTE, 0F,
            Animation.ABSOLUTE, 0F,
            Animation.ABSOLUTE, 0F,
            Animation.ABSOLUTE, 0F,
            Animation.RELATIVE_TO_PARENT, -1F
        )
    }

    fun setSlideInFromLeft() {
        // The new text drops in from one parent height above, while the old text leaves downward
        // by one parent height.
        setSwitchAnimation(
            Animation.ABSOLUTE, 0F,
            Animation.ABSOLUTE, 0F,
            Animation.RELATIVE_TO_PARENT, -1F,
            Animation.ABSOLUTE, 0F,
            Animation.ABSOLUTE, 0F,
            Animation.ABSOLUTE, 0F,
            Animation.ABSOLUTE, 0F,
            Animation.RELATIVE_TO_PARENT, 1F
        )
    }

    /**
     * 得到当前position
     */
    fun getCurrentPosition(): Int {
        return if (dataList.size > 0) {
            // For example, currentIndex 7 with three items gives position 1.
            currentIndex % dataList.size
        } else {
            -1
        }
    }

    /**
     * 开始滚动
     */
    fun startAutoScroll(theScrollTime: Long = 2000) {
        if (timer == null) {
            // A cancelled Timer cannot schedule again, so stopAutoScroll drops it and a new one is
            // created here.
            timer = Timer()
        }
        if (!running) {
            // A zero delay runs the first tick at once. Because the index grows before it is read,
            // a fresh start first shows the item at 1 modulo the size, which is dataList[1] for
            // three items.
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    // Incremented on the timer thread. The context must be an Activity, since its
                    // runOnUiThread carries the text change onto the UI thread.
                    currentIndex++
                    (context as Activity).runOnUiThread {
                        // An empty list leaves the current text in place while the index keeps
                        // growing.
                        if (dataList.size > 0) {
                            val content = dataList[currentIndex % dataList.size]
                            // Each item must have a space with text after it. The part after the
                            // first space gets the colour, the 13sp size and the bold style.
                            // Example: "sold 12" gives index 2 and styles the last two characters.
                            // An item with no space is shown without styling.
                            val parts = content.split(" ")
                            if (parts.size < 2) {
                                setText(content)
                                return@runOnUiThread
                            }
                            val index = parts[1].length
                            setText(
                                SpanUtils.textStyle(
                                SpanUtils.textSize(
                                    SpanUtils.foregroundColor(
                                        content,
                                        IntRange(content.length - index, content.length),
                                        ContextCompat.getColor(getContext(), R.color.color_333333)
                                    ),
                                    IntRange(content.length - index, content.length),
                                    spToPx(13F)
                                ),
                                IntRange(content.length - index, content.length),
                                Typeface.BOLD
                            ))
                        }
                    }
                }
            }, 0, theScrollTime)
        }
        running = true
    }

    /**
     * 结束滚动
     */
    fun stopAutoScroll() {
        timer?.cancel()
        timer = null
        running = false
    }

    override fun makeView(): View {
        val textView = TextView(context)
        // The attribute is read as a string; values other than "1" to "4" set no ellipsis.
        when (ellipsize) {
            "1" -> {//省略号在开头
                textView.ellipsize = TextUtils.TruncateAt.START
            }
            "2" -> {//省略号在中间
                textView.ellipsize = TextUtils.TruncateAt.MIDDLE
            }
            "3" -> {//省略号在结尾
                textView.ellipsize = TextUtils.TruncateAt.END
            }
            "4" -> {//跑马灯，超长自动滚动
                textView.ellipsize = TextUtils.TruncateAt.MARQUEE
            }
        }//省略号
        when (textStyle) {
            1 -> {//加粗
                textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }
            2 -> {//斜体
                textView.typeface = Typeface.defaultFromStyle(Typeface.ITALIC)
            }
        }
        // Zero or a negative value keeps the TextView's default line limit.
        if (maxLines > 0) {
            textView.maxLines = maxLines//设置显示的行数
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)//设置大小
        textView.setTextColor(textColor)//设置字体颜色
        val layoutParams = FrameLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        textView.layoutParams = layoutParams
        return textView
    }

    fun setColorList(theData: List<Int>) {
        stopAutoScroll()
        colorList.clear()
        colorList.addAll(theData)
    }

    fun setDataList(theData: List<String>) {
        stopAutoScroll()
        dataList.clear()
        dataList.addAll(theData)
    }

    fun setText(text: CharSequence?, color: Int) {
        // color is a resource id resolved through resources. The text goes onto the hidden view,
        // which showNext then slides in.
        var textView = nextView as TextView
        textView.setText(text)
        textView.setTextColor(resources.getColor(color))
        showNext()
    }
}
