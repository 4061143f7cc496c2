package me.lanleza.ipssdk.base.remoteconfig.responses

import kotlinx.serialization.Serializable
import me.lanleza.internal.services.dataManager.obstaclesPolygonsFinder.SnappingConfigResponse
import me.lanleza.internal.services.dataModel.geofence.GeofenceConfigResponse
import me.lanleza.internal.services.dataModel.navigation.NavigationConfigResponse
import me.lanleza.internal.services.dataModel.navigation.turnByTurn.TurnByTurnConfigResponse
import me.lanleza.internal.services.dataModel.plai.PlaiConfigResponse
import me.lanleza.internal.services.dataModel.positioning.PositioningConfigResponse
import me.lanleza.internal.services.dataModel.sensors.SensorsConfigResponse

// Remote configuration values: freeze monitoring, map grid, tail trimming, sensor and
// navigation settings, and the nested configuration sections. Every value is optional.
@Serializable
class RemoteConfigResponse {
    val shouldUseElog: Boolean? = null
    val metricsLevel: Int? = null
    val restReadTimeoutSec: Int? = null
    val restConnectTimeoutSec: Int? = null
    val maxSessionLengthMin: Int? = null
    val geoAcceptedAccuracyMeters: Int? = null
    /**
     * Units come only from the name suffix (Sec, Min, Hours, Meters, Hz), and the numeric types
     * vary between Int, Float and Double.
     */
    val periodicCacheRefreshingTimeHours: Double? = null
    val minDistanceToRecalculateNavRouteMeters: Float? = null
    val nearbyBuildingsSearchRadiusMeters: Float? = null
    val requiredCalibrationOnFailedCheck: Boolean? = null
    val shouldUseTailTrimming: Boolean? = null
    val tailTrimming_maxPositionJumpMeters: Float? = null
    val tailTrimming_AcceptableDistanceToRouteSegmentMeters: Float? = null
    val tailTrimming_RouteSegmentLengthMeters: Float? = null
    val tailTrimming_DistanceShrinkingRation: Float? = null
    val tailTrimming_RouteRecalculationDistanceMeters: Float? = null
    val tailTrimming_AllowFirstWaypointTrimming: Boolean? = null
    val tailTrimming_FirstWaypointTrimmingMaxDistance: Float? = null
    val secondsToIndicateLimitedConnection: Float? = null
    val recoveryAttemptsLimit: Int? = null
    val recoveryAttemptIntervalSec: Float? = null
    val startPositioningRetryCount: Int? = null
    val startPositioningRetryIntervalSec: Float? = null
    val inMemoryStorageLimit: Int? = null
    val inMemoryStorageCleanUpLimit: Int? = null
    val mapDataExpirationTimeMinutes: Double? = null
    val startReportingRetryCount: Int? = null
    val startReportingRetryInterval: Double? = null
    val maxLiveNavigationRetryAttempts: Int? = null
    val maxProximityDataRetryAttempts: Int? = null
    val sensorSamplingRateHz: Double? = null
    val sensorsDataBufferSize: Int? = null
    val freezeSensorsDataRelevanceLimitSec: Double? = null
    val freezeSensorsDataRelevanceLimitPressureSec: Double? = null
    val freezeMonitoringIntervalSec: Double? = null
    val freezeRecoveryWaitingDurationSec: Double? = null
    val freezeRestartWaitingDurationSec: Double? = null
    val useNewSensorManager: Boolean? = null
    val monitorFreezes: Boolean? = null
    val validateSamples: Boolean? = null
    val stopSessionOnSensorError: Boolean? = null
    val stopSessionIfSensorDataOutdated: Boolean? = null
    val sensorIssuesELogIntervalSec: Double? = null
    /**
     * A missing nested section decodes to null as a whole, not to a section filled with its own
     * defaults.
     */
    val sensorsConfig: SensorsConfigResponse? = null
    val shouldNeverStopPressure: Boolean? = null
    /**
     * These are plain strings, so an unrecognised value still decodes here rather than rejecting
     * the response.
     */
    val mapGridFetchingStrategy: String? = null
    val mapGridType: String? = null
    val mapGridUrlExpirationTimeMinutes: Double? = null
    val navigationEngine: NavigationConfigResponse? = null
    val geofence: GeofenceConfigResponse? = null
    val positioning: PositioningConfigResponse? = null
    val turnByTurn: TurnByTurnConfigResponse? = null
    val proximity: ProximityConfigResponse? = null
    val snapping: SnappingConfigResponse? = null
    val plai: PlaiConfigResponse? = null
}
