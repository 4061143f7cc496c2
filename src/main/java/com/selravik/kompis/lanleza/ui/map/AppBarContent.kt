/*
 * Shows the map screen's app bar, whose back action finishes the activity.
 */
package com.selravik.kompis.lanleza.ui.map

import androidx.compose.runtime.Composable
import com.selravik.kompis.lanleza.ui.AppBar

@Composable
fun MapPositioningActivity.appBarContent() {
    AppBar({ finish() })
}
