package com.selvarel.chanxuan.module.mine.ui.activity

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope

import com.selvarel.chanxuan.base.ui.BaseActivity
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
            backIcon.setOnClickListener {
                finish()
            }
            submitButton.setOnClickListener {
                submit()
            }
        }
    }

    override fun initListener() {
    }

    override fun initObserver() {
        with(binding) {
            firstPwdInput.setInputAfterListener {
                updateSubmitEnabled()
            }
            secondPwdInput.setInputAfterListener {
                updateSubmitEnabled()
            }
        }
    }

    override fun initData() {
    }

    private fun updateSubmitEnabled() {
        binding.submitButton.isEnabled =
            binding.firstPwdInput.isValid(false) && binding.secondPwdInput.isValid(false)
    }

    private fun submit() {
        if (!binding.firstPwdInput.isValid(true)) return
        if (!binding.secondPwdInput.isValid(true)) return
        if (binding.firstPwdInput.text != binding.secondPwdInput.text) {
            "两次输入的密码不一致，请重新输入".showToast()
            return
        }

        launchAndCollect(
            block = {
                val pwd = Md5Utils.md5(binding.firstPwdInput.text)
                viewModel.postBodyText(mapOf("password" to pwd).toRequestBody())
            },
            collect = {
                onSuccess {
                    it.showToast()
                    // 通知设置更新
                    FlowEventBus.with("setting_update").post(lifecycleScope, true)
                    finish()
                }
                onFailed { _, msg, _ -> msg.showToast() }
            })

    }
}
