/*
 * Passes each positioning floor number, null included, to the view model's
 * onPositioningFloorChanged.
 */
package com.selravik.kompis.lanleza.ui.map

import kotlinx.coroutines.flow.FlowCollector

class PositioningFloorEmitter(private val viewModel: LanlezaMapViewModelImpl) :
  FlowCollector<Int?> {

  override suspend fun emit(value: Int?) {
    viewModel.onPositioningFloorChanged(value)
  }
}
