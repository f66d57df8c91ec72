/*
 * Glide bitmap transformation that fades an image through a mask drawable. transform copies the
 * source into a pooled bitmap of the source's own size, ignoring outWidth and outHeight. When a
 * mask is set, it blends the mask in so the image's alpha follows the mask's alpha; with a null
 * mask the result is a plain copy.
 */
package com.selvarel.chanxuan.utils.glide

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class TransparencyTransformation(
    private var maskDrawable: Drawable?,
    private val cornerRadius: Float
) : BitmapTransformation() {

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // ARGB_8888 keeps an alpha channel, which the mask blend needs, and the bitmap is taken
        // from Glide's pool instead of being freshly allocated.
        val squared = pool.get(
            toTransform.width,
            toTransform.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(squared)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        canvas.drawBitmap(toTransform, 0f, 0f, paint)
        maskDrawable?.let {
            // The bounds match the source, so the mask stretches over the whole image whatever its
            // own size.
            it.setBounds(
                0,
                0,
                toTransform.width,
                toTransform.height
            )
            val rectF =
                RectF(0f, 0f, toTransform.width.toFloat(), toTransform.height.toFloat())
            val path = Path().apply {
                addRoundRect(
                    rectF,
                    floatArrayOf(
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius
                    ),
                    Path.Direction.CW
                )
            }
            // The layer is composited back with DST_IN on restore, so each image pixel keeps its
            // colour scaled by the mask's alpha there; mask alpha 0.5 over an opaque pixel leaves
            // it half transparent.
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
            canvas.saveLayer(rectF, paint)
            it.draw(canvas)
            paint.xfermode = null
            canvas.restore()
        }
        return squared
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {

    }
}
