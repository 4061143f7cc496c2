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

// Remote configuration values; every field is optional and defaults to null when absent.
@Suppress("MemberVisibilityCanBePrivate", "ConstructorParameterNaming", "unused")
@Serializable
class RemoteConfigResponse(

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

    // 	Configuration settings for obstacle polygon finder.
    val snapping: SnappingConfigResponse? = null,

    val plai: PlaiConfigResponse? = null
) {
    // This is a plain class rather than a data class, so Kotlin generates no toString, equals or
    // hashCode for it. This override is the only readable dump of the parsed config, and instances
    // still compare by identity.
    override fun toString(): String {
        // The field list is written out by hand in constructor order. A field added to the
        // constructor but not here is left out of the output with no compile error, so keep the
        // two lists in step when changing either. Absent fields print as "null", so a value the
        // server left out looks the same as one it sent as JSON null. Nested sections such as
        // sensorsConfig, engine, auth and snapping are rendered through their own toString, so how
        // much of them shows up depends on those types. Every value, elogUrl included, is printed
        // as it was received.
        return "RemoteConfigResponse(shouldUseElog=$shouldUseElog, elogLevel=$elogLevel, metricsLevel=$metricsLevel, elogUrl=$elogUrl, eLogQueueSize=$eLogQueueSize, eLogReportAttemptsLimit=$eLogReportAttemptsLimit, restReadTimeoutSec=$restReadTimeoutSec, restConnectTimeoutSec=$restConnectTimeoutSec, maxSessionLengthMin=$maxSessionLengthMin, geoAcceptedAccuracyMeters=$geoAcceptedAccuracyMeters, elogLevelSendingBatchSize=$elogLevelSendingBatchSize, elogLevelSendingIntervalSeconds=$elogLevelSendingIntervalSeconds, foregroundServiceMonitoringIntervalSec=$foregroundServiceMonitoringIntervalSec, enablePeriodicCacheRefreshing=$enablePeriodicCacheRefreshing, periodicCacheRefreshingTimeHours=$periodicCacheRefreshingTimeHours, minDistanceToRecalculateNavRouteMeters=$minDistanceToRecalculateNavRouteMeters, calibrationNeededCheckIntervalMinutes=$calibrationNeededCheckIntervalMinutes, defaultBuildingsFetchRadius=$defaultBuildingsFetchRadius, nearbyBuildingsSearchRadiusMeters=$nearbyBuildingsSearchRadiusMeters, requiredCalibrationOnFailedCheck=$requiredCalibrationOnFailedCheck, shouldUseTailTrimming=$shouldUseTailTrimming, tailTrimming_maxPositionJumpMeters=$tailTrimming_maxPositionJumpMeters, tailTrimming_AcceptableDistanceToRouteSegmentMeters=$tailTrimming_AcceptableDistanceToRouteSegmentMeters, tailTrimming_RouteSegmentLengthMeters=$tailTrimming_RouteSegmentLengthMeters, tailTrimming_DistanceShrinkingRation=$tailTrimming_DistanceShrinkingRation, tailTrimming_RouteRecalculationDistanceMeters=$tailTrimming_RouteRecalculationDistanceMeters, tailTrimming_AllowFirstWaypointTrimming=$tailTrimming_AllowFirstWaypointTrimming, tailTrimming_FirstWaypointTrimmingMaxDistance=$tailTrimming_FirstWaypointTrimmingMaxDistance, secondsToIndicateLimitedConnection=$secondsToIndicateLimitedConnection, recoveryAttemptsLimit=$recoveryAttemptsLimit, recoveryAttemptIntervalSec=$recoveryAttemptIntervalSec, allowNoBarometerPositioningInMultifloor=$allowNoBarometerPositioningInMultifloor, startPositioningRetryCount=$startPositioningRetryCount, startPositioningRetryIntervalSec=$startPositioningRetryIntervalSec, dataLoadingRetryRequestCount=$dataLoadingRetryRequestCount, inMemoryStorageLimit=$inMemoryStorageLimit, inMemoryStorageCleanUpLimit=$inMemoryStorageCleanUpLimit, mapDataExpirationTimeMinutes=$mapDataExpirationTimeMinutes, isMapImagesPreloadingEnabled=$isMapImagesPreloadingEnabled, engineSessionFetchRetryInterval=$engineSessionFetchRetryInterval, engineSessionFetchRetryCount=$engineSessionFetchRetryCount, configFetchRetryInterval=$configFetchRetryInterval, configFetchRetryCount=$configFetchRetryCount, startReportingRetryCount=$startReportingRetryCount, startReportingRetryInterval=$startReportingRetryInterval, allowClearAllCaches=$allowClearAllCaches, dontClearUploadManagerCacheLastDays=$dontClearUploadManagerCacheLastDays, dontClearAllELogsLastMinutes=$dontClearAllELogsLastMinutes, eventTagsMaxRetryCount=$eventTagsMaxRetryCount, eventTagsRetryIntervalSeconds=$eventTagsRetryIntervalSeconds, eventTagsMaxTagsPerRetry=$eventTagsMaxTagsPerRetry, eventTagsCachingEnabled=$eventTagsCachingEnabled, deviceDataFetchTimeoutSeconds=$deviceDataFetchTimeoutSeconds, isAutoCalibCheckPeriodicallyEnable=$isAutoCalibCheckPeriodicallyEnable, autoCalibCheckTimeIntervalSec=$autoCalibCheckTimeIntervalSec, additionalPercentageToEnterGeofence=$additionalPercentageToEnterGeofence, maxLiveNavigationRetryAttempts=$maxLiveNavigationRetryAttempts, maxProximityDataRetryAttempts=$maxProximityDataRetryAttempts, enableAutomaticPositioningDataPreloading=$enableAutomaticPositioningDataPreloading, dataExpirationTimeDays=$dataExpirationTimeDays, sensorSamplingRateHz=$sensorSamplingRateHz, sensorsDataBufferSize=$sensorsDataBufferSize, freezeSensorsDataRelevanceLimitSec=$freezeSensorsDataRelevanceLimitSec, freezeSensorsDataRelevanceLimitPressureSec=$freezeSensorsDataRelevanceLimitPressureSec, freezeMonitoringIntervalSec=$freezeMonitoringIntervalSec, freezeRecoveryWaitingDurationSec=$freezeRecoveryWaitingDurationSec, freezeRestartWaitingDurationSec=$freezeRestartWaitingDurationSec, useNewSensorManager=$useNewSensorManager, monitorFreezes=$monitorFreezes, validateSamples=$validateSamples, stopSessionOnSensorError=$stopSessionOnSensorError, stopSessionIfSensorDataOutdated=$stopSessionIfSensorDataOutdated, sensorIssuesELogIntervalSec=$sensorIssuesELogIntervalSec, sensorsConfig=$sensorsConfig, shouldNeverStopPressure=$shouldNeverStopPressure, engine=$engine, mapGridFetchingStrategy=$mapGridFetchingStrategy, mapGridType=$mapGridType, mapGridUrlExpirationTimeMinutes=$mapGridUrlExpirationTimeMinutes, navigationEngine=$navigationEngine, isDebugDataManagerEnabled=$isDebugDataManagerEnabled, auth=$auth, geofence=$geofence, positioning=$positioning, turnByTurn=$turnByTurn, proximity=$proximity, snapping=$snapping, plai=$plai)"
    }

}
