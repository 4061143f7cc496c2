/*
 * Serves lines of interest per building through a DataRepository that pairs an in-memory cache
 * with a retrying SimpleDataSource, and can flush a building's cached entry before reading. create
 * takes the cache limits and the retry count from InternalConfig. Its fetch lambda resolves
 * LinesOfInterestSource from di only when the lambda is called, not when create runs, so the
 * source need not be registered at construction.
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
import me.lanleza.internal.services.dataManager.linesOfInterest.LineOfInterest
import me.lanleza.internal.services.dataManager.linesOfInterest.LinesOfInterestRepository

internal class LinesOfInterestRepositoryImpl(
    private val dataRepository: DataRepository<List<LineOfInterest>, LinesOfInterestKey, LanlezaError>
) : LinesOfInterestRepository {

    override suspend fun getLinesOfInterest(
        buildingId: String,
        clearCache: Boolean
    ): Outcome<List<LineOfInterest>, LanlezaError> {
        // The key is built from buildingId alone, so every request for the same building maps to
        // the same cached entry.
        val key = LinesOfInterestKey(buildingId = buildingId)
        // The stored data for this key is dropped before the read, and only when the caller asks
        // for it, so the getData below cannot return the dropped entry.
        if (clearCache) {
            dataRepository.cleanData(key)
        }
        return dataRepository.getData(key, false)
    }

    companion object {
        fun create(config: InternalConfig): LinesOfInterestRepositoryImpl {
            // The cache capacity, the clean-up threshold and the retry count all come from
            // commonDataRepositoryConfig, so changing those values there changes this repository's
            // behaviour too.
            val loiRepository = DataRepositoryImpl(
                "LinesOfInterestReposito",
                "LineOfInterest",
                InMemoryDataCache(
                    config.commonDataRepositoryConfig.inMemoryStorageLimit,
                    config.commonDataRepositoryConfig.inMemoryStorageCleanUpLimit
                ),
                SimpleDataSource(
                    "LineOfInterestSource",
                    config.commonDataRepositoryConfig.retryRequestCount,
                    { key: LinesOfInterestKey -> di.get<LinesOfInterestSource>().fetch(key) }
                ))

            return LinesOfInterestRepositoryImpl(loiRepository)
        }
    }

}
