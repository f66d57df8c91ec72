/*
 * Lets the user confirm or cancel a login request identified by the "data" string from the
 * launching intent. Both buttons send that string to the view model's submitDirection with a
 * different direction code, and launchAndCollect routes the result to success or failure
 * callbacks. Success closes the screen, and failure shows overText.
 */
package com.selvarel.chanxuan.module.login.ui.activity

import android.os.Handler
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.selvarel.base.ui.BaseActivity
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.ActivityLoginConfirmBinding
import com.selvarel.chanxuan.module.login.vm.LoginViewModel

class LoginConfirmActivity : BaseActivity<ActivityLoginConfirmBinding>(ActivityLoginConfirmBinding::inflate) {

    private val viewModel: LoginViewModel by viewModels()
    /**
     * Stays empty when the extra is missing. It is still sent unchanged.
     */
    private var loginData: String = ""

    override fun initData() {
        loginData = intent.extras?.getString("data") ?: ""
    }

    override fun initView() {
    }

    override fun initObserver() {
    }

    override fun initAction() {
        binding.loginText.setOnClickListener {
            // Clicks are blocked for 500 ms after each tap, whether or not the request has
            // finished by then.
            it.isClickable = false
            confirmLogin()
            it.postDelayed({ it.isClickable = true }, 500)
        }
        binding.cancelText.setOnClickListener {
            it.isClickable = false
            cancelLogin()
            it.postDelayed({ it.isClickable = true }, 500)
        }

    }

    /**
     * 取消登录
     */
    private fun cancelLogin() {
        // Code -3 is sent on cancel. The screen closes only on success.
        launchAndCollect({ viewModel.submitDirection(loginData, -3) }) {
            onSuccess = {
                finish()
            }
            // On failure the activity stays open and shows overText.
            onFailed = { _, _, _ ->
                binding.overText.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 确认登录
     */
    private fun confirmLogin() {
        launchAndCollect({ viewModel.submitDirection(loginData, -4) }) {
            onSuccess = {
                binding.tipLayout.visibility = View.VISIBLE
                FlowEventBus.obtainEventBus<Boolean>("scan_login_state").post(lifecycleScope, true)
                Handler().postDelayed({
                    finish()
                }, 500)
            }
            onFailed = { _, _, _ ->
                binding.overText.visibility = View.VISIBLE
            }
        }
    }

}
