/*
 * Draws a slider captcha and records the drag. slidePosition is the left edge of both the thumb
 * and the puzzle piece, so dragging the thumb moves the piece across the picture. A press on the
 * thumb starts a track, and every move and the release append a time and an x. The release enters
 * STATE_CHECKING and hands the position to the manager, which then calls showVerifySuccess or
 * showVerifyFailure.
 */
package com.selvarel.chanxuan.module.login.ui.dialog.captcha

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Slider captcha: the background picture with the puzzle piece on top, and a bar below whose thumb
 * drags the piece. SlidingCaptchaManager fetches the pictures and checks the recorded track.
 */
class SlidingCaptchaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private val manager = SlidingCaptchaManager(this)

    private var captchaImage: Bitmap? = null
    private var blockImage: Bitmap? = null

    /** Left edge of the piece and of the thumb, in view pixels. */
    private var slidePosition = 0f
    /**
     * The finger's distance from the thumb's left edge at the press, so the thumb does not jump
     * under the finger. Example: a press at x 30 with the thumb at 0 gives 30, and a move to x 130
     * puts the thumb at 100.
     */
    private var touchOffset = 0f
    private var dragging = false

    /**
     * These two lists grow together, one entry per record call, so index i of each describes the
     * same sample. Both are cleared on each press and on resetSlide.
     */
    private val pointTimes = mutableListOf<Long>()
    private val pointXs = mutableListOf<Float>()

    /**
     * Only STATE_IDLE accepts a new press. The checking, success and failure states make
     * onTouchEvent return false until resetSlide or refresh sets idle again.
     */
    private var state = STATE_IDLE
    /** Set when the server says the picture may not be tried again; the next failure reloads it. */
    private var verifyError = false

    /**
     * Sizes given in dp and turned into pixels. For example, at density 3 the bar is 132 px high
     * and the thumb is 168 px wide.
     */
    private val barHeight = 44f * resources.displayMetrics.density
    private val thumbWidth = 56f * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    fun setOnVerifyResultListener(listener: ((String?) -> Unit)?) {
        manager.setOnVerifyResult(listener)
    }

    /** Clears the track and loads a new picture. */
    fun refresh() {
        resetSlide()
        verifyError = false
        captchaImage = null
        blockImage = null
        invalidate()
        manager.requestCaptchaImage()
    }

    fun setCaptchaImage(bitmap: Bitmap) {
        captchaImage = bitmap
        requestLayout()
        invalidate()
    }

    fun setCaptchaBlockImage(bitmap: Bitmap) {
        blockImage = bitmap
        invalidate()
    }

    fun getUserSlidingPointTimeList(): List<Long> = pointTimes

    fun getUserSlidingPointXList(): List<Float> = pointXs

    /** The piece keeps its row: it is drawn from the top of the picture. */
    fun getYPosition(): Int = toCaptchaPosition(0f)

    /** View pixels to pixels of the captcha picture, which the server measures in. */
    fun toCaptchaPosition(position: Float): Int {
        val image = captchaImage ?: return position.toInt()
        if (width == 0) return position.toInt()
        // Example: a 300 px wide picture shown in a 900 px view maps view x 450 to 150.
        return (position * image.width / width).toInt()
    }

    fun showVerifySuccess() {
        state = STATE_SUCCESS
        invalidate()
    }

    fun markVerifyError() {
        verifyError = true
    }

    fun showVerifyFailure() {
        state = STATE_FAILURE
        invalidate()
        // Failure stays red for 500 ms. refresh also clears verifyError, so a reload happens only
        // once per marking.
        postDelayed({
            if (verifyError) refresh() else resetSlide()
        }, 500)
    }

    private fun resetSlide() {
        slidePosition = 0f
        dragging = false
        state = STATE_IDLE
        pointTimes.clear()
        pointXs.clear()
        invalidate()
    }

    private fun imageHeight(): Float {
        val image = captchaImage
        // Full view width at the picture's aspect ratio; before a picture arrives, half the width.
        // Example: a 300×150 picture in a 900 px view gives 450.
        return if (image == null || image.width == 0) width / 2f else width.toFloat() * image.height / image.width
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only when no picture is held, so attaching again keeps the current picture and track.
        if (captchaImage == null) manager.requestCaptchaImage()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = MeasureSpec.getSize(widthMeasureSpec)
        val image = captchaImage
        // The same height rule as imageHeight, but from the spec's size, since width is not yet
        // set while measuring. The height spec is not consulted.
        val imageH = if (image == null || image.width == 0) w / 2f else w.toFloat() * image.height / image.width
        setMeasuredDimension(w, (imageH + barHeight).toInt())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val imageH = imageHeight()
        captchaImage?.let { canvas.drawBitmap(it, null, RectF(0f, 0f, width.toFloat(), imageH), null) }
        val image = captchaImage
        blockImage?.let { block ->
            // The piece is scaled like the picture it belongs to.
            val scale = if (image != null && image.width > 0) width.toFloat() / image.width else 1f
            rect.set(slidePosition, 0f, slidePosition + block.width * scale, block.height * scale)
            canvas.drawBitmap(block, null as Rect?, rect, null)
        }
        paint.color = Color.parseColor("#EEEEEE")
        rect.set(0f, imageH, width.toFloat(), imageH + barHeight)
        canvas.drawRect(rect, paint)
        paint.color = when (state) {
            STATE_SUCCESS -> Color.parseColor("#52C41A")
            STATE_FAILURE -> Color.parseColor("#F5222D")
            else -> Color.parseColor("#FF5628")
        }
        rect.set(slidePosition, imageH, slidePosition + thumbWidth, imageH + barHeight)
        canvas.drawRect(rect, paint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (state != STATE_IDLE && !dragging) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val imageH = imageHeight()
                // Only the thumb starts a drag.
                if (event.y < imageH || event.x < slidePosition || event.x > slidePosition + thumbWidth) return false
                dragging = true
                touchOffset = event.x - slidePosition
                pointTimes.clear()
                pointXs.clear()
                record()
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging) return false
                // Keeps the thumb inside the view. coerceAtLeast(0f) stops the upper bound going
                // below the lower one when the view is narrower than the thumb, which would make
                // coerceIn throw.
                slidePosition = (event.x - touchOffset).coerceIn(0f, (width - thumbWidth).coerceAtLeast(0f))
                record()
                invalidate()
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (!dragging) return false
                dragging = false
                record()
                state = STATE_CHECKING
                manager.submitSlideTrack(slidePosition)
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    private fun record() {
        pointTimes.add(System.currentTimeMillis())
        pointXs.add(slidePosition)
    }

    companion object {
        private const val STATE_IDLE = 0
        private const val STATE_CHECKING = 1
        private const val STATE_SUCCESS = 2
        private const val STATE_FAILURE = 3
    }
}
