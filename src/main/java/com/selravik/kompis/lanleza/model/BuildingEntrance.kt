/*
 * Holds one building entrance: its id, main flag and x/y position.
 */
package com.selravik.kompis.lanleza.model

data class BuildingEntrance(
    val id: String,
    val isMain: Boolean,
    val x: Double,
    val y: Double
)
