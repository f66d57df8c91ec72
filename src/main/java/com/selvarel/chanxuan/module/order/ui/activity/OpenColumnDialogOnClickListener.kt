/*
 * Opens TableColumnDialog with the activity's current columns and a ColumnsUpdateCallback, under
 * the usual click lock: clickable is turned off, then restored after delay milliseconds.
 */
package com.selvarel.chanxuan.module.order.ui.activity

import android.view.View
import com.selvarel.chanxuan.module.order.ui.dialog.TableColumnDialog

// 显式内部类：打开列管理对话框 + 使用回调
class OpenColumnDialogOnClickListener(
    private val view: View,
    private val delay: Long,
    private val activity: OrderAnalyseActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        view.isClickable = false
        // 创建 Dialog，传入当前列状态和回调
        val dialog = TableColumnDialog(
            activity,
            activity.tableColumns,
            ColumnsUpdateCallback(activity)        // ← 回调实现数据更新
        )
        // Column changes from the dialog go through ColumnsUpdateCallback, which replaces
        // activity.tableColumns and clears the current data.
        dialog.show()
        view.postDelayed(ReEnableClickRunnable(view), delay)
    }

    private class ReEnableClickRunnable(private val view: View) : Runnable {
        override fun run() { view.isClickable = true }
    }
}
