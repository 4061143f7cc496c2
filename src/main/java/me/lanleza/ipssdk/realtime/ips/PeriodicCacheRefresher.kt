/*
 * Sleeps the configured interval, then refreshes caches once; for example, 1.5 hours becomes 90
 * minutes, or 5,400,000 ms.
 */
package me.lanleza.ipssdk.realtime.ips

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.delay

private suspend fun periodicCacheRefresh() {
    val sleepTime =
        TimeUnit.MINUTES.toMillis((CoreLogic.remoteConfigManager().realTimeConfig.misc.periodicCacheRefreshingTimeHours * 60.0).toLong())
    delay(sleepTime)
    CoreLogic.refreshCaches()
}
