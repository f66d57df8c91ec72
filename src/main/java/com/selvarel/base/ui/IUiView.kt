/*
 * Loading contract for lifecycle owners. Both base activity and base fragment implement it.
 */
package com.selvarel.base.ui

import androidx.lifecycle.LifecycleOwner

interface IUiView: LifecycleOwner {
    fun showLoading()
    fun dismissLoading()
}
