/*
 * Records the OS, with os_version taken from Build.VERSION.SDK_INT at construction unless given.
 */
package com.selvarel.chanxuan.net.bean

import android.os.Build

data class SystemInfo(val os: String = "Android", val os_version: String = Build.VERSION.SDK_INT.toString())
