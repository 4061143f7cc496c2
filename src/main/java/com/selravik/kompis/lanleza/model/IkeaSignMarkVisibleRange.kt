/*
 * A distance range in meters, where either bound may be null.
 */
package com.selravik.kompis.lanleza.model

data class IkeaSignMarkVisibleRange(
    val belowMeters: Float?,
    val aboveMeters: Float?,
)
