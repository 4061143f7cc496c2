/*
 * Flow collector that stores each emitted content list in the view model's mapContent state,
 * replacing the previous list.
 */
package com.selravik.kompis.lanleza.ui.map

import com.selravik.kompis.lanleza.ui.map.content.MapContent
import kotlinx.coroutines.flow.FlowCollector

class OnNewMapContentCollector(
    private val viewModel: LanlezaMapViewModelImpl
) : FlowCollector<List<MapContent>> {
    override suspend fun emit(value: List<MapContent>) {
        viewModel.mapContent.value = value
    }
}
