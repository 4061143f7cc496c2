/*
 * Turns each building value into the view model's floor list, sorted highest order first, with
 * only the primary floor flagged; a null building clears it.
 */
package com.selravik.kompis.lanleza.ui.map

import com.selravik.kompis.lanleza.model.IkeaBuilding
import kotlinx.coroutines.flow.FlowCollector

class AvailableFloorsEmitter(private val viewModel: LanlezaMapViewModelImpl) :
  FlowCollector<IkeaBuilding?> {

  override suspend fun emit(value: IkeaBuilding?) {
    if (value == null) {
      viewModel.availableFloors.value = emptyList()
    } else {
      viewModel.availableFloors.value = value.floorList
        .sortedByDescending { it.order }
        .map { UiFloor(it, it == value.primaryFloor) }
    }
  }
}
