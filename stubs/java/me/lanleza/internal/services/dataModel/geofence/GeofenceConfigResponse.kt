// Stand-in for the indoor-positioning SDK's Geofence settings of the remote configuration.
package me.lanleza.internal.services.dataModel.geofence

import kotlinx.serialization.Serializable

@Serializable
class GeofenceConfigResponse {
    fun toGeofenceConfig() = GeofenceConfig()
}

class GeofenceConfig
