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
internal class RemoteConfigResponse (
    private val shouldUseElog: Boolean? = null,
    private val elogLevel: Int? = null,
    private val metricsLevel: Int? = null,
    private val elogUrl: String? = null,
    private val eLogQueueSize: Int? = null,
    private val eLogReportAttemptsLimit: Int? = null,
    private val restReadTimeoutSec: Int? = null,
    private val restConnectTimeoutSec: Int? = null,
    private val maxSessionLengthMin: Int? = null,
    private val geoAcceptedAccuracyMeters: Int? = null,
    private val elogLevelSendingBatchSize: Int? = null,
    private val elogLevelSendingIntervalSeconds: Int? = null,
    private val foregroundServiceMonitoringIntervalSec: Double? = null,
    private val enablePeriodicCacheRefreshing: Boolean? = null,
    private val periodicCacheRefreshingTimeHours: Double? = null,
    private val minDistanceToRecalculateNavRouteMeters: Float? = null,
    private val calibrationNeededCheckIntervalMinutes: Float? = null,
    private val defaultBuildingsFetchRadius: Float? = null,
    private val nearbyBuildingsSearchRadiusMeters: Float? = null,
    private val requiredCalibrationOnFailedCheck: Boolean? = null,
    private val shouldUseTailTrimming: Boolean? = null,
    private val tailTrimming_maxPositionJumpMeters: Float? = null,
    private val tailTrimming_AcceptableDistanceToRouteSegmentMeters: Float? = null,
    private val tailTrimming_RouteSegmentLengthMeters: Float? = null,
    private val tailTrimming_DistanceShrinkingRation: Float? = null,
    private val tailTrimming_RouteRecalculationDistanceMeters: Float? = null,
    private val tailTrimming_AllowFirstWaypointTrimming: Boolean? = null,
    private val tailTrimming_FirstWaypointTrimmingMaxDistance: Float? = null,
    private val secondsToIndicateLimitedConnection: Float? = null,
    private val recoveryAttemptsLimit: Int? = null,
    private val recoveryAttemptIntervalSec: Float? = null,
    private val allowNoBarometerPositioningInMultifloor: Boolean? = null,
    private val startPositioningRetryCount: Int? = null,
    private val startPositioningRetryIntervalSec: Float? = null,
    private val dataLoadingRetryRequestCount: Int? = null,
    private val inMemoryStorageLimit: Int? = null,
    private val inMemoryStorageCleanUpLimit: Int? = null,
    private val mapDataExpirationTimeMinutes: Double? = null,
    private val isMapImagesPreloadingEnabled: Boolean? = null,
    private val engineSessionFetchRetryInterval: Double? = null,
    private val engineSessionFetchRetryCount: Int? = null,
    private val configFetchRetryInterval: Double? = null,
    private val configFetchRetryCount: Int? = null,
    private val startReportingRetryCount: Int? = null,
    private val startReportingRetryInterval: Double? = null,
    private val allowClearAllCaches: Boolean? = null,
    private val dontClearUploadManagerCacheLastDays: Double? = null,
    private val dontClearAllELogsLastMinutes: Double? = null,
    private val eventTagsMaxRetryCount: Int? = null,
    private val eventTagsRetryIntervalSeconds: Double? = null,
    private val eventTagsMaxTagsPerRetry: Int? = null,
    private val eventTagsCachingEnabled: Boolean? = null,
    private val deviceDataFetchTimeoutSeconds: Double? = null,
    private val isAutoCalibCheckPeriodicallyEnable: Boolean? = null,
    private val autoCalibCheckTimeIntervalSec: Double? = null,
    private val additionalPercentageToEnterGeofence: Double? = null,
    private val maxLiveNavigationRetryAttempts: Int? = null,
    private val maxProximityDataRetryAttempts: Int? = null,
    private val enableAutomaticPositioningDataPreloading: Boolean? = null,
    private val dataExpirationTimeDays: Double? = null,
    private val sensorSamplingRateHz: Double? = null,
    private val sensorsDataBufferSize: Int? = null,
    private val freezeSensorsDataRelevanceLimitSec: Double? = null,
    private val freezeSensorsDataRelevanceLimitPressureSec: Double? = null,
    private val freezeMonitoringIntervalSec: Double? = null,
    private val freezeRecoveryWaitingDurationSec: Double? = null,
    private val freezeRestartWaitingDurationSec: Double? = null,
    private val useNewSensorManager: Boolean? = null,
    private val monitorFreezes: Boolean? = null,
    private val validateSamples: Boolean? = null,
    private val stopSessionOnSensorError: Boolean? = null,
    private val stopSessionIfSensorDataOutdated: Boolean? = null,
    private val sensorIssuesELogIntervalSec: Double? = null,
    private val sensorsConfig: SensorsConfigResponse? = null,
    private val shouldNeverStopPressure: Boolean? = null,
    private val engine: EngineConfigResponse? = null,
    private val mapGridFetchingStrategy: String? = null,
    private val mapGridType: String? = null,
    private val mapGridUrlExpirationTimeMinutes: Double? = null,
    private val navigationEngine: NavigationConfigResponse? = null,
    private val isDebugDataManagerEnabled: Boolean? = null,
    private val auth: AuthConfigResponse? = null,
    private val geofence: GeofenceConfigResponse? = null,
    private val positioning: PositioningConfigResponse? = null,
    private val turnByTurn: TurnByTurnConfigResponse? = null,
    private val proximity: ProximityConfigResponse? = null,
    private val snapping: SnappingConfigResponse? = null,
    private val plai: PlaiConfigResponse? = null
) {
    // Folds every field into one Int in declaration order, multiplying by 31 between steps. The
    // order is part of the result: swapping two lines gives different hashes for the same data. A
    // new constructor property has to be added here too, or two instances that differ only in that
    // field hash the same.
    override fun hashCode(): Int {
        // The nullable hashCode() extension returns 0 for null, so no field needs a null check. An
        // instance whose fields are all null hashes to exactly 0.
        var result = shouldUseElog.hashCode()
        // Example: with shouldUseElog null (0) and elogLevel = 5, the result here is 31 * 0 + 5 =
        // 5. If metricsLevel is also null, the next line gives 155, and each later null field just
        // multiplies by 31 again. Int multiplication wraps on overflow without throwing, which
        // happens within a few dozen fields. Negative results are expected.
        result = 31 * result + elogLevel.hashCode()
        result = 31 * result + metricsLevel.hashCode()
        result = 31 * result + elogUrl.hashCode()
        result = 31 * result + eLogQueueSize.hashCode()
        result = 31 * result + eLogReportAttemptsLimit.hashCode()
        result = 31 * result + restReadTimeoutSec.hashCode()
        result = 31 * result + restConnectTimeoutSec.hashCode()
        result = 31 * result + maxSessionLengthMin.hashCode()
        result = 31 * result + geoAcceptedAccuracyMeters.hashCode()
        result = 31 * result + elogLevelSendingBatchSize.hashCode()
        result = 31 * result + elogLevelSendingIntervalSeconds.hashCode()
        // Float and Double fields hash through their boxed types, which use the bit pattern. So
        // 0.0 and -0.0 hash differently, while every NaN of the same type hashes the same.
        result = 31 * result + foregroundServiceMonitoringIntervalSec.hashCode()
        result = 31 * result + enablePeriodicCacheRefreshing.hashCode()
        result = 31 * result + periodicCacheRefreshingTimeHours.hashCode()
        result = 31 * result + minDistanceToRecalculateNavRouteMeters.hashCode()
        result = 31 * result + calibrationNeededCheckIntervalMinutes.hashCode()
        result = 31 * result + defaultBuildingsFetchRadius.hashCode()
        result = 31 * result + nearbyBuildingsSearchRadiusMeters.hashCode()
        result = 31 * result + requiredCalibrationOnFailedCheck.hashCode()
        result = 31 * result + shouldUseTailTrimming.hashCode()
        result = 31 * result + tailTrimming_maxPositionJumpMeters.hashCode()
        result = 31 * result + tailTrimming_AcceptableDistanceToRouteSegmentMeters.hashCode()
        result = 31 * result + tailTrimming_RouteSegmentLengthMeters.hashCode()
        result = 31 * result + tailTrimming_DistanceShrinkingRation.hashCode()
        result = 31 * result + tailTrimming_RouteRecalculationDistanceMeters.hashCode()
        result = 31 * result + tailTrimming_AllowFirstWaypointTrimming.hashCode()
        result = 31 * result + tailTrimming_FirstWaypointTrimmingMaxDistance.hashCode()
        result = 31 * result + secondsToIndicateLimitedConnection.hashCode()
        result = 31 * result + recoveryAttemptsLimit.hashCode()
        result = 31 * result + recoveryAttemptIntervalSec.hashCode()
        result = 31 * result + allowNoBarometerPositioningInMultifloor.hashCode()
        result = 31 * result + startPositioningRetryCount.hashCode()
        result = 31 * result + startPositioningRetryIntervalSec.hashCode()
        result = 31 * result + dataLoadingRetryRequestCount.hashCode()
        result = 31 * result + inMemoryStorageLimit.hashCode()
        result = 31 * result + inMemoryStorageCleanUpLimit.hashCode()
        result = 31 * result + mapDataExpirationTimeMinutes.hashCode()
        result = 31 * result + isMapImagesPreloadingEnabled.hashCode()
        result = 31 * result + engineSessionFetchRetryInterval.hashCode()
        result = 31 * result + engineSessionFetchRetryCount.hashCode()
        result = 31 * result + configFetchRetryInterval.hashCode()
        result = 31 * result + configFetchRetryCount.hashCode()
        result = 31 * result + startReportingRetryCount.hashCode()
        result = 31 * result + startReportingRetryInterval.hashCode()
        result = 31 * result + allowClearAllCaches.hashCode()
        result = 31 * result + dontClearUploadManagerCacheLastDays.hashCode()
        result = 31 * result + dontClearAllELogsLastMinutes.hashCode()
        result = 31 * result + eventTagsMaxRetryCount.hashCode()
        result = 31 * result + eventTagsRetryIntervalSeconds.hashCode()
        result = 31 * result + eventTagsMaxTagsPerRetry.hashCode()
        result = 31 * result + eventTagsCachingEnabled.hashCode()
        result = 31 * result + deviceDataFetchTimeoutSeconds.hashCode()
        result = 31 * result + isAutoCalibCheckPeriodicallyEnable.hashCode()
        result = 31 * result + autoCalibCheckTimeIntervalSec.hashCode()
        result = 31 * result + additionalPercentageToEnterGeofence.hashCode()
        result = 31 * result + maxLiveNavigationRetryAttempts.hashCode()
        result = 31 * result + maxProximityDataRetryAttempts.hashCode()
        result = 31 * result + enableAutomaticPositioningDataPreloading.hashCode()
        result = 31 * result + dataExpirationTimeDays.hashCode()
        result = 31 * result + sensorSamplingRateHz.hashCode()
        result = 31 * result + sensorsDataBufferSize.hashCode()
        result = 31 * result + freezeSensorsDataRelevanceLimitSec.hashCode()
        result = 31 * result + freezeSensorsDataRelevanceLimitPressureSec.hashCode()
        result = 31 * result + freezeMonitoringIntervalSec.hashCode()
        result = 31 * result + freezeRecoveryWaitingDurationSec.hashCode()
        result = 31 * result + freezeRestartWaitingDurationSec.hashCode()
        result = 31 * result + useNewSensorManager.hashCode()
        result = 31 * result + monitorFreezes.hashCode()
        result = 31 * result + validateSamples.hashCode()
        result = 31 * result + stopSessionOnSensorError.hashCode()
        result = 31 * result + stopSessionIfSensorDataOutdated.hashCode()
        result = 31 * result + sensorIssuesELogIntervalSec.hashCode()
        // From here on the nested config objects add whatever their own hashCode() returns.
        // Whether two instances with equal nested content hash alike depends on those types, not
        // on this class.
        result = 31 * result + sensorsConfig.hashCode()
        result = 31 * result + shouldNeverStopPressure.hashCode()
        result = 31 * result + engine.hashCode()
        result = 31 * result + mapGridFetchingStrategy.hashCode()
        result = 31 * result + mapGridType.hashCode()
        result = 31 * result + mapGridUrlExpirationTimeMinutes.hashCode()
        result = 31 * result + navigationEngine.hashCode()
        result = 31 * result + isDebugDataManagerEnabled.hashCode()
        result = 31 * result + auth.hashCode()
        result = 31 * result + geofence.hashCode()
        result = 31 * result + positioning.hashCode()
        result = 31 * result + turnByTurn.hashCode()
        result = 31 * result + proximity.hashCode()
        result = 31 * result + snapping.hashCode()
        // The last field folded in. A field added after plai in the constructor belongs after this
        // line, keeping the hash order the same as the declaration order.
        result = 31 * result + plai.hashCode()
        return result
    }
}
