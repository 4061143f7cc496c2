// Plain stand-in for the indoor-positioning SDK's content service: the regions of a building come
// from the stand-in's data file.
package me.lanleza.ipssdk.ips

import me.lanleza.ipssdk.api.listeners.IPSGetByIdListener
import me.lanleza.ipssdk.api.listeners.IPSRegionsListener
import me.lanleza.ipssdk.api.models.IPSCancelable
import me.lanleza.ipssdk.api.models.IPSRegion

object IPSContent {
    private val regionsListeners = mutableMapOf<String, MutableList<IPSRegionsListener>>()

    @JvmStatic
    fun getRegions(buildingId: String, listener: IPSGetByIdListener<IPSRegion>): IPSCancelable {
        listener.onResults(IPSStubData.regions(buildingId))
        return IPSCancelable { }
    }

    /** A new listener is told at once about every region of the building. */
    @JvmStatic
    fun addRegionsListener(buildingId: String, listener: IPSRegionsListener) {
        synchronized(regionsListeners) { regionsListeners.getOrPut(buildingId) { mutableListOf() }.add(listener) }
        listener.onRegionsAdded(IPSStubData.regions(buildingId))
    }

    @JvmStatic
    fun removeRegionsListener(buildingId: String, listener: IPSRegionsListener) {
        synchronized(regionsListeners) { regionsListeners[buildingId]?.remove(listener) }
    }
}
