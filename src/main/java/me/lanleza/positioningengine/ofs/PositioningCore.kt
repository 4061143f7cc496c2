/*
 * Declares what the engine does through its positioning core: starting and stopping a session,
 * feeding in sensor samples and floor maps, switching state, and reading calibration info, the
 * session config and session analytics.
 */
package me.lanleza.positioningengine.ofs

import me.lanleza.internal.infra.utils.core.Outcome
import me.lanleza.internal.services.sensorsManager.sensors.SensorsDataSample
import me.lanleza.positioningengine.common.PositioningContext
import me.lanleza.positioningengine.common.util.PositioningEngineError
import me.lanleza.positioningengine.ondevice.EngineSessionAnalytics
import me.lanleza.positioningengine.ondevice.EngineSessionMetadata
import me.lanleza.positioningengine.ondevice.initialization.EngineSessionConfig
import me.lanleza.positioningengine.ondevice.mappingData.MappingData
import me.lanleza.positioningengine.ondevice.models.calibration.EngineCalibrationInfoEngineResult

internal interface PositioningCore {
    suspend fun getCalibrationInfo(): EngineCalibrationInfoEngineResult

    suspend fun processSensorsData(sample: SensorsDataSample)

    suspend fun startSession(
        context: PositioningContext,
        building: MappingData.Building,
        metadata: EngineSessionMetadata
    )

    /**
     * populateMaps calls this once for each floor map that loads, just before the engine applies
     * that map.
     */
    suspend fun processMapData(map: MappingData.Map)

    suspend fun updateState(enabled: Boolean, positioningId: String?)

    fun getSessionConfig(): EngineSessionConfig

    /**
     * Errors come back as a PositioningEngineError inside the Outcome.
     */
    suspend fun getSessionAnalytics(): Outcome<EngineSessionAnalytics, PositioningEngineError>

    fun stopSession()
}
