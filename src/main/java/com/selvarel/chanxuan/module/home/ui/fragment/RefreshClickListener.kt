/*
 * Calls the fragment's openAddPallet on click, then blocks clicks on the target view for
 * delayMillis.
 */
package com.selvarel.chanxuan.module.home.ui.fragment

import android.view.View

class RefreshClickListener(
    private val target: View,
    private val delayMillis: Long,
    private val fragment: SelectProductFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        target.isClickable = false
        fragment.openAddPallet()
        target.postDelayed(RefreshClickEnabler(target), delayMillis)
    }
}
