/*
 * Holds an icon URL and whether the region name shows with it.
 */
package com.selravik.kompis.lanleza.model.region

data class RegionIcon(
    val url: String,
    val showName: Boolean
)
