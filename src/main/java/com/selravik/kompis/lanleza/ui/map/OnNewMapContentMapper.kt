/*
 * Keeps only the content on the building manager's current floor and stamps each round billboard
 * with its index on the route.
 */
package com.selravik.kompis.lanleza.ui.map

import com.selravik.kompis.lanleza.model.Floor
import com.selravik.kompis.lanleza.model.Route
import com.selravik.kompis.lanleza.ui.map.content.MapContent
import com.selravik.kompis.lanleza.ui.map.content.RoundBillboardContent

class OnNewMapContentMapper(private val viewModel: LanlezaMapViewModelImpl) {
    suspend operator fun invoke(floor: Floor?, content: List<MapContent>, route: Route?) = content
        .filter { it.floorOrder == viewModel.buildingManager.currentFloor.value?.order }
        .map {
            if (it is RoundBillboardContent) {
                // When there is no route, or the route gives no index for the item, the index is
                // Int.MAX_VALUE, which is above any real index.
                it.copy(indexOnRoute = route?.getIndexOnRoute(it.id) ?: Int.MAX_VALUE)
            } else it
        }
}
