/*
 * Runs positioning start on a background coroutine with constant-interval retries, and keeps at
 * most one such job, so a new start or a stop cancels any still-active earlier attempt.
 * startPositioning launches a job that clears lastError and reads the retry count and interval
 * from remote config. It then gives CoreLogic.startPositioning a completion listener tied to the
 * current retry operation. stopPositioning drops the job before delegating to CoreLogic.
 */
package me.lanleza.ipssdk.realtime.ips

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.lanleza.internal.infra.locationManager.SystemLocation
import me.lanleza.internal.infra.utils.core.Logger
import me.lanleza.internal.services.dataManager.building.Floor
import me.lanleza.internal.services.elog.ELog
import me.lanleza.internal.services.retryOperation.RetryOperation
import me.lanleza.internal.services.retryOperation.RetryStrategy
import me.lanleza.internal.services.retryOperation.retryOperation
import me.lanleza.ipssdk.api.listeners.IPSCompletionListener
import me.lanleza.ipssdk.api.models.IPSError
import me.lanleza.ipssdk.api.models.IPSStartingPosition
import me.lanleza.ipssdk.base.di.di
import me.lanleza.ipssdk.base.remoteconfig.RemoteConfigManager
import me.lanleza.positioningengine.common.EngineStopReason

/**
 * Intermediate class between Positioning and CoreLogic in order to ensure that only one positioning does happens at a time using coroutines Job
 */
internal class PositioningKotlinHelper {

    private val logger: Logger by di.inject()
    private val configManager: RemoteConfigManager by di.inject()
    private val eLog: ELog by di.inject()

    /**
     * The most recently launched start job, changed only through replaceJob.
     */
    private var job: Job? = null
    private val scope = CoroutineScope(Dispatchers.Default)

    /**
     * Cleared when each new start job begins running.
     */
    internal var lastError: IPSError? = null

    fun startPositioning(
        oneShot: Boolean,
        floors: List<Floor>,
        startingPosition: IPSStartingPosition?,
        lastLocation: SystemLocation?,
        listener: IPSCompletionListener
    ) {
        replaceJob(scope.launch {
            lastError = null
            val misc = configManager.realTimeConfig.misc
            // The config value is in seconds; for example, an interval of 5 becomes 5 × 1000 =
            // 5000 ms, which is passed on as a Long.
            val ipsErrorRetryIntervalInMillis = misc.startPositioningRetryIntervalSec *
                    TimeUnit.SECONDS.toMillis(1)
            val retryStrategy = misc.startPositioningRetryCount
            // Each attempt calls CoreLogic.startPositioning. The completion listener receives this
            // helper, the current RetryOperation and the caller's listener.
            retryOperation(
                maxAttempts = retryStrategy,
                attemptInterval = ipsErrorRetryIntervalInMillis.toLong(),
                attemptStrategy = RetryStrategy.CONSTANT,
                attempt = StartPositioningAttempt(this@PositioningKotlinHelper, listener)
            ) { operation: RetryOperation ->
                CoreLogic.startPositioning(
                    oneShot,
                    floors,
                    startingPosition,
                    lastLocation,
                    StartPositioningCompletionListener(
                        this@PositioningKotlinHelper, operation, listener
                    )
                )
            }
        })
    }

    fun stopPositioning(
        stopReason: EngineStopReason,
        listener: IPSCompletionListener
    ) {
        // Cancelling first means a pending retry in the old job cannot start positioning again
        // after the stop.
        replaceJob(null)
        CoreLogic.stopPositioning(stopReason, listener)
    }

    private fun replaceJob(newJob: Job?) {
        // Only a still-active job is cancelled; a finished one is simply replaced.
        job?.takeIf { it.isActive }?.cancel()
        job = newJob
    }

    private companion object
}
