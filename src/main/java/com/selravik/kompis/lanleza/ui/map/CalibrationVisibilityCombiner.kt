/*
 * Decides calibration visibility: true only when positioning is locked and the state is
 * POSITIONING, so any other state gives false.
 */
package com.selravik.kompis.lanleza.ui.map

import com.selravik.kompis.lanleza.managers.PositioningManager

class CalibrationVisibilityCombiner {

  suspend operator fun invoke(
    positioningIsLocked: Boolean,
    positioningState: PositioningManager.PositioningState): Boolean {
    return positioningIsLocked &&
      positioningState == PositioningManager.PositioningState.POSITIONING
  }

}
