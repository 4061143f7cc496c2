/*
 * Holds optional display and behavior settings for a map region, read and written through
 * kotlinx.serialization.
 */
package com.selravik.kompis.lanleza.model.region

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so input missing a key decodes it as null, or false for the
 * proximity flag.
 */
@Serializable
data class IkeaRegionMetadata(
    val color: String? = null,
    val icon: RegionIconResponse? = null,
    val minZoomMeters: Float? = null,
    val maxZoomMeters: Float? = null,
    val anchorPoint: AnchorPointResponse? = null,
    val useForProximityPromotions: Boolean = false,
    val relatedCategoriesIds: List<String>? = null,
    val poiType: String? = null
)
