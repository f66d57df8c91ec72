/*
 * Dialog success handler that writes the response's dy_phone into the phone field, or an empty
 * string when the response or its phone is null.
 */
package com.selvarel.chanxuan.module.qiepian.ui.activity

import com.selvarel.chanxuan.net.response.DyAuthResponse

internal class DyPhoneCallback(private val activity: QPAuthActivity) : (DyAuthResponse?) -> Unit {
    override fun invoke(response: DyAuthResponse?): Unit = activity.binding.etQpAuthInfoPhone1.setText(response?.dy_phone ?: "")
}
