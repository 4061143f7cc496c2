/*
 * Cache of PLAI categories per building, stored in a data source and judged fresh against the
 * expiration time in the current internal config. getData only checks that a fresh cache record
 * exists and loads that building's categories, giving null when the record is missing or expired.
 * getCategories also fetches categories by language and grades them VALID, REFRESH_RECOMMENDED or
 * INVALID. Writes and clears go straight to the data source.
 */
package me.lanleza.internal.batches

import kotlin.math.abs
import me.lanleza.internal.di.di
import me.lanleza.internal.infra.utils.core.LanlezaError
import me.lanleza.internal.infra.utils.core.Outcome
import me.lanleza.internal.infra.utils.core.toOutcomeSuccess
import me.lanleza.internal.infra.utils.core.time.TimeProvider
import me.lanleza.internal.services.config.InternalConfig
import me.lanleza.internal.services.config.InternalConfigManager
import me.lanleza.internal.services.dataManager.CachedDataStatus
import me.lanleza.internal.services.dataManager.building.BuildingId
import me.lanleza.internal.services.dataManager.plaiCategories.PlaiCategoryRecord
import me.lanleza.internal.services.dataModel.plai.PlaiConfig

class PlaiCategoryCacheImpl : PlaiCategoryCache {
    private val dataSource by di.inject<PlaiCategoryDataSource>()
    private val configManager by di.inject<InternalConfigManager>()
    private val timeProvider by di.inject<TimeProvider>()

    /**
     * Read on every access, so config changes apply to the next lookup. The cast throws if the
     * config value is not an InternalConfig.
     */
    private val plaiConfig: PlaiConfig get() = (configManager.config.value as InternalConfig).plaiConfig

    /**
     * clean drops every building's data, while cleanData drops only the one building, keyed by its
     * raw value.
     */
    override suspend fun clean() = dataSource.clearAll()

    override suspend fun cleanData(buildingId: BuildingId) = 
        dataSource.clearBuilding(buildingId.value)

    override suspend fun save(buildingId: BuildingId, categories: List<PlaiCategoryRecord>) = 
        dataSource.saveCategories(buildingId.value, categories)

    /**
     * Success(null) means either that there is no record or that it has expired, and callers
     * cannot tell which. Categories are returned only for a record within the expiration time.
     */
    override suspend fun getData(buildingId: BuildingId, isTesting: Boolean): Outcome<List<PlaiCategoryRecord>?, LanlezaError> =
        dataSource.loadCache(buildingId.value).then { cache ->
            cache ?: return@then Outcome.Success(null)

            val timeIntervalSinceLastUpdate = timeProvider.timeIntervalSinceNow(cache.timestamp)
            // abs makes a timestamp in the future count as elapsed too. With a 60000 ms limit,
            // both +70000 and -70000 expire, while exactly 60000 stays fresh.
            if (abs(timeIntervalSinceLastUpdate) > plaiConfig.plaiInfoExpirationTimeMillis){
                // This path ignores allowOutdatedPLAIInfo, so an expired entry always reads as
                // absent here.
                return@then Outcome.Success(null)
            }

            // map { it } passes the loaded categories through the Outcome unchanged.
            dataSource.loadCategories(buildingId.value).map { it }
        }
    
    /**
     * This takes a plain Int id rather than a BuildingId and hands it to the data source as it is.
     */
    override suspend fun removeCategories(id: Int) = dataSource.removeCategories(id)
    
    // Expired entries are served as REFRESH_RECOMMENDED only when outdated PLAI info is allowed
    override suspend fun getCategories(buildingId: String, languageCode: String): Outcome<CategoryCacheResult, LanlezaError> =
        dataSource.loadCache(buildingId).then { cache ->
            if (cache == null) return@then CategoryCacheResult(emptyList(), CachedDataStatus.INVALID).toOutcomeSuccess<CategoryCacheResult, LanlezaError>()

            // By this point a missing record has already come back as INVALID with an empty list,
            // still as a success, so callers must read the status and not only the Outcome. The id
            // here is the raw String, the same key that save and getData reach through
            // BuildingId.value.
            val timeIntervalSinceLastUpdate = timeProvider.timeIntervalSinceNow(cache.timestamp)
            if (abs(timeIntervalSinceLastUpdate) > plaiConfig.plaiInfoExpirationTimeMillis) {
                // An expired entry returns no categories unless outdated info is allowed.
                if (!plaiConfig.allowOutdatedPLAIInfo){
                    return@then CategoryCacheResult(emptyList(), CachedDataStatus.INVALID).toOutcomeSuccess<CategoryCacheResult, LanlezaError>()
                }

                // The categories come from the same fetchCategories call as on the fresh path;
                // only the status differs.
                return@then dataSource.fetchCategories(buildingId, languageCode)
                    .map { categories -> CategoryCacheResult(categories, CachedDataStatus.REFRESH_RECOMMENDED) }
            }

            // Within the limit, including exactly at it, the status is VALID.
            dataSource.fetchCategories(buildingId, languageCode)
                .map { categories -> CategoryCacheResult(categories, CachedDataStatus.VALID) }
        }

    /**
     * The status tells callers whether the categories can be used as they are or should be
     * refreshed.
     */
    data class CategoryCacheResult(
        val categories: List<PlaiCategoryRecord>,
        val status: CachedDataStatus
    )
}
