/*
 * Version check result comparing current and latest versions; implements java.io.Serializable.
 */
package com.selvarel.chanxuan.net.response

import java.io.Serializable

data class VersionResponse(
    val current_version: String,
    val is_latest: Boolean,
    val latest_version: String,
    val latest_version_info: LatestVersionInfo
) : Serializable
