/*
 * Immutable message record; implementing Serializable lets whole instances be written to and
 * restored from Java object streams.
 */
package com.selvarel.chanxuan.net.response

import java.io.Serializable

data class QPMessage(
    val author_unique_id: String,
    val content: String,
    val created_at: String,
    val id: Int,
    val read_id: String,
    val author_id: String,
    val read_status: Int,
    val type: Int
) : Serializable
