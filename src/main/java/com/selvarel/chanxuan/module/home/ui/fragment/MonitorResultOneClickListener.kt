/*
 * Shows the contact dialog and reports a SearchResult/Click/ContactBusiness event with result 1,
 * then re-enables the view after delay milliseconds.
 */
package com.selvarel.chanxuan.module.home.ui.fragment

import android.view.View
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.net.bean.DBAttributes

class MonitorResultOneClickListener(
    private val view: View,
    private val delay: Long,
    private val fragment: SelectProductListFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        view.isClickable = false
        fragment.contactDialog.show()

        // Writes result into the fragment's shared eventParams before toString(), so the reported
        // string carries it; the Two and Three listeners write 2 and 3 to this key.
        fragment.eventParams.addProperty("result", 1)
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
