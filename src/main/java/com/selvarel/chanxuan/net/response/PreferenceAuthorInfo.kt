/*
 * Holds one creator's profile fields as received in a response, and implements Serializable so
 * instances can go through Java serialization.
 */
package com.selvarel.chanxuan.net.response

import java.io.Serializable

data class PreferenceAuthorInfo(
    val avatar: String,                        // 达人头像
    val avatar_origin: String,                 // 原始头像
    val buyin_id: String,
    val nickname: String,                      // 达人昵称
    val open_id: String,
    val union_id: String
) : Serializable
