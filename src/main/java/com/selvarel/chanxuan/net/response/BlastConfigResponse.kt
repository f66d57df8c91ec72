/*
 * Holds one configuration record as a plain data class; every field is non-nullable and declared
 * var, so callers can change values after the object is built.
 */
package com.selvarel.chanxuan.net.response

data class BlastConfigResponse(
    var app_material_status: Int,
    var blast_count: Int,
    var blast_status: Int,
    var blast_time: Int,
    var cos_ratio_status: Int,
    var cosratio_change_status: Int,
    var created_at: String,
    var dayily_status: Int,
    var id: Int,
    var link_status: Int,
    var material_status: Int,
    var report_count: Int,
    var report_interval: Int,
    var report_status: Int,
    var store_cos_ratio_status: Int,
    var updated_at: String,
    var user_id: Int
)
