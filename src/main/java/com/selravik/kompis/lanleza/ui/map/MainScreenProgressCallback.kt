/*
 * Turns a Compose MutableState<Boolean> into a plain (Boolean) -> Unit callback, so each call
 * writes the new value into that state.
 */
package com.selravik.kompis.lanleza.ui.map

import androidx.compose.runtime.MutableState

internal class MainScreenProgressCallback(
    private val showProgressViewDelegate: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        showProgressViewDelegate.value = show
    }
}
