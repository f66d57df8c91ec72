package com.selvarel.chanxuan.module.mine.ui.fragment

import android.view.View

/**
 * Runnable posted by TrainingCampClickListener that sets target clickable again.
 */
class TrainingCampReenableTask(private val target: View) : Runnable {
    override fun run() {
        target.isClickable = true
    }
}
