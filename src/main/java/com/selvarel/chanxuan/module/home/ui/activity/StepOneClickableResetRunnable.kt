/*
 * Sets the given view clickable again when run, ending a temporary tap lockout.
 */
package com.selvarel.chanxuan.module.home.ui.activity

import android.view.View

class StepOneClickableResetRunnable(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
