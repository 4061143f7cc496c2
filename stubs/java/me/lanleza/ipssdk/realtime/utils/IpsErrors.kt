// Stand-in for the indoor-positioning SDK's conversion of its internal errors to API errors.
package me.lanleza.ipssdk.realtime.utils

import me.lanleza.internal.services.sensorsManager.SensorManagerError
import me.lanleza.ipssdk.api.models.IPSError

private const val SENSORS_ERROR_CODE = 20

fun SensorManagerError.toIpsError() = IPSError(SENSORS_ERROR_CODE, message)
