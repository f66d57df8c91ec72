/*
 * Shows the fragment's contact dialog on click, then keeps the given view unclickable until a
 * runnable posted to it restores clickability after delay milliseconds.
 */
package com.selvarel.chanxuan.module.home.ui.fragment

import android.view.View

class LoadingClickListener(
    private val view: View,
    private val delay: Long,
    private val fragment: SelectProductListFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        view.isClickable = false
        fragment.contactDialog.show()
        view.postDelayed(ReEnableClickRunnable(view), delay)
    }

    class ReEnableClickRunnable(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }
}
