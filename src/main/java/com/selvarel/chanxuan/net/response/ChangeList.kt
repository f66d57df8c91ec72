/*
 * Describes one change record: who made it, when, its type and the products affected.
 */
package com.selvarel.chanxuan.net.response

/**
 * Both product lists are var, so they can be replaced after the record is built.
 */
data class ChangeList(
    val author_id: String,
    val avatar: String,
    val create_time: Long,
    val nickname: String,
    var product_list: List<ChangeListProduct>,
    var splitProductList:  List<SplitProductList>,
    val type: Int
)
