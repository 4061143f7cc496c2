/*
 * Declares local storage for map grid records keyed by space, building, floor and map. It offers a
 * read whose success may hold null, a save, and deletions by age, by full key, by building or of
 * everything.
 */
package me.lanleza.internal.batches

import me.lanleza.internal.infra.utils.core.DiProvidable
import me.lanleza.internal.infra.utils.core.LanlezaError
import me.lanleza.internal.infra.utils.core.Outcome
import me.lanleza.internal.services.dataManager.mapGrid.MapGridRecord

internal interface MapGridLocalSource : DiProvidable {

    suspend fun getMapGrid(spaceId: String, buildingId: String, floorId: String, mapId: String): Outcome<MapGridRecord?, LanlezaError>

    suspend fun saveMapGrid(spaceId: String, mapGridRecord: MapGridRecord)

    suspend fun deleteOlderThan(timestamp: Double)

    suspend fun clearAll()

    suspend fun deleteMapGrid(spaceId: String, buildingId: String, floorId: String, mapId: String)

    suspend fun deleteBuilding(buildingId: String)
}
