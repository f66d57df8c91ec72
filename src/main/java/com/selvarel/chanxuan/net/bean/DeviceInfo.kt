/*
 * Device details whose defaults leave every field empty except the model, taken from Build.MODEL.
 */
package com.selvarel.chanxuan.net.bean

import android.os.Build

data class DeviceInfo(
    val ISP: String = "",
    val access: String = "",
    val device_model: String = Build.MODEL,
    val timezone: String = "",
)
