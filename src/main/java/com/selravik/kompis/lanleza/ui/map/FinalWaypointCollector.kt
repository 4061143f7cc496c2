package com.selravik.kompis.lanleza.ui.map

import com.selravik.kompis.lanleza.ui.map.content.IkeaImageContent
import kotlinx.coroutines.flow.FlowCollector
import me.lanleza.ui.contentview.ContentView

/**
 * A [FlowCollector] that will pass [IkeaImageContent] for final waypoint values coming from the
 * [LanlezaMapViewModel] of [activity] to [MapPositioningActivity.onNewFinalWaypoint] together
 * with the [view]
 */
internal class FinalWaypointCollector(
    private val activity: MapPositioningActivity,
    private val view: ContentView,
) : FlowCollector<IkeaImageContent?> {
    override suspend fun emit(value: IkeaImageContent?) {
        // Null is forwarded as well rather than filtered out, so onNewFinalWaypoint must accept a
        // missing waypoint.
        activity.onNewFinalWaypoint(view, value)
    }
}
