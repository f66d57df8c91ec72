package com.selvarel.chanxuan.module.home.ui.fragment

import android.view.View

/**
 * Disables the view before scrolling and showing the header, so a second tap during the delay does
 * nothing until OptionClickEnabler runs.
 */
class DebouncedClickListener(
    private val targetView: View,
    private val delay: Long,
    private val fragment: SelectProductFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        targetView.isClickable = false
        fragment.scrollToTop()
        fragment.showHeader()
        // Re-enable the view after the delay to block repeated clicks
        targetView.postDelayed(OptionClickEnabler(targetView), delay)
    }
}
