// Stand-ins for the indoor-positioning SDK's server source of lines of interest and its key.
package me.lanleza.internal.batches

import me.lanleza.internal.infra.utils.core.DiProvidable
import me.lanleza.internal.infra.utils.core.LanlezaError
import me.lanleza.internal.infra.utils.core.Outcome
import me.lanleza.internal.services.dataManager.linesOfInterest.LineOfInterest

data class LinesOfInterestKey(val buildingId: String)

interface LinesOfInterestSource : DiProvidable {
    suspend fun fetch(key: LinesOfInterestKey): Outcome<List<LineOfInterest>, LanlezaError>
}

interface MapGridUrlService : DiProvidable {
    suspend fun fetchMapGridUrl(mapId: String, sdkVersion: String, mapGridVersion: Int?, type: me.lanleza.internal.services.dataModel.engine.MapGridType): Outcome<me.lanleza.internal.services.dataManager.mapGrid.MapGridUrl, LanlezaError>
}

data class BuildingRecord(
    val id: String,
    val name: String,
    val createdAt: Long,
    val sortOrder: Int,
    val expiresAt: Long?,
    val isDeleted: Boolean,
    val isActive: Boolean,
)

data class RegionEntity(
    val id: String,
    val name: String,
    val createdAt: Long,
    val sortOrder: Int,
    val expiresAt: Long?,
    val isDeleted: Boolean,
    val isActive: Boolean,
)
