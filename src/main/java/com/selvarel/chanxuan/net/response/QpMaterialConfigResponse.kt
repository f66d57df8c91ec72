/*
 * Holds AI fragment categories, an AI-slicing flag and a list of date strings.
 */
package com.selvarel.chanxuan.net.response

data class QpMaterialConfigResponse(
    val aifragment_categorys: List<AiFragmentCategory>,
    val can_ai_slice: Boolean,
    val date: List<String>
) {

}
