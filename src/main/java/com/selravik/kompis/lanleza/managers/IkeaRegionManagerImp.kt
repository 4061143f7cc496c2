/*
 * Mirrors the regions of the current building into a state flow. At construction it starts
 * collecting the building manager's current building on the default dispatcher. On each change it
 * removes the old listener, empties the list and registers a listener for the new building's id.
 * That listener merges added, removed and changed regions into the list by id.
 */
package com.selravik.kompis.lanleza.managers

import android.util.Log
import com.selravik.kompis.lanleza.di.Di
import com.selravik.kompis.lanleza.model.region.IkeaRegion
import com.selravik.kompis.lanleza.model.region.toIkeaRegion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import me.lanleza.ipssdk.api.listeners.IPSRegionsListener
import me.lanleza.ipssdk.api.models.IPSRegion
import me.lanleza.ipssdk.ips.IPSContent

class IkeaRegionManagerImp : RegionManager {

    override val regions = MutableStateFlow<List<IkeaRegion>>(emptyList())

    /**
     * Keeps the listener for the last building seen, so it can be unregistered on the next change.
     */
    var regionsListener: RegionListener? = null

    init {
        // Re-register the regions listener whenever the current building changes
        CoroutineScope(Dispatchers.Default).launch {
            Di.buildingManager.currentBuilding.collect { building ->
                regionsListener?.let {
                    IPSContent.removeRegionsListener(it.buildingId, it)
                    // Clearing happens only when a previous listener existed. A null building
                    // therefore leaves an empty list and no listener.
                    regions.value = emptyList()
                    regionsListener = null
                }
                building?.let {
                    regionsListener = RegionListener(it.buildingId).also { listener ->
                        IPSContent.addRegionsListener(it.buildingId, listener)
                    }
                }
            }
        }
    }

    inner class RegionListener(val buildingId: String) : IPSRegionsListener {
        override fun onRegionsAdded(newRegions: List<IPSRegion>) {
            // update reruns the lambda if another thread changed the value meanwhile, so
            // concurrent callbacks don't lose edits.
            regions.update { old ->
                old + newRegions.also { Log.v("RegionListener", it.toString()) }.map {
                    it.toIkeaRegion()
                }
            }
        }

        override fun onRegionsRemoved(removedRegions: List<IPSRegion>) {
            // Drops every entry whose id appears among the removed regions.
            regions.update { old ->
                old.filterNot { region ->
                    removedRegions.map { it.id }.contains(region.id)
                }
            }
        }

        override fun onRegionsChanged(changedRegions: List<IPSRegion>) {

            // Replaces each entry with the first changed region of the same id. Changed regions
            // not already in the list are not added.
            regions.update { old ->
                old.map { region ->
                    changedRegions.firstOrNull { it.id == region.id }?.let {
                        it.toIkeaRegion()
                    } ?: region
                }
            }

        }
    }
}
