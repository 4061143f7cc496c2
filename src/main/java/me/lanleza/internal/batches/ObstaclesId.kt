/*
 * Identifies obstacles by building, floor and map ids, and toMap keys each value by its property
 * name, for example "floorId".
 */
package me.lanleza.internal.batches

import me.lanleza.internal.infra.utils.core.Mapable

internal data class ObstaclesId(val buildingId: String, val floorId: String, val mapId: String) : Mapable {
    override fun toMap() = mapOf<String, Any>(
        ::buildingId.name to buildingId,
        ::floorId.name to floorId,
        ::mapId.name to mapId,
    )
}
