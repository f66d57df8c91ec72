/*
 * Holds mutable share content: text fields that default to empty, plus an optional Bitmap
 * thumbnail.
 */
package com.selvarel.chanxuan.net.bean

import android.graphics.Bitmap

data class ShareBean(
    var userName: String = "",
    var path: String = "",
    var title: String = "",
    var subtitle: String = "",
    var image: String = "",
    var desc: String = "",
    var thumb: Bitmap? = null
)
