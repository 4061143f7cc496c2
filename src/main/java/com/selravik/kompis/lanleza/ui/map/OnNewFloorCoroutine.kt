/*
 * Fetches the map of a newly chosen floor in the current building and publishes it. A failure
 * value is forwarded to the view model's error stream instead.
 */
package com.selravik.kompis.lanleza.ui.map

import com.selravik.kompis.lanleza.model.Floor
import com.selravik.kompis.lanleza.utils.AppResult
import kotlinx.coroutines.flow.MutableSharedFlow

class OnNewFloorCoroutine(
    private val newFloor: Floor?,
    private val viewModel: LanlezaMapViewModelImpl
) {
    suspend operator fun invoke() {
        // Returns without fetching when no building is loaded or the new floor is null.
        val mapResult = viewModel.buildingManager.fetchMap(
            (viewModel.buildingManager.currentBuilding.value ?: return).buildingId, newFloor ?: return
        )
        // The error is sent with tryEmit, which never suspends, so whether it arrives depends on
        // the flow's buffer and subscribers.
        if (mapResult is AppResult.Success) {
            val mapData = MapDisplayData.fromMap(mapResult.value)
            viewModel.mapContentManager.setNewMap(mapData)
            viewModel.currentMap.value = MapToDisplay(mapResult.value, mapData)
        } else if (mapResult is AppResult.Failure) {
            (viewModel.errors as MutableSharedFlow<Any?>).tryEmit(mapResult.value)
        }
    }
}
