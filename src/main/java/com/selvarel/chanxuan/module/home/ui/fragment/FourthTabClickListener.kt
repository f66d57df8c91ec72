/*
 * Calls openMiniProgram(4) on click, and the target ignores further clicks until delayMillis has
 * passed.
 */
package com.selvarel.chanxuan.module.home.ui.fragment

import android.view.View

class FourthTabClickListener(
    private val target: View,
    private val delayMillis: Long,
    private val fragment: SelectProductFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        target.isClickable = false
        fragment.openMiniProgram(4)
        target.postDelayed(FourthTabClickEnabler(target), delayMillis)
    }
}
