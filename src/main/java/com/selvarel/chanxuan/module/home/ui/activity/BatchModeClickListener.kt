/*
 * Toggles batch mode on each click by flipping the activity's isTabFlag. The new value decides
 * whether the edit bar is shown and sets the batch button's label, color and leading icon. It is
 * then copied into the adapter's loading field. The target stays unclickable until a
 * BatchModeReenableTask posted with delayMillis restores it.
 */
package com.selvarel.chanxuan.module.home.ui.activity

import android.view.View
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ActivityHotProductBinding
import com.selvarel.chanxuan.utils.getColorCompat

 class BatchModeClickListener(
	private val target: View,
	private val delayMillis: Long,
	private val activity: HotProductActivity,
	private val binding: ActivityHotProductBinding,
) : View.OnClickListener {
	override fun onClick(view: View) {
		target.isClickable = false
		if (activity.isTabFlag) {
			activity.isTabFlag = false
			binding.rlEdit.visibility = View.GONE
			binding.tvHotProductBatch.text = activity.getString(R.string.batch)
			binding.tvHotProductBatch.setTextColor(activity.getColorCompat(R.color.color_4E5969))
			binding.tvHotProductBatch.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_batch, 0, 0, 0)
		} else {
			activity.isTabFlag = true
			binding.rlEdit.visibility = View.VISIBLE
			binding.tvHotProductBatch.text = activity.getString(R.string.exit_batch)
			binding.tvHotProductBatch.setTextColor(activity.getColorCompat(R.color.colorPrimary))
			binding.tvHotProductBatch.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
		}
		// This runs after the branch, so the adapter always receives the flag's new value.
		activity.productAdapter.loading = activity.isTabFlag
		target.postDelayed(BatchModeReenableTask(target), delayMillis)
	}
}
