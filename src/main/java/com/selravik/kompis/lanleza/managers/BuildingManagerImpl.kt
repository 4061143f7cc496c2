/*
 * Wraps the positioning SDK's callback-based building search, building lookup and map lookup as
 * suspend functions that return AppResult success or failure, and keeps the chosen building and
 * floor in state flows. fetchBuilding is what fills currentBuilding, so selectFloor by id or order
 * and getFloorName do nothing or return null until it succeeds. Preloading is started by
 * preloadBuilding but reported separately, through the inner observer registered at construction,
 * which drives isPositioningDataPreloading and positioningDataPreloadingError.
 */
package com.selravik.kompis.lanleza.managers

import android.util.Log
import com.selravik.kompis.lanleza.model.Floor
import com.selravik.kompis.lanleza.model.IkeaBuilding
import com.selravik.kompis.lanleza.model.IkeaBuildingSearchResult
import com.selravik.kompis.lanleza.model.IkeaMap
import com.selravik.kompis.lanleza.model.toIkeaBuilding
import com.selravik.kompis.lanleza.model.toIkeaMap
import com.selravik.kompis.lanleza.model.toBuildingSearchResult
import com.selravik.kompis.lanleza.utils.AppError
import com.selravik.kompis.lanleza.utils.AppResult
import com.selravik.kompis.lanleza.utils.EventFlow
import com.selravik.kompis.lanleza.utils.toAppError
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import me.lanleza.ipssdk.api.listeners.IPSBuildingListener
import me.lanleza.ipssdk.api.listeners.IPSBuildingsSearchListener
import me.lanleza.ipssdk.api.listeners.IPSMapListener
import me.lanleza.ipssdk.api.models.IPSBuilding
import me.lanleza.ipssdk.api.models.IPSBuildingsSearchResult
import me.lanleza.ipssdk.api.models.IPSError
import me.lanleza.ipssdk.api.models.IPSMap
import me.lanleza.ipssdk.ips.IPSCore
import me.lanleza.ipssdk.ips.IPSDataManager
import me.lanleza.ipssdk.ips.IPSDataStatusObserver
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class BuildingManagerImpl : BuildingManager {

    /**
     * Null until fetchBuilding succeeds; then set to the building's primaryFloor, and afterwards
     * changed by selectFloor.
     */
    override val currentFloor = MutableStateFlow<Floor?>(null)
    override val currentBuilding: MutableStateFlow<IkeaBuilding?> = MutableStateFlow(null)
    override var selectedStore: String? =""
    /**
     * Gets an error each time the SDK reports that preparing positioning data failed; in this
     * class only DataStatusObserver writes it.
     */
    override val positioningDataPreloadingError = EventFlow<AppError>()
    /**
     * Follows the last status the SDK reported for any building; the building id is not checked,
     * so statuses for different buildings overwrite each other.
     */
    override val isPositioningDataPreloading = MutableStateFlow(false)

    // Tracks positioning data preparation status reported by the SDK
    private val dataStatusObserver = DataStatusObserver()

    init {
        IPSDataManager.addDataStatusObserver(dataStatusObserver)
    }

    /**
     * Each SDK callback resumes the suspended caller: errors become AppResult.Failure via
     * toAppError, and results are mapped one by one with toBuildingSearchResult, so an empty SDK
     * list yields Success with an empty list.
     */
    override suspend fun fetchBuildings(): AppResult<List<IkeaBuildingSearchResult>, AppError> = suspendCoroutine { continuation ->
        IPSCore.searchBuildingsByName(
            "",
            object : IPSBuildingsSearchListener {
                override fun onError(error: IPSError) {
                    Log.e(TAG, "fetchBuildings onError() called with: error = $error")
                    continuation.resume(AppResult.Failure(error.toAppError()))
                }

                override fun onBuildingsSearchReceived(buildings: List<IPSBuildingsSearchResult>) {
                    Log.d(TAG, "fetchBuildings onBuildingsSearchReceived() called with: buildings = $buildings")
                    continuation.resume(
                        AppResult.Success(
                            buildings.map { it.toBuildingSearchResult() }
                        )
                    )
                }
            })
    }

    /**
     * Returns as soon as both requests are made, with cancellation issued before preparation for
     * the same id; progress and failure show up only through dataStatusObserver's flows.
     */
    override suspend fun preloadBuilding(buildingId: String) {
        IPSDataManager.cancelDataPreparation(buildingId)
        IPSDataManager.prepareData(buildingId)
    }

    override fun selectFloor(floorId: String) {
        selectFloor { it.id == floorId }
    }


    override fun selectFloor(floor: Floor) {
        // Sets the floor directly, without checking that it belongs to currentBuilding.
        currentFloor.value = floor
    }

    override fun selectFloor(floorOrder: Int) {
        selectFloor { it.order == floorOrder }
    }

    /**
     * Searches only the current building's floorList and takes the first match; with no building
     * or no match currentFloor keeps its value, e.g. floor orders 0, 1, 2 and selectFloor(5)
     * changes nothing.
     */
    private fun selectFloor(predicate: (Floor) -> Boolean) {
        currentBuilding.value?.floorList?.firstOrNull(predicate)?.let {
            currentFloor.value = it
        }
    }

    override suspend fun fetchBuilding(buildingId: String): AppResult<IkeaBuilding, AppError> = suspendCoroutine { continuation ->
        IPSCore.getBuildingById(buildingId, object : IPSBuildingListener {
            override fun onError(error: IPSError) {
                Log.e(TAG, "fetchBuilding onError() called with: error = $error")
                continuation.resume(AppResult.Failure(error.toAppError()))
            }

            override fun onBuildingReceived(building: IPSBuilding) {
                Log.d(TAG, "fetchBuilding onBuildingsSearchReceived() called with: buildings = $building")
                val ikeaBuilding = building.toIkeaBuilding()
                // State is set before resuming, so collectors already see the new building and its
                // primaryFloor when the caller continues; the error path leaves both flows as they
                // were.
                currentBuilding.value = ikeaBuilding
                currentFloor.value = ikeaBuilding.primaryFloor

                continuation.resume(
                    AppResult.Success(ikeaBuilding)
                )
            }
        })
    }

    /**
     * Leaves currentBuilding and currentFloor untouched; the SDK call takes the floor's id and
     * mapId along with the building id.
     */
    override suspend fun fetchMap(buildingId: String, floor: Floor): AppResult<IkeaMap, AppError> = suspendCoroutine { continuation ->
        IPSCore.getMapById(buildingId, floor.id, floor.mapId, object : IPSMapListener {
            override fun onError(error: IPSError) {
                Log.e(TAG, "fetchMap onError() called with: error = $error")
                continuation.resume(AppResult.Failure(error.toAppError()))
            }

            override fun onMapReceived(map: IPSMap) {
                Log.d(TAG, "fetchMap onMapReceived() called with: map = $map")
                continuation.resume(
                    AppResult.Success(
                        map.toIkeaMap()
                    )
                )
            }
        })
    }

    private inner class DataStatusObserver : IPSDataStatusObserver {
        override fun onDataStatusChanged(buildingId: String, newStatus: Int) {
            Log.d(
                TAG,
                "onDataStatusChanged() called with: buildingId = $buildingId, newStatus = $newStatus"
            )
            // Only status 2 means the data is still being prepared
            isPositioningDataPreloading.value = when (newStatus) {
                0, 1 -> false
                2 -> true
                else -> false
            }
        }

        override fun onDataPreparationFailed(buildingId: String, error: IPSError) {
            Log.d(
                TAG,
                "onDataPreparationFailed() called with: buildingId = $buildingId, error = $error"
            )
            // The flag is cleared before the error is emitted, so anyone reacting to the error
            // already sees loading as false.
            isPositioningDataPreloading.value = false
            positioningDataPreloadingError.tryEmit(error.toAppError())
        }
    }

    override fun getFloorName(floorOrder: Int): String? {
        // Null when no building is loaded or no floor has that order; if several floors share an
        // order, the first in floorList wins.
        return currentBuilding.value?.floorList?.firstOrNull { it.order == floorOrder }?.name
    }

    companion object {
        val TAG = "BuildingManager"
    }

}
