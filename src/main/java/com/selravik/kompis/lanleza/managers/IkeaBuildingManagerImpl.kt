/*
 * Wraps the indoor positioning SDK's building lookups as suspend functions that return AppResult,
 * and holds the selected building and floor as observable state flows. Each fetch turns one
 * listener callback into a coroutine resume, logging the outcome and mapping SDK errors to
 * AppError. Loading a building by id replaces the current building and resets the floor to its
 * primary floor. Floor selection by id or order depends on that load.
 */
package com.selravik.kompis.lanleza.managers

import android.util.Log
import com.selravik.kompis.lanleza.model.Floor
import com.selravik.kompis.lanleza.model.IkeaBuilding
import com.selravik.kompis.lanleza.model.IkeaBuildingSearchResult
import com.selravik.kompis.lanleza.model.toBuildingSearchResult
import com.selravik.kompis.lanleza.model.toIkeaBuilding
import com.selravik.kompis.lanleza.utils.AppError
import com.selravik.kompis.lanleza.utils.AppResult
import com.selravik.kompis.lanleza.utils.toAppError
import kotlinx.coroutines.flow.MutableStateFlow
import me.lanleza.ipssdk.api.listeners.IPSBuildingListener
import me.lanleza.ipssdk.api.listeners.IPSBuildingsSearchListener
import me.lanleza.ipssdk.api.models.IPSBuilding
import me.lanleza.ipssdk.api.models.IPSBuildingsSearchResult
import me.lanleza.ipssdk.api.models.IPSError
import me.lanleza.ipssdk.ips.IPSCore
import me.lanleza.ipssdk.ips.IPSDataManager
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class IkeaBuildingManagerImpl : IkeaBuildingManager {

    private val TAG = "IkeaBuildingManager"

    override val currentBuilding = MutableStateFlow<IkeaBuilding?>(null)
    override val currentFloor = MutableStateFlow<Floor?>(null)

    override suspend fun preloadBuilding(buildingId: String) {
        // Cancels any preparation already running for this id before starting it again.
        IPSDataManager.cancelDataPreparation(buildingId)
        IPSDataManager.prepareData(buildingId)
    }

    override suspend fun fetchBuilding(): AppResult<List<IkeaBuildingSearchResult>, AppError> {
        // The listener must answer exactly once, because resuming the same continuation a second
        // time throws.
        return suspendCoroutine { continuation ->
            IPSCore.searchBuildingsByName("", object : IPSBuildingsSearchListener {
                override fun onError(error: IPSError) {
                    Log.e(TAG, "fetchBuildings onError() called with: error = $error")
                    continuation.resume(AppResult.Failure(error.toAppError()))
                }

                override fun onBuildingsSearchReceived(buildings: MutableList<IPSBuildingsSearchResult>) {
                    Log.d(TAG, "fetchBuildings onBuildingsSearchReceived() called with: buildings = $buildings")
                    val result = buildings.map { it.toBuildingSearchResult() }
                    continuation.resume(AppResult.Success(result))
                }
            })
        }
    }

    override suspend fun fetchBuilding(buildingId: String): AppResult<IkeaBuilding, AppError> {
        return suspendCoroutine { continuation ->
            IPSCore.getBuildingById(buildingId, object : IPSBuildingListener {
                override fun onError(error: IPSError) {
                    Log.e(TAG, "fetchBuilding onError() called with: error = $error")
                    continuation.resume(AppResult.Failure(error.toAppError()))
                }

                override fun onBuildingReceived(ipsBuilding: IPSBuilding) {
                    Log.d(TAG, "fetchBuilding onBuildingReceived() called with: ipsBuilding = $ipsBuilding")
                    val building = ipsBuilding.toIkeaBuilding()
                    // Both flows are set before resuming, so collectors such as the region manager
                    // see the new building before the caller continues. The floor is reset even if
                    // one was chosen for the previous building.
                    currentBuilding.value = building
                    currentFloor.value = building.primaryFloor
                    continuation.resume(AppResult.Success(building))
                }
            })
        }
    }

    override fun selectFloor(floorId: String) {
        selectFloor { it.id == floorId }
    }

    override fun selectFloor(floorOrder: Int) {
        selectFloor { it.order == floorOrder }
    }

    /**
     * Sets the floor directly, without checking that it belongs to the current building.
     */
    override fun selectFloor(floor: Floor) {
        currentFloor.value = floor
    }

    /**
     * Picks the first floor that matches the predicate. If no building is loaded or nothing
     * matches, the current floor stays as it was.
     */
    private fun selectFloor(floor: (Floor) -> Boolean) {
        currentBuilding.value?.floorList?.firstOrNull(floor)?.let {
            currentFloor.value = it
        }
    }

    override fun getFloorName(floorOrder: Int): String? {
        // Returns null when no building is loaded or no floor has this order.
        return currentBuilding.value?.floorList?.firstOrNull { it.order == floorOrder }?.name
    }
}
