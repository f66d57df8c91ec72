package com.selvarel.chanxuan.module.mine.ui.activity

import com.selvarel.base.ui.BaseActivity
import com.selvarel.chanxuan.databinding.ActivityVerifyBinding
import com.selvarel.chanxuan.global.UserSession
import com.selvarel.chanxuan.view.dialog.ContactCodeDialog2

/**
 * 实名
 */
class VerifyActivity : BaseActivity<ActivityVerifyBinding>(ActivityVerifyBinding::inflate) {

    /**
     * Built on the first tap of the change button; the same dialog is reused on later taps.
     */
    val contactDialog by lazy { ContactCodeDialog2(this@VerifyActivity) }

    override fun initView() {
    }

    override fun initAction() {
        binding.tvVerifyChange.setOnClickListener {
            contactDialog.show()
        }
    }

    override fun initObserver() {
    }

    override fun initData() {
        // Session values are read once here, not observed, so later session changes leave both
        // views unchanged.
        binding.tvVerityName.text = UserSession.openId
        binding.tvVerityNumber.text = UserSession.idCardNumber
    }
}
