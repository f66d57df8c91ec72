/*
 * Makes the view clickable again when run; SingleClickListener posts it delayed.
 */
package com.selvarel.chanxuan.module.follow.ui.activity

import android.view.View

class ReenableClickRunnable(
    private val view: View
) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
