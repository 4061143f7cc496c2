/*
 * Flow collector that passes each emitted waypoint to the map content manager as the final
 * waypoint.
 */
package com.selravik.kompis.lanleza.ui.map

import com.selravik.kompis.lanleza.model.WayPoint
import kotlinx.coroutines.flow.FlowCollector

class OnNewMapWaypointCollector(
    private val viewModel: LanlezaMapViewModelImpl
) : FlowCollector<WayPoint> {
    override suspend fun emit(value: WayPoint) {
        viewModel.mapContentManager.setFinalWaypoint(value)
    }
}
