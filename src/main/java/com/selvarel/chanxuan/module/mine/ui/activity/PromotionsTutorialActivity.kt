/*
 * Shows the promotions tutorial screen; every lifecycle hook is empty, so the screen consists only
 * of the inflated layout with no listeners or data loading.
 */
package com.selvarel.chanxuan.module.mine.ui.activity

import com.selvarel.base.ui.BaseActivity
import com.selvarel.chanxuan.databinding.ActivityPromotionsTutorialBinding

/**
 *
 * promotions教程
 */
class PromotionsTutorialActivity : BaseActivity<ActivityPromotionsTutorialBinding>(
    ActivityPromotionsTutorialBinding::inflate
) {


    override fun initView() {
    }

    override fun initAction() {
    }

    override fun initObserver() {
    }

    override fun initData() {
    }


}
