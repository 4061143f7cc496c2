package me.lanleza.ipssdk.base.remoteconfig.responses

import kotlinx.serialization.Serializable
import me.lanleza.internal.infra.utils.core.BuildData
import me.lanleza.internal.services.config.CommonDataRepositoryConfig
import me.lanleza.internal.services.dataManager.obstaclesPolygonsFinder.SnappingConfigResponse
import me.lanleza.internal.services.dataModel.auth.AuthConfigResponse
import me.lanleza.internal.services.dataModel.engine.ExtraEngineConfig
import me.lanleza.internal.services.dataModel.engine.MapGridFetchingStrategy
import me.lanleza.internal.services.dataModel.engine.MapGridType
import me.lanleza.internal.services.dataModel.geofence.GeofenceConfigResponse
import me.lanleza.internal.services.dataModel.navigation.NavigationConfigResponse
import me.lanleza.internal.services.dataModel.navigation.turnByTurn.TurnByTurnConfigResponse
import me.lanleza.internal.services.dataModel.plai.PlaiConfigResponse
import me.lanleza.internal.services.dataModel.positioning.PositioningConfigResponse
import me.lanleza.internal.services.dataModel.sensors.SensorsConfigResponse
import me.lanleza.internal.services.dataModel.sensors.SensorsManagerConfigResponse
import me.lanleza.internal.services.elog.ELog
import me.lanleza.ipssdk.base.di.di
import me.lanleza.ipssdk.base.remoteconfig.AutoCalibConfig
import me.lanleza.ipssdk.base.remoteconfig.CommonConfig
import me.lanleza.ipssdk.base.remoteconfig.ELogConfig
import me.lanleza.ipssdk.base.remoteconfig.MiscCommonConfig
import me.lanleza.ipssdk.base.remoteconfig.MiscRealtimeConfig
import me.lanleza.ipssdk.base.remoteconfig.RealTimeConfig
import me.lanleza.ipssdk.base.remoteconfig.RemoteConfig
import me.lanleza.ipssdk.base.remoteconfig.RestConfig
import me.lanleza.ipssdk.base.remoteconfig.SnappingConfig

// Raw optional settings fields and their conversion into a RemoteConfig,
// filling in defaults wherever a value is missing.
@Suppress("ComplexMethod")
@Serializable
class RemoteConfigResponse {
    /**
     * Each property name is the serialized key, so renaming one changes which key is read. The
     * null default makes every key optional: a payload lacking it still decodes, and
     * toRemoteConfig supplies the fallback.
     */
    private val shouldUseElog: Boolean? = null
    private val elogLevel: Int? = null
    private val metricsLevel: Int? = null
    private val eLogQueueSize: Int? = null
    private val eLogReportAttemptsLimit: Int? = null
    /**
     * Both REST timeouts fall back to 30 seconds.
     */
    private val restReadTimeoutSec: Int? = null
    private val restConnectTimeoutSec: Int? = null
    private val maxSessionLengthMin: Int? = null
    private val geoAcceptedAccuracyMeters: Int? = null
    private val elogLevelSendingBatchSize: Int? = null
    private val elogLevelSendingIntervalSeconds: Int? = null
    private val foregroundServiceMonitoringIntervalSec: Double? = null

    /**
     * These work as a pair. Refreshing defaults to on, every 24.0 hours.
     */
    private val enablePeriodicCacheRefreshing: Boolean? = null
    private val periodicCacheRefreshingTimeHours: Double? = null

    private val calibrationNeededCheckIntervalMinutes: Float? = null
    /**
     * The fallbacks are 10000f here and 500f for the nearby search radius. Neither value is
     * checked against the other.
     */
    private val defaultBuildingsFetchRadius: Float? = null
    private val nearbyBuildingsSearchRadiusMeters: Float? = null
    private val requiredCalibrationOnFailedCheck: Boolean? = null
    private val secondsToIndicateLimitedConnection: Float? = null
    private val recoveryAttemptsLimit: Int? = null
    private val recoveryAttemptIntervalSec: Float? = null
    private val allowNoBarometerPositioningInMultifloor: Boolean? = null
    private val startPositioningRetryCount: Int? = null
    private val startPositioningRetryIntervalSec: Float? = null
    /**
     * This one value feeds both CommonDataRepositoryConfig and MiscRealtimeConfig, each with a
     * fallback of 3. Change both fallbacks together or the two configs will disagree when the key
     * is absent.
     */
    private val dataLoadingRetryRequestCount: Int? = null
    private val inMemoryStorageLimit: Int? = null
    private val inMemoryStorageCleanUpLimit: Int? = null
    /**
     * The fallback is written as 5 * 60.0, which is 300.0 minutes, or five hours.
     */
    private val mapDataExpirationTimeMinutes: Double? = null
    private val isMapImagesPreloadingEnabled: Boolean? = null
    /**
     * There is no unit in the name; the fallback is 1.5, and configFetchRetryInterval also uses
     * 1.5. Check what the consumer expects before changing either.
     */
    private val engineSessionFetchRetryInterval: Double? = null
    private val engineSessionFetchRetryCount: Int? = null
    private val configFetchRetryInterval: Double? = null
    private val configFetchRetryCount: Int? = null
    private val startReportingRetryCount: Int? = null
    private val startReportingRetryInterval: Double? = null
    private val allowClearAllCaches: Boolean? = null
    /**
     * When absent, the upload-manager cache window is 1.0 day and the eLog window is 15.0 minutes.
     */
    private val dontClearUploadManagerCacheLastDays: Double? = null
    private val dontClearAllELogsLastMinutes: Double? = null

    /**
     * When absent, the event-tag retry values are 5 retries, 10.0 s apart, at most 20 tags per
     * retry, with caching on.
     */
    private val eventTagsMaxRetryCount: Int? = null
    private val eventTagsRetryIntervalSeconds: Double? = null
    private val eventTagsMaxTagsPerRetry: Int? = null
    private val eventTagsCachingEnabled: Boolean? = null
    private val deviceDataFetchTimeoutSeconds: Double? = null

    /**
     * When absent, this falls back to 30.0 seconds and becomes
     * AutoCalibConfig.checkTimeIntervalSec.
     */
    private val autoCalibCheckTimeIntervalSec: Double? = null
    private val maxLiveNavigationRetryAttempts: Int? = null
    private val maxProximityDataRetryAttempts: Int? = null
    private val enableAutomaticPositioningDataPreloading: Boolean? = null
    /**
     * The unit is days; the fallback is 7.0. Map data, by contrast, expires in minutes.
     */
    private val dataExpirationTimeDays: Double? = null
    /**
     * The sensor fields, including foregroundServiceMonitoringIntervalSec and maxSessionLengthMin
     * declared above, are passed through still nullable to SensorsManagerConfigResponse. Their
     * fallbacks come from toSensorsManagerConfig, not from this class.
     */
    private val sensorSamplingRateHz: Double? = null
    private val sensorsDataBufferSize: Int? = null
    private val freezeSensorsDataRelevanceLimitSec: Double? = null
    private val freezeSensorsDataRelevanceLimitPressureSec: Double? = null
    private val freezeMonitoringIntervalSec: Double? = null
    private val freezeRecoveryWaitingDurationSec: Double? = null
    private val freezeRestartWaitingDurationSec: Double? = null
    private val useNewSensorManager: Boolean? = null
    private val monitorFreezes: Boolean? = null
    private val validateSamples: Boolean? = null
    private val stopSessionOnSensorError: Boolean? = null
    private val stopSessionIfSensorDataOutdated: Boolean? = null
    private val sensorIssuesELogIntervalSec: Double? = null
    private val sensorsConfig: SensorsConfigResponse? = null
    private val shouldNeverStopPressure: Boolean? = null

    /**
     * These stay raw strings here. Whenever MapGridFetchingStrategy.from or MapGridType.from
     * returns null, the result is ENFORCE_MAJOR or PUBLIC, so an unparsed value never reaches
     * ExtraEngineConfig.
     */
    private val mapGridFetchingStrategy: String? = null
    private val mapGridType: String? = null
    private val mapGridUrlExpirationTimeMinutes: Double? = null


    /**
     * A missing nested block is replaced by a default-constructed response and then converted, so
     * every sub-config is always present in the result. Snapping is the exception: it is read
     * field by field here.
     */
    private val navigationEngine: NavigationConfigResponse? = null
    private val isDebugDataManagerEnabled: Boolean? = null
    private val auth: AuthConfigResponse? = null
    private val geofence: GeofenceConfigResponse? = null
    private val positioning: PositioningConfigResponse? = null
    private val turnByTurn: TurnByTurnConfigResponse? = null
    private val proximity: ProximityConfigResponse? = null
    /**
     * When absent, snapping falls back to enabled, with a 0.5 m max snapping distance and a 25.0 m
     * too-far warning distance.
     */
    private val snapping: SnappingConfigResponse? = null
    private val plai: PlaiConfigResponse? = null


    /**
     * This is one expression that maps every field to its section with a fallback. Each default
     * lives only here, so change it here.
     */
    @Suppress("ComplexMethod")
    fun toRemoteConfig(): RemoteConfig {
        // The eLog and metrics levels store ELog.Level.value as an Int. When absent, they read
        // BuildData from di at this call, once per level, and pick VERBOSE for debug builds and
        // INFO otherwise. So the same payload yields different levels per build type, and di must
        // already provide BuildData before this runs.
        val config = RemoteConfig(
            commonConfig = CommonConfig(
                authConfig = (auth ?: AuthConfigResponse()).toAuthConfig(),
                eLogConfig = ELogConfig(
                    shouldUseELog = shouldUseElog ?: true,
                    eLogLevel = this.elogLevel
                        ?: (if (di.get(BuildData::class).debug) ELog.Level.VERBOSE else ELog.Level.INFO).value,
                    metricsLevel = this.metricsLevel
                        ?: (if (di.get(BuildData::class).debug) ELog.Level.VERBOSE else ELog.Level.INFO).value,
                    eLogQueueSize = eLogQueueSize ?: 2000,
                    eLogReportAttemptsLimit = eLogReportAttemptsLimit ?: 5,
                    elogLevelSendingBatchSize = this.elogLevelSendingBatchSize ?: 100,
                    elogLevelSendingIntervalSeconds = this.elogLevelSendingIntervalSeconds ?: 5
                ),
                restConfig = RestConfig(
                    readTimeoutSec = this.restReadTimeoutSec ?: 30,
                    connectTimeoutSec = this.restConnectTimeoutSec ?: 30
                ),
                sensorManagerConfig = SensorsManagerConfigResponse(
                    sensorSamplingRateHz = sensorSamplingRateHz,
                    sensorsDataBufferSize = sensorsDataBufferSize,
                    freezeSensorsDataRelevanceLimitSec = this.freezeSensorsDataRelevanceLimitSec,
                    freezeSensorsDataRelevancePressureLimitSec = this.freezeSensorsDataRelevanceLimitPressureSec,
                    useNewSensorManager = this.useNewSensorManager,
                    monitorFreezes = this.monitorFreezes,
                    validateSamples = this.validateSamples,
                    stopSessionOnSensorError = this.stopSessionOnSensorError,
                    stopSessionIfSensorDataOutdated = this.stopSessionIfSensorDataOutdated,
                    foregroundServiceMonitoringIntervalSec = this.foregroundServiceMonitoringIntervalSec,
                    freezeMonitoringIntervalSec = this.freezeMonitoringIntervalSec,
                    freezeRecoveryWaitingDurationSec = this.freezeRecoveryWaitingDurationSec,
                    freezeRestartWaitingDurationSec = this.freezeRestartWaitingDurationSec,
                    maxSessionLengthMin = this.maxSessionLengthMin,
                    sensorIssuesELogIntervalSec = sensorIssuesELogIntervalSec,
                    sensorsConfig = sensorsConfig,
                    shouldNeverStopPressure = shouldNeverStopPressure
                ).toSensorsManagerConfig(),
                commonDataRepositoryConfig = CommonDataRepositoryConfig(
                    dataLoadingRetryRequestCount = this.dataLoadingRetryRequestCount ?: 3,
                    inMemoryStorageLimit = this.inMemoryStorageLimit ?: 10,
                    inMemoryStorageCleanUpLimit = this.inMemoryStorageCleanUpLimit ?: 5,
                ),
                miscCommonConfig = MiscCommonConfig(
                    geoAcceptedAccuracyMeters = geoAcceptedAccuracyMeters ?: 100
                ),
                snappingConfig = SnappingConfig(
                    enableSnappingWhenConvertingCoordinates = snapping?.enableSnappingWhenConvertingCoordinates ?: true,
                    snappingWhenConvertingMaxDistanceMeters = snapping?.snappingWhenConvertingMaxDistanceMeters ?: 0.5,
                    tooFarToSnapWarningDistanceMeters = snapping?.tooFarToSnapWarningDistanceMeters ?: 25.0
                )
            ),
            realTimeConfig = RealTimeConfig(
                navigationConfig = (navigationEngine ?: NavigationConfigResponse()).toNavigationConfig(),
                turnByTurnConfig = (turnByTurn ?: TurnByTurnConfigResponse()).toTurnByTurnConfig(),
                autoCalibConfig = AutoCalibConfig(
                    checkTimeIntervalSec = autoCalibCheckTimeIntervalSec ?: 30.0
                ),
                positioningConfig = (positioning ?: PositioningConfigResponse()).toPositioningConfig(),
                miscRealtimeConfig = MiscRealtimeConfig(
                    calibrationNeededCheckIntervalMinutes = this.calibrationNeededCheckIntervalMinutes ?: 15f,
                    defaultBuildingsFetchRadius = this.defaultBuildingsFetchRadius ?: 10000f,
                    nearbyBuildingsSearchRadiusMeters = this.nearbyBuildingsSearchRadiusMeters ?: 500f,
                    requiredCalibrationOnFailedCheck = this.requiredCalibrationOnFailedCheck ?: false,
                    secondsToIndicateLimitedConnection = this.secondsToIndicateLimitedConnection ?: 3f,
                    recoveryAttemptsLimit = this.recoveryAttemptsLimit ?: 15,
                    recoveryAttemptIntervalSec = this.recoveryAttemptIntervalSec ?: 1f,
                    allowNoBarometerPositioningInMultifloor = this.allowNoBarometerPositioningInMultifloor ?: false,
                    startPositioningRetryCount = this.startPositioningRetryCount ?: 3,
                    startPositioningRetryIntervalSec = this.startPositioningRetryIntervalSec ?: 1f,
                    dataLoadingRetryRequestCount = this.dataLoadingRetryRequestCount ?: 3,
                    mapDataExpirationTimeMinutes = this.mapDataExpirationTimeMinutes ?: 5 * 60.0,
                    isMapImagesPreloadingEnabled = this.isMapImagesPreloadingEnabled ?: true,
                    engineSessionFetchRetryInterval = this.engineSessionFetchRetryInterval ?: 1.5,
                    engineSessionFetchRetryCount = this.engineSessionFetchRetryCount ?: 6,
                    configFetchRetryInterval = this.configFetchRetryInterval ?: 1.5,
                    configFetchRetryCount = this.configFetchRetryCount ?: 10,
                    startReportingRetryCount = this.startReportingRetryCount ?: 3,
                    startReportingRetryInterval = this.startReportingRetryInterval ?: 1.0,
                    allowClearAllCaches = this.allowClearAllCaches ?: true,
                    dontClearUploadManagerCacheLastDays = this.dontClearUploadManagerCacheLastDays ?: 1.0,
                    dontClearAllELogsLastMinutes = this.dontClearAllELogsLastMinutes ?: 15.0,
                    eventTagsMaxRetryCount = this.eventTagsMaxRetryCount ?: 5,
                    eventTagsRetryIntervalSeconds = this.eventTagsRetryIntervalSeconds ?: 10.0,
                    eventTagsMaxTagsPerRetry = this.eventTagsMaxTagsPerRetry ?: 20,
                    eventTagsCachingEnabled = this.eventTagsCachingEnabled ?: true,
                    deviceDataFetchTimeoutSeconds = this.deviceDataFetchTimeoutSeconds ?: 15.0,
                    maxLiveNavigationRetryAttempts = this.maxLiveNavigationRetryAttempts ?: 5,
                    maxProximityDataRetryAttempts = this.maxProximityDataRetryAttempts ?: 5,
                    enableAutomaticPositioningDataPreloading = this.enableAutomaticPositioningDataPreloading ?: true,
                    dataExpirationTimeDays = this.dataExpirationTimeDays ?: 7.0,
                    isDebugDataManagerEnabled = this.isDebugDataManagerEnabled ?: false,
                    enablePeriodicCacheRefreshing = this.enablePeriodicCacheRefreshing ?: true,
                    periodicCacheRefreshingTimeHours = this.periodicCacheRefreshingTimeHours ?: 24.0
                ),
                geofenceConfig = (geofence ?: GeofenceConfigResponse()).toGeofenceConfig(),
                proximityConfig = (proximity ?: ProximityConfigResponse()).toProximityConfig(),
                plaiConfig = (plai ?: PlaiConfigResponse()).toPlaiConfig()
            ),
            extraEngineConfig = ExtraEngineConfig(
                mapGridUrlExpirationTimeMinutes = this.mapGridUrlExpirationTimeMinutes ?: 5.0,
                mapGridFetchingStrategy = MapGridFetchingStrategy.from(this.mapGridFetchingStrategy)
                    ?: MapGridFetchingStrategy.ENFORCE_MAJOR,
                mapGridType = MapGridType.from(this.mapGridType) ?: MapGridType.PUBLIC,
            )
        )
        // The result is built in full in a single constructor call. No section is left null, and
        // nothing is changed after construction.
        return config
    }
}
