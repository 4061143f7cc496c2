package com.selravik.kompis.lanleza.ui.map

import me.lanleza.ui.contentview.ContentView

/**
 * Collects [IkeaImageContent] for final waypoint events from
 * the [LanlezaMapViewModel] of the [activity] with a [FinalWaypointCollector]
 * for the [view]
 */
internal class FinalWaypointCollection(
    private val activity: MapPositioningActivity,
    private val view: ContentView,
) {

    suspend fun collect() {
        // Suspends until the final waypoint flow completes or the calling coroutine is cancelled.
        activity.viewModel.finalWaypointContent.collect(FinalWaypointCollector(
            activity = activity,
            view = view
        ))
    }
}
