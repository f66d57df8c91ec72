/*
 * Shows an explanation dialog before the camera permission request.
 */
package com.selvarel.chanxuan.module.home.ui.fragment

import android.app.Activity
import com.selvarel.chanxuan.view.dialog.TipDialog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.OnPermissionInterceptor

class CameraPermissionInterceptor : OnPermissionInterceptor {
    /**
     * 申请权限时回调
     */
    override fun launchPermissionRequest(
        activity: Activity,
        allPermissions: List<String>,
        callback: OnPermissionCallback?
    ) {
        // 显示一个权限说明弹窗
        val tipDialog = TipDialog(activity)
        tipDialog.setSubtitle("相机权限申请")
        tipDialog.setContentText("扫码登录需向您申请相机权限")
        tipDialog.setRightClickListener {
            // Only the right-button click starts the default request. If the user closes the
            // dialog another way, no request is made from here.
            super.launchPermissionRequest(activity, allPermissions, callback)
        }
        tipDialog.show()
    }
}
