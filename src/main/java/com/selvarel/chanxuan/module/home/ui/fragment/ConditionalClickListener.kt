/*
 * Calls hideHeader only when the fragment's headerHidden is true, and blocks repeat clicks on the
 * target for delayMillis.
 */
package com.selvarel.chanxuan.module.home.ui.fragment

import android.view.View

class ConditionalClickListener(
    private val target: View,
    private val delayMillis: Long,
    private val fragment: SelectProductFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        target.isClickable = false
        if (fragment.headerHidden) {
            fragment.hideHeader()
        }
        target.postDelayed(ConditionalClickEnabler(target), delayMillis)
    }
}
