/*
 * Serializable tag record holding an id, a name and an Int display_order.
 */
package com.selvarel.chanxuan.net.response

import java.io.Serializable

data class TagInfo(
    val display_order: Int,
    val tag_id: Int,
    val tag_name: String
):Serializable
