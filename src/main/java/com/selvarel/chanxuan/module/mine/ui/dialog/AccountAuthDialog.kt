/*
 * Runs a Douyin authorization flow inside a small centered dialog. When data is initialised, it
 * fetches a scope from the view model and sends the Douyin authorize request. The result returns
 * as a string on the "dou_yin_auth" event bus. A non-empty value goes to the view model's client
 * callback together with bindingMode, and an empty one counts as failure. Each outcome is reported
 * through onSuccess or onFailure, and the dialog then dismisses itself.
 */
package com.selvarel.chanxuan.module.mine.ui.dialog

import android.os.Handler
import android.view.Gravity
import androidx.fragment.app.viewModels
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.bytedance.sdk.open.aweme.authorize.model.Authorization
import com.selvarel.chanxuan.R
import com.selvarel.base.ui.BaseDialogFragment
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.DialogAccountAuthBinding
import com.selvarel.chanxuan.module.mine.vm.AccountViewModel
import com.selvarel.chanxuan.net.response.DyAuthResponse
import com.selvarel.chanxuan.utils.ScoreDialogHelper
import com.selvarel.chanxuan.utils.dpToPx
import com.selvarel.chanxuan.utils.showToast

class AccountAuthDialog(private val bindingMode: Boolean = false) :
    BaseDialogFragment<DialogAccountAuthBinding>(DialogAccountAuthBinding::inflate) {

    var onSuccess: ((response: DyAuthResponse?) -> Unit)? = null
    var onFailure: (() -> Unit)? = null

    private val viewModel by viewModels<AccountViewModel>()

    override fun initAction() {}

    override fun initData() {
        douYinAuth() // 启动抖音授权
    }

    override fun initObserver() {
        FlowEventBus.obtainEventBus<String>("dou_yin_auth").register(this) { clientKey ->
            if (clientKey.isNotEmpty()) {
                appClientCallback(clientKey)
            } else {
                // onFailure runs immediately, while the dismissal waits two seconds.
                Handler().postDelayed({ dismiss() }, 2000) // 授权失败
                onFailure?.invoke()
            }
        }
    }

    /**
     * 启动抖音授权
     */
    fun douYinAuth() {
        launchAndCollect({ viewModel.fetchAuthToken() }) {
            // Inside this block, onSuccess is the collector's callback, not the dialog's field;
            // the fetched value becomes the authorization scope.
            onSuccess = {
                DouYinOpenApiFactory.create(requireActivity()).authorize(Authorization.Request().apply { scope = it })
            }
        }
    }

    /**
     * 授权成功后处理
     */
    fun appClientCallback(clientKey: String) {
        launchAndCollect({ viewModel.appClientCallback(clientKey, bindingMode) }) {
            onSuccess = { response ->
                showToast("授权成功")
                this@AccountAuthDialog.onSuccess?.invoke(response)
                response.score_tip?.let { ScoreDialogHelper.instance.showScoreDialog(requireContext(), it) } // 显示积分弹窗
                dismiss()
            }
            onFailed = { _, msg, _ ->
                showToast(msg)
                onFailure?.invoke()
                dismiss()
            }
            // No message is available here, so unlike onFailed this path shows no toast.
            onError = {
                onFailure?.invoke()
                dismiss()
            }
        }
    }

    /**
     * 调整窗口大小
     */
    override fun initView() {
        dialog?.window?.apply {
            setBackgroundDrawableResource(R.color.transparent)
            attributes.gravity = Gravity.CENTER
            // Sets a fixed 120 dp square, converted to pixels using the context's density.
            setLayout(
                dpToPx(context, 120f),
                dpToPx(context, 120f)
            )
        }
    }
}
