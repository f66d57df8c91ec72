/*
 * Declares a ViewModel with no fields or methods beyond an init block.
 */
package com.selvarel.chanxuan.module.home.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MineViewModel : ViewModel() {
    init {
        MutableLiveData<String>().apply {
            value = "This is notifications Fragment"
        }
    }
}
