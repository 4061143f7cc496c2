/*
 * Restyles the outline of a region's first placement, then fetches the map of the current
 * building's floor whose order matches that placement. On success it converts the map to display
 * data, hands that data to the content manager and publishes the map with it. A failed fetch
 * changes nothing beyond the outline.
 */
package com.selravik.kompis.lanleza.ui.map

import androidx.core.content.ContextCompat
import com.selravik.kompis.lanleza.R
import com.selravik.kompis.lanleza.di.Di
import com.selravik.kompis.lanleza.model.region.IkeaRegion
import com.selravik.kompis.lanleza.utils.AppResult
import me.lanleza.ui.contentview.models.ContentColor
import me.lanleza.ui.contentview.utils.px

class AddRegionHighlightCoroutine(private val region: IkeaRegion, private val viewModel: LanlezaMapViewModelImpl) {
    suspend operator fun invoke() {
        // Only the first placement is used, so a region with no placements throws here.
        region.placements[0].shape.run {
            strokeColor = ContentColor.Int(ContextCompat.getColor(Di.context, R.color.color_walk_to_lock_track))
            strokeWidth = 1f.px
        }
        // The caller must have a current building whose floor list holds the placement's floor
        // order, or the assertions below throw.
        val floor = viewModel.buildingManager.currentBuilding.value?.floorList?.firstOrNull {
            it.order == region.placements[0].floorOrder
        }
        val mapResult = viewModel.buildingManager.fetchMap(
            viewModel.buildingManager.currentBuilding.value!!.buildingId, floor!!
        )
        (mapResult as? AppResult.Success)?.also { result ->
            val mapData = MapDisplayData.fromMap(result.value)
            // The content manager and currentMap receive the same MapDisplayData instance built
            // from the fetched map.
            viewModel.mapContentManager.setNewMap(mapData)
            viewModel.currentMap.value = MapToDisplay(result.value, mapData)
        }
    }
}
