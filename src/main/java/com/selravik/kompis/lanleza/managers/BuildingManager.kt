/*
 * Declares the contract for store, building and floor handling. Callers fetch building lists,
 * single buildings and floor maps as AppResult values that carry AppError on failure. They watch
 * the current floor, current building and positioning preload state through flows.
 */
package com.selravik.kompis.lanleza.managers

import com.selravik.kompis.lanleza.model.Floor
import com.selravik.kompis.lanleza.model.IkeaBuilding
import com.selravik.kompis.lanleza.model.IkeaBuildingSearchResult
import com.selravik.kompis.lanleza.model.IkeaMap
import com.selravik.kompis.lanleza.utils.AppError
import com.selravik.kompis.lanleza.utils.AppResult

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface BuildingManager {

    var selectedStore: String?

    val currentFloor: StateFlow<Floor?>
    val currentBuilding: StateFlow<IkeaBuilding?>

    /**
     * The Boolean is nullable, so this flow can hold null as well as true or false.
     */
    val isPositioningDataPreloading: StateFlow<Boolean?>

    /**
     * This is a SharedFlow rather than a StateFlow, so errors arrive as emitted events and no
     * current value is held.
     */
    val positioningDataPreloadingError: SharedFlow<AppError>

    /**
     * A floor can be chosen by object, by string id or by integer order.
     */
    fun selectFloor(floor: Floor)
    fun selectFloor(floorId: String)
    fun selectFloor(floorOrder: Int)

    suspend fun fetchBuildings(): AppResult<List<IkeaBuildingSearchResult>, AppError>

    suspend fun fetchBuilding(buildingId: String): AppResult<IkeaBuilding, AppError>
    suspend fun preloadBuilding(buildingId: String)

    suspend fun fetchMap(buildingId: String, floor: Floor): AppResult<IkeaMap, AppError>

    fun getFloorName(floorOrder: Int): String?
}
