/*
 * Hands each collected map unchanged to the view model's onNewMap callback.
 */
package com.selravik.kompis.lanleza.ui.map

import kotlinx.coroutines.flow.FlowCollector

class MapToDisplayEmitter(private val viewModel: LanlezaMapViewModelImpl) :
  FlowCollector<MapToDisplay> {

  override suspend fun emit(value: MapToDisplay) {
    viewModel.onNewMap(value)
  }
}
