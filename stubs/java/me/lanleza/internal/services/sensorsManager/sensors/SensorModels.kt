// Stand-ins for the indoor-positioning SDK's sensor sample models.
package me.lanleza.internal.services.sensorsManager.sensors

enum class SystemSensor {
    ACCELEROMETER,
    GYROSCOPE,
    MAGNETOMETER,
    BAROMETER,
}

/** One reading of each sensor at one time. */
data class SensorsDataSample(val timestampMillis: Long, val values: Map<SystemSensor, FloatArray>)
