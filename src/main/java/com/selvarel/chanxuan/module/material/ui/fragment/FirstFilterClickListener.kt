/*
 * Toggles the first material filter, applies it, reloads the data, and keeps the anchor
 * unclickable until the delay passes.
 */
package com.selvarel.chanxuan.module.material.ui.fragment

import android.view.View

internal class FirstFilterClickListener(
    private val anchor: View,
    private val delay: Long,
    private val fragment: MaterialFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        anchor.isClickable = false
        // materialFilters must hold an entry at index 0, or this line throws.
        fragment.materialFilters[0].checked = !fragment.materialFilters[0].checked
        fragment.applyFilter(fragment.materialFilters[0])
        fragment.refreshData()
        anchor.postDelayed(FirstFilterReenableRunnable(anchor), delay)
    }
}
