/*
 * Adapts a SharedFlow to LiveData and builds shared flows for one-off events.
 */
package com.selravik.kompis.lanleza.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

fun <T> SharedFlow<T>.toLiveData(): LiveData<T> {
    val result = object : MutableLiveData<T>() {
        private var job: Job? = null

        // Collection runs on the main dispatcher, so setting value is allowed; it runs only while
        // observers are active.
        override fun onActive() {
            job = CoroutineScope(Dispatchers.Main).launch {
                collect {
                    value = it
                }
            }
        }

        override fun onInactive() {
            job?.cancel()
            job = null
        }
    }
    return result
}

/**
 * No replay and one buffer slot with DROP_OLDEST: tryEmit always succeeds, and new subscribers see
 * only later events.
 */
fun <T> EventFlow(): MutableSharedFlow<T> {
    return MutableSharedFlow<T>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
}
