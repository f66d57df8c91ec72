/*
 * Holds one feedback record: question, dissatisfied tags, identifiers, and integer start and end
 * times.
 */
package com.selvarel.chanxuan.net.response

data class Feedback(
    val dissatisfied_tag: List<DissatisfiedTag>,
    val end_time: Int,
    val page_uri: String,
    val product_id: Int,
    val question: String,
    val sid: String,
    val side_id: Int,
    val start_time: Int
)
