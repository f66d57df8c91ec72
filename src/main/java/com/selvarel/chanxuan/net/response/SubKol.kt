/*
 * Serializable kol entry; kol_name, kol_type (default 0) and isSelected (default false) are
 * mutable.
 */
package com.selvarel.chanxuan.net.response

import java.io.Serializable

data class SubKol(
    val kol_author_id: String,
    val kol_avatar: String,
    var kol_name: String,
    var kol_type: Int = 0,
    var isSelected: Boolean = false
):Serializable
