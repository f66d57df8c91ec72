/*
 * Pairs one Adzone with one IndexProduct, and neither may be null.
 */
package com.selvarel.chanxuan.net.response

data class SingleAdzone(
    val adzone: Adzone,
    val IndexProduct: IndexProduct
)
