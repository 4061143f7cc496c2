/*
 * Declares the map grid queries keyed by building, floor, map and space, along with deletion by id
 * or building and a file-path lookup. Extending Transacter lets callers group several of these
 * calls in one transaction.
 */
package me.lanleza.internal.batches

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface MapGridQueries : Transacter {
  fun selectMapGrid(
    build_id: String,
    floor_id: String,
    map_id: String,
    space_id: String,
  ): Query<PlaiCacheRow>

  fun insertMapGrid(
    build_id: String,
    floor_id: String,
    map_id: String,
    space_id: String,
    map_version: Int,
    data: String,
    created_at: Long,
  ): Unit

  fun updateMapGrid(
    id: Long,
    build_id: String,
    floor_id: String,
    map_id: String,
    space_id: String,
  ): Unit

  fun deleteMapGrid(
    build_id: String,
    floor_id: String,
    map_id: String,
    space_id: String,
  ): Unit

  fun deleteMapGridById(id: Long): Unit
  fun deleteByBuilding(build_id: String): Unit
  /**
   * Callers reading this with executeAsOne get an exception when the id has no row.
   */
  fun selectFilePath(id: Long): Query<String>
  fun deleteAll(): Unit
}
