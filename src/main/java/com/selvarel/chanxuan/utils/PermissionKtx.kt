/*
 * Checks permissions against App.instance and requests them through XXPermissions.
 * RationaleInterceptor puts a TipDialog in front of the system prompt. The library's two callbacks
 * are mapped onto the caller's onGranted and onDenied, and the Context extension forwards to the
 * top-level function.
 */
package com.selvarel.chanxuan.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.selvarel.chanxuan.App
import com.selvarel.chanxuan.view.dialog.TipDialog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.OnPermissionInterceptor
import com.hjq.permissions.XXPermissions

/**
 * 是否已有该权限（不发起申请）
 */
fun checkPermission(permission: String): Boolean =
    ContextCompat.checkSelfPermission(App.instance, permission) == PackageManager.PERMISSION_GRANTED

/**
 * 申请权限：先弹窗说明用途（rationale），用户点确定后才发起系统申请。
 * 全部通过时调 onGranted；被拒绝时调 onDenied(是否被永久拒绝, 被拒绝的权限)。
 */
fun requestPermissions(
    context: Context,
    permissions: List<String>,
    rationale: String,
    onGranted: () -> Unit,
    onDenied: (Boolean, List<String>) -> Unit
) {
    // Every permission in the list goes into a single request, so one rationale dialog covers all
    // of them.
    XXPermissions.with(context)
        .permission(permissions)
        .interceptor(RationaleInterceptor(rationale))
        .request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                // A partial grant arrives here with allGranted false and triggers nothing, so the
                // caller hears about that request only through onDenied.
                if (allGranted) {
                    onGranted()
                }
            }

            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                // The arguments are reordered: doNotAskAgain comes first, followed by the denied
                // permissions.
                onDenied(doNotAskAgain, permissions)
            }
        })
}

/**
 * Renamed because the extension compiles to the same JVM signature as the top-level
 * requestPermissions.
 */
@JvmName("requestPermissionsOf")
fun Context.requestPermissions(
    permissions: List<String>,
    prompt: String,
    onAllGranted: () -> Unit,
    onCondition: (Boolean, List<String>) -> Unit
) {
    requestPermissions(this, permissions, prompt, onAllGranted, onCondition)
}

/**
 * 权限说明弹窗，确定后才继续系统的权限申请，关闭弹窗则不申请
 */
private class RationaleInterceptor(private val rationale: String) : OnPermissionInterceptor {
    /**
     * Replaces the library's direct launch so the rationale is shown first.
     */
    override fun launchPermissionRequest(
        activity: Activity,
        allPermissions: List<String>,
        callback: OnPermissionCallback?
    ) {
        TipDialog(activity).apply {
            setSubtitle("权限申请")
            setContentText(rationale)
            setRightClickListener {
                // The interface's default launch runs only when the right button is clicked. If
                // the dialog is closed any other way, no system prompt appears and neither
                // onGranted nor onDenied runs.
                super.launchPermissionRequest(activity, allPermissions, callback)
            }
        }.show()
    }
}
