/*
 * Groups material items under one date; every property has a default, so it builds without
 * arguments.
 */
package com.selvarel.chanxuan.net.response

data class QpMaterial (
    var date: String = "",
    var avatar: String = "",
    var kol_name: String = "",
    var kol_type: Int = 0,
    var list: List<QpMaterialItem> = ArrayList(),
    //房间号
    val room_id: String = "",
)
