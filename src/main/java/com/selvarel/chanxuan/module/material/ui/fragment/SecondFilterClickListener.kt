/*
 * Toggles the second material filter, applies it, reloads the data, and keeps the anchor
 * unclickable until the delay passes.
 */
package com.selvarel.chanxuan.module.material.ui.fragment

import android.view.View

internal class SecondFilterClickListener(
    private val anchor: View,
    private val delay: Long,
    private val fragment: MaterialFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        anchor.isClickable = false
        // materialFilters must hold at least two entries, or index 1 throws.
        fragment.materialFilters[1].checked = !fragment.materialFilters[1].checked
        fragment.applyFilter(fragment.materialFilters[1])
        fragment.refreshData()
        anchor.postDelayed(SecondFilterReenableRunnable(anchor), delay)
    }
}
