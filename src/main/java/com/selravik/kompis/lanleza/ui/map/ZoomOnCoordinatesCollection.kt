package com.selravik.kompis.lanleza.ui.map

import me.lanleza.ui.contentview.ContentView

/**
 * Collects the coordinates to zoom on from the [LanlezaMapViewModel] of the [activity]
 * and hands them to a [ZoomOnCoordinatesCollector] for the [view]
 */
internal class ZoomOnCoordinatesCollection(
    private val activity: MapPositioningActivity,
    private val view: ContentView,
) {

    /**
     * Suspends until the flow completes or the caller is cancelled, so it needs its own coroutine.
     */
    suspend fun collect() {
        activity.viewModel.zoomOnCoordinates.collect(MapCenterCollector(view = view))
    }
}
