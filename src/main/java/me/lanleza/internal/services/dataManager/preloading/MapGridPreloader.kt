/*
 * Preloads a floor's map grid by fetching it through the injected MapGridRepository, and reports
 * to the caller only whether that fetch succeeded or which LanlezaError it gave.
 */
package me.lanleza.internal.services.dataManager.preloading

import me.lanleza.internal.di.di
import me.lanleza.internal.infra.utils.core.LanlezaError
import me.lanleza.internal.infra.utils.core.Outcome
import me.lanleza.internal.services.dataManager.mapGrid.MapGridRepository

class MapGridPreloader : DataPreloader<FloorDataPreloaderId> {

    override val dataTypeDescription: String = "MapGrid"

    private val mapGridRepository: MapGridRepository by di.inject(MapGridRepository::class)

    /**
     * The fetched grid is dropped by mapping the success value to Unit, while a repository error
     * passes through unchanged.
     */
    override suspend fun preloadData(dataId: FloorDataPreloaderId): Outcome<Unit, LanlezaError> =
        mapGridRepository.getMapGrid(dataId.buildingId, dataId.floorId, dataId.mapId).map { }

}
