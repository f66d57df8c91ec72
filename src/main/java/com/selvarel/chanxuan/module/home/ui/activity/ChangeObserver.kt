/*
 * Adapts a Kotlin function to a lifecycle Observer, so each onChanged value goes straight into
 * function.
 */
package com.selvarel.chanxuan.module.home.ui.activity

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

/** 把 Kotlin 函数适配为 Observer */
class ChangeObserver<T>(@JvmField val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Two observers are equal when both are Observer and FunctionAdapter and their wrapped
     * functions are equal.
     */
    override fun equals(other: Any?): Boolean {
        return if ((other is Observer<*>) && (other is FunctionAdapter)) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else false
    }

    /**
     * Hashes only the wrapped function, which keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
