/*
 * Holds one authorization record as a data class; only if_default is a var, so it alone can be
 * reassigned after the object is built.
 */
package com.selvarel.chanxuan.net.response

data class DouKeAuthResponse(
    val auth_subject_type: String,
    val authority_id: String,
    val created_at: String,
    val douke_name: String,
    val identifying: String,
    val if_cx: Boolean,
    var if_default: Int,
    val status: Int,
    val status_name: String,
)
