/*
 * Flow collector that adds the regions in each emitted list to the view model one at a time, in
 * list order. An empty list adds nothing.
 */
package com.selravik.kompis.lanleza.ui.map

import com.selravik.kompis.lanleza.model.region.IkeaRegion
import kotlinx.coroutines.flow.FlowCollector

class OnNewMapRegionCollector(
    private val viewModel: LanlezaMapViewModelImpl
) : FlowCollector<List<IkeaRegion>> {
    override suspend fun emit(value: List<IkeaRegion>) {
        value.forEach { region ->
            viewModel.addRegions(region)
        }
    }
}
