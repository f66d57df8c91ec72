/*
 * A serializable holder of a source code, access ids and products; -1 and empty lists are its
 * defaults.
 */
package com.selvarel.chanxuan.net.bean

import java.io.Serializable

data class AddWindowBean(
    var add_source: Int = 29,
    val nedd_hide: Boolean = true,
    var access_id: Int = -1,
    var access_ids: MutableList<Int> = mutableListOf(),
    var products: MutableList<WindowProduct> = mutableListOf(),
    var fromIndex: String = ""
) : Serializable
