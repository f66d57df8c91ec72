/*
 * Produces the activity's ViewModelStore whenever invoked, tying any ViewModel fetched through it
 * to that activity.
 */
package com.selvarel.chanxuan.module.mine.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducerSecond(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}
