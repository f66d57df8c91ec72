package com.selvarel.chanxuan.utils.glide

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes

/**
 * The image loads of ImageKtx.kt with the view passed as the first argument.
 */
object ImageLoader {

    fun load(imageView: ImageView, url: String?) = imageView.load(url)

    /** isCircle cuts the image to a circle. */
    fun load(imageView: ImageView, url: String?, isCircle: Boolean) = imageView.load(url, isCircle)

    fun load(imageView: ImageView, url: String?, @DrawableRes placeholder: Int) = imageView.load(url, placeholder)

    /**
     * Fetches the url as a bitmap for a view that draws it itself. A width or height of 0 or less
     * keeps the image's own size.
     */
    fun load(view: View, url: String, width: Int, height: Int, listener: ImageLoadListener) {
        view.load(url, width, height, object : ImageLoaderListener {
            override fun onLoadComplete(bitmap: Bitmap) {
                listener.onSuccess(bitmap)
            }

            override fun onLoadFailed(e: Throwable?) {
                listener.onFailure(e ?: IllegalStateException("Image load cleared: $url"))
            }
        })
    }

    fun loadImage(imageView: ImageView, url: String?, isCircle: Boolean = false) = imageView.loadImage(url, isCircle)

    fun loadCircle(imageView: ImageView, url: String?, centerCrop: Boolean = false) = imageView.loadCircle(url, centerCrop)

    fun loadAvatar(imageView: ImageView, url: String?) = imageView.loadAvatar(url)

    /** radius is in dp; placeholder shows the shared placeholder while loading. */
    fun loadRoundImage(imageView: ImageView, url: String?, radius: Float, placeholder: Boolean = true) =
        imageView.loadRoundImage(url, radius, placeholder)

    /** radius is in dp; placeholder shows the shared placeholder while loading. */
    fun loadRoundedImage(imageView: ImageView, url: String?, radius: Float, placeholder: Boolean = true) =
        imageView.loadRoundImage(url, radius, placeholder)

    /** radius is in dp. */
    fun loadRounded(imageView: ImageView, url: String?, radius: Float) = imageView.loadRoundImage(url, radius)

    fun loadBlur(imageView: ImageView, url: String?) = imageView.loadAndBlur(url)

    fun loadGif(imageView: ImageView, @DrawableRes resId: Int) = imageView.loadGif(resId)
}
