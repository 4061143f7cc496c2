/*
 * Restricted area polygon: its points, the building it belongs to and its floor.
 */
package com.selravik.kompis.lanleza.model

data class IkeaRestrictedArea(
    val id: String,
    val name: String,
    val buildingId: String,
    val floorOrder: Int,
    val floorId: String,
    val points: List<IkeaCoordinate>,
)
