/*
 * Gates the filter dialog behind login. A click either starts one-key login or, for a logged-in
 * user, loads the fragment's current filterValues into filterDialog and shows it. In both cases
 * the view stays unclickable for delay milliseconds.
 */
package com.selvarel.chanxuan.module.home.ui.fragment

import android.view.View
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.global.UserSession

class LoginGatedClickListener(
    private val view: View,
    private val delay: Long,
    private val fragment: SelectProductListFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        view.isClickable = false
        if (!UserSession.isLoggedIn) {
            ActivityLauncher.openOneKeyLogin()
        } else {
            // The chosen values are applied before show() so the dialog opens with the current
            // filter state.
            fragment.filterDialog.applyChosenData(fragment.filterValues)
            fragment.filterDialog.show()
        }
        view.postDelayed(ReEnableClickRunnable(view), delay)
    }

    class ReEnableClickRunnable(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }
}
