/*
 * Serves per-building category data, choosing for each category the smallest-area record among
 * those marked as appropriately sized. Whole-building lookups go through the data repository,
 * which groups records by category. Single-category lookups read the cache first. Depending on the
 * cache status, they serve the cached records, wait for a refresh, or serve the records and
 * refresh in the background. On construction, a coroutine removes cached categories past the
 * configured expiration days, and create wires the cache, source and repositories from an
 * InternalConfig.
 */
package me.lanleza.internal.batches

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.lanleza.internal.di.di
import me.lanleza.internal.infra.utils.core.LanlezaError
import me.lanleza.internal.infra.utils.core.Outcome
import me.lanleza.internal.infra.utils.core.toOutcomeFailure
import me.lanleza.internal.infra.utils.core.toOutcomeSuccess
import me.lanleza.internal.services.config.InternalConfig
import me.lanleza.internal.services.config.InternalConfigManager
import me.lanleza.internal.services.dataManager.CachedDataStatus
import me.lanleza.internal.services.dataManager.DataRepository
import me.lanleza.internal.services.dataManager.DataRepositoryImpl
import me.lanleza.internal.services.dataManager.InMemoryDataCache
import me.lanleza.internal.services.dataManager.SimpleDataSource
import me.lanleza.internal.services.dataManager.building.BuildingId
import me.lanleza.internal.services.dataManager.building.asBuildingId
import me.lanleza.internal.services.dataManager.plaiCategories.PlaiCategoriesRepository
import me.lanleza.internal.services.dataManager.plaiCategories.PlaiCategoryRecord
import me.lanleza.internal.services.dataManager.plaiCategories.PlaiCategoryResult
import me.lanleza.internal.services.dataModel.plai.PlaiConfig

internal class PlaiCategoriesRepositoryImpl(
    private val cache: PlaiCategoryCache,
    private val source: PlaiCategorySource,
    private val dataRepository: DataRepository<List<PlaiCategoryRecord>, BuildingId, LanlezaError>,
    private val coroutineScope: CoroutineScope
) : PlaiCategoriesRepository {
    private val configManagerLazy = di.inject(
        InternalConfigManager::class
    )
    /**
     * A getter rather than a stored value, so each access reads the config manager's current
     * config.
     */
    private val plaiConfig: PlaiConfig get() = configManagerLazy.value.config.value.plaiConfig

    init {
        // Expiration runs asynchronously in the supplied scope and construction does not wait for
        // it, so reads issued right after creation may still see records that are about to be
        // removed.
        coroutineScope.launch {
            expireCache(plaiConfig.plaiInfoCacheExpirationDays)
        }
    }

    /**
     * Clears the repository's cache before the source's data; clearBuildingData below follows the
     * same order for a single building.
     */
    override suspend fun cleanData(){
        dataRepository.cleanCache()
        source.cleanData()
    }

    override suspend fun clearBuildingData(buildingId: String) {
        dataRepository.cleanData(buildingId.asBuildingId)
        source.clearData(buildingId.asBuildingId)
    }


    override suspend fun getCategoryInfo(buildingId: String): Outcome<List<PlaiCategoryResult>, LanlezaError> {
        val res = dataRepository.getData(buildingId.asBuildingId, false)
        return when (res) {
            is Outcome.Success -> {
                // Records are grouped by categoryId, and categories with no appropriately sized
                // record are dropped. For example, cat1 with appropriate records of area 10 and 5
                // yields one result holding the area-5 record, while cat2 with only oversized
                // records yields nothing.
                res.value.groupBy { it.categoryId }.map { entry ->
                    buildCategoryResult(
                        buildingId = buildingId,
                        categoryId = entry.key,
                        list = entry.value
                    )
                }.filterNotNull().toOutcomeSuccess()
            }

            is Outcome.Failure -> res.value.toOutcomeFailure()
        }
    }

    override suspend fun getCategoryInfo(
        buildingId: String,
        categoryId: String
    ): Outcome<PlaiCategoryResult?, LanlezaError> = withContext(coroutineScope.coroutineContext) {
        cache.getCategory(buildingId, categoryId).then { cached ->
            when (cached.status) {
                CachedDataStatus.VALID -> Outcome.Success(buildCategoryResult(buildingId, categoryId, cached.records))
                // Invalid cache data is not served; the caller waits for a full refresh of the
                // building.
                CachedDataStatus.INVALID -> refreshCategory(buildingId, categoryId)
                CachedDataStatus.REFRESH_RECOMMENDED -> {
                    // Serve the cached records now and refresh them in the background
                    dataRepository.refreshDataInBackground(buildingId.asBuildingId)
                    Outcome.Success(buildCategoryResult(buildingId, categoryId, cached.records))
                }
            }
        }
    }

    private suspend fun refreshCategory(
        buildingId: String,
        categoryId: String
    ): Outcome<PlaiCategoryResult?, LanlezaError> {
        // After the refresh, the category is read back from the cache. In create, that same cache
        // instance backs the data repository, so it holds the refreshed records.
        return dataRepository.refreshData(buildingId.asBuildingId)
            .then { cache.getCategory(buildingId, categoryId) }
            .map { cached -> buildCategoryResult(buildingId, categoryId, cached.records) }
    }

    private suspend fun expireCache(days: Int) {
        cache.removeCategories(days)
    }

    // Picks the smallest-area record among those of appropriate size; null if there is none
    private fun buildCategoryResult(
        buildingId: String,
        categoryId: String,
        list: List<PlaiCategoryRecord>
    ): PlaiCategoryResult? {
        // sortedBy is stable, so among records with equal area the one that comes first in the
        // list wins. The result also carries the full unfiltered list.
        val record = list.filter { it.isAppropriateSize }
            .sortedBy { it.categoryArea }
            .firstOrNull() ?: return null
        return PlaiCategoryResult(buildingId, categoryId, record, list)
    }

    companion object {
        /**
         * Builds two repository layers. The inner one pairs an in-memory cache with an API call
         * per building and feeds the category source. The outer one combines that source with the
         * category cache, which is also passed in directly.
         */
        fun create(config: InternalConfig, scope: CoroutineScope): PlaiCategoriesRepository {
            val cache = PlaiCategoryCacheImpl()
            val source = PlaiCategorySourceImpl(
                DataRepositoryImpl(
                    "PlaiCategoryRepository",
                    "PLAI-cat-url",
                    InMemoryDataCache(
                        config.commonDataRepositoryConfig.inMemoryStorageLimit,
                        config.commonDataRepositoryConfig.inMemoryStorageCleanUpLimit,
                        config.plaiConfig.downloadLinkExpirationTimeMillis
                    ),
                    SimpleDataSource(
                        "PlaiCategoryRepository",
                        config.commonDataRepositoryConfig.retryRequestCount
                    ) { buildingId: BuildingId ->
                        di.get(PlaiCategoriesApi::class).getCategoriesUrl(buildingId.value)
                    }
                )
            )
            return PlaiCategoriesRepositoryImpl(
                cache,
                source,
                DataRepositoryImpl("PlaiCategoryRepository", "PLAI-categories", cache, source),
                scope
            )
        }
    }

}
