// Stand-ins for the indoor-positioning SDK's lookup of obstacle polygons on a floor.
package me.lanleza.internal.services.dataManager.obstaclesPolygonsFinder

import me.lanleza.internal.infra.utils.core.DiProvidable
import me.lanleza.internal.infra.utils.core.LanlezaError
import me.lanleza.internal.infra.utils.core.Outcome

interface ObstaclesPolygonsFinder

data class ObstaclesPolygonsFinderFetchData(val buildingId: String, val floorId: String, val mapId: String)

interface ObstaclesPolygonsFinderRepository : DiProvidable {
    suspend fun cleanCache()

    suspend fun getObstaclesPolygonsFinder(buildingId: String, floorId: String, mapId: String): Outcome<ObstaclesPolygonsFinder, LanlezaError>
}
