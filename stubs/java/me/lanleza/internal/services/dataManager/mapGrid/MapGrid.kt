// Stand-ins for the indoor-positioning SDK's map grid models.
package me.lanleza.internal.services.dataManager.mapGrid

import kotlinx.serialization.Serializable
import me.lanleza.internal.infra.utils.core.DiProvidable
import me.lanleza.internal.infra.utils.core.LanlezaError
import me.lanleza.internal.infra.utils.core.Outcome
import me.lanleza.internal.services.dataModel.engine.MapGridType

class MapGridRecord(
    val mapId: String,
    val buildingId: String,
    val floorId: String,
    val engineVersion: String,
    val mapVersion: Int,
    val data: ByteArray,
    val tag: String?,
    val vector: String?,
    val majorVersion: Int,
    val type: MapGridType,
    val createdBy: String?,
)

@Serializable
data class MapGridUrl(val url: String, val version: Int? = null)

interface MapGridRepository : DiProvidable {
    suspend fun getMapGrid(buildingId: String, floorId: String, mapId: String): Outcome<MapGridRecord, LanlezaError>
}
