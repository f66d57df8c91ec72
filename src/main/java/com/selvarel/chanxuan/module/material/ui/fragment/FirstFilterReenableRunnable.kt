/*
 * Makes the anchor view clickable again once the posted delay has passed.
 */
package com.selvarel.chanxuan.module.material.ui.fragment

import android.view.View

internal class FirstFilterReenableRunnable(
    private val anchor: View,
) : Runnable {
    override fun run() {
        anchor.isClickable = true
    }
}
