/*
 * Declares the building operations: a list of search results, one building by id, preloading,
 * choosing a floor by id, object or order, and read-only StateFlow views of the current building
 * and floor.
 */
package com.selravik.kompis.lanleza.managers

import com.selravik.kompis.lanleza.model.Floor
import com.selravik.kompis.lanleza.model.IkeaBuilding
import com.selravik.kompis.lanleza.model.IkeaBuildingSearchResult
import com.selravik.kompis.lanleza.utils.AppError
import com.selravik.kompis.lanleza.utils.AppResult
import kotlinx.coroutines.flow.StateFlow

interface IkeaBuildingManager {
    suspend fun fetchBuilding(): AppResult<List<IkeaBuildingSearchResult>, AppError>

    suspend fun preloadBuilding(buildingId: String)

    fun selectFloor(floorId: String)

    fun selectFloor(floor: Floor)

    fun selectFloor(floorOrder: Int)

    suspend fun fetchBuilding(buildingId: String): AppResult<IkeaBuilding, AppError>

    /**
     * Typed as StateFlow, so code holding this interface can read and collect it but not assign
     * it.
     */
    val currentBuilding: StateFlow<IkeaBuilding?>

    val currentFloor: StateFlow<Floor?>

    fun getFloorName(floorOrder: Int): String?
}
