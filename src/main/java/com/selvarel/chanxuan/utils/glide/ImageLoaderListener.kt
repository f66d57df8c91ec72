/*
 * Receives a bitmap load's outcome: the decoded bitmap, or a nullable error.
 */
package com.selvarel.chanxuan.utils.glide

import android.graphics.Bitmap

interface ImageLoaderListener {
    fun onLoadComplete(bitmap: Bitmap)
    fun onLoadFailed(e: Throwable?)
}
