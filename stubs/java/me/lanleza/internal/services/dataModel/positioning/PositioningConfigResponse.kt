// Stand-in for the indoor-positioning SDK's Positioning settings of the remote configuration.
package me.lanleza.internal.services.dataModel.positioning

import kotlinx.serialization.Serializable

@Serializable
class PositioningConfigResponse {
    fun toPositioningConfig() = PositioningConfig()
}

class PositioningConfig
