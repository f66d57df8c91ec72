package com.selvarel.chanxuan.view.navigation

/**
 * Receives tab taps; a true result from interceptSelect stops the switch.
 */
interface INavigationItemClick {

    /**
     * 切换之前拦截
     *
     * @param targetPos 即将切换页面的位置
     * @return 是否拦截
     */
    fun interceptSelect(targetPos: Int): Boolean

    /**
     * 切换页面
     */
    fun onSelect(pos: Int)
}
