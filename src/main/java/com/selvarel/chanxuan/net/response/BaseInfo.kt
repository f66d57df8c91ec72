/*
 * Status and permission flags for one material, Serializable so the whole object can be passed on.
 */
package com.selvarel.chanxuan.net.response

import java.io.Serializable

/**
 * Only material_type and user_download_status are var, so they can change after construction;
 * material_type defaults to 0.
 */
data class BaseInfo(
        val down_start_time: Int, val down_status: Int, val final_status: Int,
        val material_id: Int, val material_tg_id: Int, var material_type: Int = 0,
        val permission: Int, val shelf_status: Int, val time_status: Int,
        var user_download_status: Int
): Serializable
