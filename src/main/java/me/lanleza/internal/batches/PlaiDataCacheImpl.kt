/*
 * Backs the PLAI cache with a DAO, an internal config manager and a time provider, all obtained
 * through di delegates. Freshness is measured against plaiConfig, which is read again on every
 * access, so config changes apply to the next lookup. getData hides expired entries as null
 * successes, while fetchProducts turns the same age test into a CachedDataStatus so callers can
 * decide whether to refresh.
 */
package me.lanleza.internal.batches

import kotlin.math.abs
import me.lanleza.internal.di.di
import me.lanleza.internal.infra.utils.core.LanlezaError
import me.lanleza.internal.infra.utils.core.Outcome
import me.lanleza.internal.infra.utils.core.time.TimeProvider
import me.lanleza.internal.infra.utils.core.toOutcomeSuccess
import me.lanleza.internal.services.config.InternalConfig
import me.lanleza.internal.services.config.InternalConfigManager
import me.lanleza.internal.services.dataManager.CachedDataStatus
import me.lanleza.internal.services.dataManager.building.BuildingId
import me.lanleza.internal.services.dataManager.plai.PlaiRecord
import me.lanleza.internal.services.dataModel.plai.PlaiConfig

class PlaiDataCacheImpl : PlaiDataCache {

    private val cacheDao by di.inject<PlaiCacheDao>()

    private val configManager by di.inject<InternalConfigManager>()

    private val timeProvider by di.inject<TimeProvider>()

    /**
     * Clears rows for all buildings, whereas cleanData removes only one building's rows.
     */
    override suspend fun clean() {
        cacheDao.clearAll()
    }

    override suspend fun cleanData(id: BuildingId) {
        cacheDao.deleteByBuildingId(id.value)
    }

    override suspend fun save(item: BuildingId, data: List<PlaiRecord>) =
        cacheDao.save(item.value, data)

    override suspend fun getData(
        id: BuildingId,
        allowExpired: Boolean
    ) = cacheDao.getByBuildingId(id.value).then { cache ->
        when {
            // A missing cache row is a successful null result, not an error.
            cache == null -> Outcome.Success(null)
            // abs() makes a timestamp in the future expire just like an old one; e.g. with a 60000
            // ms limit, an entry 60001 ms old or 60001 ms ahead is treated as absent unless
            // allowExpired is set.
            !allowExpired && abs(timeProvider.timeIntervalSinceNow(cache.timestamp)) > plaiConfig.plaiInfoExpirationTimeMillis -> Outcome.Success(null)
            else -> {
                cacheDao.getProductsByBuildingId(id.value).map { products ->
                    products
                }
            }
        }
    }

    override suspend fun evictOlderThan(timestamp: Int) {
        cacheDao.evictOlderThan(timestamp)
    }

    // Outdated products are returned only when the config allows it, flagged for refresh.
    override suspend fun fetchProducts(
        buildingId: String,
        version: String
    ): Outcome<ProductCacheResult, LanlezaError> =
        cacheDao.getByBuildingId(buildingId).then { cache ->
            if (cache == null) {
                // No cache row yields an empty list marked INVALID, still as a success.
                return@then ProductCacheResult(emptyList(), CachedDataStatus.INVALID).toOutcomeSuccess()
            }
            // With a 60000 ms limit, an entry 30000 ms old counts as current and one 90000 ms old
            // as outdated.
            val isOutdated = abs(timeProvider.timeIntervalSinceNow(cache.timestamp)) > plaiConfig.plaiInfoExpirationTimeMillis
            when {
                isOutdated -> {
                    // When the config forbids outdated data, the stale products are not read at
                    // all.
                    if (!plaiConfig.allowOutdatedPLAIInfo) {
                        ProductCacheResult(emptyList(), CachedDataStatus.INVALID).toOutcomeSuccess()
                    } else {
                        // Unlike getData, this path filters products by version.
                        cacheDao.getProducts(buildingId, version).map { products ->
                            ProductCacheResult(products, CachedDataStatus.REFRESH_RECOMMENDED)
                        }
                    }
                }
                else -> {
                    cacheDao.getProducts(buildingId, version).map { products ->
                        ProductCacheResult(products, CachedDataStatus.VALID)
                    }
                }
            }
        }

    /**
     * Pairs the products with their freshness, so one call answers both what is cached and whether
     * to trust it.
     */
    data class ProductCacheResult(
        val products: List<PlaiRecord>,
        val status: CachedDataStatus
    )

    /**
     * The cast throws ClassCastException if the current config is not an InternalConfig.
     */
    private val plaiConfig: PlaiConfig
        get() = (configManager.config.value as InternalConfig).plaiConfig
}
