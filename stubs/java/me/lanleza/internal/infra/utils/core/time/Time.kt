// Stand-ins for the indoor-positioning SDK's internal clock.
package me.lanleza.internal.infra.utils.core.time

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import me.lanleza.internal.infra.utils.core.DiProvidable

open class TimeProvider : DiProvidable {
    open fun getCurrentTimeMillis(): Long = System.currentTimeMillis()

    /** Milliseconds from the given time to now. */
    fun timeIntervalSinceNow(timeMillis: Long): Long = timeMillis - getCurrentTimeMillis()

    fun getTimeZoneGmt(): TimeZone = TimeZone.getTimeZone("GMT")
}

/** Milliseconds of an ISO 8601 date-time without zone, read in the given zone; null when unreadable. */
fun fromIso8601WithoutTimezone(text: String, timeZone: TimeZone): Long? =
    runCatching {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply { this.timeZone = timeZone }.parse(text)?.time
    }.getOrNull()
