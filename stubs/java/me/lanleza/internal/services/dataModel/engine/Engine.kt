// Stand-ins for the indoor-positioning SDK's positioning-engine settings.
package me.lanleza.internal.services.dataModel.engine

import kotlinx.serialization.Serializable

@Serializable
class EngineConfigResponse

data class EngineConfig(
    val specificConfig: SpecificEngineConfig,
    val modelFetchRetryCount: Int,
    val engineSessionFetchRetryCount: Int,
    val engineSessionFetchRetryIntervalSeconds: Double,
    val mainOrientationCalculator: MainOrientationCalculatorConfig,
    val isSmartCartMode: Boolean,
)

data class SpecificEngineConfig(val calibrationExpirationTimeMinutes: Double)

/** Settings of the engine's main-orientation calculation; none are given remotely here. */
class MainOrientationCalculatorConfig

@Serializable
class MainOrientationCalculatorConfigResponse {
    fun toConfig() = MainOrientationCalculatorConfig()
}

@Serializable
internal class RtEngineConfigResponse(
    private val flipAxes: Boolean = false,
    private val calibrationExpirationTimeSeconds: Double = 3600.0,
) {
    fun toConfig() = RtEngineConfig(flipAxes, calibrationExpirationTimeSeconds)
}

internal data class OnDeviceEngineCoreConfig(val rtEngine: RtEngineConfig)

data class ExtraEngineConfig(
    val mapGridUrlExpirationTimeMinutes: Double,
    val mapGridFetchingStrategy: MapGridFetchingStrategy,
    val mapGridType: MapGridType,
)

enum class MapGridFetchingStrategy(val rawValue: String) {
    ENFORCE_MAJOR("enforceMajor"),
    LATEST("latest");

    companion object {
        fun from(rawValue: String?) = entries.firstOrNull { it.rawValue == rawValue }
    }
}

enum class MapGridType(val rawValue: String) {
    PUBLIC("public"),
    PRIVATE("private");

    companion object {
        fun from(rawValue: String?) = entries.firstOrNull { it.rawValue == rawValue }
    }
}
