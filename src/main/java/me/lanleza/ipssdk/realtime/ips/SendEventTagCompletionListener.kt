/*
 * Wraps an optional caller listener for sending an event tag. On success it logs an API event with
 * the tag payload and then forwards completion; errors are forwarded without logging.
 */
package me.lanleza.ipssdk.realtime.ips

import me.lanleza.ipssdk.api.listeners.IPSCompletionListener
import me.lanleza.ipssdk.api.models.IPSError
import me.lanleza.ipssdk.realtime.services.tag.model.EventTagType

internal class SendEventTagCompletionListener(
    private val listener: IPSCompletionListener?,
    private val eventTag: String,
    private val ts: Long,
    private val delta: Long,
    private val eventType: EventTagType
) : IPSCompletionListener {
    override fun onCompleted() {
        Positioning.eLog.api(Positioning.TAG, "Send event tag", EventTagLogPayload(eventTag, ts, delta, eventType))
        listener?.onCompleted()
    }

    override fun onError(error: IPSError) {
        listener?.onError(error)
    }
}
