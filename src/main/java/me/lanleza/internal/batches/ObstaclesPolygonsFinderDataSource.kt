/*
 * Supplies an ObstaclesPolygonsFinder for one building, floor and map by loading obstacles from
 * ObstaclesRepository and wrapping them in FloorObstaclesPolygons. Any cached finder is reported
 * as valid, so it is never treated as stale.
 */
package me.lanleza.internal.batches

import me.lanleza.internal.di.di
import me.lanleza.internal.infra.utils.core.LanlezaError
import me.lanleza.internal.infra.utils.core.Outcome
import me.lanleza.internal.services.dataManager.CachedDataStatus
import me.lanleza.internal.services.dataManager.DataSource
import me.lanleza.internal.services.dataManager.obstacles.ObstaclesRepository
import me.lanleza.internal.services.dataManager.obstaclesPolygonsFinder.ObstaclesPolygonsFinder
import me.lanleza.internal.services.dataManager.obstaclesPolygonsFinder.ObstaclesPolygonsFinderFetchData

internal class ObstaclesPolygonsFinderDataSource : DataSource<ObstaclesPolygonsFinder, ObstaclesPolygonsFinderFetchData, LanlezaError> {

    private val obstaclesRepository: ObstaclesRepository by di.inject(ObstaclesRepository::class)

    override suspend fun fetchData(request: ObstaclesPolygonsFinderFetchData): Outcome<ObstaclesPolygonsFinder?, LanlezaError> {
        // A repository failure passes through unchanged; on success the obstacle data is wrapped
        // together with the request ids and a fixed 10.0 argument.
        return obstaclesRepository.getObstacles(request.buildingId, request.floorId, request.mapId).map { data ->
            FloorObstaclesPolygons(request.buildingId, request.floorId, request.mapId, data, 10.0)
        }
    }

    override suspend fun getCacheStatus(data: ObstaclesPolygonsFinder): Outcome<CachedDataStatus, LanlezaError> {
        return Outcome.Success(CachedDataStatus.VALID)
    }
}
