/*
 * Handles the add-pallet tap by opening a PalletFilterDialog. The dialog is prefilled with the
 * next pallet name, for example a directPalletCount of 2 gives 我的货盘3. Its confirmation is routed
 * to the activity, a click event is reported, and further taps are blocked for delayMillis.
 */
package com.selvarel.chanxuan.module.mine.ui.activity

import android.view.View
import com.selvarel.chanxuan.databinding.ActivityBusinessDirectionManagementBinding
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.net.bean.DBAttributes
import com.selvarel.chanxuan.view.dialog.filter.PalletFilterDialog

class AddPalletClickListener(
    private val target: View,
    private val delayMillis: Long,
    private val activity: BusinessDirectionManagementActivity,
    private val binding: ActivityBusinessDirectionManagementBinding
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Disabled first so a quick double tap cannot open two dialogs; the delayed post at the
        // end turns it back on.
        target.isClickable = false

// 创建PalletFilterDialog实例
        val palletFilterDialog = PalletFilterDialog()

// 货盘名称为“我的货盘”加上下一个序号
        palletFilterDialog.setPalletName(
            "我的货盘" + (activity.directPalletCount.plus(1)))

        // On confirm, FilterChooseCallback saves the chosen data through the activity's
        // savePreference.
        palletFilterDialog.onConfirm = FilterChooseCallback(activity)

// 显示对话框
        palletFilterDialog.show(
            activity.supportFragmentManager,
            binding::class.java.name
        )
        EventReport.newReportDB(
            activity,
            activity.accountViewModel,
            DBAttributes("RecommendationManagement", "Click", "Addpallet")
        )
        // Re-enables the view only after delayMillis, whatever the dialog does in the meantime.
        target.postDelayed({ target.isClickable = true }, this.delayMillis)
    }
}
