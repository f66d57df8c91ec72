/*
 * Holds one audit record whose properties carry author, binding, cooperation, contact and download
 * details, plus a mutable selection flag, and implements java.io.Serializable so the record can go
 * through Java object serialization.
 */
package com.selvarel.chanxuan.net.response

import java.io.Serializable

/**
 * Since isSelected is a constructor property, the generated equals, hashCode and copy include it,
 * so two records with identical data but different selection compare unequal. sub_kols is the only
 * nullable property, and serializing a non-empty list needs its SubKol elements to be serializable
 * too.
 */
data class AuditResponse(
    val id: String,
    val access_id: Int,
    val audit_id: String,
    val audit_time: String,
    val author_id: String,
    val author_name: String,
    val author_unique_id: String,
    val avatar: String,
    val bind_end_time: String,
    val bind_start_time: String,
    val bind_success_time: String,
    val buyin_id: String,
    val company_name: String,
    val contact: String,
    val cooperation_author_auto_id: String,
    val cooperation_author_avatar: String,
    val cooperation_author_business_type: Int,
    val cooperation_author_id: String,
    val cooperation_author_name: String,
    val cooperation_status: Int,
    val dy_telephone: String,
    val dy_user_id: String,
    val have_wx_send: Boolean,
    val identity: Int,
    val openness_flag: Int,
    val promote_id: Int,
    val rate: Int,
    val reject_text: String,
    val remark: String,
    val service_status: Int,
    val sign_img: String,
    val slice_task_status: Int,
    val source_platform: Int,
    val telephone: String,
    val user_id: Int,
    val wechat_number: String,
    val convension: String,
    val convension_status: Boolean,
    val is_cooperation: Int,
    val download_url: String,
    val extract_code: String,
    val customer_code: String,
    val sub_kol_author_ids: String,
    val sub_kols: List<SubKol>?,
    var isSelected :Boolean = false,
): Serializable
