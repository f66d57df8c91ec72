/*
 * Adapts a plain callback to a FlowCollector, catching and logging any Exception it throws so the
 * collecting coroutine keeps running.
 */
package com.selvarel.chanxuan.base.utils

import kotlinx.coroutines.flow.FlowCollector
import app.log.Logger

class ActionCollector<T>(private val action: (value: T) -> Unit) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        try {
            action.invoke(value)
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.error("FlowBus - Error:${e}")
        }
    }

}
