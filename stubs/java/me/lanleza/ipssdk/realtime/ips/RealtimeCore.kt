// Plain stand-ins for the indoor-positioning SDK's realtime core (CoreLogic), its positioning and
// proximity modules: they hold the caches, managers and settings their helpers use, log what they
// are told and report completion; no positioning runs here (the app uses IPSPositioning's stand-in).
package me.lanleza.ipssdk.realtime.ips

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import me.lanleza.internal.infra.locationManager.SystemLocation
import me.lanleza.internal.infra.utils.core.Logger
import me.lanleza.internal.services.auth.Credentials
import me.lanleza.internal.services.dataManager.building.Building
import me.lanleza.internal.services.dataManager.building.Floor
import me.lanleza.internal.services.dataModel.navigation.NavigationConfig
import me.lanleza.internal.services.dataModel.positioning.PositioningConfig
import me.lanleza.internal.services.elog.ELog
import me.lanleza.ipssdk.api.listeners.IPSCompletionListener
import me.lanleza.ipssdk.api.models.IPSStartingPosition
import me.lanleza.ipssdk.base.remoteconfig.RemoteConfigManager
import me.lanleza.ipssdk.base.remoteconfig.RemoteConfigManagerImpl
import me.lanleza.positioningengine.common.EngineStopReason
import me.lanleza.positioningengine.common.PositioningEngine
import me.lanleza.positioningengine.ondevice.models.OnDeviceEngineSession

/** One of the SDK's data caches, by name. */
internal class DataCacheHandle(private val name: String) {
    suspend fun cleanCache() = CoreLogic.logger.d(CoreLogic.TAG, "cleaned cache $name")

    suspend fun cleanInMemoryCache() = CoreLogic.logger.d(CoreLogic.TAG, "cleaned in-memory cache $name")

    suspend fun cleanData() = CoreLogic.logger.d(CoreLogic.TAG, "cleaned data $name")
}

internal class EngineManager {
    fun cleanInMemoryData() = Unit

    fun configure(deviceDataFetchTimeoutSeconds: Double, enableLocationReporting: Boolean) = Unit

    fun clearExpiredData(expirationDays: Double) = Unit
}

internal class NavigationManager {
    fun onNewConfig(config: NavigationConfig) = Unit

    fun clearExpiredData(expirationDays: Double) = Unit
}

internal object CoreLogic {
    const val TAG = "CoreLogic"

    enum class OperationListener {
        StartPositioning,
    }

    val logger = Logger()
    val eLog = ELog()
    val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    var currentUser: Credentials? = null

    val mapRepository = DataCacheHandle("map")
    val obstaclesPolygonsFinderRepository = DataCacheHandle("obstaclesPolygonsFinder")
    val buildingRepository = DataCacheHandle("building")
    val floorTransitionsRepository = DataCacheHandle("floorTransitions")
    val regionRepository = DataCacheHandle("region")
    val coordinateConverterRepository = DataCacheHandle("coordinateConverter")
    val plaiRepository = DataCacheHandle("plai")
    val navigationManager = NavigationManager()
    private val engineManager = EngineManager()
    private val remoteConfigManager: RemoteConfigManager = RemoteConfigManagerImpl()
    private val operationListeners = mutableListOf<Pair<IPSCompletionListener, OperationListener>>()

    fun logger() = logger

    fun engineManager() = engineManager

    fun remoteConfigManager() = remoteConfigManager

    fun refreshCaches() = logger.i(TAG, "cache refresh requested")

    fun addOperationListener(listener: IPSCompletionListener, operation: OperationListener) {
        operationListeners.add(listener to operation)
    }

    fun startPositioning(
        oneShot: Boolean,
        floors: List<Floor>,
        startingPosition: IPSStartingPosition?,
        lastLocation: SystemLocation?,
        listener: IPSCompletionListener,
    ) {
        logger.d(TAG, "startPositioning", mapOf("oneShot" to oneShot, "floors" to floors.map { it.id }))
        listener.onCompleted()
    }

    suspend fun startPositioningOnSessionStart(
        systemLocation: SystemLocation?,
        building: Building,
        startingPosition: IPSStartingPosition?,
        useSavedSession: Boolean,
        floors: List<Floor>,
        session: OnDeviceEngineSession,
        sessionStartTimeUtc: Long,
        positioningEngine: PositioningEngine,
    ) {
        logger.d(TAG, "session started", mapOf("buildingId" to building.id, "sessionId" to session.sessionId))
        operationListeners.filter { it.second == OperationListener.StartPositioning }.forEach { it.first.onCompleted() }
        operationListeners.removeAll { it.second == OperationListener.StartPositioning }
    }

    fun stopPositioning(stopReason: EngineStopReason, listener: IPSCompletionListener) {
        logger.d(TAG, "stopPositioning", mapOf("reason" to stopReason))
        listener.onCompleted()
    }
}

/** Starts positioning by itself when a session is handed to it. */
internal fun interface AutomaticStarterDelegate {
    suspend fun startPositioning(positioningSessionId: String)
}

internal object Positioning {
    const val TAG = "Positioning"

    val eLog = ELog()
    val configManager: RemoteConfigManager get() = CoreLogic.remoteConfigManager()
    val automaticStarterDelegate = AutomaticStarterDelegate { CoreLogic.logger.d(TAG, "automatic start of $it") }

    fun onNewConfig(config: PositioningConfig) = Unit
}

internal object Proximity {
    fun clearCache() = CoreLogic.logger.d(CoreLogic.TAG, "cleaned proximity cache")
}
