/*
 * Opens the filter dialog with its checked state matched to the fragment's current goods and
 * material filters. The anchor stays unclickable until the delay passes.
 */
package com.selvarel.chanxuan.module.material.ui.fragment

import android.view.View
import com.selvarel.chanxuan.net.bean.FilterValues

internal class FilterDialogClickListener(
    private val anchor: View,
    private val delay: Long,
    private val fragment: MaterialFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        anchor.isClickable = false
        // Goods filters go first and material filters follow, all in one combined list.
        val filterValues: ArrayList<FilterValues> = ArrayList()
        filterValues.addAll(fragment.goodsFilters)
        filterValues.addAll(fragment.materialFilters)
        fragment.filterDialog.applyChecked(filterValues)
        fragment.filterDialog.show()
        anchor.postDelayed(FilterDialogReenableRunnable(anchor), delay)
    }
}
