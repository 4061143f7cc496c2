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
    /**
     * Maximum allowed jump in positioning that not be considered as invalid
     */
    private val tailTrimming_maxPositionJumpMeters: Float? = null,
    /**
     * Max distance to route for position to be considered on segment
     */
    private val tailTrimming_AcceptableDistanceToRouteSegmentMeters: Float? = null,
    /**
     * Describes how long will segment be between waypoints on route that trimming algorithm uses.
     */
    private val tailTrimming_RouteSegmentLengthMeters: Float? = null,
    /**
     * Describes how much close to destination position zone of attraction will be shrank when shouldn't trim.
     */
    private val tailTrimming_DistanceShrinkingRation: Float? = null,
    /**
     * When distance to destination position is less than this route is recalculated directly to destination
     */
    private val tailTrimming_RouteRecalculationDistanceMeters: Float? = null,
    /**
     * Indicate if optimization needs to allow trimming of 1st waypoint
     */
    private val tailTrimming_AllowFirstWaypointTrimming: Boolean? = null,
    /**
     * Set the maximum distance of a waypoint allowed to be trimmed
     */
    private val tailTrimming_FirstWaypointTrimmingMaxDistance: Float? = null,
    private val secondsToIndicateLimitedConnection: Float? = null,
    /**
     * If the fetch of the config check fails, the Positioning recovery attempt will be stopped
     */
    private val recoveryAttemptsLimit: Int? = null,
    /**
     * Time interval between attempts (in seconds)
     */
    private val recoveryAttemptIntervalSec: Float? = null,
    private val allowNoBarometerPositioningInMultifloor: Boolean? = null,
    /**
     * startPositioningInternal will be retried only in case of an internal problem
     */
    private val startPositioningRetryCount: Int? = null,
    /**
     * Represents delay in seconds between Positioning startup retries
     */
    private val startPositioningRetryIntervalSec: Float? = null,
    /**
     * Total number of single requests will be (no. serialized floor requests) + dataLoadingRetryRequestCount
     */
    private val dataLoadingRetryRequestCount: Int? = null,
    /**
     * A limit of maximal currently loaded automap sample groups
     */
    private val inMemoryStorageLimit: Int? = null,
    /**
     * Once [inMemoryStorageLimit] is reached, up to this number of oldest sample groups (that are not in use) will be unloaded
     */
    private val inMemoryStorageCleanUpLimit: Int? = null,
    /**
     * Represents time in minutes that map data can be stored before a fetch to the server is needed
     */
    private val mapDataExpirationTimeMinutes: Double? = null,
    /**
     * Parameter that will be set by default to new instances of OrientSdk.Builder
     */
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
    /**
     * Interval in seconds between retries for event tags reporting
     */
    private val eventTagsRetryIntervalSeconds: Double? = null,
    /**
     * Maximum number of tags to be uploaded in single request
     */
    private val eventTagsMaxTagsPerRetry: Int? = null,
    private val eventTagsCachingEnabled: Boolean? = null,
    private val deviceDataFetchTimeoutSeconds: Double? = null,
    private val isAutoCalibCheckPeriodicallyEnable: Boolean? = null,
    private val autoCalibCheckTimeIntervalSec: Double? = null,
    /**
     * Extra percentage to add to geofence when checking position
     */
    private val additionalPercentageToEnterGeofence: Double? = null,
    private val maxLiveNavigationRetryAttempts: Int? = null,
    private val maxProximityDataRetryAttempts: Int? = null,
    private val enableAutomaticPositioningDataPreloading: Boolean? = null,
    @Deprecated("Data Expiration is handled by the cache, the cache is not needed now as data is fetched when online and restricted when offline - this is not needed anymore")
    private val dataExpirationTimeDays: Double? = null,

    private val sensorSamplingRateHz: Double? = null,
    private val sensorsDataBufferSize: Int? = null,
    private val freezeSensorsDataRelevanceLimitSec: Double? = null,
    private val freezeSensorsDataRelevanceLimitPressureSec: Double? = null,
    private val freezeMonitoringIntervalSec: Double? = null,
    private val freezeRecoveryWaitingDurationSec: Double? = null,
    private val freezeRestartWaitingDurationSec: Double? = null,
    /**
     * This configuration indicates whether the new sensor manager should be used.
     */
    private val useNewSensorManager: Boolean? = null,

    /**
     * This configuration indicates whether the sensor's freezes should be monitored.
     */
    private val monitorFreezes: Boolean? = null,

    /**
     * This configuration indicates whether the sensor's samples should be validated for suspicious values (such as NaN/Infinity).
     */
    private val validateSamples: Boolean? = null,

    /**
     * This configuration indicates whether the session should be stopped on a sensor error.
     */
    private val stopSessionOnSensorError: Boolean? = null,

    /**
     * This configuration indicates whether the session should be stopped if we get no sensor data for some time.
     */
    private val stopSessionIfSensorDataOutdated: Boolean? = null,

    /**
     * This is a general configuration for elog error, any error that is triggered by the sensors will use this configuration.
     */
    private val sensorIssuesELogIntervalSec: Double? = null,

    private val sensorsConfig: SensorsConfigResponse? = null,

    /**
     * This configuration indicates whether the pressure sensor should turn off during freezes. (Barometer specific)
     */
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
    private val plai: PlaiConfigResponse? = null,
)
