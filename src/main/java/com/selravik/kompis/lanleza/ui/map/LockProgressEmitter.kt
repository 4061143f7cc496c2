/*
 * Stores each collected progress value in the view model's lockProgress state.
 */
package com.selravik.kompis.lanleza.ui.map

import kotlinx.coroutines.flow.FlowCollector

class LockProgressEmitter(private val viewModel: LanlezaMapViewModelImpl) :
  FlowCollector<Double> {

  override suspend fun emit(value: Double) {
    viewModel.lockProgress.value = value
  }
}
