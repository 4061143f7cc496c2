// Listener of the indoor-positioning SDK's data preparation (status 2 preparing, 1 ready).
package me.lanleza.ipssdk.ips

import me.lanleza.ipssdk.api.models.IPSError

interface IPSDataStatusObserver {
    fun onDataStatusChanged(buildingId: String, newStatus: Int)

    fun onDataPreparationFailed(buildingId: String, error: IPSError)
}
