/*
 * Publishes the current engine config as a StateFlow and accepts replacements through a suspending
 * applyConfig.
 */
package me.lanleza.positioningengine.ofs

import kotlinx.coroutines.flow.StateFlow

import me.lanleza.internal.infra.utils.core.DiProvidable

interface PositioningEngineConfigProvider : DiProvidable {
    suspend fun applyConfig(config: PositioningEngineConfig)
    val configFlow: StateFlow<PositioningEngineConfig>
}
