/*
 * Holds one building floor as an immutable value that kotlinx.serialization can encode and decode,
 * with its maps, entrances, height and an optional kiosk.
 */
package me.lanleza.internal.services.dataManager.building

import kotlinx.serialization.Serializable

/**
 * Generated equality compares all nine fields, so two floors sharing an id but differing in maps
 * are unequal.
 */
@Serializable
data class Floor(val id: String,
                          val name: String,
                          val shortName: String,
                          val order: Int,
                          val maps: List<MapData>,
                          val defaultMap: MapData,
                          val floorEntrances: List<Entrance>,
                          val height: Double,
                          val kiosk: Kiosk?)
