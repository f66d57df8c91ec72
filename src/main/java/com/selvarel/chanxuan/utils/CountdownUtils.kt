/*
 * Wraps countDownCoroutines as a top-level countdown with a 60-second default. The returned Job
 * can be cancelled to stop early.
 */
package com.selvarel.chanxuan.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * 秒级倒计时（验证码重发、二维码过期）：先调 onStart，之后每秒调 onCountdown(剩余秒数)，
 * 从 total 数到 0，结束后调 onFinish；同 countDownCoroutines，scope 结束（页面关闭）时随之取消。
 */
fun countdown(
    scope: CoroutineScope,
    total: Int = 60,
    onCountdown: (Int) -> Unit,
    onStart: (() -> Unit)? = null,
    onFinish: (() -> Unit)? = null
): Job = scope.countDownCoroutines(total, onCountdown, onStart, onFinish)

/**
 * startCountdown forwards unchanged to countdown.
 */
object CountdownUtils {
    fun startCountdown(
        scope: CoroutineScope,
        total: Int = 60,
        updateUI: (Int) -> Unit,
        onStart: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null
    ): Job = countdown(scope, total, updateUI, onStart, onFinish)
}
