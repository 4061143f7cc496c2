/*
 * Writes each collected focus button state into the view model's focusButtonState value, replacing
 * the previous one.
 */
package com.selravik.kompis.lanleza.ui.map

import kotlinx.coroutines.flow.FlowCollector

class FocusButtonStateEmitter(private val viewModel: LanlezaMapViewModelImpl) :
  FlowCollector<LanlezaMapViewModel.FocusButtonState> {

  override suspend fun emit(value: LanlezaMapViewModel.FocusButtonState) {
    viewModel.focusButtonState.value = value
  }
}
