/*
 * Banner adapter that binds each BannerResponse in the list to a slide by loading its market_img
 * into the holder's image view.
 */
package com.selvarel.chanxuan.module.mine.ui.fragment

import com.selvarel.chanxuan.net.response.BannerResponse
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.selvarel.chanxuan.utils.glide.loadImage

class MineBannerAdapter(list: List<BannerResponse>) : BannerImageAdapter<BannerResponse>(list) {

    /**
     * Position and size are not used; each slide shows only its own item's market_img.
     */
    override fun onBindView(holder: BannerImageHolder, data: BannerResponse, position: Int, size: Int) {
        holder.imageView.loadImage(data.market_img)
    }
}
