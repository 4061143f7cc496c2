/*
 * Adds two suspend operations to the generic map grid DataCache: an elevation update and a
 * deletion scoped to one map id.
 */
package me.lanleza.internal.batches

import me.lanleza.internal.infra.utils.core.LanlezaError
import me.lanleza.internal.services.dataManager.DataCache
import me.lanleza.internal.services.dataManager.mapGrid.MapGridRecord

internal interface MapGridCache : DataCache<MapGridRecord, MapGridQuery, LanlezaError> {
    suspend fun updateElevation(elevation: Double)
    suspend fun deleteForMap(mapId: String)
}
