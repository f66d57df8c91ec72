/*
 * Builds one tab of a bottom navigation bar: a vertical LinearLayout inflated with an icon and a
 * text label. It swaps between two icon resources and moves or scales its parts when its checked
 * state changes. setItemData or setHiddenItemData must run before setChecked, because setChecked
 * loads the icon from the stored resource ids. In scale mode, the first setChecked snaps the icon
 * margin and label scale into place, and later calls animate them; hasChecked records which case
 * applies.
 */
package com.selvarel.chanxuan.view.navigation

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.PointerIconCompat
import androidx.core.view.ViewCompat
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.utils.dpToPx

class BottomNavigationItem(context: Context) : LinearLayout(context), NavigationItem {

    private var shiftingMode = false
    private var scaleMode = false
    private var labelText: String? = null
    private var extraOffset = 0
    /**
     * Defaults to 0 until a caller sets it.
     */
    override var bgColor = 0

    private lateinit var labelView: TextView
    private lateinit var icon: ImageView
    private var selectedIconRes = 0
    private var unselectedIconRes = 0
    private var defaultLabelWidth = 0

    val INVALID_ITEM_POSITION = -1

    /**
     * BottomNavigationView.addItem sets this to the tab's index in its list.
     */
    override var itemPosition = -1
    private val animationDuration = 200
    private var selectedTopMargin = 0
    /**
     * In scale mode, a checked icon sits this much higher than selectedTopMargin. For example, at
     * density 2, 12px minus 4px gives 8px.
     */
    private var topMarginOffset = 0
    private var selectedScale = 0f
    private var unselectedScale = 0f
    /**
     * False until the first setChecked, so the initial state is applied without animation.
     */
    private var hasChecked = false
    /**
     * Moves target's topMargin linearly from startValue to endValue and requests layout on each
     * frame. Both branches compute the same value, start + (end − start) × t, and only the forward
     * branch also resets gravity. Frames at t = 0 are skipped, and t = 1 lands exactly on
     * endValue. For example, start 12, end 8 and t = 0.5 give 12 − 4 × 0.5 = 10.
     */
    private class TopMarginAnimation(
        private val reverse: Boolean,
        private val startValue: Int,
        private val endValue: Int,
        private val params: LayoutParams,
        private val target: View
    ) : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            super.applyTransformation(interpolatedTime, t)
            if (!reverse) {
                if (interpolatedTime == 0f) return
                val margin =
                    if (interpolatedTime == 1f) endValue.toFloat() else startValue - (startValue - endValue) * interpolatedTime
                params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
                params.topMargin = margin.toInt()
                target.requestLayout()
            } else {
                if (interpolatedTime == 0f) return
                val margin =
                    if (interpolatedTime == 1f) endValue.toFloat() else startValue + (endValue - startValue) * interpolatedTime
                params.topMargin = margin.toInt()
                target.requestLayout()
            }
        }

    }
    override val view: View?
        get() = this

    fun animateTopMargin(
        view: View,
        params: LayoutParams,
        start: Int,
        end: Int,
        reverse: Boolean,
        duration: Int
    ) {
        // Returns early when the margin is already at the target, so repeating the same checked
        // state does not restart the animation.
        if (params.topMargin == end) {
            return
        }
        val topMarginAnimation = TopMarginAnimation(reverse, start, end, params, view)
        topMarginAnimation.duration = duration.toLong()
        view.startAnimation(topMarginAnimation)
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    override fun setChecked(checked: Boolean) {
        // Before the first layout the label width is 0, so defaultLabelWidth (24dp) is used
        // instead. The pivot at the horizontal center and baseline makes the label scale toward
        // the bottom center of its text.
        labelView.width.let {
            val width = if (it != 0) labelView.width else defaultLabelWidth
            ViewCompat.setPivotX(labelView, (width / 2).toFloat())
            ViewCompat.setPivotY(labelView, labelView.baseline.toFloat())
            // Shifting mode top-centers the icon when checked and centers it otherwise, with the
            // same top margin in both cases. The INVISIBLE applied after the branch overrides
            // either branch's visibility, so the label ends up hidden in both states.
            if (shiftingMode) {
                val params = icon.layoutParams as LayoutParams
                if (checked) {
                    params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
                    params.topMargin = selectedTopMargin
                    icon.layoutParams = params
                    labelView.visibility = VISIBLE
                    ViewCompat.setScaleX(labelView, 1.0f)
                    ViewCompat.setScaleY(labelView, 1.0f)
                } else {
                    params.gravity = Gravity.CENTER
                    params.topMargin = selectedTopMargin
                    icon.layoutParams = params
                    labelView.visibility = INVISIBLE
                    ViewCompat.setScaleX(labelView, 0.5f)
                    ViewCompat.setScaleY(labelView, 0.5f)
                }
                labelView.visibility = INVISIBLE
            } else if (scaleMode) {
                val params = icon.layoutParams as LayoutParams
                if (checked) {
                    // The first call jumps straight to the end state, since there is no earlier
                    // state to animate from.
                    if (!hasChecked) {
                        params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
                        params.topMargin = selectedTopMargin - topMarginOffset
                        icon.layoutParams = params
                        ViewCompat.setScaleX(labelView, 1.0f)
                        ViewCompat.setScaleY(labelView, 1.0f)
                    } else {
                        animateTopMargin(
                            icon,
                            params,
                            selectedTopMargin,
                            selectedTopMargin - topMarginOffset,
                            false,
                            animationDuration
                        )
                        // Both calls reach the same ViewPropertyAnimator of labelView, so the X
                        // and Y scales animate together.
                        labelView.animate().setDuration(animationDuration.toLong()).scaleX(1.0f)
                        labelView.animate().setDuration(animationDuration.toLong())
                            .scaleY(1.0f)
                    }
                } else {
                    if (!hasChecked) {
                        params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
                        params.topMargin = selectedTopMargin
                        icon.layoutParams = params
                        // unselectedScale is unselected size ÷ selected size, so the label shrinks
                        // when the selected text size is the larger one.
                        ViewCompat.setScaleY(labelView, unselectedScale)
                        ViewCompat.setScaleX(labelView, unselectedScale)
                    } else {
                        animateTopMargin(
                            icon,
                            params,
                            selectedTopMargin - topMarginOffset,
                            selectedTopMargin,
                            true,
                            animationDuration
                        )
                        labelView.animate().setDuration(animationDuration.toLong())
                            .scaleX(unselectedScale)
                        labelView.animate().setDuration(animationDuration.toLong())
                            .scaleY(unselectedScale)
                    }
                }
            }
        }
        // This runs in every mode. The stored resource ids must name real drawables; before
        // setItemData or setHiddenItemData they are 0.
        icon.setImageDrawable(
            if (checked)
                resources.getDrawable(selectedIconRes)
            else
                resources.getDrawable(unselectedIconRes)
        )
        labelView.isSelected = checked
        // From here on, scale-mode changes animate instead of snapping.
        hasChecked = true
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        labelView.isEnabled = enabled
        icon.isEnabled = enabled
        if (enabled) {
            // Enabled tabs get a system pointer icon, and disabled ones clear it back to null.
            ViewCompat.setPointerIcon(this, PointerIconCompat.getSystemIcon(context, 1002))
        } else {
            ViewCompat.setPointerIcon(this, null)
        }
    }

    fun setItemBackground(resId: Int) {
        val context = context
        // A resId of 0 removes the background.
        ViewCompat.setBackground(this, if (resId == 0) null else ContextCompat.getDrawable(context, resId))
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun setItemData(text: String?, selectedIconRes: Int, unselectedIconRes: Int) {
        this.selectedIconRes =selectedIconRes
        this.unselectedIconRes = unselectedIconRes
        icon.visibility = VISIBLE
        labelView.visibility = VISIBLE
        labelView.text = text
    }

    fun setShiftingMode(shiftingMode: Boolean) {
        this.shiftingMode = shiftingMode
    }

    fun setTextColor(colorStateList: ColorStateList?) {
        labelView.setTextColor(colorStateList)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun setHiddenItemData(selectedIconRes: Int, unselectedIconRes: Int) {
        this.selectedIconRes = selectedIconRes
        this.unselectedIconRes = unselectedIconRes
        icon.visibility = GONE
        labelView.visibility = GONE
        setChecked(true)
    }

    init {
        val resources = resources
        val unselectedTextSize = resources.getDimensionPixelSize(R.dimen.text_unselect_size)
        val selectedTextSize = resources.getDimensionPixelSize(R.dimen.text_select_size)

        selectedTopMargin = dpToPx(context, 6f)
        topMarginOffset = dpToPx(context, 2f)

        // For example, text sizes of 12px unselected and 14px selected give unselectedScale = 12 ÷
        // 14 ≈ 0.86. The 1f factor keeps the division in floating point.
        selectedScale = selectedTextSize * 1f / unselectedTextSize
        unselectedScale = unselectedTextSize * 1f / selectedTextSize

        // The layout is attached to this view, and the icon and label are found in it by id right
        // after.
        LayoutInflater.from(context).inflate(R.layout.bottom_navigation_layout, this, true)
        icon = findViewById(R.id.icon)
        labelView = findViewById(R.id.tv_label)
        defaultLabelWidth = dpToPx(context, 24f)

        orientation = VERTICAL
        gravity = Gravity.CENTER
    }

}
