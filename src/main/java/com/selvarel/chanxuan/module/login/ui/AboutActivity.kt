/*
 * Runs the about screen: it gives six rows their own click listeners, each built from this
 * activity and an index from 0 to 5, and shows a fixed version label. switchEnvironment stores an
 * environment name under "run_environment_key", clears the saved user, posts true on the
 * "exit_app" event bus and closes the screen, and its toast asks for a restart.
 */
package com.selvarel.chanxuan.module.login.ui

import android.annotation.SuppressLint
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.selvarel.base.ui.BaseActivity
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.databinding.ActivityAboutBinding
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.module.login.vm.LoginViewModel
import listener.AboutItemClickListener
import com.selvarel.chanxuan.utils.showToast

class AboutActivity : BaseActivity<ActivityAboutBinding>(ActivityAboutBinding::inflate) {

    private val mViewModel: LoginViewModel by viewModels()

    /**
     * The listeners differ only in the index passed with this activity.
     */
    override fun setListeners() {
        mBinding.viewTest.setOnClickListener(
            AboutItemClickListener(
                this,
                0
            )
        )
        mBinding.viewRelease.setOnClickListener(
            AboutItemClickListener(
                this,
                1
            )
        )
        mBinding.viewStage.setOnClickListener(
            AboutItemClickListener(
                this,
                2
            )
        )
        mBinding.viewAbout.setOnClickListener(
            AboutItemClickListener(
                this,
                3
            )
        )
        mBinding.viewLicense.setOnClickListener(
            AboutItemClickListener(
                this,
                4
            )
        )
        mBinding.viewPrivacy.setOnClickListener(
            AboutItemClickListener(
                this,
                5
            )
        )
    }

    companion object {
        /**
         * Equals the value that switchEnvironment maps to "debug".
         */
        const val ENV_TEST = 0
    }

    override fun initData() {
    }

    override fun initObserver() {
    }


    @SuppressLint("SetTextI18n")
    override fun showVersion() {
        mBinding.tvVersion.text = "v 1.0.0"
    }

    /**
     * 切换环境
     *
     * 0 开发环境
     * 1 预发布环境
     * @param env
     */
    fun switchEnvironment(env: Int) {
        // Only 0 and 1 are matched exactly, so any other value, such as 2 or -1, falls to else and
        // stores "release".
        when (env) {
            0 -> {
                showToast(this, "已切换test环境,请重启app")
                DataStoreHelper.saveSyncStringData("run_environment_key", "debug")
            }

            1 -> {
                showToast(this, "已切换stage环境,请重启app")
                DataStoreHelper.saveSyncStringData("run_environment_key", "stage")
            }

            else -> {
                showToast(this, "已切换release环境,请重启app")
                DataStoreHelper.saveSyncStringData("run_environment_key", "release")
            }
        }
        // Runs after every branch, so any switch also clears the saved user.
        DataStoreHelper.clearUser()
        // Posts true through this activity's lifecycleScope, and this call comes before finish().
        FlowEventBus.obtainEventBus("exit_app").post(this.lifecycleScope, true)
        finish()
    }
}
