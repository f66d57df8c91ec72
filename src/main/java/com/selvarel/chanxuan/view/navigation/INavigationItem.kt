/*
 * Contract for one bottom-navigation entry: its view, background color, checked state and
 * position.
 */
package com.selvarel.chanxuan.view.navigation

import android.view.View

interface INavigationItem {

    fun getView(): View

    /**
     * 导航栏背景颜色
     */
    fun getBgColor(): Int

    fun setChecked(checked: Boolean)

    fun getItemPosition(): Int
}
