/*
 * Shows the contact dialog and reports a SearchResult/Click/ContactBusiness event with result 2,
 * keeping the view unclickable for delay milliseconds.
 */
package com.selvarel.chanxuan.module.home.ui.fragment

import android.view.View
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.net.bean.DBAttributes

class MonitorResultTwoClickListener(
    private val view: View,
    private val delay: Long,
    private val fragment: SelectProductListFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        view.isClickable = false
        fragment.contactDialog.show()

        // Set on the shared eventParams right before serializing, so this report carries 2 where
        // the One and Three listeners send 1 and 3.
        fragment.eventParams.addProperty("result", 2)

        EventReport.newReportDB(
            fragment.requireActivity(),
            fragment.accountViewModel,
            DBAttributes("SearchResult", "Click", "ContactBusiness", fragment.eventParams.toString())
        )
        view.postDelayed(ReEnableClickRunnable(view), delay)
    }

    class ReEnableClickRunnable(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }
}
