/*
 * Defines the app's closed set of exception types, each carrying a message. Only SdkError also
 * keeps a numeric code, and InvalidArgument prefixes its text with "Invalid argument: ".
 */
package com.selravik.kompis.lanleza.utils

sealed class AppError(message: String) : Exception(message) {
    class PositioningUnavailable(message: String) : AppError(message)
    class MultiFloorPositioningUnavailable(message: String) : AppError(message)
    class MockError(message: String) : AppError(message)
    class InvalidArgument(argument: String) : AppError("Invalid argument: $argument")
    class SdkError(
        val code: Int,
        message: String
    ) : AppError(message)

    /**
     * Takes no arguments, so every instance carries the same fixed message.
     */
    class NoBarometerInMultiFloorBuilding : AppError(
        message = "Error: Your device does not have the pressure sensor so you can not use the positioning in a multi-floor building"
    )
}
