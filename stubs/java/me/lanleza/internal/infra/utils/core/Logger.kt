// Stand-in for the indoor-positioning SDK's internal logger: writes to the Android log.
package me.lanleza.internal.infra.utils.core

import android.util.Log

open class Logger : DiProvidable {
    fun d(tag: String, message: String, data: Map<String, Any?>? = null) {
        Log.d(tag, line(message, data))
    }

    fun i(tag: String, message: String, data: Map<String, Any?>? = null) {
        Log.i(tag, line(message, data))
    }

    fun e(tag: String, message: String, data: Map<String, Any?>? = null) {
        Log.e(tag, line(message, data))
    }

    fun e(tag: String, message: String, throwable: Throwable?) {
        Log.e(tag, message, throwable)
    }

    inline fun d(tag: String, message: String, data: () -> Map<String, Any?>) = d(tag, message, data())

    inline fun i(tag: String, message: String, data: () -> Map<String, Any?>) = i(tag, message, data())

    inline fun e(tag: String, message: String, data: () -> Map<String, Any?>) = e(tag, message, data())

    /** A timed event: the duration is logged with the data. */
    inline fun i(tag: String, message: String, duration: Double, data: () -> Map<String, Any?>) =
        i(tag, message, data() + ("duration" to duration))

    private fun line(message: String, data: Map<String, Any?>?) = if (data == null) message else "$message $data"
}
