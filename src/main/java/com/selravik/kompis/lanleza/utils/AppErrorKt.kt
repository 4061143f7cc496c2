package com.selravik.kompis.lanleza.utils

import me.lanleza.ipssdk.api.models.IPSError

/**
 * Any other code becomes SdkError, keeping both the SDK code and its message.
 */
internal fun IPSError.toAppError(): AppError {
    return when (code) {
        // SDK code for a multi-floor building on a device without a pressure sensor
        13 -> AppError.NoBarometerInMultiFloorBuilding()
        else -> AppError.SdkError(
            code = code,
            message = message
        )
    }
}
