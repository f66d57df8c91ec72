/*
 * Wraps the generated binding's inflate as a function object that takes a LayoutInflater.
 */
package com.selvarel.chanxuan.module.order.ui.activity

import android.view.LayoutInflater
import com.selvarel.chanxuan.databinding.ActivityOrderAnalyseBinding

// ViewBinding::inflate 方法引用
object ActivityOrderAnalyseInflater : (LayoutInflater) -> ActivityOrderAnalyseBinding {
    override fun invoke(inflater: LayoutInflater): ActivityOrderAnalyseBinding {
        // The one-argument inflate uses no parent view, so nothing is attached.
        return ActivityOrderAnalyseBinding.inflate(inflater)
    }
}
