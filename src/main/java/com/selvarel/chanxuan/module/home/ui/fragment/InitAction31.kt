package com.selvarel.chanxuan.module.home.ui.fragment

import com.selvarel.chanxuan.net.bean.ReportBean2

internal suspend fun SelectProductListFragment.initAction31(it: ReportBean2) {
    // Forwards the report to mainVm2; suspends until reportBehavior returns.
    accountViewModel4.reportBehavior(it)
}
