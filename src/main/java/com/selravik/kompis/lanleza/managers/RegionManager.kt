/*
 * Exposes the list of known regions as an observable state flow.
 */
package com.selravik.kompis.lanleza.managers

import com.selravik.kompis.lanleza.model.region.IkeaRegion

import kotlinx.coroutines.flow.StateFlow

interface RegionManager {
    val regions: StateFlow<List<IkeaRegion>>
}
