/*
 * Declares SQLDelight queries over stored obstacle records. They insert one record with its
 * position, timestamp and polygon lists, delete or select by building, select by building and
 * floor, and clear everything. Because the interface extends Transacter, callers can group these
 * calls in a transaction.
 */
package me.lanleza.internal.batches

import com.squareup.sqldelight.Transacter

interface ObstaclesDatabaseQueries : Transacter {
  fun insert(
    buildingId: kotlin.String,
    floorId: kotlin.String,
    mapId: kotlin.String,
    x: kotlin.Double,
    y: kotlin.Double,
    z: kotlin.Double,
    timestamp: kotlin.Long,
    polygonPoints: kotlin.collections.List<kotlin.String>,
    polygonHoles: kotlin.collections.List<kotlin.String>,
  )

  fun deleteByBuilding(buildingId: kotlin.String)

  fun selectByBuildingAndFloor(buildingId: kotlin.String, floorId: kotlin.String):
      com.squareup.sqldelight.Query<me.lanleza.internal.batches.ObstacleRecord>

  fun selectByBuilding(buildingId: kotlin.String): com.squareup.sqldelight.Query<me.lanleza.internal.batches.ObstacleRecord>

  fun clear()
}
