/*
 * Extension helpers that run suspend requests in a lifecycle owner's `lifecycleScope` and hand
 * each `ApiResponse` to `ResultBuilder` callbacks through `dispatchResponse`. `launchFlow` wraps
 * one request in a single-element cold flow with optional start and completion hooks.
 * `launchAndCollect` and `launchWithLoadingAndCollect` collect that flow, and the latter passes
 * `showLoading`/`dismissLoading` as the hooks. `collectIn` instead gates an existing flow on a
 * lifecycle state.
 */
package com.selvarel.chanxuan.base.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.selvarel.chanxuan.base.ui.IUiView
import com.selvarel.network.ResultBuilder
import com.selvarel.network.dispatchResponse
import com.selvarel.network.entity.ApiResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * With a state above `CREATED`, such as `STARTED`, `flowWithLifecycle` collects the upstream again
 * each time the owner re-enters that state, so a cold request flow would run its request again.
 */
fun <T> Flow<ApiResponse<T>>.collectIn(
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State = Lifecycle.State.CREATED,
    listenerBuilder: ResultBuilder<T>.() -> Unit
): Job = lifecycleOwner.lifecycleScope.launch {
    // flowWithLifecycle：该方法会将当前的flow转换为一个新的flow，只有在生命周期处于minActiveState及以上时才会发射数据
    flowWithLifecycle(lifecycleOwner.lifecycle, minActiveState).collect {
        it.dispatchResponse(listenerBuilder)
    }
}

/**
 * 启动一个[Flow]，将[requestBlock]返回的数据交给[listenerBuilder]收集处理
 */
fun <T> LifecycleOwner.launchAndCollect(
    requestBlock: suspend () -> ApiResponse<T>,
    listenerBuilder: ResultBuilder<T>.() -> Unit
): Job =
    lifecycleScope.launch {
        // The flow emits exactly one response, so `listenerBuilder` is dispatched once; an
        // exception from `requestBlock` is not caught here.
        launchFlow(requestBlock)
            .collect {
                it.dispatchResponse(listenerBuilder)
            }
    }

/**
 * 执行[requestBlock]后仅发射一个信号，不携带数据
 */
fun LifecycleOwner.launch(requestBlock: suspend () -> Unit): Job = lifecycleScope.launch {
    flow<Unit> {
        requestBlock()
        emit(Unit)
    }.collect()
}

/**
 * Cold flow: `requestBlock` runs once per collection. `onStart` runs before it, and `onCompletion`
 * runs after normal end, an exception or cancellation.
 */
fun <T> launchFlow(
    requestBlock: suspend () -> ApiResponse<T>,
    onStart: (() -> Unit)? = null,
    onCompletion: (() -> Unit)? = null,
) = flow {
    emit(requestBlock())
}.onStart {
    onStart?.invoke()
}.onCompletion {
    onCompletion?.invoke()
}

/**
 * showLoading runs before requestBlock, and dismissLoading always runs afterwards, even on failure
 * or cancellation.
 */
fun IUiView.launchWithLoading(requestBlock: suspend () -> Unit) {
    lifecycleScope.launch {
        flow<Unit> {
            requestBlock()
            emit(Unit)
        }.onStart {
            showLoading()
        }.onCompletion {
            dismissLoading()
        }.collect()
    }
}

fun <T> IUiView.launchWithLoadingAndCollect(
    requestBlock: suspend () -> ApiResponse<T>,
    listenerBuilder: ResultBuilder<T>.() -> Unit
) {
    lifecycleScope.launch {
        // showLoading runs before requestBlock starts, and dismissLoading runs after the flow ends,
        // including when requestBlock throws or the scope is cancelled.
        launchFlow(requestBlock, { showLoading() }, { dismissLoading() })
            .collect {
                it.dispatchResponse(listenerBuilder)
            }
    }
}
