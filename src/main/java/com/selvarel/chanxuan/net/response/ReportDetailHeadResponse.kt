/*
 * Holds report header data: author identity, a start_date/end_date range kept as unparsed strings,
 * integer counts, and amount and volume as preformatted text.
 */
package com.selvarel.chanxuan.net.response

data class ReportDetailHeadResponse(
    val amount_text: String,
    val author_avatar: String,
    val author_bring_product_label: String,
    val author_id: String,
    val author_nickname: String,
    val aweme_count: Int,
    val end_date: String,
    val has_volume_count: Int,
    val is_subscribe: Boolean,
    val live_count: Int,
    val product_count: Int,
    val start_date: String,
    val volume_text: String
)
