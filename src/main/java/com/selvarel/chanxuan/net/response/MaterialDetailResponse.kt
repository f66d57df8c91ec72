/*
 * Groups a material's base, product, tag, image-tag and video parts into one Serializable record.
 */
package com.selvarel.chanxuan.net.response

import java.io.Serializable

data class MaterialDetailResponse(
    val base_info: BaseInfo,
    val product_info: ProductResponse,
    val tag_info: List<TagInfo>,
    val image_tag_info: List<TagInfo>,   //图片标签
    val video_info: VideoInfo
) : Serializable
