/*
 * A TextView whose layout requests are dropped while skipRequestLayout is true, so changes then
 * trigger no relayout.
 */
package com.selvarel.chanxuan.view

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView

class ScaleTexViewTabView constructor(context: Context) : AppCompatTextView(context) {
    var skipRequestLayout = false
    override fun requestLayout() {
        if (!skipRequestLayout){
            super.requestLayout()
        }
    }
}
