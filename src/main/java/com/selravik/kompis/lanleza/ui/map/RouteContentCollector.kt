package com.selravik.kompis.lanleza.ui.map

import com.selravik.kompis.lanleza.ui.map.content.RouteContent
import kotlinx.coroutines.flow.FlowCollector
import me.lanleza.ui.contentview.ContentView

/**
 * A [FlowCollector] that will pass [RouteContent] values coming from the [LanlezaMapViewModel]
 * of [activity] to [MapPositioningActivity.onNewRouteContent] together with the [view]
 */
internal class RouteContentCollector(
    private val activity: MapPositioningActivity,
    private val view: ContentView,
) : FlowCollector<RouteContent?> {
    override suspend fun emit(value: RouteContent?) {
        // Null is forwarded as well rather than filtered out, so onNewRouteContent must accept a
        // missing route.
        activity.onNewRouteContent(view, value)
    }
}
