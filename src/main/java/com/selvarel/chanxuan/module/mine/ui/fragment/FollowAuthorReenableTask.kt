package com.selvarel.chanxuan.module.mine.ui.fragment

import android.view.View

/**
 * Runnable posted by FollowAuthorClickListener that sets target clickable again.
 */
class FollowAuthorReenableTask(private val target: View) : Runnable {
    override fun run() {
        target.isClickable = true
    }
}
