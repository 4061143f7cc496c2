package me.lanleza.ipssdk.base.remoteconfig.responses

import kotlinx.serialization.Serializable
import me.lanleza.internal.services.dataManager.obstaclesPolygonsFinder.SnappingConfigResponse
import me.lanleza.internal.services.dataModel.auth.AuthConfigResponse
import me.lanleza.internal.services.dataModel.engine.EngineConfigResponse
import me.lanleza.internal.services.dataModel.geofence.GeofenceConfigResponse
import me.lanleza.internal.services.dataModel.navigation.NavigationConfigResponse
import me.lanleza.internal.services.dataModel.navigation.turnByTurn.TurnByTurnConfigResponse
import me.lanleza.internal.services.dataModel.plai.PlaiConfigResponse
import me.lanleza.internal.services.dataModel.positioning.PositioningConfigResponse
import me.lanleza.internal.services.dataModel.sensors.SensorsConfigResponse

@Serializable
data class RemoteConfigResponse(
    val shouldUseElog: Boolean? = null,
    val elogLevel: Int? = null,
    val metricsLevel: Int? = null,
    val elogUrl: String? = null,
    val eLogQueueSize: Int? = null,
    val eLogReportAttemptsLimit: Int? = null,
    val restReadTimeoutSec: Int? = null,
    val restConnectTimeoutSec: Int? = null,
    val maxSessionLengthMin: Int? = null,
    val geoAcceptedAccuracyMeters: Int? = null,
    val elogLevelSendingBatchSize: Int? = null,
    val elogLevelSendingIntervalSeconds: Int? = null,
    val foregroundServiceMonitoringIntervalSec: Double? = null,
    val enablePeriodicCacheRefreshing: Boolean? = null,
    val periodicCacheRefreshingTimeHours: Double? = null,
    val minDistanceToRecalculateNavRouteMeters: Float? = null,
    val calibrationNeededCheckIntervalMinutes: Float? = null,
    val defaultBuildingsFetchRadius: Float? = null,
    val nearbyBuildingsSearchRadiusMeters: Float? = null,
    val requiredCalibrationOnFailedCheck: Boolean? = null,
    val shouldUseTailTrimming: Boolean? = null,
    val tailTrimming_maxPositionJumpMeters: Float? = null,
    val tailTrimming_AcceptableDistanceToRouteSegmentMeters: Float? = null,
    val tailTrimming_RouteSegmentLengthMeters: Float? = null,
    val tailTrimming_DistanceShrinkingRation: Float? = null,
    val tailTrimming_RouteRecalculationDistanceMeters: Float? = null,
    val tailTrimming_AllowFirstWaypointTrimming: Boolean? = null,
    val tailTrimming_FirstWaypointTrimmingMaxDistance: Float? = null,
    val secondsToIndicateLimitedConnection: Float? = null,
    val recoveryAttemptsLimit: Int? = null,
    val recoveryAttemptIntervalSec: Float? = null,
    val allowNoBarometerPositioningInMultifloor: Boolean? = null,
    val startPositioningRetryCount: Int? = null,
    val startPositioningRetryIntervalSec: Float? = null,
    val dataLoadingRetryRequestCount: Int? = null,
    val inMemoryStorageLimit: Int? = null,
    val inMemoryStorageCleanUpLimit: Int? = null,
    val mapDataExpirationTimeMinutes: Double? = null,
    val isMapImagesPreloadingEnabled: Boolean? = null,
    val engineSessionFetchRetryInterval: Double? = null,
    val engineSessionFetchRetryCount: Int? = null,
    val configFetchRetryInterval: Double? = null,
    val configFetchRetryCount: Int? = null,
    val startReportingRetryCount: Int? = null,
    val startReportingRetryInterval: Double? = null,
    val allowClearAllCaches: Boolean? = null,
    val dontClearUploadManagerCacheLastDays: Double? = null,
    val dontClearAllELogsLastMinutes: Double? = null,
    val eventTagsMaxRetryCount: Int? = null,
    val eventTagsRetryIntervalSeconds: Double? = null,
    val eventTagsMaxTagsPerRetry: Int? = null,
    val eventTagsCachingEnabled: Boolean? = null,
    val deviceDataFetchTimeoutSeconds: Double? = null,
    val isAutoCalibCheckPeriodicallyEnable: Boolean? = null,
    val autoCalibCheckTimeIntervalSec: Double? = null,
    val additionalPercentageToEnterGeofence: Double? = null,
    val maxLiveNavigationRetryAttempts: Int? = null,
    val maxProximityDataRetryAttempts: Int? = null,
    val enableAutomaticPositioningDataPreloading: Boolean? = null,
    val dataExpirationTimeDays: Double? = null,
    val sensorSamplingRateHz: Double? = null,
    val sensorsDataBufferSize: Int? = null,
    val freezeSensorsDataRelevanceLimitSec: Double? = null,
    val freezeSensorsDataRelevanceLimitPressureSec: Double? = null,
    val freezeMonitoringIntervalSec: Double? = null,
    val freezeRecoveryWaitingDurationSec: Double? = null,
    val freezeRestartWaitingDurationSec: Double? = null,
    val useNewSensorManager: Boolean? = null,
    val monitorFreezes: Boolean? = null,
    val validateSamples: Boolean? = null,
    val stopSessionOnSensorError: Boolean? = null,
    val stopSessionIfSensorDataOutdated: Boolean? = null,
    val sensorIssuesELogIntervalSec: Double? = null,
    val sensorsConfig: SensorsConfigResponse? = null,
    val shouldNeverStopPressure: Boolean? = null,
    val engine: EngineConfigResponse? = null,
    val mapGridFetchingStrategy: String? = null,
    val mapGridType: String? = null,
    val mapGridUrlExpirationTimeMinutes: Double? = null,
    val navigationEngine: NavigationConfigResponse? = null,
    val isDebugDataManagerEnabled: Boolean? = null,
    val auth: AuthConfigResponse? = null,
    val geofence: GeofenceConfigResponse? = null,
    val positioning: PositioningConfigResponse? = null,
    val turnByTurn: TurnByTurnConfigResponse? = null,
    val proximity: ProximityConfigResponse? = null,
    val snapping: SnappingConfigResponse? = null,
    val plai: PlaiConfigResponse? = null,
) {
    // Getter-only properties have no backing field, so kotlinx.serialization neither reads nor
    // writes them. This one and the aliases below can be renamed without touching the wire format.
    // Each returns the same value as its constructor counterpart, including null when that key was
    // absent.
    val sensorIssuesELogInterval: Double? get() = sensorIssuesELogIntervalSec

    // Alias of periodicCacheRefreshingTimeHours; it adds no conversion, so the value stays in
    // hours.
    val periodicCacheRefreshingTimeInHours: Double? get() = periodicCacheRefreshingTimeHours

    // Alias of geofence; null whenever the response had no geofence block.
    val geofenceConfig: GeofenceConfigResponse? get() = geofence

    // Alias of startPositioningRetryIntervalSec with no unit conversion, so the value is still in
    // seconds.
    val startPositioningRetryInterval: Float? get() = startPositioningRetryIntervalSec

    // Alias of recoveryAttemptIntervalSec; it keeps seconds and Float precision.
    val recoveryAttemptInterval: Float? get() = recoveryAttemptIntervalSec
}
