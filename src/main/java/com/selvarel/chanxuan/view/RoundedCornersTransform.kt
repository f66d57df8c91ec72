package com.selvarel.chanxuan.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * Rounds the chosen corners of a bitmap. The radius is in dp; a corner whose flag is false stays
 * square.
 */
class RoundedCornersTransform(
    context: Context,
    radius: Float,
    private val leftTop: Boolean = true,
    private val rightTop: Boolean = true,
    private val leftBottom: Boolean = true,
    private val rightBottom: Boolean = true
) : BitmapTransformation() {

    private val radiusPx: Float = radius * context.resources.displayMetrics.density

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        result.setHasAlpha(true)
        val canvas = Canvas(result)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radiusPx, radiusPx, paint)
        // Corners that stay square are painted over with plain squares of the source.
        if (!leftTop) canvas.drawRect(0f, 0f, radiusPx, radiusPx, paint)
        if (!rightTop) canvas.drawRect(width - radiusPx, 0f, width.toFloat(), radiusPx, paint)
        if (!leftBottom) canvas.drawRect(0f, height - radiusPx, radiusPx, height.toFloat(), paint)
        if (!rightBottom) canvas.drawRect(width - radiusPx, height - radiusPx, width.toFloat(), height.toFloat(), paint)
        return result
    }

    override fun equals(other: Any?): Boolean {
        return other is RoundedCornersTransform && other.radiusPx == radiusPx &&
            other.leftTop == leftTop && other.rightTop == rightTop &&
            other.leftBottom == leftBottom && other.rightBottom == rightBottom
    }

    override fun hashCode(): Int {
        var flags = 0
        if (leftTop) flags = flags or 1
        if (rightTop) flags = flags or 2
        if (leftBottom) flags = flags or 4
        if (rightBottom) flags = flags or 8
        return ID.hashCode() * 31 + radiusPx.hashCode() * 16 + flags
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray(Key.CHARSET))
        messageDigest.update(ByteBuffer.allocate(8).putFloat(radiusPx).putInt(hashCode()).array())
    }

    private companion object {
        const val ID = "com.selvarel.chanxuan.view.RoundedCornersTransform"
    }
}
