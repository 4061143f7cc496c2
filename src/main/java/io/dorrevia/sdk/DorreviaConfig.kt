package io.dorrevia.sdk

/**
 * Settings of the SDK's API client: the host it talks to, the answers' language, size and format,
 * how often a failed call is tried again, and whether traffic is logged.
 */
class DorreviaConfig(
    val host: String,
    val language: String,
    val limit: Int,
    val outputFormat: String,
    val isDebug: Boolean,
    val retryCount: Int = 2,
)
