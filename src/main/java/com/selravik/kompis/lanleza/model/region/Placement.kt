/*
 * Builds a region placement from SDK data plus optional metadata, which supplies the icon, the
 * zoom limits and the polygon anchor; without metadata these are absent or defaulted.
 */
package com.selravik.kompis.lanleza.model.region

import com.selravik.kompis.lanleza.utils.MetersInViewWidth
import me.lanleza.ipssdk.api.models.IPSRegionPlacement

data class Placement(
    val id: String,
    val floorOrder: Int,
    val name: String,
    val shape: IkeaShape,
    val icon: RegionIcon?,
    val minZoom: MetersInViewWidth?,
    val maxZoom: MetersInViewWidth?
) {
    /**
     * The name shows when there is no icon; otherwise the icon's own flag decides.
     */
    fun shouldShowName() = icon?.showName ?: true

    companion object {
        fun from(metaData: IkeaRegionMetadata?, placement: IPSRegionPlacement, name: String) =
            Placement(
                id = placement.id,
                floorOrder = placement.floorOrder,
                name = name,
                shape = IkeaShape.from(placement.shape, metaData),
                icon = metaData?.icon?.toRegionIcon(),
                minZoom = metaData?.minZoomMeters?.let { MetersInViewWidth(it) },
                maxZoom = metaData?.maxZoomMeters?.let { MetersInViewWidth(it) }
            )
    }
}
