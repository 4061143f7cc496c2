/*
 * Turns a sensors data sample into a list of SensorManagerError values, and the nested policy
 * reports for each system sensor whether it is active and its optional timestamp.
 */
package me.lanleza.internal.batches

import me.lanleza.internal.services.sensorsManager.SensorManagerError
import me.lanleza.internal.services.sensorsManager.sensors.SensorsDataSample
import me.lanleza.internal.services.sensorsManager.sensors.SystemSensor

internal interface SensorDataValidator {
    fun checkSensorsData(sample: SensorsDataSample): List<SensorManagerError>

    interface SystemSensorPolicy {
        fun isSensorActive(sensor: SystemSensor): Boolean
        fun getSensorTimestamp(sensor: SystemSensor): Long?
    }
}
