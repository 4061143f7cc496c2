// Stand-ins for the indoor-positioning SDK's sensor settings of the remote configuration.
package me.lanleza.internal.services.dataModel.sensors

import kotlinx.serialization.Serializable

@Serializable
class SensorsConfigResponse

/** The sensor settings as received; missing values are filled in by toSensorsManagerConfig. */
class SensorsManagerConfigResponse(
    val sensorSamplingRateHz: Double?,
    val sensorsDataBufferSize: Int?,
    val freezeSensorsDataRelevanceLimitSec: Double?,
    val freezeSensorsDataRelevancePressureLimitSec: Double?,
    val useNewSensorManager: Boolean?,
    val monitorFreezes: Boolean?,
    val validateSamples: Boolean?,
    val stopSessionOnSensorError: Boolean?,
    val stopSessionIfSensorDataOutdated: Boolean?,
    val foregroundServiceMonitoringIntervalSec: Double?,
    val freezeMonitoringIntervalSec: Double?,
    val freezeRecoveryWaitingDurationSec: Double?,
    val freezeRestartWaitingDurationSec: Double?,
    val maxSessionLengthMin: Int?,
    val sensorIssuesELogIntervalSec: Double?,
    val sensorsConfig: SensorsConfigResponse?,
    val shouldNeverStopPressure: Boolean?,
) {
    fun toSensorsManagerConfig() = SensorsManagerConfig(
        sensorSamplingRateHz = sensorSamplingRateHz ?: 50.0,
        sensorsDataBufferSize = sensorsDataBufferSize ?: 100,
        useNewSensorManager = useNewSensorManager ?: true,
        monitorFreezes = monitorFreezes ?: true,
        validateSamples = validateSamples ?: true,
        maxSessionLengthMin = maxSessionLengthMin ?: 60,
        shouldNeverStopPressure = shouldNeverStopPressure ?: false,
    )
}

data class SensorsManagerConfig(
    val sensorSamplingRateHz: Double,
    val sensorsDataBufferSize: Int,
    val useNewSensorManager: Boolean,
    val monitorFreezes: Boolean,
    val validateSamples: Boolean,
    val maxSessionLengthMin: Int,
    val shouldNeverStopPressure: Boolean,
)
