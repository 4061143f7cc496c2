/*
 * Turns a serialized region icon into a RegionIcon, treating a missing showName as false.
 */
package com.selravik.kompis.lanleza.model.region

import kotlinx.serialization.Serializable

@Serializable
data class RegionIconResponse(
    val url: String,
    val showName: Boolean? = null
) {
    fun toRegionIcon() = RegionIcon(
        url = url,
        showName = showName ?: false
    )
}
