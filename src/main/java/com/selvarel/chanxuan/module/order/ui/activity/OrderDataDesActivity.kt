/*
 * Shows a screen inflated from its view binding and adds no logic of its own, because each of its
 * four overridden hooks is empty.
 */
package com.selvarel.chanxuan.module.order.ui.activity

import com.selvarel.base.ui.BaseActivity
import com.selvarel.chanxuan.databinding.ActivityOrderDataDesBinding

/**
 * 订单数据说明
 */
class OrderDataDesActivity : BaseActivity<ActivityOrderDataDesBinding>(ActivityOrderDataDesBinding::inflate) {

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initAction() {
    }

    override fun initObserver() {
    }
}
