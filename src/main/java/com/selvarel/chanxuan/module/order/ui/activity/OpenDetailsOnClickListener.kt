/*
 * Opens the product detail web page for the activity's productId through ActivityLauncher, under
 * the click lock: clickable is turned off, then restored after delay milliseconds.
 */
package com.selvarel.chanxuan.module.order.ui.activity

import android.view.View
import app.api.ApiConfig
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.module.web.ui.DetailsWebActivity

// 显式内部类：打开商品详情页 + 点击锁
class OpenDetailsOnClickListener(
    private val view: View,
    private val delay: Long,
    private val activity: OrderAnalyseActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        view.isClickable = false
        // For productId "123" the URL is h5AppBaseUrl followed by
        // /goods/detail?product_id=123&from_index=1078, and from_index is always 1078.
        val url = ApiConfig.h5AppBaseUrl + String.format(
            "/goods/detail?product_id=%s&from_index=%d",
            activity.productId,
            1078
        )
        ActivityLauncher.openWebDetail(activity, DetailsWebActivity::class.java, url)
        view.postDelayed(ReEnableClickRunnable(view), delay)
    }

    private class ReEnableClickRunnable(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }
}
