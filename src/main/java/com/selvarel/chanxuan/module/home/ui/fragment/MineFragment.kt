/*
 * Shows a profile page that has two layouts: a logged-in one with nickname and avatar, and a
 * logged-out one with a login entry and a default avatar. The layout is set once in initData and
 * then changes each time a Boolean is posted on the "login_state" event channel. Both of those
 * paths use showUserInfoView for the logged-in state. The passkey, payment and scan-authorization
 * entries do nothing while UserManager reports no login, and settings opens the login page
 * instead.
 */
package com.selvarel.chanxuan.module.home.ui.fragment

import android.view.View
import com.selvarel.base.ui.BaseFragment
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.FragmentMineBinding
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.module.home.ui.activity.CaptureActivity
import com.selvarel.chanxuan.module.home.ui.activity.SettingActivity
import com.selvarel.chanxuan.module.home.ui.activity.VerifyPasskeyActivity
import com.selvarel.chanxuan.module.home.ui.activity.VerifyPaymentCodeActivity
import com.selvarel.chanxuan.module.login.ui.activity.LoginActivity
import com.selvarel.chanxuan.utils.glide.loadImage
import user.UserManager

class MineFragment : BaseFragment<FragmentMineBinding>(FragmentMineBinding::inflate){

    override fun initListener() {
        binding?.apply {
            // Opens the login page even if a user is already logged in, because this handler does
            // not check login state.
            vLogin.setOnClickListener {
                // 点击去登录
                LoginActivity.onThisActivity(it.context, loginPageIndex)
            }

            vPasskey.setOnClickListener {
                // 点击通行密钥
                if(UserManager.isLogin()) {
                    VerifyPasskeyActivity.launch(requireActivity())
                }
            }
            vPayment.setOnClickListener {
                // 点击支付密码
                if(UserManager.isLogin()) {
                    VerifyPaymentCodeActivity.launch(requireActivity())
                }
            }

            // 点击扫码
            vAuth.setOnClickListener {
                // 授权登录
                if(UserManager.isLogin()) {
                    //跳转扫码
                    CaptureActivity.onThisActivity(
                        requireContext(),
                        CaptureActivity.AUTH_LOGIN_SCAN_CODE
                    )
                }
            }

            // 点击设置
            vSetting.setOnClickListener {
                // Settings is the one entry that sends a logged-out user to the login page instead
                // of ignoring the tap.
                if(UserManager.isLogin()) {
                    // 设置页面
                    SettingActivity.onThisActivity(requireActivity())
                }else{
                    // 跳转登录页面
                    LoginActivity.onThisActivity(requireContext(), loginPageIndex)
                }
            }

        }

    }

    override fun initData() {
        // A logged-out start keeps the layout as inflated, so it must already show the login
        // entry.
        if(UserManager.isLogin()) {
            showUserInfoView()
        }
    }

    override fun initObserver() {
        // 登录状态更改
        FlowEventBus.obtainEventBus("login_state").register(this) {
            // Posts on this channel must carry a Boolean, because any other payload makes this
            // cast throw.
            if (it as Boolean) {
                // 已登陆
                showUserInfoView()
            } else {
                // The nickname text is not cleared, only hidden, so the old name stays until the
                // next login refills it.
                binding?.apply {
                    // 用户信息不显示表明未登录
                    vLogin.visibility = View.VISIBLE
                    tvNickname.visibility = View.GONE
                    ivMineAvatar.setImageResource(R.mipmap.smb_xuanxuan)
                }

            }
        }
    }

    /**
     * 显示用户信息视图
     */
    fun showUserInfoView() {
        // Does nothing when binding is null.
        binding?.apply {
            vLogin.visibility = View.GONE
            tvNickname.visibility = View.VISIBLE
            // Shows whatever user data is stored when this is called, so the data must be saved
            // before a true login_state is posted.
            tvNickname.text = DataStoreHelper.readUserData().nickname
            ivMineAvatar.loadImage(DataStoreHelper.readUserData().avatar, true)
        }
    }

    override fun lazyLoad() {
    }


    companion object {
        // 登录页面
        private const val loginPageIndex = 0
    }
}
