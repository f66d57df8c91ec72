/*
 * Shows the fragment's back-to-top icon once the product list has scrolled past its first three
 * rows, and hides it otherwise. The check runs only when the scroll state changes, not on every
 * scroll step.
 */
package com.selvarel.chanxuan.module.home.ui.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvarel.chanxuan.databinding.FragmentSelectProductBinding

class BackToTopScrollListener(
    private val binding: FragmentSelectProductBinding,
    private val fragment: SelectProductFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Skips the update until a layout manager is attached. The cast assumes a
        // LinearLayoutManager.
        if (binding.rvSelectProduct.layoutManager != null) {
            val layoutManager = binding.rvSelectProduct.layoutManager as LinearLayoutManager
            // First visible index 3 or later shows the icon. Indexes 0 to 2, and -1 for an empty
            // list, hide it.
            if (layoutManager.findFirstVisibleItemPosition() > 2) {
                fragment.binding?.ivTheTop?.visibility = View.VISIBLE
            } else {
                fragment.binding?.ivTheTop?.visibility = View.GONE
            }
        }
    }
}
