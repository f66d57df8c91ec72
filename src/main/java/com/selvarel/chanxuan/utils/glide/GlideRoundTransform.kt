package com.selvarel.chanxuan.utils.glide

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Center-crops, rounds all four corners and draws a border inside the edge. radius and
 * borderWidth are in dp; borderColor is a colour string such as "#CCCCCC".
 */
class GlideRoundTransform(
    radius: Int,
    private val borderColor: String,
    borderWidth: Int
) : BitmapTransformation() {

    /**
     * System density, not a Context's, converts dp to px.
     */
    private val density = Resources.getSystem().displayMetrics.density
    private val radiusPx = radius * density
    private val borderPx = borderWidth * density

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Cropped first, so the corners are rounded on the visible image rather than on the source
        // edges.
        val cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        // ARGB_8888 with alpha keeps the cut-off corners transparent.
        val result = pool.get(cropped.width, cropped.height, Bitmap.Config.ARGB_8888)
        result.setHasAlpha(true)
        val canvas = Canvas(result)
        val rect = RectF(0f, 0f, cropped.width.toFloat(), cropped.height.toFloat())
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(cropped, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        // Example: radius 8dp at density 3 is a 24px corner; a 1dp border is 3px, inset by 1.5px.
        canvas.drawRoundRect(rect, radiusPx, radiusPx, paint)
        if (borderPx > 0) {
            val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            borderPaint.style = Paint.Style.STROKE
            borderPaint.strokeWidth = borderPx
            // parseColor throws IllegalArgumentException for a colour string it cannot read.
            borderPaint.color = Color.parseColor(borderColor)
            // The stroke is centred on its path, so the rect is inset by half the width to keep
            // the whole border inside the bitmap.
            val half = borderPx / 2
            canvas.drawRoundRect(
                RectF(half, half, rect.right - half, rect.bottom - half),
                radiusPx, radiusPx, borderPaint
            )
        }
        return result
    }

    /**
     * equals, hashCode and the disk key must cover the same fields, or Glide reuses a cached image
     * drawn with other corners or another border.
     */
    override fun equals(other: Any?): Boolean {
        return other is GlideRoundTransform && other.radiusPx == radiusPx &&
            other.borderColor == borderColor && other.borderPx == borderPx
    }

    override fun hashCode(): Int = "$ID$radiusPx$borderColor$borderPx".hashCode()

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Changing ID or this string format makes previously cached transformed images
        // unreachable.
        messageDigest.update("$ID$radiusPx$borderColor$borderPx".toByteArray(Key.CHARSET))
    }

    private companion object {
        const val ID = "com.selvarel.chanxuan.utils.glide.GlideRoundTransform"
    }
}
