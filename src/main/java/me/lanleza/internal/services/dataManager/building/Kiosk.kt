/*
 * Serializable kiosk record holding an id, a name, and an indoor center point with a radius.
 */
package me.lanleza.internal.services.dataManager.building

import kotlinx.serialization.Serializable
import me.lanleza.internal.services.dataManager.common.IndoorCoordinate

/**
 * kotlinx.serialization needs IndoorCoordinate to be serializable too, or this class won't
 * compile.
 */
@Serializable
data class Kiosk(
    val id: String,
    val name: String,
    val center: IndoorCoordinate,
    val radius: Double,
)
