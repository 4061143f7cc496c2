/*
 * Adapts a generic DataRepository to the obstacles-polygons-finder repository. Both methods
 * forward straight to it, and the building, floor and map ids are packed into one fetch-data key.
 */
package me.lanleza.internal.batches

import me.lanleza.internal.infra.utils.core.LanlezaError
import me.lanleza.internal.infra.utils.core.Outcome
import me.lanleza.internal.services.dataManager.DataRepository
import me.lanleza.internal.services.dataManager.obstaclesPolygonsFinder.ObstaclesPolygonsFinder
import me.lanleza.internal.services.dataManager.obstaclesPolygonsFinder.ObstaclesPolygonsFinderFetchData
import me.lanleza.internal.services.dataManager.obstaclesPolygonsFinder.ObstaclesPolygonsFinderRepository

internal class ObstaclesPolygonsFinderRepositoryImpl(
    private val obstaclesPolygonsFinderDataRepository: DataRepository<ObstaclesPolygonsFinder, ObstaclesPolygonsFinderFetchData, LanlezaError>
) : ObstaclesPolygonsFinderRepository {

    companion object {}

    override suspend fun cleanCache() {
        obstaclesPolygonsFinderDataRepository.cleanCache()
    }

    override suspend fun getObstaclesPolygonsFinder(
        buildingId: String,
        floorId: String,
        mapId: String
    ): Outcome<ObstaclesPolygonsFinder, LanlezaError> {
        // The true second argument is passed through as is, and its meaning lies in
        // DataRepository.getData. Any Failure it returns reaches the caller unchanged.
        return obstaclesPolygonsFinderDataRepository.getData(ObstaclesPolygonsFinderFetchData(buildingId, floorId, mapId), true)
    }

}
