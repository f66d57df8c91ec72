/*
 * Index banner record; data class equals and hashCode compare all eleven fields, including
 * created_at and updated_at.
 */
package com.selvarel.chanxuan.net.response

data class IndexBanner(
    val created_at: String,
    val desc: String,
    val id: Int,
    val img: String,
    val mini_img: String,
    val mini_share_img: String,
    val name: String,
    val sort: Int,
    val sort_by_goods: Int,
    val status: Int,
    val updated_at: String
)
