/*
 * Extends the generic DataCache, keyed by BuildingId and holding PlaiRecord lists, with eviction
 * by timestamp and a product lookup whose result also reports how fresh the cached data is.
 */
package me.lanleza.internal.batches

import me.lanleza.internal.infra.utils.core.DiProvidable
import me.lanleza.internal.infra.utils.core.LanlezaError
import me.lanleza.internal.infra.utils.core.Outcome
import me.lanleza.internal.services.dataManager.DataCache
import me.lanleza.internal.services.dataManager.building.BuildingId
import me.lanleza.internal.services.dataManager.plai.PlaiRecord

interface PlaiDataCache : DataCache<List<PlaiRecord>, BuildingId, LanlezaError>, DiProvidable {
    suspend fun evictOlderThan(timestamp: Int)
    suspend fun fetchProducts(buildingId: String, version: String): Outcome<PlaiDataCacheImpl.ProductCacheResult, LanlezaError>
}
