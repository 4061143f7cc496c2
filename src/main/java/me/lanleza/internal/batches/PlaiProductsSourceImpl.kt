/*
 * Builds a building's record list by reading its floor URLs from a repository, fetching every
 * floor's data concurrently through the injected API, merging the per-floor outcomes into one, and
 * flattening the result. Cache cleanup and per-building deletion both go straight to the same
 * repository. Cache status reports VALID whatever records it is given.
 */
package me.lanleza.internal.batches

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import me.lanleza.internal.di.di
import me.lanleza.internal.infra.utils.core.InternalError
import me.lanleza.internal.infra.utils.core.Logger
import me.lanleza.internal.infra.utils.core.LanlezaError
import me.lanleza.internal.infra.utils.core.Outcome
import me.lanleza.internal.infra.utils.core.combine
import me.lanleza.internal.infra.utils.core.toOutcomeFailure
import me.lanleza.internal.infra.utils.core.toOutcomeSuccess
import me.lanleza.internal.services.dataManager.CachedDataStatus
import me.lanleza.internal.services.dataManager.DataRepository
import me.lanleza.internal.services.dataManager.building.BuildingId
import me.lanleza.internal.services.dataManager.plai.PlaiRecord

internal class PlaiProductsSourceImpl(
    private val urlRepository: DataRepository<List<PlaiFloorUrls>, BuildingId, LanlezaError>
) : PlaiDataSource {

    private val logger: Logger by di.inject()
    private val plaiApi: PlaiApi by di.inject()

    override suspend fun cleanData() {
        urlRepository.cleanCache()
    }

    /**
     * Chains three steps: repository lookup of floor URLs, per-floor fetching in FloorsCombiner,
     * and flattening into a single record list.
     */
    override suspend fun fetchData(buildingId: BuildingId): Outcome<List<PlaiRecord>, LanlezaError> {
        return urlRepository
            .getData(buildingId, false)
            .then(FloorsCombiner(this, buildingId))
            .map(FlattenFloorsFunction)
    }

    /**
     * Returns VALID for any input, including an empty list.
     */
    override suspend fun getCacheStatus(data: List<PlaiRecord>): Outcome<CachedDataStatus, LanlezaError> {
        return CachedDataStatus.VALID.toOutcomeSuccess()
    }

    /**
     * Only this building's URL data is removed, while cleanData clears the repository cache
     * through cleanCache.
     */
    override suspend fun deleteForBuilding(buildingId: BuildingId) {
        urlRepository.cleanData(buildingId)
    }

    /**
     * Keeps a reference to the owning source so it can reach the owner's private injected logger
     * and API.
     */
    private class FloorsCombiner(
        private val owner: PlaiProductsSourceImpl,
        private val buildingId: BuildingId
    ) : suspend (List<PlaiFloorUrls>) -> Outcome<List<List<PlaiRecord>>, LanlezaError> {
        override suspend fun invoke(
            floors: List<PlaiFloorUrls>
        ): Outcome<List<List<PlaiRecord>>, LanlezaError> {
            // No floors is treated as a failure, not as an empty successful result.
            if (floors.isEmpty()) {
                return InternalError("Empty response, no floors").toOutcomeFailure()
            }
            // Fetches every floor concurrently, then collects the results in floor order
            return coroutineScope {
                floors
                    .map {
                        // Each floor runs as a child of coroutineScope, and the scope does not
                        // return until every child has finished.
                        async {
                            val result =
                                owner.plaiApi.fetchFloorData(buildingId.value, it.floorUrl, it.floorKey)
                            // A failed floor is logged with its URL but still returned, so its
                            // failure reaches combine with the other results.
                            if (result is Outcome.Failure) {
                                owner.logger.e(
                                    "PlaiProductsSource",
                                    "failed to get data for floor ${it.floorUrl}",
                                    result.value
                                )
                            }
                            result
                        }
                    }
                    .map { it.await() }
            }.combine()
        }
    }

    /**
     * Concatenates the per-floor lists in floor order, so [[a, b], [c]] becomes [a, b, c].
     */
    private object FlattenFloorsFunction : (List<List<PlaiRecord>>) -> List<PlaiRecord> {
        override fun invoke(floorRecords: List<List<PlaiRecord>>): List<PlaiRecord> {
            return floorRecords.flatten()
        }
    }
}
