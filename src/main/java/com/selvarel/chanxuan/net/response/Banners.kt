/*
 * Pairs one IndexBanner with a list of IndexProduct entries.
 */
package com.selvarel.chanxuan.net.response

data class Banners (
        val banner: IndexBanner,
        val product_list: List<IndexProduct>
)
