package com.selvarel.chanxuan.module.home.ui.fragment

import com.selvarel.chanxuan.net.bean.BehaviorReportBean

internal suspend fun SelectProductListFragment.initAction31(it: BehaviorReportBean) {
    // Forwards the report to mainVm2; suspends until reportBehavior returns.
    accountViewModel4.reportBehavior(it)
}
