/*
 * Holds the searcher UI settings as read-only values fixed at construction.
 */
package io.dorrevia.ui

class DorreviaSearcherConfig(
    val isDebug : Boolean,
    val apiKey: String,
    val host: String?,
    val outputFormat: String,
    val language: String,
    val limit: Int,
    val cameraPermissionDeniedErrorMessage: String,

)
