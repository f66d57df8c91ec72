/*
 * Registers itself as its own offset listener in every constructor and reduces each offset to
 * expanded, collapsed or intermediate. listener is called only on a change into expanded (false)
 * or collapsed (true). scrollListener gets the state and the raw offset on every callback.
 */
package com.selvarel.chanxuan.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.AppBarLayout
import app.log.Logger
import kotlin.math.abs

class ObservableAppBarLayout : AppBarLayout, AppBarLayout.OnOffsetChangedListener {
    /**
     * Starts as intermediate, so the first callback at offset 0 reports expansion.
     */
    private var state: Int = STATE_INTERMEDIATE
    companion object {
        const val STATE_COLLAPSED = 0
        const val STATE_EXPANDED = 1
        const val STATE_INTERMEDIATE = -1
    }

    var listener: ((Boolean) -> Unit)? = null

    var scrollListener: ((Int, Int) -> Unit)? = null


    constructor(context: Context) : super(context) {
        addOnOffsetChangedListener(this);
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addOnOffsetChangedListener(this);
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        addOnOffsetChangedListener(this);
    }


    /**
     * Offsets are zero or negative; with a totalScrollRange of 300, an offset of -300 counts as
     * collapsed and -150 as intermediate.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        Logger.log("verticalOffset = $verticalOffset; y = ${y}")
        if (verticalOffset == 0) {
            //此处AppBarLayout布局处于展开状态
            if (state != STATE_EXPANDED){
                listener?.invoke(false)
            }
            state = STATE_EXPANDED;
        } else if (abs(verticalOffset) >= totalScrollRange) {
            //此处AppBarLayout布局处于折叠状态
            if (state != STATE_COLLAPSED){
                listener?.invoke(true)
            }
            state = STATE_COLLAPSED
        } else {
            state = STATE_INTERMEDIATE
        }
        scrollListener?.invoke(state, verticalOffset)
    }

}
