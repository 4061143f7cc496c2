// Stand-ins for the indoor-positioning SDK's product-location stores and server contracts.
package me.lanleza.internal.batches

import me.lanleza.internal.infra.utils.core.DiProvidable
import me.lanleza.internal.infra.utils.core.LanlezaError
import me.lanleza.internal.infra.utils.core.Outcome
import me.lanleza.internal.services.dataManager.DataCache
import me.lanleza.internal.services.dataManager.building.BuildingId
import me.lanleza.internal.services.dataManager.plai.PlaiRecord
import me.lanleza.internal.services.dataManager.plaiCategories.PlaiCategoryRecord

/** When a building's stored data was saved. */
data class PlaiStoredEntry(val buildingId: String, val timestamp: Long)

/** Where one floor's product locations can be downloaded, and the key to read them. */
data class PlaiFloorUrls(val floorUrl: String, val floorKey: String)

interface PlaiCacheDao : DiProvidable {
    suspend fun clearAll()

    suspend fun deleteByBuildingId(buildingId: String)

    suspend fun save(buildingId: String, records: List<PlaiRecord>)

    suspend fun getByBuildingId(buildingId: String): Outcome<PlaiStoredEntry?, LanlezaError>

    suspend fun getProductsByBuildingId(buildingId: String): Outcome<List<PlaiRecord>, LanlezaError>

    suspend fun getProducts(buildingId: String, version: String): Outcome<List<PlaiRecord>, LanlezaError>

    suspend fun evictOlderThan(timestamp: Int)
}

interface PlaiCategoryDataSource : DiProvidable {
    suspend fun clearAll()

    suspend fun clearBuilding(buildingId: String)

    suspend fun saveCategories(buildingId: String, categories: List<PlaiCategoryRecord>)

    suspend fun loadCache(buildingId: String): Outcome<PlaiStoredEntry?, LanlezaError>

    suspend fun loadCategories(buildingId: String): Outcome<List<PlaiCategoryRecord>, LanlezaError>

    suspend fun removeCategories(olderThanDays: Int)

    suspend fun fetchCategories(buildingId: String, languageCode: String): Outcome<List<PlaiCategoryRecord>, LanlezaError>
}

interface PlaiCategoryCache : DataCache<List<PlaiCategoryRecord>, BuildingId, LanlezaError>, DiProvidable {
    suspend fun removeCategories(id: Int)

    suspend fun getCategories(buildingId: String, languageCode: String): Outcome<PlaiCategoryCacheImpl.CategoryCacheResult, LanlezaError>
}

interface PlaiApi : DiProvidable {
    suspend fun fetchFloorData(buildingId: String, floorUrl: String, floorKey: String): Outcome<List<PlaiRecord>, LanlezaError>
}
