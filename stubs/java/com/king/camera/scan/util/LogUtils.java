package com.king.camera.scan.util;

import android.util.Log;

/** Stand-in for the camera-scan library's LogUtils (only the warning form the app calls). */
public final class LogUtils {
    private static final String TAG = "CameraScan";

    private LogUtils() {
    }

    public static void w(Throwable t) {
        Log.w(TAG, t);
    }
}
