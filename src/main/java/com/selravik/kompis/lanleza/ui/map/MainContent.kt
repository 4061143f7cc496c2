/*
 * Shows the map screen's main content by passing the given inner padding and the activity itself
 * to MainScreen.
 */
package com.selravik.kompis.lanleza.ui.map

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

@Composable
fun MapPositioningActivity.mainContent(innerPadding: PaddingValues) {
    MainScreen(innerPadding, this)
}
