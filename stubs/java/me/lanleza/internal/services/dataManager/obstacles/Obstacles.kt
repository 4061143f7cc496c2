// Stand-ins for the indoor-positioning SDK's obstacles of a floor map.
package me.lanleza.internal.services.dataManager.obstacles

import me.lanleza.internal.infra.utils.core.DiProvidable
import me.lanleza.internal.infra.utils.core.LanlezaError
import me.lanleza.internal.infra.utils.core.Outcome
import me.lanleza.internal.services.dataManager.common.IndoorCoordinate

/** One obstacle outline, with its holes. */
data class Obstacle(val outline: List<IndoorCoordinate>, val holes: List<List<IndoorCoordinate>>)

interface ObstaclesRepository : DiProvidable {
    suspend fun getObstacles(buildingId: String, floorId: String, mapId: String): Outcome<List<Obstacle>, LanlezaError>
}
