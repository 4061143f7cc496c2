/*
 * Data holder implementing SensorInformation, giving value equality and copy for a sensor's name,
 * type, vendor, version and batching support.
 */
package me.lanleza.internal.batches

import me.lanleza.internal.services.sensorsManager.SensorInformation
import me.lanleza.internal.services.sensorsManager.sensors.SystemSensor

internal data class SensorInformationImpl(
    override val name: String,
    override val type: SystemSensor,
    override val vendor: String,
    override val version: Int,
    override val batchingSupported: Boolean,
) : SensorInformation
