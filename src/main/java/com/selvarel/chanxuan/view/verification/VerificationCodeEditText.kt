/*
 * Turns an EditText into a row of figureCount code boxes that it paints itself instead of drawing
 * normal text. onMeasure divides the width into itemWidth-wide slots. onDraw then paints a
 * background box, the typed character and a bottom line for each slot, plus a blinking cursor,
 * using the selected paints for the slot at index textLength, the next one to fill. The
 * TextWatcher methods, registered on itself in init, keep textLength current, cut input longer
 * than figureCount and pass changes and completion to the listener. A java.util.Timer, recreated
 * on each attach and cancelled on detach, flips cursorHidden every cursorDuration milliseconds.
 */
package com.selvarel.chanxuan.view.verification

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.utils.dpToPx
import java.util.Timer
import java.util.TimerTask

class VerificationCodeEditText(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs, 0), VerificationAction, TextWatcher {

    private val defaultCursorDuration = 400
    private var bottomLineHeight: Float = 0.toFloat()
    private var bottomNormalColor: Int = 0
    private var bottomSelectedColor: Int = 0
    private var cursorColor: Int = 0
    private var cursorDuration: Int = 0
    private var cursorWidth: Int = 0
    private var figureCount: Int = 0
    private var onCodeChangedListener: VerificationAction.OnVerificationCodeChangedListener? = null
    private var selectedBackgroundColor: Int = 0
    private var verCodeMargin: Int = 0


    /**
     * This is a cached text length that every watcher callback and onDraw refresh. It picks both
     * the highlighted slot and the cursor slot.
     */
    private var textLength: Int = 0
    /**
     * This is the full slot width set by onMeasure, with padding included. onDraw subtracts
     * horizontal padding to get the drawn box width.
     */
    private var itemWidth: Int = 0
    private lateinit var selectedBgPaint: Paint
    private lateinit var normalBgPaint: Paint
    private lateinit var selectedLinePaint: Paint
    private lateinit var normalLinePaint: Paint
    private lateinit var cursorPaint: Paint
    /**
     * The timer thread toggles this on each tick, and onDraw skips the cursor while it is true.
     */
    private var cursorHidden: Boolean = false
    private lateinit var blinkTimer: Timer
    private lateinit var blinkTask: TimerTask

    init {
        // Order matters here. Attributes must be read before initPaints copies their colors and
        // widths into the paints, and the timer must exist before onAttachedToWindow cancels it.
        this.readAttributes(attrs)
        setBackgroundColor(resolveColor(R.color.transparent))
        this.initPaints()
        this.initBlinkTimer()
        setFocusableInTouchMode(true)
        super.addTextChangedListener(this as TextWatcher?)
    }

    private fun resolveColor(@ColorRes colorRes: Int): Int {
        return ContextCompat.getColor(context, colorRes)
    }

    override fun afterTextChanged(s: Editable?) {
        this.textLength = text!!.length
        this.postInvalidate()
        // Input reaching exactly figureCount characters triggers onInputCompleted once per such
        // edit.
        if (text!!.length == this.figureCount) {
            if (this.onCodeChangedListener != null) {
                this.onCodeChangedListener?.onInputCompleted(text!!)
                return
            }
            return
        } else if (text!!.length > this.figureCount) {
            // Example with figureCount 4 and a paste of 123456: delete removes 56, and that edit
            // fires the watchers again. The nested afterTextChanged sees length 4 and reports 1234
            // as complete.
            text!!.delete(this.figureCount, text!!.length)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // This reads the length before the edit is applied; onTextChanged and afterTextChanged
        // refresh it afterward.
        this.textLength = text!!.length
        this.postInvalidate()
    }


    fun getScreenWidth(context: Context): Int {
        val displayMetrics: DisplayMetrics = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        this.textLength = text!!.length
        postInvalidate()
        // Forwards the raw watcher arguments, so the listener sees every change, including the
        // trim made by afterTextChanged.
        this.onCodeChangedListener?.onVerCodeChanged(text!!, start, before, count)
    }

    fun readAttributes(attrs: AttributeSet) {
        val typedArray: TypedArray = getContext().obtainStyledAttributes(attrs, R.styleable.VerCodeEditText)
        // Defaults when attributes are absent: 4 figures, no margin, a 5dp bottom line whose
        // selected color is the current text color, a 1dp cursor and a 400ms blink.
        figureCount = typedArray.getInteger(R.styleable.VerCodeEditText_figures, 4)
        verCodeMargin = typedArray.getDimension(R.styleable.VerCodeEditText_verCodeMargin, 0.0f).toInt()
        bottomSelectedColor = typedArray.getColor(R.styleable.VerCodeEditText_bottomLineSelectedColor, getCurrentTextColor())
        bottomNormalColor = typedArray.getColor(R.styleable.VerCodeEditText_bottomLineNormalColor, resolveColor(R.color.colorBg))
        bottomLineHeight = typedArray.getDimension(R.styleable.VerCodeEditText_bottomLineHeight, dpToPx(getContext(), 5.0f).toFloat())
        selectedBackgroundColor = typedArray.getColor(R.styleable.VerCodeEditText_selectedBackgroundColor, resolveColor(R.color.colorBg))
        cursorWidth = typedArray.getDimension(R.styleable.VerCodeEditText_cursorWidth, dpToPx(getContext(), 1.0f).toFloat()).toInt()
        cursorColor = typedArray.getColor(R.styleable.VerCodeEditText_cursorColor, resolveColor(R.color.colorBg))
        cursorDuration = typedArray.getInteger(R.styleable.VerCodeEditText_cursorDuration, this.defaultCursorDuration)
        typedArray.recycle()
        // onDraw always places slot 0 at the left edge, and the layout direction is fixed to LTR.
        layoutDirection = View.LAYOUT_DIRECTION_LTR
    }

    fun initBlinkTimer() {
        this.blinkTimer = Timer()
        this.blinkTask = object : TimerTask() {
            override fun run() {
                // This runs on the timer's own thread, which is why the redraw is requested with
                // postInvalidate rather than invalidate.
                cursorHidden = !cursorHidden
                postInvalidate()
            }
        }
    }

    fun initPaints() {
        this.selectedBgPaint = Paint()
        this.selectedBgPaint.setColor(selectedBackgroundColor)
        this.normalBgPaint = Paint()
        this.normalBgPaint.setColor(resolveColor(R.color.color_F9F9F9))
        this.selectedLinePaint = Paint()
        this.normalLinePaint = Paint()
        this.selectedLinePaint.setColor(bottomSelectedColor)
        this.normalLinePaint.setColor(bottomNormalColor)
        this.selectedLinePaint.setStrokeWidth(bottomLineHeight)
        this.normalLinePaint.setStrokeWidth(bottomLineHeight)
        this.cursorPaint = Paint()
        this.cursorPaint.setAntiAlias(true)
        this.cursorPaint.setColor(cursorColor)
        this.cursorPaint.setStyle(Paint.Style.FILL_AND_STROKE)
        this.cursorPaint.setStrokeWidth(cursorWidth.toFloat())
    }

    override fun setFigures(count: Int) {
        // onMeasure reads figureCount to compute itemWidth, and onDraw and afterTextChanged read
        // it as well. It must stay at least 1, because onMeasure divides by it.
        figureCount = count
        postInvalidate()
    }

    override fun setVerCodeMargin(margin: Int) {
        verCodeMargin = margin
        postInvalidate()
    }

    override fun setBottomSelectedColor(@ColorRes color: Int) {
        bottomSelectedColor = resolveColor(color)
        postInvalidate()
    }

    override fun setBottomNormalColor(@ColorRes color: Int) {
        bottomNormalColor = resolveColor(color)
        postInvalidate()
    }

    override fun setBottomLineHeight(height: Int) {
        bottomLineHeight = height.toFloat()
        postInvalidate()
    }

    override fun setOnVerificationCodeChangedListener(listener: VerificationAction.OnVerificationCodeChangedListener) {
        onCodeChangedListener = listener
    }

    override fun setCursorVisible(visible: Boolean) {
        super.setCursorVisible(visible)
    }

    override fun setSelectedBackgroundColor(@ColorRes color: Int) {
        selectedBackgroundColor = resolveColor(color)
        postInvalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A cancelled Timer cannot be scheduled again, and a TimerTask cannot be scheduled twice,
        // so each attach replaces both before scheduling. The first tick runs at once.
        // cursorDuration must be positive, or scheduleAtFixedRate throws.
        blinkTimer.cancel()
        initBlinkTimer()
        blinkTimer.scheduleAtFixedRate(blinkTask, 0, cursorDuration.toLong())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling stops the timer thread, so ticks no longer toggle the cursor while the view
        // is detached.
        blinkTimer.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        textLength = text!!.length
        // Slot i spans from i * (width + verCodeMargin) to that value plus width. Example: with
        // itemWidth 100, no padding and margin 10, slot 2 spans 220 to 320.
        val width: Int = (itemWidth - paddingLeft) - paddingRight
        val height: Int = (measuredHeight - paddingTop) - paddingBottom
        val width2: Float = 0.0f

        for (i in 0 until this.figureCount) {
            val width3: Int = (i * width) + (verCodeMargin * i)
            canvas.save()
            val left: Float = width3.toFloat()
            val top: Float = width2
            val right: Float = (width3 + width).toFloat()
            val bottom: Float = height.toFloat()
            // Only the slot at textLength gets the selected background. Once all figures are
            // filled, no slot matches.
            if (i == textLength) {
                canvas.drawRect(left, top, right, bottom, selectedBgPaint!!)
            } else {
                canvas.drawRect(left, top, right, bottom, normalBgPaint)
            }
            canvas.restore()
        }
        val stringBuilder: StringBuilder = StringBuilder()
        stringBuilder.append(getText())
        val stringBuilder2: String = stringBuilder.toString()
        val length: Int = stringBuilder2.length
        for (i in 0 until length) {
            canvas.save()
            val width4: Float = ((i * width) + (verCodeMargin * i) + (width / 2)).toFloat()
            // This is the view's own text paint, so the centered alignment and color set here stay
            // on it.
            val textPaint: Paint = getPaint()
            textPaint.textAlign = Paint.Align.CENTER
            textPaint.color = currentTextColor
            val fontMetrics: Paint.FontMetrics = textPaint.fontMetrics
            // The baseline puts the font box in the vertical middle. Example: with height 100, top
            // -30 and bottom 8, (100 - 8 + (-30)) / 2 - (-30) = 61, so glyphs span 31 to 69,
            // centered on 50.
            canvas.drawText(stringBuilder2.get(i)
                .toString(), width4, (((height - fontMetrics.bottom) + fontMetrics.top) / 2.0f) - fontMetrics.top, textPaint)
            canvas.restore()
        }
        // The stroke is centered on its line, so raising it by half the line height keeps the
        // whole line inside the bottom edge.
        val height1: Float = height.toFloat() - (bottomLineHeight / 2.0f)
        for (i in 0 until this.figureCount) {
            val width5: Int = (i * width) + (verCodeMargin * i)
            canvas.save()
            val left: Float = width5.toFloat()
            val top: Float = height1
            val right: Float = (width5 + width).toFloat()
            val bottom2: Float = height1
            if (i == textLength) {
                canvas.drawLine(left, top, right, bottom2, selectedLinePaint!!)
            } else {
                canvas.drawLine(left, top, right, bottom2, normalLinePaint!!)
            }
            canvas.restore()
        }
        // The cursor is drawn only in the blink's visible phase, while cursor visibility is on,
        // some slot is still empty and the view has focus.
        if (!cursorHidden && isCursorVisible() && textLength < this.figureCount && hasFocus()) {
            canvas.save()
            // This is the same x as the character center of slot textLength, the middle of the
            // next empty box.
            val width6: Float = (textLength * (verCodeMargin + width) + (width / 2)).toFloat()
            // cursor spans the middle half of the box height
            val inset: Int = height / 4
            canvas.drawLine(width6, inset.toFloat(), width6, (height - inset).toFloat(), cursorPaint)
            canvas.restore()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val mode: Int = View.MeasureSpec.getMode(widthMeasureSpec)
        var size: Int = View.MeasureSpec.getSize(widthMeasureSpec)
        if (mode != MeasureSpec.EXACTLY) {
            size = getScreenWidth(getContext())
        }
        // Example: width 1080, margin 20 and 4 figures give (1080 - 60) / 4 = 255 per slot.
        itemWidth = (size - (verCodeMargin * (figureCount - 1))) / figureCount
        val mode2: Int = View.MeasureSpec.getMode(heightMeasureSpec)
        var size2: Int = View.MeasureSpec.getSize(heightMeasureSpec)
        if (mode2 != MeasureSpec.EXACTLY) {
            // Without an exact height the view is one slot wide in height, giving square slots.
            size2 = itemWidth
        }
        setMeasuredDimension(size, size2)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // 0 is MotionEvent.ACTION_DOWN. On a press the view takes focus, moves the caret to the
        // end so input always appends, and opens the keyboard. Returning false without calling
        // super means the rest of that gesture is not delivered to this view.
        if (event.getAction() == 0) {
            requestFocus()
            setSelection(text!!.length)
            showKeyboard(getContext())
            return false
        }
        return super.onTouchEvent(event)
    }

    fun showKeyboard(context: Context) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(this, 2)
    }

}
