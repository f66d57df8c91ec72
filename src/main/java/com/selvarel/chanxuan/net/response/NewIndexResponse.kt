/*
 * Carries the index response sections as lists, where only tools is a mutable list.
 */
package com.selvarel.chanxuan.net.response

data class NewIndexResponse(
    val banners: List<Banner>,
    val feedback: List<Feedback>,
    val home_rank: List<HomeRank>,
    val pop: List<Pop>,
    val slice_adzones: List<NewIndexSliceAdzone>,
    val tools: MutableList<Tool>,
)
