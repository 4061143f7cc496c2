/*
 * Pairs an IkeaMap with the MapDisplayData used to draw it.
 */
package com.selravik.kompis.lanleza.ui.map

import com.selravik.kompis.lanleza.model.IkeaMap

data class MapToDisplay(
    val map: IkeaMap,
    val mapDisplayData: MapDisplayData,
)
