/*
 * Returns the activity's ViewModelStore on each invocation, as a store-producing function.
 */
package com.selvarel.chanxuan.module.order.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
