/*
 * Runnable that FeedbackClickListener posts to make its target clickable again.
 */
package com.selvarel.chanxuan.module.home.ui.fragment

import android.view.View

class FeedbackClickEnabler(
    private val view: View
) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
