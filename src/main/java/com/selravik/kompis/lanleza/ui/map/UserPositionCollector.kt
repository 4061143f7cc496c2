/*
 * Merges the show-user flag with current and last locked positions, then animates the resulting
 * user marker.
 */
package com.selravik.kompis.lanleza.ui.map

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

class UserPositionCollector(
  private val viewModel: LanlezaMapViewModelImpl,
  private val shouldShowUserFlow: Flow<Boolean>
) {

  suspend fun collectUserPosition() {
    // combine emits only after all three flows have produced a value, then again on each change;
    // the fourth argument is passed as null.
    combine(
      shouldShowUserFlow,
      viewModel.positioningManager.currentPosition,
      viewModel.positioningManager.lastLockedPosition
    ) { shouldShow, currentPos, lastLockedPos ->

      viewModel.calcNewUiUser(
        shouldShow,
        currentPos,
        lastLockedPos,
        null)
    }.collect {
      viewModel.positionAnimator.animateUserChange(it)
    }
  }
}
