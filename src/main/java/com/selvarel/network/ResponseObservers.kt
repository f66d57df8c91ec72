/*
 * Connects LiveData streams of ApiResponse to builder-style callbacks. Each extension observes
 * under the owner's lifecycle and passes every emitted response, along with the caller's
 * listenerBuilder, to that response's dispatchResponse. Calls must come from the main thread, as
 * LiveData.observe requires.
 */
package com.selvarel.network

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selvarel.network.entity.ApiResponse

/**
 * Observes API responses and hands each one to the callbacks configured by [listenerBuilder].
 */
@MainThread
fun <T> LiveData<ApiResponse<T>>.observeResponse(
    owner: LifecycleOwner,
    listenerBuilder: ((ResultBuilder<T>) -> Unit),
) {
    observe(owner) { response ->
        dispatchResponse(listenerBuilder, response)
    }
}

/**
 * Behaves the same as observeResponse, but for MutableLiveData receivers.
 */
@MainThread
fun <T> MutableLiveData<ApiResponse<T>>.observeMutableResponse(
    owner: LifecycleOwner,
    listenerBuilder: ((ResultBuilder<T>) -> Unit),
) {
    observe(owner) { response ->
        dispatchMutableResponse(listenerBuilder, response)
    }
}

private fun <T> dispatchMutableResponse(
    listenerBuilder: ((ResultBuilder<T>) -> Unit),
    response: ApiResponse<T>
) {
    response.dispatchResponse(listenerBuilder)
}

private fun <T> dispatchResponse(listenerBuilder: ((ResultBuilder<T>) -> Unit), response: ApiResponse<T>) {
    response.dispatchResponse(listenerBuilder)
}
