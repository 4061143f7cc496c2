/*
 * Keys one floor's preload by its building, floor and map identifiers.
 */
package me.lanleza.internal.services.dataManager.preloading

data class FloorDataPreloaderId(
    val buildingId: String,
    val floorId: String,
    val mapId: String
)
