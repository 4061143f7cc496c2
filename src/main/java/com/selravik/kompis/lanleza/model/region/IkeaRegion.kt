package com.selravik.kompis.lanleza.model.region

/**
 * Metadata is null when the source metadata is absent or fails to decode.
 */
data class IkeaRegion(
    val id: String,
    /** Each region can contain multiple floor placements */
    val placements: List<Placement>,
    /** Applicable for all floors within this region */
    val metadata: IkeaRegionMetadata?,
)
