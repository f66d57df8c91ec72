/*
 * Carries QR code data in code_base_64 with url, scope and state strings.
 */
package com.selvarel.chanxuan.net.response

data class QrcodeResponse(
    val code_base_64: String,
    val url: String,
    val scope: String,
    val state: String
)
