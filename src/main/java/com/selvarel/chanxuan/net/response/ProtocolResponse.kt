package com.selvarel.chanxuan.net.response

/**
 * Agreement text shown on first launch; content marks each link with a pair of ProtocolA or
 * ProtocolB markers.
 */
data class ProtocolResponse(
    val content: String
)
