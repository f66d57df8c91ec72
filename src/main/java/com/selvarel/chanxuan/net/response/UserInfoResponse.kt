/*
 * Models a user profile response: token, statuses, score, raw sys_config JSON kept as a Gson
 * JsonObject, and sensitive-word whitelist flags.
 */
package com.selvarel.chanxuan.net.response

import com.google.gson.JsonObject

/**
 * No field has a default, so direct construction must pass every value.
 */
data class UserInfoResponse(
    val avatar: String,
    val boot_status: Int,
    val created_at: String,
    val expire_time: Int,
    val id: Int,
    val mobile: String,
    val nickname: String,
    val phone: String,
    val token: String,
    val wechat_status: String,
    val sys_config: JsonObject,
    val douke_empower: Int,
    val score:Int,
    val is_sensitive_whitelist:Boolean,//是否是敏感词白名单
    val is_sensitive_whitelist_watermark:Boolean,//是否是敏感词水印白名单
    val is_sensitive_price:Boolean
)
