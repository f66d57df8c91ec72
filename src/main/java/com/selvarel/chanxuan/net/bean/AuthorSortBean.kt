/*
 * Pairs an id with its sort value.
 */
package com.selvarel.chanxuan.net.bean

data class AuthorSortBean(
    var id: Int,

    var sort: Int,
)
