/*
 * Edits a single order-push value. initData fills the field from the "data" string extra, or
 * leaves it empty when the extra is absent. The save button validates the text and returns it to
 * the caller in a "data" extra with RESULT_OK.
 */
package com.selvarel.chanxuan.module.mine.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.selvarel.base.ui.BaseActivity
import com.selvarel.chanxuan.databinding.ActivityOrderPushSettingBinding
import com.selvarel.chanxuan.utils.showToast

//爆单设置
class OrderPushSettingActivity : BaseActivity<ActivityOrderPushSettingBinding>(
    ActivityOrderPushSettingBinding::inflate
) {

    override fun initData() {
        val orderPushNum = intent.getStringExtra("data") ?: ""
        binding.etOrderSetting.setText(orderPushNum)
    }

    override fun initView() {
        binding.tvOrderSettingSave.setOnClickListener(::onConfirmClick)
    }

    override fun initAction() {

    }

    override fun initObserver() {

    }

    private fun onConfirmClick(view: View) {
        val pushNum = binding.etOrderSetting.text.toString()
        if (pushNum.isEmpty()) {
            showToast("爆单设置不能为空")
            return
        }

        // Compares text, so only the exact string "0" is rejected; any other non-empty input is
        // returned as typed.
        if (pushNum == "0") {
            showToast("爆单设置不能为0")
            return
        }

        val intent = Intent()
        intent.putExtra("data", "$pushNum")
        setResult(Activity.RESULT_OK, intent)
        this.finish()
    }
}
