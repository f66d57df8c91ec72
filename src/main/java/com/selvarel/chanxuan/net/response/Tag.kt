/*
 * Groups two cmm flags, first_in_rank values and a SaleTag list.
 */
package com.selvarel.chanxuan.net.response

data class Tag(
    val cmm_exclusive: Boolean,
    val cmm_recommend: Boolean,
    val first_in_rank_list_time: Int,
    val first_in_rank_type: Int,
    val sale_tags: List<SaleTag>
)
