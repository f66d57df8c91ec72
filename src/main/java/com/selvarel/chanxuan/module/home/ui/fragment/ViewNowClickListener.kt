/*
 * Opens a fixed help page through openUrl using the fragment's context, then reports a
 * SearchResult/Click/ViewNow event with result 1. Clicks on the view are blocked until delay
 * milliseconds have passed.
 */
package com.selvarel.chanxuan.module.home.ui.fragment

import android.view.View
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.net.bean.DBAttributes
import com.selvarel.chanxuan.utils.openUrl

class ViewNowClickListener(
    private val view: View,
    private val delay: Long,
    private val fragment: SelectProductListFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        view.isClickable = false

        openUrl(fragment.requireContext(), "https://help.example/wiki/guide?from=from_copylink")

        // Written into the fragment-wide eventParams just before toString(), so the reported
        // string includes it with the fragment's other keys.
        fragment.eventParams.addProperty("result", 1)
        EventReport.newReportDB(
            fragment.requireActivity(),
            fragment.accountViewModel,
            DBAttributes("SearchResult", "Click", "ViewNow", fragment.eventParams.toString())
        )
        // The delay is in milliseconds; a delay of 1000 keeps the view unclickable for one second
        // after the tap.
        view.postDelayed(ReEnableClickRunnable(view), delay)
    }

    class ReEnableClickRunnable(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }
}
