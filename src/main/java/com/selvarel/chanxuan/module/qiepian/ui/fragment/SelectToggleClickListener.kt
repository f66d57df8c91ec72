/*
 * Debounced toggle for batch selection: when batchMode is on it calls exitBatchMode, otherwise it
 * turns the mode on, gives the batch label the selected icon and shows the batch panel.
 */
package com.selvarel.chanxuan.module.qiepian.ui.fragment

import android.view.View
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.FragmentQpWorkBinding

/**
 * 点击事件
 * 点击后禁用，[delay] 毫秒后恢复可点击
 */
class SelectToggleClickListener(
    private val view: View,
    private val delay: Long,
    private val fragment: QPWorkFragment,
    private val binding: FragmentQpWorkBinding
) : View.OnClickListener {
    override fun onClick(view: View) {
        this.view.isClickable = false
        fragment.run {
            if (batchMode) {
                exitBatchMode()
            } else {
                batchMode = true
                // The qualified this picks the listener's binding, because inside fragment.run the
                // fragment is the receiver.
                this@SelectToggleClickListener.binding.run {
                    tvQpBatch.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_qp_selected, 0, 0, 0
                    )
                    clWorkBatch.visibility = View.VISIBLE
                }
            }
            // This runs after either branch, so the adapter gets whatever batchMode is once the
            // branch has finished, including the value exitBatchMode leaves.
            productAdapter.selectionMode = batchMode
        }
        this.view.postDelayed(ToggleClickEnabler(this.view), delay)
    }

    class ToggleClickEnabler(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }
}
