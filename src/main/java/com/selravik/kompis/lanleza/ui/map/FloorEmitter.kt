/*
 * Passes each collected floor to two view model callbacks, onFloorChanged first and then
 * onNewFloor.
 */
package com.selravik.kompis.lanleza.ui.map

import com.selravik.kompis.lanleza.model.Floor
import kotlinx.coroutines.flow.FlowCollector

class FloorEmitter(private val viewModel: LanlezaMapViewModelImpl) : FlowCollector<Floor> {

  override suspend fun emit(value: Floor) {
    viewModel.onFloorChanged(value)
    viewModel.onNewFloor(value)
  }
}
