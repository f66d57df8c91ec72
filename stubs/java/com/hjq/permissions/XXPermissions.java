// Stand-in for XXPermissions (com.hjq.permissions), which no registry here serves. It shows no
// system prompt: a request is answered as Android answers it for this app, from the granted state
// (ContextCompat.checkSelfPermission); what is not granted is denied. Only the members the app
// calls are here.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private OnPermissionInterceptor interceptor;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireContext());
    }

    public XXPermissions permission(String... names) {
        permissions.addAll(Arrays.asList(names));
        return this;
    }

    public XXPermissions permission(List<String> names) {
        permissions.addAll(names);
        return this;
    }

    public XXPermissions interceptor(OnPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    /** Already granted: onGranted at once; otherwise the interceptor decides when to ask. */
    public void request(OnPermissionCallback callback) {
        List<String> all = new ArrayList<>(permissions);
        if (isGranted(context, all)) {
            if (callback != null) callback.onGranted(all, true);
            return;
        }
        Activity activity = findActivity(context);
        OnPermissionInterceptor chosen = interceptor != null ? interceptor : new OnPermissionInterceptor() {};
        if (activity == null) {
            answer(context, all, callback);
        } else {
            chosen.launchPermissionRequest(activity, all, callback);
        }
    }

    static void answer(Context context, List<String> all, OnPermissionCallback callback) {
        if (callback == null) return;
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String p : all) {
            if (isGranted(context, p)) granted.add(p); else denied.add(p);
        }
        if (denied.isEmpty()) {
            callback.onGranted(granted, true);
            return;
        }
        if (!granted.isEmpty()) callback.onGranted(granted, false);
        // doNotAskAgain is always false here; the library sets it when the user has refused for
        // good.
        callback.onDenied(denied, false);
    }

    public static boolean isGranted(Context context, String... names) {
        return isGranted(context, Arrays.asList(names));
    }

    public static boolean isGranted(Context context, List<String> names) {
        for (String p : names) {
            // Special permissions such as MANAGE_EXTERNAL_STORAGE also go through
            // checkSelfPermission here, whereas the library checks them with their own system
            // calls.
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Opens this app's page in the system settings, where the user grants permissions. */
    public static void startPermissionActivity(Context context, List<String> names) {
        // The names are ignored, so every request opens the app details page; the library opens a
        // dedicated settings page for special permissions such as MANAGE_EXTERNAL_STORAGE.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (findActivity(context) == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startPermissionActivity(Context context, String... names) {
        startPermissionActivity(context, Arrays.asList(names));
    }

    public static void startPermissionActivity(Fragment fragment, List<String> names) {
        startPermissionActivity(fragment.requireActivity(), names);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
