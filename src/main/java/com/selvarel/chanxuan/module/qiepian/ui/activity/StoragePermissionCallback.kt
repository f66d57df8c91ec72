/*
 * Handles the result of a storage-read permission request tied to one image Uri. When permission
 * is granted, it resolves the Uri to a media file and passes it to the activity's uploadImage.
 * When permission is denied, it shows a toast, and if the user chose not to be asked again, it
 * also opens the permission settings screen.
 */
package com.selvarel.chanxuan.module.qiepian.ui.activity

import android.net.Uri
import com.selvarel.chanxuan.base.utils.FileUtils
import com.selvarel.chanxuan.utils.showCustomToast
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

class StoragePermissionCallback(
    private val activity: QPAuthActivity,
    private val uri: Uri
) : OnPermissionCallback {
    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        // Once the system prompt is suppressed, the settings page is the only way left to grant
        // access.
        if (doNotAskAgain) {
            showCustomToast("已拒绝授权，请手动授予存储读取权限")
            XXPermissions.startPermissionActivity(activity, permissions)
        } else {
            showCustomToast(
                "获取存储读取权限失败"
            )
        }
    }
    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        // Runs on any grant callback, whatever allGranted says.
        activity.uploadImage(FileUtils.findMediaFileByUri(activity, uri))
    }
}
