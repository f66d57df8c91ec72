/*
 * Holds process-wide feature switches as static booleans, each with a plain static getter and
 * setter, so every reader sees the last value written by any caller. setSensitiveWatermark is the
 * only setter with a side effect: after storing the value it asks WatermarkManager to refresh
 * visibility. The class keeps no instance state, and INSTANCE exists alongside the static
 * accessors.
 */
package com.selvarel.chanxuan.global;

import androidx.annotation.NonNull;

import view.watermark.WatermarkManager;

public final class AppConfig {
    /**
     * INSTANCE has no fields of its own; reading a flag through it or through the static methods
     * gives the same value.
     */
    @NonNull
    public static final AppConfig INSTANCE = new AppConfig();
    public static boolean autoCosRatio;
    public static boolean captchaDisabled;
    public static boolean cosRatioChangeReminder;
    public static boolean autoCosRatioNotice;
    /**
     * nativeCaptcha and sensitivePrice start true; the other flags start false until set.
     */
    public static boolean nativeCaptcha = true;
    public static boolean sensitivePrice = true;
    public static boolean sensitiveWhitelist;
    public static boolean sensitiveWatermark;

    public static boolean isAutoCosRatio() {
        return autoCosRatio;
    }

    public static void setAutoCosRatio(boolean value) {
        autoCosRatio = value;
    }

    public static boolean isCaptchaDisabled() {
        return captchaDisabled;
    }

    public static void setCaptchaDisabled(boolean value) {
        captchaDisabled = value;
    }

    public static boolean isCosRatioChangeReminder() {
        return cosRatioChangeReminder;
    }

    public static void setCosRatioChangeReminder(boolean value) {
        cosRatioChangeReminder = value;
    }

    public static boolean isAutoCosRatioNotice() {
        return autoCosRatioNotice;
    }

    public static void setAutoCosRatioNotice(boolean value) {
        autoCosRatioNotice = value;
    }

    public static boolean isNativeCaptcha() {
        return nativeCaptcha;
    }

    public static void setNativeCaptcha(boolean value) {
        nativeCaptcha = value;
    }

    public static boolean isSensitivePrice() {
        return sensitivePrice;
    }

    public static void setSensitivePrice(boolean value) {
        sensitivePrice = value;
    }

    public static boolean isSensitiveWhitelist() {
        return sensitiveWhitelist;
    }

    public static void setSensitiveWhitelist(boolean value) {
        sensitiveWhitelist = value;
    }

    public static boolean isSensitiveWatermark() {
        return sensitiveWatermark;
    }

    public static void setSensitiveWatermark(boolean value) {
        sensitiveWatermark = value;
        // The refresh runs after the store, so anything it reads from AppConfig already sees the
        // new value; it also runs when the value is unchanged.
        WatermarkManager.INSTANCE.refreshVisibility();
    }
}
