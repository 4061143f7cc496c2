/*
 * Holds the positioning engine's settings as one immutable value with defaults for every field.
 * Equality, hash code and text form are written out by hand over all six properties, so two
 * configs built from the same values compare equal. This matters for the provider's StateFlow,
 * which does not emit a value that equals its current one.
 */
package me.lanleza.positioningengine.ofs

import java.util.concurrent.TimeUnit

import me.lanleza.internal.services.dataModel.engine.MainOrientationCalculatorConfig
import me.lanleza.internal.services.dataModel.engine.MainOrientationCalculatorConfigResponse

/**
 * Defaults: calibration expires after one hour, stored as 3,600,000.0 ms in a Double. Model
 * fetches get 3 retries, session fetches 2, and session retries wait 1,000 ms. The orientation
 * settings come from a default response converted with toConfig().
 */
class PositioningEngineConfig(
    val calibrationExpirationTimeInMillis: Double = TimeUnit.HOURS.toMillis(1).toDouble(),
    val modelFetchRetryCount: Int = 3,
    val engineSessionFetchRetryCount: Int = 2,
    val engineSessionFetchRetryIntervalMillis: Long = TimeUnit.SECONDS.toMillis(1),
    val mainOrientationCalculator: MainOrientationCalculatorConfig =
        MainOrientationCalculatorConfigResponse().toConfig(),
    val isSmartCartMode: Boolean = false,
) {

    /**
     * Two configs are equal only when all six properties match. mainOrientationCalculator is
     * compared with its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PositioningEngineConfig) return false

        if (calibrationExpirationTimeInMillis != other.calibrationExpirationTimeInMillis) return false
        if (modelFetchRetryCount != other.modelFetchRetryCount) return false
        if (engineSessionFetchRetryCount != other.engineSessionFetchRetryCount) return false
        if (engineSessionFetchRetryIntervalMillis != other.engineSessionFetchRetryIntervalMillis) return false
        if (mainOrientationCalculator != other.mainOrientationCalculator) return false
        if (isSmartCartMode != other.isSmartCartMode) return false

        return true
    }

    /**
     * Mixes the same six properties that equals compares, so equal configs give equal hashes. It
     * uses the usual multiply-by-31 chain and turns the Boolean into 1 or 0.
     */
    override fun hashCode(): Int {
        var result = calibrationExpirationTimeInMillis.hashCode()
        result = 31 * result + modelFetchRetryCount
        result = 31 * result + engineSessionFetchRetryCount
        result = 31 * result + engineSessionFetchRetryIntervalMillis.hashCode()
        result = 31 * result + mainOrientationCalculator.hashCode()
        result = 31 * result + if (isSmartCartMode) 1 else 0
        return result
    }

    override fun toString(): String {
        return "PositioningEngineConfig(" +
                "calibrationExpirationTimeInMillis=$calibrationExpirationTimeInMillis, " +
                "modelFetchRetryCount=$modelFetchRetryCount, " +
                "engineSessionFetchRetryCount=$engineSessionFetchRetryCount, " +
                "engineSessionFetchRetryIntervalMillis=$engineSessionFetchRetryIntervalMillis, " +
                "mainOrientationCalculator=$mainOrientationCalculator, " +
                "isSmartCartMode=$isSmartCartMode)"
    }
}
