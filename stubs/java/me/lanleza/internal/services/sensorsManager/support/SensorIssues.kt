// Stand-ins for the indoor-positioning SDK's reporting of sensor issues.
package me.lanleza.internal.services.sensorsManager.support

import me.lanleza.internal.infra.utils.core.DiProvidable
import me.lanleza.internal.infra.utils.core.Logger
import me.lanleza.internal.infra.utils.core.time.TimeProvider
import me.lanleza.internal.services.elog.ELog

interface SensorIssuesELogSender : DiProvidable

/** Plain stand-in: nothing is sent here. */
class SensorIssuesELogSenderImpl(private val eLog: ELog, private val timeProvider: TimeProvider) : SensorIssuesELogSender

interface SensorIssuesMonitor : DiProvidable

/** Plain stand-in: nothing is watched here. */
class SensorIssuesMonitorImpl(
    private val logger: Logger,
    private val timeProvider: TimeProvider,
    private val eLogSender: SensorIssuesELogSender,
) : SensorIssuesMonitor
