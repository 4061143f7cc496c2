/*
 * Centers the content view on every emitted list of pixel coordinates, using
 * HALF_PRODUCT_SIZE_PLUS_PADDING from MapPositioningActivity as the padding and an animation
 * duration of 500.
 */
package com.selravik.kompis.lanleza.ui.map

import kotlinx.coroutines.flow.FlowCollector
import me.lanleza.ui.contentview.ContentView
import me.lanleza.ui.contentview.models.PixelCoordinate

internal class MapCenterCollector(
    private val view: ContentView
) : FlowCollector<List<PixelCoordinate>> {
    override suspend fun emit(value: List<PixelCoordinate>) {
        view.centerOnPixelsList(
            pixels = value,
            padding = MapPositioningActivity.HALF_PRODUCT_SIZE_PLUS_PADDING,
            animationDuration = 500L
        )
    }
}
