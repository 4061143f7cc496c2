/*
 * Lets the focus button calculation be called like a function: the operator invoke takes building,
 * error message, positioning state, position and show flag, and delegates to the view model.
 */
package com.selravik.kompis.lanleza.ui.map

import com.selravik.kompis.lanleza.managers.PositioningManager
import com.selravik.kompis.lanleza.model.IkeaBuilding
import com.selravik.kompis.lanleza.model.IkeaPosition

class FocusButtonStateCombiner(private val viewModel: LanlezaMapViewModelImpl) {

  suspend operator fun invoke(
    currentBuilding: IkeaBuilding?,
    errorMessage: String?,
    positioningState: PositioningManager.PositioningState,
    currentPos: IkeaPosition?,
    shouldShow: Boolean): LanlezaMapViewModel.FocusButtonState {

    // Only the building's id is passed on, so a null building becomes a null id.
    return viewModel.calcFocusButtonState(
      currentBuilding?.buildingId,
      errorMessage,
      positioningState,
      currentPos,
      shouldShow)
  }
}
