package com.selvarel.chanxuan.global;

import androidx.annotation.NonNull;

import view.watermark.WatermarkManager;

/**
 * Process-wide flags held in static fields, so every instance, including INSTANCE, reads and
 * writes the same values; a new AppConfig gives no separate state.
 */
public final class AppConfig {
    @NonNull
    public static final AppConfig INSTANCE = new AppConfig();
    public static boolean darkMode;
    public static boolean loggedIn;
    public static boolean firstLaunch;
    public static boolean networkAvailable;
    /**
     * autoRefresh and showAds start true; the other flags start false until set.
     */
    public static boolean autoRefresh = true;
    public static boolean showAds = true;
    public static boolean notified;
    public static boolean syncing;

    public static boolean isDarkMode() {
        return darkMode;
    }

    public static void setDarkMode(boolean z) {
        darkMode = z;
    }

    public static boolean isLoggedIn() {
        return loggedIn;
    }

    public static void setLoggedIn(boolean z) {
        loggedIn = z;
    }

    public static boolean isFirstLaunch() {
        return firstLaunch;
    }

    public static void setFirstLaunch(boolean z) {
        firstLaunch = z;
    }

    public static boolean isNetworkAvailable() {
        return networkAvailable;
    }

    public static void setNetworkAvailable(boolean z) {
        networkAvailable = z;
    }

    public static boolean isAutoRefresh() {
        return autoRefresh;
    }

    public static void setAutoRefresh(boolean z) {
        autoRefresh = z;
    }

    public static boolean isShowAds() {
        return showAds;
    }

    public static void setShowAds(boolean z) {
        showAds = z;
    }

    public static boolean isNotified() {
        return notified;
    }

    public static void setNotified(boolean z) {
        notified = z;
    }

    public static boolean isSyncing() {
        return syncing;
    }

    /**
     * Setting this also asks WatermarkManager to refresh its visibility, so the flag must be
     * stored before that call reads it.
     */
    public static void setSyncing(boolean z) {
        syncing = z;
        WatermarkManager.INSTANCE.refreshVisibility();
    }
}
