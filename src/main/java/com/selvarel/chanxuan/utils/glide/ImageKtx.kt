package com.selvarel.chanxuan.utils.glide

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.utils.dp2px
import com.selvarel.chanxuan.view.RoundedCornersTransform
import jp.wasabeef.glide.transformations.BlurTransformation
import java.io.File

/**
 * When centerCrop is true the image is cropped to fill the view and then cut to a circle, not just
 * center-cropped.
 */
@SuppressLint("CheckResult")
fun ImageView.load(url: String?, centerCrop: Boolean = false) {
    if (centerCrop) {
        Glide.with(this)
            .load(url)
            .transform(CenterCrop(), CircleCrop())
            .into(this)
    } else {
        Glide.with(this)
            .load(url)
            .into(this)
    }
}

/**
 * 设置圆角加载图片
 */
@SuppressLint("CheckResult")
fun ImageView.loadRoundImage(url: String?, cornerRadius: Float, placeholder: Boolean = true) {
    val options = RequestOptions()
    // The corner radius is given in dp and converted to pixels here, because RoundedCorners takes
    // pixels.
    val round = context.dp2px(cornerRadius)
    options.transform(RoundedCorners(round))
    // The placeholder shows only while the request is loading, and only when the caller asks for
    // it.
    if (placeholder) {
        options.placeholder(R.drawable.ic_placeholder_img)
    }
    Glide.with(this)
        .load(url)
        .apply(options)
        .into(this)
}

/**
 * Each flag picks whether that corner is rounded. CenterCrop runs first, so the corners are cut on
 * the cropped frame.
 */
fun ImageView.loadRoundImage(
    url: String?,
    radius: Float,
    leftTop: Boolean = true,
    rightTop: Boolean = true,
    leftBottom: Boolean = true,
    rightBottom: Boolean = true
) {
    Glide.with(this)
        .load(url)
        .transform(CenterCrop(), RoundedCornersTransform(this.context, radius, leftTop, rightTop, leftBottom, rightBottom))
        .into(this)
}

@SuppressLint("CheckResult")
fun ImageView.loadAndBorder(
    url: String,
    radius: Int = 4,
    borderColor: String = "#CCCCCC",
    borderWidth: Int = 1
) {
    // dontAnimate shows the bordered result at once, with no crossfade.
    val option = RequestOptions()
        .transform(GlideRoundTransform(radius, borderColor, borderWidth))
        .dontAnimate()
    Glide
        .with(this)
        .load(url)
        .apply(option)
        .into(this)
}

fun ImageView.loadAndTransparency(
    url: String,
    maskResId: Int = R.drawable.gradient_d9d9d9,
    cornerRadius: Float = 12f
) {
    val option = RequestOptions()
    val drawableWrapper = resources.getDrawable((maskResId))
    // Corners are rounded first, then the mask is applied to the rounded bitmap. Both steps use
    // the same pixel radius.
    option.transform(
        RoundedCorners(context.dp2px(cornerRadius)),
        TransparencyTransformation(drawableWrapper, context.dp2px(cornerRadius).toFloat())
    )
    option.placeholder(R.drawable.ic_placeholder_img_index)
    Glide.with(this)
        .load(url)
        .apply(option)
        .into(this)
}

/**
 * The target height is the current view width divided by ratio, using integer division. For
 * example, width 300 with ratio 2 gives a 300x150 target.
 */
fun ImageView.loadRatio(url: String, ratio: Int = 1) {
    Glide.with(this)
        .load(url)
        .override(this.width, this.width / ratio)
        .into(this)
}

/**
 * The listener may be null, in which case the bitmap loads with no callback.
 */
fun View.load(url: String, widthValue: Int, heightValue: Int, imageLoaderListener: ImageLoaderListener?) {
    Glide.with(this)
        .asBitmap()
        .load(url)
        // Non-positive sizes fall back to the original image size
        .into(object : CustomTarget<Bitmap>(
            if (widthValue <= 0) Target.SIZE_ORIGINAL else widthValue,
            if (heightValue <= 0) Target.SIZE_ORIGINAL else heightValue
        ) {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                imageLoaderListener?.onLoadComplete(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                imageLoaderListener?.onLoadFailed(IllegalStateException("Image load failed: $url"))
            }

            // Clearing the target is reported as onLoadFailed(null), so listeners must accept a
            // null throwable.
            override fun onLoadCleared(placeholder: Drawable?) {
                imageLoaderListener?.onLoadFailed(null)
            }
        })
}

/**
 * 加载并设置模糊
 */
@SuppressLint("CheckResult")
fun ImageView.loadAndBlur(bitmap: Bitmap) {
    // bitmapTransform builds options that hold only the blur transformation.
    Glide.with(this)
        .load(bitmap)
        .apply(bitmapTransform(BlurTransformation()))
        .into(this)
}

/**
 * 加载并设置模糊
 */
@SuppressLint("CheckResult")
fun ImageView.loadAndBlur(url: String?) {
    Glide.with(this)
        .load(url)
        .apply(bitmapTransform(BlurTransformation()))
        .into(this)
}

/**
 * A drawable resource; a GIF resource plays.
 */
fun ImageView.loadDrawable(@DrawableRes resId: Int) {
    Glide.with(this)
        .load(resId)
        .into(this)
}

/**
 * A drawable resource shown as a still image; a GIF shows its first frame.
 */
fun ImageView.loadImage(@DrawableRes resId: Int) {
    Glide.with(this)
        .asBitmap()
        .load(resId)
        .into(this)
}

/**
 * A GIF resource, always decoded as an animation.
 */
fun ImageView.loadGif(@DrawableRes resId: Int) {
    Glide.with(this)
        .asGif()
        .load(resId)
        .into(this)
}

/**
 * placeholder shows while loading and stays when the url is empty or fails.
 */
fun ImageView.load(url: String?, @DrawableRes placeholder: Int) {
    Glide.with(this)
        .load(url)
        .placeholder(placeholder)
        .error(placeholder)
        .into(this)
}

/**
 * The shared placeholder shows until the image arrives.
 */
fun ImageView.loadWithLoading(url: String?) {
    Glide.with(this)
        .load(url)
        .placeholder(R.drawable.ic_placeholder_img)
        .into(this)
}

/**
 * An avatar: the default avatar shows while loading and on failure; cut to a circle when isCircle.
 */
@SuppressLint("CheckResult")
fun ImageView.loadAvatar(url: String?, isCircle: Boolean = true) {
    val options = RequestOptions()
        .placeholder(R.drawable.ic_default_avatar)
        .error(R.drawable.ic_default_avatar)
    if (isCircle) {
        options.transform(CircleCrop())
    }
    Glide.with(this)
        .load(url)
        .apply(options)
        .into(this)
}

/**
 * Cut to a circle; with centerCrop the image is first cropped to the view's frame.
 */
fun ImageView.loadCircle(url: String?, centerCrop: Boolean = false) {
    if (centerCrop) {
        Glide.with(this)
            .load(url)
            .transform(CenterCrop(), CircleCrop())
            .into(this)
    } else {
        Glide.with(this)
            .load(url)
            .transform(CircleCrop())
            .into(this)
    }
}

/**
 * Decoded as a still bitmap (a GIF shows its first frame), cut to a circle when isCircle.
 */
fun ImageView.loadBitmap(url: String?, isCircle: Boolean = false) {
    if (isCircle) {
        Glide.with(this)
            .asBitmap()
            .load(url)
            .transform(CircleCrop())
            .into(this)
    } else {
        Glide.with(this)
            .asBitmap()
            .load(url)
            .into(this)
    }
}

/**
 * A local image file, such as one the user just picked.
 */
fun ImageView.loadImageFile(file: File) {
    Glide.with(this)
        .load(file)
        .into(this)
}

/**
 * The first frame of a video, local or remote, as its cover.
 */
fun ImageView.loadVideoCover(url: String?) {
    Glide.with(this)
        .load(url)
        .frame(0)
        .into(this)
}

/**
 * Loads cover; when it fails, roomCover (the live room's cover) is loaded instead.
 */
fun ImageView.loadImageWithRoomCover(cover: String?, roomCover: String?) {
    Glide.with(this)
        .load(cover)
        .error(Glide.with(this).load(roomCover))
        .into(this)
}

// Other names callers use for the loads above.

fun ImageView.load(@DrawableRes resId: Int) = loadDrawable(resId)

fun ImageView.loadImage(url: String?, isCircle: Boolean = false) = load(url, isCircle)

fun ImageView.setImage(url: String?, isCircle: Boolean = false) = load(url, isCircle)

fun ImageView.loadHead(url: String?, isCircle: Boolean = true) = loadAvatar(url, isCircle)

/** radius is in dp. */
fun ImageView.load(url: String?, radius: Float) = loadRoundImage(url, radius)

/** radius is in dp. */
fun ImageView.loadImage(url: String?, radius: Float) = loadRoundImage(url, radius)

/** radius is in dp. */
fun ImageView.loadRounded(url: String?, radius: Float) = loadRoundImage(url, radius)

/** radius is in dp. */
fun ImageView.loadRoundedRectImage(url: String?, radius: Float) = loadRoundImage(url, radius)

/** radius is in dp. */
fun ImageView.loadRoundedImage(url: String?, radius: Float, placeholder: Boolean = true) =
    loadRoundImage(url, radius, placeholder)

/** radius is in dp; each flag picks whether that corner is rounded. */
fun ImageView.loadRoundedImage(
    url: String?,
    radius: Float,
    leftTop: Boolean,
    rightTop: Boolean,
    leftBottom: Boolean,
    rightBottom: Boolean
) = loadRoundImage(url, radius, leftTop, rightTop, leftBottom, rightBottom)

fun ImageView.loadBlurImage(url: String?) = loadAndBlur(url)

fun ImageView.loadWithRadius(url: String?) = loadAndBlur(url)

fun ImageView.loadVideoThumbnail(url: String?) = loadVideoCover(url)
