package com.selvarel.chanxuan.net.response

/**
 * 按日期分组的素材
 *
 */
data class QpMaterialResponse(
    val date: String,
    val clip_resp_kol_groups: MutableList<QpMaterial>,
)
