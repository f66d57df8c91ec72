/*
 * Opens one-key login on click and makes the target unclickable until CacheClickEnabler runs after
 * delayMillis.
 */
package com.selvarel.chanxuan.module.home.ui.fragment

import android.view.View
import com.selvarel.chanxuan.global.ActivityLauncher

class CacheClearClickListener(
    private val target: View,
    private val delayMillis: Long
) : View.OnClickListener {
    override fun onClick(v: View) {
        target.isClickable = false
        ActivityLauncher.openOneKeyLogin()
        target.postDelayed(CacheClickEnabler(target), delayMillis)
    }
}
