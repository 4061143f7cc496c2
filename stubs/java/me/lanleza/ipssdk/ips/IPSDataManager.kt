// Plain stand-in for the indoor-positioning SDK's data preparation: a known building reports
// "preparing" and then, on the main looper, "ready"; an unknown one fails.
package me.lanleza.ipssdk.ips

import android.os.Handler
import android.os.Looper
import java.util.concurrent.CopyOnWriteArrayList
import me.lanleza.ipssdk.api.models.IPSError

object IPSDataManager {
    private const val STATUS_READY = 1
    private const val STATUS_PREPARING = 2

    private val observers = CopyOnWriteArrayList<IPSDataStatusObserver>()
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun addDataStatusObserver(observer: IPSDataStatusObserver) {
        observers.add(observer)
    }

    @JvmStatic
    fun prepareData(buildingId: String) {
        if (IPSStubData.building(buildingId) == null) {
            observers.forEach { it.onDataPreparationFailed(buildingId, IPSError(IPSCore.ERROR_NOT_FOUND, "Building $buildingId not found")) }
            return
        }
        observers.forEach { it.onDataStatusChanged(buildingId, STATUS_PREPARING) }
        handler.postAtTime({ observers.forEach { it.onDataStatusChanged(buildingId, STATUS_READY) } }, buildingId, android.os.SystemClock.uptimeMillis())
    }

    @JvmStatic
    fun cancelDataPreparation(buildingId: String) {
        handler.removeCallbacksAndMessages(buildingId)
    }
}
