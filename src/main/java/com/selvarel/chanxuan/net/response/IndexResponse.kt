/*
 * Groups the index data into lists of banners, single ad zones and slice ad zones.
 */
package com.selvarel.chanxuan.net.response

data class IndexResponse(
    val banners: List<Banners>,
    val single_adzones:List<SingleAdzone>,
    val slice_adzones: List<SliceAdzone>
)
