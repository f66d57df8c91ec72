/*
 * Passes a behavior report to accountViewModel; as a suspend function it needs a coroutine.
 */
package com.selvarel.chanxuan.module.home.ui.fragment

import com.selvarel.chanxuan.net.bean.BehaviorReportBean

suspend fun SelectProductListFragment.reportSelectProductBehavior(bean: BehaviorReportBean) {
    accountViewModel.reportBehavior(bean)
}
