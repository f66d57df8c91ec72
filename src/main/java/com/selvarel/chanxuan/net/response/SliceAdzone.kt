/*
 * Has the same shape as SingleAdzone: a non-null Adzone paired with a non-null IndexProduct.
 */
package com.selvarel.chanxuan.net.response

data class SliceAdzone(
    val adzone: Adzone,
    val IndexProduct: IndexProduct
)
