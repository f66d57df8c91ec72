/*
 * Debounced click handler that passes the fragment's current filter values to its filter dialog,
 * shows that dialog and re-enables the view after delay ms.
 */
package com.selvarel.chanxuan.module.qiepian.ui.fragment

import android.view.View
import com.selvarel.chanxuan.databinding.FragmentQpWorkBinding

/**
 * 点击事件
 * 点击后禁用，[delay] 毫秒后恢复可点击
 */
class DialogClickListener(
    private val view: View,
    private val delay: Long,
    private val fragment: QPWorkFragment,
    private val binding: FragmentQpWorkBinding
) : View.OnClickListener {
    override fun onClick(view: View) {
        this.view.isClickable = false
        // This runs before show, so the dialog already holds the fragment's values when it is
        // displayed.
        fragment.filterDialog.mergeChosenItems(fragment.allFilterValues)
        // The binding's class name serves as the fragment-manager tag.
        fragment.filterDialog.show(fragment.childFragmentManager, binding.javaClass.name)
        this.view.postDelayed(DialogClickEnabler(this.view), delay)
    }

    class DialogClickEnabler(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }
}
