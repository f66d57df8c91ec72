/*
 * Settings screen that shows the stored user's avatar, nickname and phone and wires three rows to
 * SettingClickListener with flags 0, 1 and 2. Logout and version checks run as function objects:
 * LogoutAction and VersionBuilderAction pass repository calls to launchAndCollect and attach
 * success and error handlers to its ResultBuilder. Logout handlers clear stored user data, post
 * false on the "login_state" bus, toast and close the screen. Version handlers toast when already
 * latest, otherwise open UpdateDialog.
 */
package com.selvarel.chanxuan.module.login.ui

import android.annotation.SuppressLint
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.selvarel.base.ui.BaseActivity
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.ActivitySettingBinding
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.module.home.ui.dialog.UpdateDialog
import com.selvarel.chanxuan.module.login.vm.LoginViewModel
import com.selvarel.chanxuan.net.response.VersionResponse
import com.selvarel.network.ResultBuilder
import com.selvarel.chanxuan.utils.glide.loadImage
import com.selvarel.chanxuan.utils.showToast

class SettingActivity : BaseActivity<ActivitySettingBinding>(ActivitySettingBinding::inflate) {

    private val viewModel by viewModels<LoginViewModel>()

    companion object {
        // Only the logout text uses this constant; the entry and version rows pass 1 and 2 as
        // literals.
        const val DEFAULT_FLAG = 0
    }

    override fun setListeners() {
        binding.tvSettingLogout.setOnClickListener(
            SettingClickListener(
                this@SettingActivity, DEFAULT_FLAG
            )
        )
        binding.rlSettingEntry.setOnClickListener(
            SettingClickListener(
                this@SettingActivity, 1
            )
        )
        binding.rlSettingVersion.setOnClickListener(
            SettingClickListener(
                this@SettingActivity, 2
            )
        )
    }

    override fun initFlow() {

    }

    @SuppressLint("SetTextI18n")
    override fun bindData() {
        // Each line calls readUserData() again rather than reading it once.
        binding.ivSettingHeadPortrait.loadImage(
            DataStoreHelper.readUserData().avatar, true
        )
        binding.tvSettingNickname.text = DataStoreHelper.readUserData().nickname
        binding.tvSettingPhone.text = DataStoreHelper.readUserData().phone
        // The label is fixed text and is not updated from the checkVersion result.
        binding.tvSettingVersion.text = "v1.0.0"
    }

    override fun initEvent() {

    }

    /**
     * Kept private, yet LogoutAction can call it because nested classes can reach the outer
     * class's private members.
     */
    private suspend fun logoutRequest() = viewModel.repository().logout()

    internal suspend fun requestVersion() = viewModel.repository().checkVersion()


    /**
     * Implements () -> Unit so the object can be passed wherever a plain callback is expected.
     */
    internal class LogoutAction(private val activity: SettingActivity) : () -> Unit {
        override fun invoke() {
            activity.launchAndCollect({
                activity.logoutRequest()
            }, LogoutBuilderAction(activity))
        }
    }

    /**
     * Configures the ResultBuilder that launchAndCollect uses to report the logout result.
     */
    private class LogoutBuilderAction(private val activity: SettingActivity) : (ResultBuilder<String>) -> Unit {
        override fun invoke(builder: ResultBuilder<String>) {
            builder.onSuccess = LogoutSuccessHandler(activity)
            builder.onError = LogoutErrorHandler(activity)
        }
    }

    private class LogoutSuccessHandler(private val activity: SettingActivity) : (String) -> Unit {
        override fun invoke(data: String) {
            DataStoreHelper.clearUser()  // 退出时清除缓存
            FlowEventBus.obtainEventBus("login_state").post(activity.lifecycleScope, false)
            activity.showToast("退出登录成功")
            activity.finish()
        }
    }

    /**
     * Repeats the success path's local sign-out, so a failed logout call still clears the user and
     * closes the screen. Only the toast differs, showing the server message.
     */
    private class LogoutErrorHandler(private val activity: SettingActivity) : (Int, String) -> Unit {
        override fun invoke(code: Int, msg: String) {
            DataStoreHelper.clearUser()  // 退出时清除缓存
            FlowEventBus.obtainEventBus("login_state").post(activity.lifecycleScope, false)
            activity.showToast(msg)
            activity.finish()
        }
    }

    internal class VersionBuilderAction(private val activity: SettingActivity) : (ResultBuilder<VersionResponse>) -> Unit {
        override fun invoke(builder: ResultBuilder<VersionResponse>) {
            builder.onSuccess = VersionHandler(activity, builder)
            builder.onError = VersionErrorHandler(activity)
        }
    }

    /**
     * Keeps the builder only to use its class name as the dialog's fragment tag.
     */
    private class VersionHandler(private val activity: SettingActivity,
                                 private val builder: ResultBuilder<VersionResponse>) : (VersionResponse) -> Unit {
        override fun invoke(data: VersionResponse) {
            // If is_latest is true, only a toast is shown. If it is false, UpdateDialog receives
            // latest_version_info.
            if (data.is_latest) {
                activity.showToast("当前已是最新版本")
            } else {
                UpdateDialog(data.latest_version_info).show(activity.supportFragmentManager, builder::class.java.name)
            }
        }
    }

    /**
     * Shows only the message and leaves the settings screen open.
     */
    private class VersionErrorHandler(private val activity: SettingActivity) : (Int, String) -> Unit {
        override fun invoke(code: Int, msg: String) {
            activity.showToast(msg)
        }
    }

}
