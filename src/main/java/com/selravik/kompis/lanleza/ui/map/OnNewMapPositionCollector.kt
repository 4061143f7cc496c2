/*
 * Forwards the given route and the floor's order to the map content manager.
 */
package com.selravik.kompis.lanleza.ui.map

import com.selravik.kompis.lanleza.managers.PositioningManager
import com.selravik.kompis.lanleza.model.Floor
import com.selravik.kompis.lanleza.model.IkeaPosition
import com.selravik.kompis.lanleza.model.Route

class OnNewMapPositionCollector(
    private val viewModel: LanlezaMapViewModelImpl
) {
    suspend operator fun invoke(
        state: PositioningManager.PositioningState,
        ikeaPosition: IkeaPosition?,
        route: Route?,
        floor: Floor?
    ) {
        // When the floor is null, the content manager is given an order of -1.
        viewModel.mapContentManager.setRoute(route, floor?.order ?: -1)
    }
}
