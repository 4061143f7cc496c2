/*
 * Computes lock progress by delegating to the view model's calcLockProgress; a null result means
 * no progress value.
 */
package com.selravik.kompis.lanleza.ui.map

import com.selravik.kompis.lanleza.managers.PositioningManager
import com.selravik.kompis.lanleza.model.IkeaBuilding
import com.selravik.kompis.lanleza.model.IkeaPosition

class LockProgressCombiner(private val viewModel: LanlezaMapViewModelImpl) {

  suspend operator fun invoke(
    positioningErrorMessage: String?,
    building: IkeaBuilding?,
    positioningState: PositioningManager.PositioningState,
    currentPos: IkeaPosition?): Double? {
    // Argument order differs from invoke: building id comes before the error message, and a null
    // building gives a null id.
    return viewModel.calcLockProgress(
      building?.buildingId,
      positioningErrorMessage,
      positioningState,
      currentPos
    )
  }
}
