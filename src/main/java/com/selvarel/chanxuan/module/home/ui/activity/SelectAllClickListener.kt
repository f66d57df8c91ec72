/*
 * Toggle handler: activity.selectAll is read at tap time to choose the branch. For example, true
 * calls unselectAllProducts, and false calls selectAllProducts. ClickReenableTask is then posted
 * on view after delayMillis.
 */
package com.selvarel.chanxuan.module.home.ui.activity

import android.view.View

/** 防重复点击：先禁用 view，已全选时取消全选，否则全选，延时后恢复可点击。 */
class SelectAllClickListener(
    @JvmField val view: View,
    @JvmField val delayMillis: Long,
    @JvmField val activity: HotProductActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        view.isClickable = false
        if (activity.selectAll) activity.unselectAllProducts() else activity.selectAllProducts()
        view.postDelayed(ClickReenableTask(view), delayMillis)
    }
}
