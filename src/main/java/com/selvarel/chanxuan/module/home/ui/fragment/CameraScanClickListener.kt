/*
 * Disables the target, requests the camera permission through CameraPermissionInterceptor and
 * CameraPermissionCallback, and re-enables the target after delayMillis.
 */
package com.selvarel.chanxuan.module.home.ui.fragment

import android.view.View
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

class CameraScanClickListener(
    private val target: View,
    private val delayMillis: Long,
    private val fragment: SelectProductFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        target.isClickable = false
        // 获取权限
        XXPermissions.with(fragment.requireContext())
            .permission(Permission.CAMERA)
            .interceptor(CameraPermissionInterceptor())
            .request(CameraPermissionCallback(fragment))
        // Scheduled at once, so the target unlocks on the timer even if the permission flow hasn't
        // ended.
        target.postDelayed(CameraClickEnabler(target), delayMillis)
    }
}
