/*
 * Serializable x/y pair from a response, converted to an AnchorPoint with the same coordinates.
 */
package com.selravik.kompis.lanleza.model.region

import kotlinx.serialization.Serializable

@Serializable
data class AnchorPointResponse(
    val x: Double,
    val y: Double,
) {
    fun toAnchorPoint(): AnchorPoint {
        return AnchorPoint(
            x = x,
            y = y
        )
    }
}
