// Stand-in for the indoor-positioning SDK's product location record.
package me.lanleza.internal.services.dataManager.plai

data class PlaiRecord(
    val buildingId: String,
    val floorId: String,
    val productId: String,
    val x: Double,
    val y: Double,
    val confidence: Double,
)
