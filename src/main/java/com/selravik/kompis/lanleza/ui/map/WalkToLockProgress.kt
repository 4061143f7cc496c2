/*
 * Suspends for as long as lockProgress keeps emitting, so it belongs in a coroutine tied to the
 * screen. A progress of 40 shows the banner and passes 40f. Null hides the banner and keeps the
 * last value.
 */
package com.selravik.kompis.lanleza.ui.map

import androidx.compose.runtime.MutableState

/**
 * Follows the view model's lock progress: the walk-to-lock banner shows while there is a progress
 * (a percentage) and hides when it is gone.
 */
suspend fun walkToLockProgress(
    model: LanlezaMapViewModel,
    showProgress: MutableState<Boolean>,
    progressVal: (Float) -> Unit,
) {
    model.lockProgress.collect { progress ->
        showProgress.value = progress != null
        progress?.let { progressVal(it.toFloat()) }
    }
}
