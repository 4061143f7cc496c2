/*
 * Converts a long press at a view pixel coordinate into map meters, the same way MapClickHandler
 * does, and forwards it with the pressed content ids to onMapLongClick.
 */
package com.selravik.kompis.lanleza.ui.map

import com.selravik.kompis.lanleza.utils.toMetersOnMap
import me.lanleza.ui.contentview.models.ContentId
import me.lanleza.ui.contentview.models.PixelCoordinate

internal class MapLongClickHandler(
    private val activity: MapPositioningActivity
) : (PixelCoordinate, List<ContentId>) -> Unit {
    override fun invoke(pixelCoordinate: PixelCoordinate, contentIds: List<ContentId>) {
        // The conversion needs the current map's display data, so without a loaded map or without
        // display data the long press is dropped.
        activity.viewModel.currentMap.value?.mapDisplayData?.let { mapDisplayData ->
            activity.viewModel.onMapLongClick(
                pixelCoordinate.toMetersOnMap(
                    pixelToMeter = mapDisplayData.pixelToMeter,
                    mapHeight = mapDisplayData.heightInMeters,
                    offset = mapDisplayData.offset
                ),
                contentIds
            )
        }
    }
}
