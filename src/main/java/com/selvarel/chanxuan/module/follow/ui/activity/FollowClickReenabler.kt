/*
 * A Runnable that, when run, makes the held view clickable again, ending the listener's lockout.
 */
package com.selvarel.chanxuan.module.follow.ui.activity

import android.view.View

class FollowClickReenabler(view: View) : Runnable {
    val view = view
    override fun run() {
        view.isClickable = true
    }
}
