package com.selvarel.chanxuan.module.home.ui.fragment

import com.selvarel.chanxuan.net.bean.BehaviorReportBean

internal suspend fun SelectProductListFragment.initAction31(it: BehaviorReportBean) {
    // Forwards the report to accountViewModel; suspends until reportBehavior returns.
    accountViewModel.reportBehavior(it)
}
