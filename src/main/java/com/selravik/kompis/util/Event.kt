/*
 * Wraps a value so that its first reader consumes it and later readers, such as an observer
 * attached again after a configuration change, get null.
 */
package com.selravik.kompis.util

/**
 * Content handed out by LiveData that is to be acted on once, such as a navigation.
 */
open class Event<out T>(private val content: T) {

    /**
     * The first getContentIfNotHandled sets this, and nothing clears it again.
     */
    var hasBeenHandled = false
        private set

    /**
     * Returns the content the first time, then null.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /**
     * Returns the content whether or not it has been handled.
     */
    fun peekContent(): T = content
}
