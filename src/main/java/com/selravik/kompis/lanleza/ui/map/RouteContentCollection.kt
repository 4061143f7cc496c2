package com.selravik.kompis.lanleza.ui.map

import me.lanleza.ui.contentview.ContentView

/**
 * Collects [RouteContent] events from the [LanlezaMapViewModel] of the [activity]
 * with a [RouteContentCollector] for the [view]
 */
internal class RouteContentCollection(
    private val activity: MapPositioningActivity,
    private val view: ContentView,
) {

    suspend fun collect() {
        // Suspends until the route flow completes or the calling coroutine is cancelled.
        activity.viewModel.routeContent.collect(RouteContentCollector(
            activity = activity,
            view = view
        ))
    }
}
