// Stand-ins for the indoor-positioning SDK's watch of sensors that stop delivering.
package me.lanleza.internal.services.sensorsManager

import me.lanleza.internal.infra.utils.core.DiProvidable
import me.lanleza.internal.infra.utils.core.Logger
import me.lanleza.internal.infra.utils.core.time.TimeProvider
import me.lanleza.internal.services.elog.ELog

interface SensorFreezeMonitor : DiProvidable

/** Plain stand-in: nothing is watched here. */
class SensorFreezeMonitorImpl(
    private val logger: Logger,
    private val timeProvider: TimeProvider,
    private val eLog: ELog,
) : SensorFreezeMonitor
