/*
 * Shows the map screen's error view, driven by the activity's view model.
 */
package com.selravik.kompis.lanleza.ui.map

import androidx.compose.runtime.Composable

@Composable
fun MapPositioningActivity.errorViewContent() {
    LanlezaErrorView(viewModel)
}
