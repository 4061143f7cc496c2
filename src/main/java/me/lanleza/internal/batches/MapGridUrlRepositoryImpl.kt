/*
 * Map grid URL lookups and cache clearing are delegated to a generic DataRepository. The create
 * method wires that repository with an in-memory cache, whose expiry comes from config, and a data
 * source that retries up to the configured count. On each fetch, the data source calls
 * MapGridUrlService with the request's map id, SDK version, grid version and type.
 */
package me.lanleza.internal.batches

import me.lanleza.internal.di.di
import me.lanleza.internal.infra.utils.core.LanlezaError
import me.lanleza.internal.infra.utils.core.Outcome
import me.lanleza.internal.services.config.InternalConfig
import me.lanleza.internal.services.dataManager.DataRepository
import me.lanleza.internal.services.dataManager.DataRepositoryImpl
import me.lanleza.internal.services.dataManager.InMemoryDataCache
import me.lanleza.internal.services.dataManager.SimpleDataSource
import me.lanleza.internal.services.dataManager.mapGrid.MapGridUrl

class MapGridUrlRepositoryImpl(
    private val mapGridUrlDataRepository: DataRepository<MapGridUrl, MapGridRequest, LanlezaError>
): MapGridUrlRepository {

    /**
     * forceRefresh is passed through unchanged, and the repository's Outcome is returned as is.
     */
    override suspend fun getMapGridUrl(request: MapGridRequest, forceRefresh: Boolean): Outcome<MapGridUrl, LanlezaError> {
        return mapGridUrlDataRepository.getData(request, forceRefresh)
    }

    override suspend fun cleanData() {
        return mapGridUrlDataRepository.cleanCache()
    }

    companion object {
        fun create(config: InternalConfig): MapGridUrlRepositoryImpl {
            return MapGridUrlRepositoryImpl(DataRepositoryImpl(
                name = "MapGridUrlRepository",
                dataType = "MapGridUrl",
                memoryCache = InMemoryDataCache(expireTimeMillis = config.mapGridUrlExpirationTimeMillis),
                dataSource = SimpleDataSource(
                    name = "MapGridUrlSource",
                    maxRetryTimes = config.commonDataRepositoryConfig.retryRequestCount,
                    getData = { request ->
                        val service = di.get(MapGridUrlService::class)
                        service.fetchMapGridUrl(
                            mapId = request.mapId,
                            sdkVersion = request.sdkVersion,
                            mapGridVersion = request.mapGridVersion,
                            type = request.type,
                        )
                    },
                )
            ))
        }
    }
}
