/*
 * Flow collector that publishes each emitted image content as the view model's final waypoint
 * content, passing null through unchanged.
 */
package com.selravik.kompis.lanleza.ui.map

import com.selravik.kompis.lanleza.ui.map.content.IkeaImageContent
import kotlinx.coroutines.flow.FlowCollector

class OnNewMapImageCollector(
    private val viewModel: LanlezaMapViewModelImpl
) : FlowCollector<IkeaImageContent?> {
    override suspend fun emit(value: IkeaImageContent?) {
        viewModel.finalWaypointContent.value = value
    }
}
