/*
 * Converts a tap at a view pixel coordinate into map meters and forwards it, with the ids of the
 * tapped content, to the view model's onMapClick.
 */
package com.selravik.kompis.lanleza.ui.map

import com.selravik.kompis.lanleza.utils.toMetersOnMap
import me.lanleza.ui.contentview.models.ContentId
import me.lanleza.ui.contentview.models.PixelCoordinate

internal class MapClickHandler(
    private val activity: MapPositioningActivity,
) : (PixelCoordinate, List<ContentId>) -> Unit {
    override fun invoke(coordinate: PixelCoordinate, contentIds: List<ContentId>) {
        // The conversion needs the loaded map's pixel-to-meter factor, height in meters and
        // offset, so when there is no current map or no display data, the tap is ignored.
        activity.viewModel.currentMap.value?.mapDisplayData?.let { mapDisplayData ->
            activity.viewModel.onMapClick(
                coordinate.toMetersOnMap(
                    pixelToMeter = mapDisplayData.pixelToMeter,
                    mapHeight = mapDisplayData.heightInMeters,
                    offset = mapDisplayData.offset
                ),
                contentIds
            )
        }
    }
}
