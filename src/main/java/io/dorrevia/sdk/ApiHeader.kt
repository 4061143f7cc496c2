/*
 * Turns the SDK's identifying values into a fixed set of HTTP header names and values. A null
 * Android version is sent as an empty string, so the map always holds five entries.
 */
package io.dorrevia.sdk

/**
 * Headers sent with every API call: the API key (apiInfo) and what identifies the SDK build and
 * the device.
 */
class ApiHeader(
    val apiInfo: String,
    val libraryId: String,
    val sdkVersion: String,
    val gitCommitHash: String,
    val androidVersion: String?,
) {
    fun toMap(): Map<String, String> = mapOf(
        "X-Api-Key" to apiInfo,
        "X-Library-Id" to libraryId,
        "X-Sdk-Version" to sdkVersion,
        "X-Git-Commit" to gitCommitHash,
        "X-Android-Version" to (androidVersion ?: ""),
    )
}
