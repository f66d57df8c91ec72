package com.selvarel.chanxuan.utils.glide

import android.graphics.Bitmap

/**
 * Receives the bitmap that ImageLoader.load fetched, or why it could not.
 */
interface ImageLoadListener {
    fun onSuccess(bitmap: Bitmap)
    /**
     * Receives the cause when no bitmap could be loaded.
     */
    fun onFailure(throwable: Throwable)
}
