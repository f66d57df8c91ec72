/*
 * Handles the camera permission result for scan login. A full grant opens ScannerActivity, and
 * every other outcome shows a toast.
 */
package com.selvarel.chanxuan.module.home.ui.fragment

import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.module.home.ui.activity.ScannerActivity
import com.selvarel.chanxuan.utils.showToast
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

class CameraPermissionCallback(
    private val fragment: SelectProductFragment
) : OnPermissionCallback {
    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        // After "do not ask again" the system prompt won't reappear, so the permission settings
        // page is opened with the denied permissions.
        if (doNotAskAgain) {
            showToast("已拒绝授权，请手动授予相机权限")
            XXPermissions.startPermissionActivity(fragment.requireActivity(), permissions)
        } else {
            showToast("获取相机权限失败")
        }
    }

    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        // A partial grant is treated as failure. Only allGranted launches the scanner.
        if (allGranted) {
            ActivityLauncher.launch(fragment.requireContext(), ScannerActivity::class.java)
        } else {
            showToast("相机权限未授予无法进行扫描登录")
        }
    }
}
