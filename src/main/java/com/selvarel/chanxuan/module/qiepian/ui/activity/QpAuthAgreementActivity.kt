/*
 * Shows the layout inflated by ActivityQpAuthAgreementBinding, passing its inflate function to
 * BaseActivity as the binding factory.
 */
package com.selvarel.chanxuan.module.qiepian.ui.activity

import com.selvarel.base.ui.BaseActivity
import com.selvarel.chanxuan.databinding.ActivityQpAuthAgreementBinding

class QpAuthAgreementActivity : BaseActivity<ActivityQpAuthAgreementBinding>(ActivityQpAuthAgreementBinding::inflate) {
    override fun initView() {

    }

    override fun initData() {
    }

    override fun initAction() {

    }

    override fun initObserver() {

    }

}
