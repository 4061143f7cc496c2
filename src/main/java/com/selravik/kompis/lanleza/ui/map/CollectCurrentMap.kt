/*
 * Passes each value of the view model's currentMap to a MapContentUpdater, which redraws the view
 * and reports progress through changeProgressState.
 */
package com.selravik.kompis.lanleza.ui.map

import me.lanleza.ui.contentview.ContentView

suspend fun MapPositioningActivity.collectCurrentMap(
    view: ContentView,
    changeProgressState: (Boolean) -> Unit
) {
    viewModel.currentMap
        .collect(
            MapContentUpdater(
                activity = this,
                view = view,
                changeProgressState = changeProgressState
            )
        )
}
