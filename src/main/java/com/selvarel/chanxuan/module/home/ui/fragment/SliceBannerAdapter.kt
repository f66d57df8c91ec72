/*
 * Banner adapter that shows one image per SliceAdzone in the list.
 */
package com.selvarel.chanxuan.module.home.ui.fragment

import com.selvarel.chanxuan.net.response.SliceAdzone
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.selvarel.chanxuan.utils.glide.load

class SliceBannerAdapter(
    list: List<SliceAdzone>
) : BannerImageAdapter<SliceAdzone>(list) {
    override fun onBindView(
        holder: BannerImageHolder, data: SliceAdzone, position: Int, size: Int
    ) {
        // The image comes from the adzone's mini_martet_img field, and position and size are not
        // used.
        holder.imageView.load(data.adzone.mini_martet_img)
    }
}
