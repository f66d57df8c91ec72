// Stand-in for XXPermissions' OnPermissionInterceptor (com.hjq.permissions), which no registry here
// serves. The default launchPermissionRequest answers from the permissions the system has granted
// (no system prompt is shown here): granted ones go to onGranted, the rest to onDenied.
package com.hjq.permissions;

import android.app.Activity;
import java.util.List;

public interface OnPermissionInterceptor {
    default void launchPermissionRequest(Activity activity, List<String> allPermissions,
                                         OnPermissionCallback callback) {
        XXPermissions.answer(activity, allPermissions, callback);
    }
}
