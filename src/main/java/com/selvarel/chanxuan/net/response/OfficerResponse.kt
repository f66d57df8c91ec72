/*
 * Immutable author profile with two preference flags; preferenceOfficer is typed Any, so callers
 * must cast it before use.
 */
package com.selvarel.chanxuan.net.response

data class OfficerResponse(
    val authorId: String,
    val avatar: String,
    val existPreRecommend: Boolean,
    val existPreferenceCategory: Boolean,
    val preferenceOfficer: Any
)
