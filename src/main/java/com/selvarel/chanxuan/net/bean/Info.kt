/*
 * Groups five info sections into one value; each defaults to its own no-argument instance, so
 * Info() needs no arguments.
 */
package com.selvarel.chanxuan.net.bean

data class Info(val app_info: NewAppInfo = NewAppInfo(),
                val base_info: BaseInfo = BaseInfo(),
                val device_info: DeviceInfo = DeviceInfo(),
                val sdk_info: SdkInfo = SdkInfo(),
                val system_info: SystemInfo = SystemInfo())
