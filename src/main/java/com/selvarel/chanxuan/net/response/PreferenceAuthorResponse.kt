/*
 * Pairs a creator id and profile with a status code; only isSelected is a var, so selection can
 * change without copying.
 */
package com.selvarel.chanxuan.net.response

import java.io.Serializable

data class PreferenceAuthorResponse(
    val author_id: String,                      // 达人id
    val author_info: PreferenceAuthorInfo,      // 达人信息
    val status: Int,                            // 状态
    var isSelected: Boolean                     // 是否选中
) : Serializable
