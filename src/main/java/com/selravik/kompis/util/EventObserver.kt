/*
 * Lets a LiveData of Event be observed with a plain lambda: handled events and null content never
 * reach it.
 */
package com.selravik.kompis.util

import androidx.lifecycle.Observer

/**
 * Observes events and hands on the content of each only once.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(value: Event<T>) {
        value.getContentIfNotHandled()?.let { onEventUnhandledContent(it) }
    }
}
