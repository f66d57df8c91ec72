/*
 * Sets v clickable again once UploadPictureClickListener's posted delay has elapsed.
 */
package com.selvarel.chanxuan.module.qiepian.ui.activity

import android.view.View

internal class UploadPictureReenableRunnable(private val v: View) : Runnable {
    override fun run(): Unit {
        v.isClickable = true
    }
}
