// Plain stand-in for the indoor-positioning SDK's core: login, building search, buildings and floor
// maps, answered from the stand-in's data file (IPSStubData).
package me.lanleza.ipssdk.ips

import me.lanleza.ipssdk.api.listeners.IPSBuildingListener
import me.lanleza.ipssdk.api.listeners.IPSBuildingsSearchListener
import me.lanleza.ipssdk.api.listeners.IPSLoginListener
import me.lanleza.ipssdk.api.listeners.IPSMapListener
import me.lanleza.ipssdk.api.models.IPSError
import me.lanleza.ipssdk.api.utils.IPSUnavailableFeature

object IPSCore {
    internal const val ERROR_NOT_FOUND = 404

    @JvmStatic
    fun getIPSClientId(): String = IPSStubData.clientId

    @JvmStatic
    fun login(userId: String, apiKey: String, domain: String, listener: IPSLoginListener) {
        listener.onLogin(IPSStubData.spaces)
    }

    @JvmStatic
    fun searchBuildingsByName(name: String, listener: IPSBuildingsSearchListener) {
        listener.onBuildingsSearchReceived(IPSStubData.searchResults(name))
    }

    @JvmStatic
    fun getBuildingById(buildingId: String, listener: IPSBuildingListener) {
        IPSStubData.building(buildingId)?.let { listener.onBuildingReceived(it) }
            ?: listener.onError(IPSError(ERROR_NOT_FOUND, "Building $buildingId not found"))
    }

    @JvmStatic
    fun getMapById(buildingId: String, floorId: String, mapId: String, listener: IPSMapListener) {
        IPSStubData.map(buildingId, floorId, mapId)?.let { listener.onMapReceived(it) }
            ?: listener.onError(IPSError(ERROR_NOT_FOUND, "Map $mapId of floor $floorId not found"))
    }

    /** The stand-in device lacks no sensor and offers every feature. */
    @JvmStatic
    fun getMissingSensors(): List<Int> = emptyList()

    @JvmStatic
    fun unavailableFeatures(): List<IPSUnavailableFeature> = emptyList()
}
