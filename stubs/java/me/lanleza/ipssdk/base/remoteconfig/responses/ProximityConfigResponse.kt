// Stand-in for the indoor-positioning SDK's proximity settings of the remote configuration.
package me.lanleza.ipssdk.base.remoteconfig.responses

import kotlinx.serialization.Serializable

@Serializable
class ProximityConfigResponse {
    fun toProximityConfig() = ProximityConfig()
}

class ProximityConfig
