/*
 * Toggles monitoring from tvSelectProductNoDataMonitor. A selected button goes to cancelMonitor
 * and reports Subscribed; otherwise checkSubscribe runs and SubscribeNow is reported. Both report
 * result 2 on the shared eventParams. The tapped view stays unclickable for delay milliseconds.
 */
package com.selvarel.chanxuan.module.home.ui.fragment

import android.view.View
import com.selvarel.chanxuan.databinding.FragmentSelectProductListBinding
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.net.bean.DBAttributes

class NoDataMonitorToggleClickListener(
    private val view: View,
    private val delay: Long,
    private val binding: FragmentSelectProductListBinding,
    private val fragment: SelectProductListFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        view.isClickable = false
        // The branch depends only on the button's selected state at tap time, read before
        // cancelMonitor or checkSubscribe can act on the button.
        if (binding.tvSelectProductNoDataMonitor.isSelected) {
            fragment.cancelMonitor(binding.tvSelectProductNoDataMonitor)

            fragment.eventParams.addProperty("result", 2)

            EventReport.newReportDB(
                fragment.requireActivity(),
                fragment.accountViewModel,
                DBAttributes("SearchResult", "Click", "Subscribed", fragment.eventParams.toString())
            )
        } else {
            fragment.checkSubscribe(binding.tvSelectProductNoDataMonitor)

            fragment.eventParams.addProperty("result", 2)

            EventReport.newReportDB(
                fragment.requireActivity(),
                fragment.accountViewModel,
                DBAttributes("SearchResult", "Click", "SubscribeNow", fragment.eventParams.toString())
            )
        }
        // This runs after either branch; with a delay of 1000, the view accepts clicks again one
        // second after the tap.
        view.postDelayed(ReEnableClickRunnable(view), delay)
    }

    class ReEnableClickRunnable(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }
}
