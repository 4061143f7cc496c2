// Stand-ins for the indoor-positioning SDK's sensor models.
package me.lanleza.internal.services.sensorsManager

import me.lanleza.internal.services.sensorsManager.sensors.SystemSensor

interface SensorInformation {
    val name: String
    val type: SystemSensor
    val vendor: String
    val version: Int
    val batchingSupported: Boolean
}

sealed class SensorManagerError(val message: String) {
    class SensorMissing(sensor: SystemSensor) : SensorManagerError("Sensor $sensor is missing")

    class InvalidSample(sensor: SystemSensor) : SensorManagerError("Sensor $sensor gave an invalid sample")
}
