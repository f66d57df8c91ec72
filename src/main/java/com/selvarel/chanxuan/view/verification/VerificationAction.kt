/*
 * Contract for a verification-code input view. It has setters for the bottom line's normal color,
 * selected color and height, for the number of characters, and for the selected box background and
 * box spacing. It also registers a listener that hears about edits and about completion.
 */
package com.selvarel.chanxuan.view.verification

interface VerificationAction {

    /**
     * 设置底框默认状态下的颜色值
     *
     * @param bottomNormalColor
     */
    fun setBottomNormalColor(bottomNormalColor: Int)

    /**
     * 设置底框选中状态下的颜色值
     *
     * @param bottomSelectedColor
     */
    fun setBottomSelectedColor(bottomSelectedColor: Int)

    /**
     * 设置底框的高度
     *
     * @param bottomLineHeight
     */
    fun setBottomLineHeight(bottomLineHeight: Int)

    /**
     * 设置验证码字符的个数
     *
     * @param figures
     */
    fun setFigures(figures: Int)

    /**
     * 设置验证码输入框选中时的背景颜色
     */
    fun setSelectedBackgroundColor(selectedBackground: Int)

    /**
     * 设置验证码输入框间距
     */
    fun setVerCodeMargin(margin: Int)

    /**
     * 设置验证码发生改变时的监听器
     *
     * @param listener
     */
    fun setOnVerificationCodeChangedListener(listener: OnVerificationCodeChangedListener)

    /**
     * onVerCodeChanged reports each edit as the current text plus start, before and count
     * positions, and onInputCompleted receives the finished code.
     */
    interface OnVerificationCodeChangedListener {
        /**
         * 当验证码发生改变时回调的方法
         */
        fun onVerCodeChanged(s: CharSequence, start: Int, before: Int, count: Int)

        /**
         * 当验证码输入完成后调用
         */
        fun onInputCompleted(s: CharSequence)
    }
}
