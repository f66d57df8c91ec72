/*
 * Routes a tap on the home window router view. A logged-in user gets an action chosen by the
 * label's text. A logged-out user has the pending flag set on HomeActivity and is sent to one-key
 * login. In every case the target is unclickable for delay milliseconds after the tap.
 */
package com.selvarel.chanxuan.module.home.ui.activity

import android.view.View
import com.selvarel.chanxuan.databinding.ActivityHomeBinding
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.global.UserSession

internal class PermissionToggleClickListener(
    private val target: View,
    private val delay: Long,
    private val binding: ActivityHomeBinding,
    private val activity: HomeActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        target.isClickable = false

        if (UserSession.isLoggedIn) {
            // The match is on the exact label text, so any other text, including an empty label,
            // falls through to openWindowManage.
            when (binding.tvHomeWindowRouter.text) {
                "去授权" -> {
                    // 授权或权限校验
                    activity.authExpiredDialog.show()
                }
                "去开启" -> {
                    activity.setConfig()
                }
                else -> {
                    activity.openWindowManage()
                }
            }
        } else {
            // 未登录
            activity.windowRouterPending = true
            ActivityLauncher.openOneKeyLogin()
        }

        target.postDelayed(PermissionClickResetRunnable(target), delay)
    }

    private class PermissionClickResetRunnable(private val target: View) : Runnable {
        override fun run() {
            target.isClickable = true
        }
    }
}
