/*
 * Adapts a Kotlin function to a LiveData Observer that passes each changed value straight to that
 * function. Equality and hashing depend only on the wrapped function, so separate wrappers of one
 * function count as the same observer.
 */
package com.selvarel.chanxuan.module.home.ui.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserverWrapper(
    private val function: (Any) -> Unit
) : Observer<Any>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    // 代理 onChanged 调用
    override fun onChanged(value: Any) {
        function(value)
    }

    // 确保正确的 equals 和 hashCode 实现
    override fun equals(other: Any?): Boolean {
        // Any Observer that also implements FunctionAdapter and wraps an equal function matches,
        // not only instances of this class.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
