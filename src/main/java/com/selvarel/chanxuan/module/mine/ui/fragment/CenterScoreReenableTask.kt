package com.selvarel.chanxuan.module.mine.ui.fragment

import android.view.View

/**
 * Runnable posted by CenterScoreClickListener that makes its target view clickable again.
 */
class CenterScoreReenableTask(private val target: View) : Runnable {
    override fun run() {
        target.isClickable = true
    }
}
