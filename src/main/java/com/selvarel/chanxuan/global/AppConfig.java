package com.selvarel.chanxuan.global;

import annotations.NonNull2;

import view.watermark.WatermarkManager;

/**
 * Process-wide flags held in static fields, so every instance, including INSTANCE, reads and
 * writes the same values; a new AppConfig gives no separate state.
 */
public final class AppConfig {
    @NonNull2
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

    public final boolean isDarkMode() {
        return darkMode;
    }

    public final void setDarkMode(boolean z) {
        darkMode = z;
    }

    public final boolean isLoggedIn() {
        return loggedIn;
    }

    public final void setLoggedIn(boolean z) {
        loggedIn = z;
    }

    public final boolean isFirstLaunch() {
        return firstLaunch;
    }

    public final void setFirstLaunch(boolean z) {
        firstLaunch = z;
    }

    public final boolean isNetworkAvailable() {
        return networkAvailable;
    }

    public final void setNetworkAvailable(boolean z) {
        networkAvailable = z;
    }

    public final boolean isAutoRefresh() {
        return autoRefresh;
    }

    public final void setAutoRefresh(boolean z) {
        autoRefresh = z;
    }

    public final boolean isShowAds() {
        return showAds;
    }

    public final void setShowAds(boolean z) {
        showAds = z;
    }

    public final boolean isNotified() {
        return notified;
    }

    public final void setNotified(boolean z) {
        notified = z;
    }

    public final boolean isSyncing() {
        return syncing;
    }

    /**
     * Setting this also asks WatermarkManager to refresh its visibility, so the flag must be
     * stored before that call reads it.
     */
    public final void setSyncing(boolean z) {
        syncing = z;
        WatermarkManager.INSTANCE.refreshVisibility();
    }
}
