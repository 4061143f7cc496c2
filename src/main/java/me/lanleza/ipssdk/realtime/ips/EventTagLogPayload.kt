/*
 * Builds the key-value payload that is logged when an event tag is sent. The map is rebuilt on
 * each invoke, so the caching flag reflects the remote config at that moment.
 */
package me.lanleza.ipssdk.realtime.ips

import me.lanleza.ipssdk.realtime.services.tag.model.EventTagType

internal class EventTagLogPayload(
    private val eventTag: String,
    private val ts: Long,
    private val delta: Long,
    private val eventType: EventTagType
) : Function0<Map<String, Any?>> {
    override fun invoke(): Map<String, Any?> {
        return mapOf(
            "eventTag" to eventTag,
            "ts" to ts,
            "eventTagsCachingEnabled" to Positioning.configManager.realTimeConfig.misc.eventTagsCachingEnabled,
            "delta" to delta,
            "eventType" to eventType.value,
        )
    }
}
