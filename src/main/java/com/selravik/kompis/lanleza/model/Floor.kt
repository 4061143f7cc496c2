package com.selravik.kompis.lanleza.model

/**
 * entrance is the floor's main entrance, or null when none is marked main.
 */
data class Floor(
    val id: String,
    val name: String, // populated from the floor's shortName
    val order: Int,
    val mapId: String,
    val entrance: BuildingEntrance?
)
