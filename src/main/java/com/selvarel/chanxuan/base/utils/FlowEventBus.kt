/*
 * Keeps one shared flow per string key in two registries. Plain buses reach only the collectors
 * present at the moment of emission, while sticky buses also replay the latest value to later
 * collectors. Callers fetch a bus by key, emit or post to it, and register a callback tied to a
 * LifecycleOwner. On destroy, a bus with no subscribers is dropped from the plain registry.
 */
package com.selvarel.chanxuan.base.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.log.Logger

@Suppress("UNCHECKED_CAST")
object FlowEventBus {

    private val eventBuses = mutableMapOf<String, EventBus<*>>()

    private val stickEventBuses = mutableMapOf<String, StickEventBus<*>>()

    /**
     * Synchronized so that two threads asking for the same key share one bus; a key reused with
     * another type argument returns the existing bus unchecked.
     */
    @Synchronized
    fun <T> obtainEventBus(key: String): EventBus<T> {
        var eventBus = eventBuses[key]
        if (eventBus == null) {
            eventBus = EventBus<T>(key)
            eventBuses[key] = eventBus
        }
        eventBus as EventBus<T>
        return eventBus
    }

    @Synchronized
    fun <T> obtainStickEventBus(key: String): StickEventBus<T> {
        var eventBus = stickEventBuses[key]
        if (eventBus == null) {
            eventBus = StickEventBus<T>(key)
            stickEventBuses[key] = eventBus
        }
        eventBus as StickEventBus<T>
        return eventBus
    }

    open class EventBus<T>(val key: String) : LifecycleObserver {
        /**
         * Lazy so that the subclass's createFlow picks the buffer settings; it is first read when
         * sharedFlow is built during construction.
         */
        val sFlow: MutableSharedFlow<T> by lazy { createFlow() }

        open fun createFlow(): MutableSharedFlow<T> {
            // No replay, with one buffer slot and DROP_OLDEST: emit never suspends, and a value
            // sent while nothing collects is lost.
            return MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST)
        }

        fun getFlow(): MutableSharedFlow<T> {
            return sFlow
        }

        suspend fun emit(value: T) {
            getFlow().emit(value)
        }

        fun post(scope: CoroutineScope, value: T) {
            scope.launch { getFlow().emit(value) }
        }

        val sharedFlow: SharedFlow<T> = getFlow().asSharedFlow()

        fun register(owner: LifecycleOwner, action: (event: T) -> Unit) {
            owner.lifecycle.addObserver(this)
            // Collection ends when the owner's lifecycleScope is cancelled, and ActionCollector
            // keeps a failing callback from stopping it.
            owner.lifecycleScope.launch {
                sharedFlow.collect(ActionCollector(action))
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            Logger.log("FlowBus - 自动onDestroy")
            // 没有订阅者时，从缓存中移除该事件总线
            if (getFlow().subscriptionCount.value <= 0) {
                eventBuses.remove(key)
            }
        }
    }

    class StickEventBus<T>(key: String) : EventBus<T>(key) {

        override fun createFlow(): MutableSharedFlow<T> {
            // A replay of one keeps the latest value, so a collector that registers later still
            // receives it.
            return MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST)
        }

    }

}
