/*
 * Converts a deserialized response into core engine config.
 */
package me.lanleza.internal.services.dataModel.engine

import kotlinx.serialization.Serializable

@Serializable
internal data class OnDeviceEngineCoreConfigResponse(
    val rtEngine: RtEngineConfigResponse? = null,
) {
    fun toConfig() = OnDeviceEngineCoreConfig(
        rtEngine = (rtEngine ?: RtEngineConfigResponse()).toConfig(),
    )
}
