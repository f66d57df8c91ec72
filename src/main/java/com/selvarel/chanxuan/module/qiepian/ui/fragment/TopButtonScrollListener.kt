/*
 * Shows or hides the fragment's back-to-top image based on the first visible row of rvQpProduct,
 * checked each time the list's scroll state changes.
 */
package com.selvarel.chanxuan.module.qiepian.ui.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvarel.chanxuan.databinding.FragmentQpWorkBinding

class TopButtonScrollListener(
    private val binding: FragmentQpWorkBinding,
    private val fragment: QPWorkFragment
) : RecyclerView.OnScrollListener() {

    /**
     * This runs only when the scroll state changes, not for every scrolled offset, so visibility
     * updates as scrolling starts and stops.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // Show the back-to-top button once the list has scrolled past the third item
        if (binding.rvQpProduct.layoutManager != null) {
            val layoutManager = binding.rvQpProduct.layoutManager
            // Requires a LinearLayoutManager. A first visible position of 3 shows the button,
            // while 0 to 2, or -1 for an empty list, hides it.
            if ((layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() > 2) {
                // The layout manager comes from the constructor's binding, but visibility is set
                // through fragment.binding, and nothing happens while that is null.
                fragment.binding?.ivTheTop?.visibility = View.VISIBLE
            } else {
                fragment.binding?.ivTheTop?.visibility = View.GONE
            }
        }
    }
}
