/*
 * Forwards each collected error unchanged to the view model's errors flow by calling its emit.
 */
package com.selravik.kompis.lanleza.ui.map

import com.selravik.kompis.lanleza.utils.AppError
import kotlinx.coroutines.flow.FlowCollector

class ErrorsEmitter(private val viewModel: LanlezaMapViewModelImpl) :
  FlowCollector<AppError> {

  override suspend fun emit(value: AppError) {
    viewModel.errors.emit(value)
  }
}
