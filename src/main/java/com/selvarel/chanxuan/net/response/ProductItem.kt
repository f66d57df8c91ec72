/*
 * Pairs a product's two ids, name and cover with a success count and a list of failed authors.
 */
package com.selvarel.chanxuan.net.response

import java.io.Serializable

data class ProductItem(
    val fail_author_list: List<AuthorItem>,
    val product_cover: String,
    val product_id: String,
    val product_id_enc: String,
    val product_name: String,
    val success_count: Int
) : Serializable
