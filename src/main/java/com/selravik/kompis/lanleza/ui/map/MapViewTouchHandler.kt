/*
 * Forwards every touch event from the content view directly to the view model's onMapInteraction.
 */
package com.selravik.kompis.lanleza.ui.map

import me.lanleza.ui.contentview.models.TouchEvent

internal class MapViewTouchHandler(
    private val activity: MapPositioningActivity,
) : (TouchEvent) -> Unit {
    override fun invoke(touch: TouchEvent) {
        activity.viewModel.onMapInteraction(touch)
    }
}
