// Stand-in for the indoor-positioning SDK's obstacle polygons of one floor map, searched within a
// distance.
package me.lanleza.internal.batches

import me.lanleza.internal.services.dataManager.obstacles.Obstacle
import me.lanleza.internal.services.dataManager.obstaclesPolygonsFinder.ObstaclesPolygonsFinder

internal class FloorObstaclesPolygons(
    val buildingId: String,
    val floorId: String,
    val mapId: String,
    val obstacles: List<Obstacle>,
    val searchDistanceMeters: Double,
) : ObstaclesPolygonsFinder
