/*
 * Lets the user set a password from two input fields. Edits in either field recheck whether the
 * submit button is enabled. Tapping it validates both fields and requires them to match. It then
 * sends the first field's text, passed through Md5Utils.md5, via AccountViewModel.setPassword. On
 * success the returned message is toasted, true is posted on the "setting_update" event bus, and
 * the activity finishes; on failure only the message is toasted.
 */
package com.selvarel.chanxuan.module.mine.ui.activity

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope

import com.selvarel.base.ui.BaseActivity
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.ActivitySettingPwdBinding
import com.selvarel.chanxuan.module.mine.vm.AccountViewModel
import com.selvarel.chanxuan.utils.Md5Utils
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.utils.toRequestBody

/**
 *  设置密码
 */
class SettingPwdActivity : BaseActivity<ActivitySettingPwdBinding>(ActivitySettingPwdBinding::inflate) {

    private val viewModel: AccountViewModel by viewModels()

    override fun initView() {
        with(binding) {
            ivSettingPwdBack.setOnClickListener {
                finish()
            }
            tvSettingPwd.setOnClickListener {
                submit()
            }
        }
    }

    override fun initAction() {
    }

    override fun initObserver() {
        with(binding) {
            // Both fields share one listener body, so a change in either field re-evaluates the
            // button from the current state of both.
            etSettingPwdInput1.inputAfterListener = {
                updateSubmitEnabled()
            }
            etSettingPwdInput2.inputAfterListener = {
                updateSubmitEnabled()
            }
        }
    }

    override fun initData() {
    }

    private fun updateSubmitEnabled() {
        // The button is enabled only while both fields pass checkPassword(false); if only the
        // first passes, the && gives false and the button stays disabled.
        binding.tvSettingPwd.isEnabled =
            binding.etSettingPwdInput1.checkPassword(false) && binding.etSettingPwdInput2.checkPassword(false)
    }

    private fun submit() {
        if (!binding.etSettingPwdInput1.checkPassword(true)) return
        if (!binding.etSettingPwdInput2.checkPassword(true)) return
        // Both fields have already passed checkPassword(true), so any text mismatch stops here
        // with a toast and no request is made.
        if (binding.etSettingPwdInput1.getText() != binding.etSettingPwdInput2.getText()) {
            "两次输入的密码不一致，请重新输入".showToast()
            return
        }

        // The password is read from the first field inside requestBlock; it equals the second at
        // this point.
        launchAndCollect(
            requestBlock = {
                val pwd = Md5Utils.md5(binding.etSettingPwdInput1.getText())
                viewModel.setPassword(mapOf("password" to pwd).toRequestBody())
            },
            listenerBuilder = {
                onSuccess = {
                    it.showToast()
                    // 通知设置更新
                    FlowEventBus.obtainEventBus<Boolean>("setting_update").post(lifecycleScope, true)
                    finish()
                }
                onFailed = { _, msg, _ -> msg.showToast() }
            })

    }
}
