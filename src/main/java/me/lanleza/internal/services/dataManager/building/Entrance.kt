/*
 * Serializable entrance record with a description, a main flag and an x/y position.
 */
package me.lanleza.internal.services.dataManager.building

import kotlinx.serialization.Serializable

@Serializable
data class Entrance(
    val id: String,
    val entranceDescription: String,
    val isMain: Boolean,
    val x: Double,
    val y: Double,
)
