/*
 * Maps a service-side EngineConfig into the engine's own PositioningEngineConfig, converting the
 * time units along the way.
 */
package me.lanleza.positioningengine.ofs

import java.util.concurrent.TimeUnit

import me.lanleza.internal.services.dataModel.engine.EngineConfig

fun EngineConfig.toPositioningEngineConfig(): PositioningEngineConfig {
    // Minutes are scaled by 60,000, so 60 minutes becomes 3,600,000 ms. Seconds are scaled by
    // 1,000 and converted to Long. The other fields pass through unchanged.
    return PositioningEngineConfig(
        calibrationExpirationTimeInMillis = specificConfig.calibrationExpirationTimeMinutes * TimeUnit.MINUTES.toMillis(1),
        modelFetchRetryCount = modelFetchRetryCount,
        engineSessionFetchRetryCount = engineSessionFetchRetryCount,
        engineSessionFetchRetryIntervalMillis = (engineSessionFetchRetryIntervalSeconds * TimeUnit.SECONDS.toMillis(1)).toLong(),
        mainOrientationCalculator = mainOrientationCalculator,
        isSmartCartMode = isSmartCartMode
    )
}
