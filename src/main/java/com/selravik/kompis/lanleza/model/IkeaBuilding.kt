/*
 * Groups a building id with its primary floor and all its floors.
 */
package com.selravik.kompis.lanleza.model

class IkeaBuilding(
    val buildingId: String,
    val primaryFloor: Floor,
    val floorList: List<Floor>
)
