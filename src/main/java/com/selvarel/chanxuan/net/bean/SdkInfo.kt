/*
 * Carries the SDK's OS name and version, defaulting to Android and 1.0.0.
 */
package com.selvarel.chanxuan.net.bean

data class SdkInfo(
    val apk_os: String = "Android",
    val sdk_version: String = "1.0.0"
)
