/*
 * Batch copy result: failed entries as strings, successful ones as Succ.
 */
package com.selvarel.chanxuan.net.response

data class BatchCopyResponse (
    val fail_list: List<String>,
    val succ_list: List<Succ>
)
