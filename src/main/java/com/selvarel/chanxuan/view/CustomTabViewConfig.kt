/*
 * Contract for creating a tab's custom view, then initializing it for a given position.
 */
package com.selvarel.chanxuan.view

import android.content.Context
import android.view.View

interface CustomTabViewConfig<T : View> {

    fun getCustomView(context: Context): T

    fun onTabInit(tabView: T, position: Int)

}
