/*
 * Pairs a status with an optional value and message; success always leaves the message null, while
 * error requires one and may still carry data.
 */
package com.selravik.kompis.base.util

/**
 * A value that is loading, has arrived or has failed, with the failure's message.
 */
data class Resource<out T>(val status: APIStatus, val data: T?, val message: String?) {
    companion object {
        @JvmStatic
        fun <T> success(data: T?): Resource<T> = Resource(APIStatus.SUCCESS, data, null)

        @JvmStatic
        fun <T> error(message: String, data: T?): Resource<T> = Resource(APIStatus.ERROR, data, message)
    }
}
