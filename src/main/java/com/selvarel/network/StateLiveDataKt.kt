/*
 * Observes LiveData of ApiResponse with a lifecycle owner and sends each emitted value through
 * parseData. A new ResultBuilder is built for every emission.
 */
@file:JvmName("StateLiveDataKt")

package com.selvarel.network

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.selvarel.network.entity.ApiResponse

fun <T> MutableLiveData<ApiResponse<T>>.observeState(
    owner: LifecycleOwner,
    listenerBuilder: ResultBuilder<T>.() -> Unit
) {
    observe(owner) {
        it.parseData(listenerBuilder)
    }
}

fun <T> LiveData<ApiResponse<T>>.observeState(
    owner: LifecycleOwner,
    listenerBuilder: ResultBuilder<T>.() -> Unit
) {
    observe(owner) {
        it.parseData(listenerBuilder)
    }
}
