// Stand-in for the indoor-positioning SDK's TurnByTurn settings of the remote configuration.
package me.lanleza.internal.services.dataModel.navigation.turnByTurn

import kotlinx.serialization.Serializable

@Serializable
class TurnByTurnConfigResponse {
    fun toTurnByTurnConfig() = TurnByTurnConfig()
}

class TurnByTurnConfig
