/*
 * Runnable that makes the given view clickable again when it runs.
 */
package com.selvarel.chanxuan.module.home.ui.fragment

import android.view.View

class OptionClickEnabler(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
