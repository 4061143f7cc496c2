/*
 * Models a request as loading, success carrying a value, or an error message. Error and Loading
 * use Nothing, so they fit a VisualSearchResource of any type.
 */
package com.selravik.kompis.visualsearch.source.remote.resource

/**
 * States of a visual search request.
 * **/
sealed class VisualSearchResource<out T> {
    data class Success<out T>(val value: T) : VisualSearchResource<T>()
    data class Error(val error: String) : VisualSearchResource<Nothing>()
    object Loading : VisualSearchResource<Nothing>()
}
