/*
 * Copies each collected flag straight into the view model's calibration dialog visibility state,
 * unfiltered.
 */
package com.selravik.kompis.lanleza.ui.map

import kotlinx.coroutines.flow.FlowCollector

class CalibrationDialogEmitter(private val viewModel: LanlezaMapViewModelImpl) :
  FlowCollector<Boolean> {

  override suspend fun emit(value: Boolean) {
    viewModel.isCalibrationDialogVisible.value = value
  }
}
