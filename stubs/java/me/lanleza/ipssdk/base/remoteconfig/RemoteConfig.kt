// Stand-ins for the indoor-positioning SDK's remote configuration, as RemoteConfigResponse builds it.
package me.lanleza.ipssdk.base.remoteconfig

import me.lanleza.internal.infra.utils.core.DiProvidable
import me.lanleza.internal.infra.utils.core.LanlezaError
import me.lanleza.internal.infra.utils.core.Outcome
import me.lanleza.internal.services.auth.Credentials
import me.lanleza.internal.services.config.CommonDataRepositoryConfig
import me.lanleza.internal.services.dataModel.auth.AuthConfig
import me.lanleza.internal.services.dataModel.engine.ExtraEngineConfig
import me.lanleza.internal.services.dataModel.geofence.GeofenceConfig
import me.lanleza.internal.services.dataModel.navigation.NavigationConfig
import me.lanleza.internal.services.dataModel.navigation.turnByTurn.TurnByTurnConfig
import me.lanleza.internal.services.dataModel.plai.PlaiConfig
import me.lanleza.internal.services.dataModel.positioning.PositioningConfig
import me.lanleza.internal.services.dataModel.sensors.SensorsManagerConfig
import me.lanleza.ipssdk.base.remoteconfig.responses.ProximityConfig
import me.lanleza.ipssdk.base.remoteconfig.responses.RemoteConfigResponse

data class RemoteConfig(
    val commonConfig: CommonConfig,
    val realTimeConfig: RealTimeConfig,
    val extraEngineConfig: ExtraEngineConfig,
)

data class CommonConfig(
    val authConfig: AuthConfig,
    val eLogConfig: ELogConfig,
    val restConfig: RestConfig,
    val sensorManagerConfig: SensorsManagerConfig,
    val commonDataRepositoryConfig: CommonDataRepositoryConfig,
    val miscCommonConfig: MiscCommonConfig,
    val snappingConfig: SnappingConfig,
)

data class ELogConfig(
    val shouldUseELog: Boolean,
    val eLogLevel: Int,
    val metricsLevel: Int,
    val eLogQueueSize: Int,
    val eLogReportAttemptsLimit: Int,
    val elogLevelSendingBatchSize: Int,
    val elogLevelSendingIntervalSeconds: Int,
)

data class RestConfig(val readTimeoutSec: Int, val connectTimeoutSec: Int)

data class SnappingConfig(
    val enableSnappingWhenConvertingCoordinates: Boolean,
    val snappingWhenConvertingMaxDistanceMeters: Double,
    val tooFarToSnapWarningDistanceMeters: Double,
)

data class RealTimeConfig(
    val navigationConfig: NavigationConfig,
    val turnByTurnConfig: TurnByTurnConfig,
    val autoCalibConfig: AutoCalibConfig,
    val positioningConfig: PositioningConfig,
    val miscRealtimeConfig: MiscRealtimeConfig,
    val geofenceConfig: GeofenceConfig,
    val proximityConfig: ProximityConfig,
    val plaiConfig: PlaiConfig,
) {
    /** Short names of two sections, as the realtime core reads them. */
    val misc get() = miscRealtimeConfig
    val positioning get() = positioningConfig
}

data class AutoCalibConfig(val checkTimeIntervalSec: Double)

data class MiscRealtimeConfig(
    val calibrationNeededCheckIntervalMinutes: Float,
    val defaultBuildingsFetchRadius: Float,
    val nearbyBuildingsSearchRadiusMeters: Float,
    val requiredCalibrationOnFailedCheck: Boolean,
    val secondsToIndicateLimitedConnection: Float,
    val recoveryAttemptsLimit: Int,
    val recoveryAttemptIntervalSec: Float,
    val allowNoBarometerPositioningInMultifloor: Boolean,
    val startPositioningRetryCount: Int,
    val startPositioningRetryIntervalSec: Float,
    val dataLoadingRetryRequestCount: Int,
    val mapDataExpirationTimeMinutes: Double,
    val isMapImagesPreloadingEnabled: Boolean,
    val engineSessionFetchRetryInterval: Double,
    val engineSessionFetchRetryCount: Int,
    val configFetchRetryInterval: Double,
    val configFetchRetryCount: Int,
    val startReportingRetryCount: Int,
    val startReportingRetryInterval: Double,
    val allowClearAllCaches: Boolean,
    val dontClearUploadManagerCacheLastDays: Double,
    val dontClearAllELogsLastMinutes: Double,
    val eventTagsMaxRetryCount: Int,
    val eventTagsRetryIntervalSeconds: Double,
    val eventTagsMaxTagsPerRetry: Int,
    val eventTagsCachingEnabled: Boolean,
    val deviceDataFetchTimeoutSeconds: Double,
    val maxLiveNavigationRetryAttempts: Int,
    val maxProximityDataRetryAttempts: Int,
    val enableAutomaticPositioningDataPreloading: Boolean,
    val dataExpirationTimeDays: Double,
    val isDebugDataManagerEnabled: Boolean,
    val enablePeriodicCacheRefreshing: Boolean,
    val periodicCacheRefreshingTimeHours: Double,
)

/** The part of a fetched configuration that the realtime core reads directly. */
data class RefreshedConfig(val enableLocationReporting: Boolean)

/** The SDK's holder of the remote configuration. */
interface RemoteConfigManager : DiProvidable {
    val realTimeConfig: RealTimeConfig

    suspend fun refresh(user: Credentials): Outcome<RefreshedConfig, LanlezaError>
}

/** Plain stand-in: the configuration is the one built from an empty response, and a refresh fetches nothing. */
class RemoteConfigManagerImpl : RemoteConfigManager {
    override val realTimeConfig: RealTimeConfig
        get() = RemoteConfigResponse().toRemoteConfig().realTimeConfig

    override suspend fun refresh(user: Credentials): Outcome<RefreshedConfig, LanlezaError> = Outcome.Success(RefreshedConfig(false))
}

/** Plain stand-in: the SDK's remote configuration server client. */
interface RemoteConfigRest : DiProvidable

/** Plain stand-in: the SDK's remote configuration server client. */
class RemoteConfigRestImpl : RemoteConfigRest

/** Plain stand-in: the SDK's generator of the configuration request data. */
class RemoteConfigDataGenerator : DiProvidable
