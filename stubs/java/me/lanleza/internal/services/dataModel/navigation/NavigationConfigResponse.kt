// Stand-in for the indoor-positioning SDK's Navigation settings of the remote configuration.
package me.lanleza.internal.services.dataModel.navigation

import kotlinx.serialization.Serializable

@Serializable
class NavigationConfigResponse {
    fun toNavigationConfig() = NavigationConfig()
}

class NavigationConfig
