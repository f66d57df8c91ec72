/*
 * Toggles monitoring from tvSelectProductMonitor. The button's selected state chooses between
 * cancelMonitor and checkSubscribe, and each branch reports a SearchResult click event, Subscribed
 * or SubscribeNow, with result 3 on the shared eventParams. The view is made unclickable first,
 * and a runnable posted at the end restores it after delay milliseconds, so taps inside that
 * window are not handled.
 */
package com.selvarel.chanxuan.module.home.ui.fragment

import android.view.View
import com.selvarel.chanxuan.databinding.FragmentSelectProductListBinding
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.net.bean.DBAttributes

class MonitorToggleClickListener(
    private val view: View,
    private val delay: Long,
    private val binding: FragmentSelectProductListBinding,
    private val fragment: SelectProductListFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        view.isClickable = false
        // The selected state is read before either call, so the branch and the event name follow
        // the state the button had when tapped.
        if (binding.tvSelectProductMonitor.isSelected) {
            fragment.cancelMonitor(binding.tvSelectProductMonitor)

            fragment.eventParams.addProperty("result", 3)

            EventReport.newReportDB(
                fragment.requireActivity(),
                fragment.accountViewModel,
                DBAttributes("SearchResult", "Click", "Subscribed", fragment.eventParams.toString())
            )
        } else {
            fragment.checkSubscribe(binding.tvSelectProductMonitor)

            fragment.eventParams.addProperty("result", 3)

            EventReport.newReportDB(
                fragment.requireActivity(),
                fragment.accountViewModel,
                DBAttributes("SearchResult", "Click", "SubscribeNow", fragment.eventParams.toString())
            )
        }
        // This is posted after either branch. For example, a delay of 500 re-enables the view half
        // a second after the tap.
        view.postDelayed(ReEnableClickRunnable(view), delay)
    }

    class ReEnableClickRunnable(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }
}
