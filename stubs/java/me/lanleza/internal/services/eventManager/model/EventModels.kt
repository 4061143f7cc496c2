// Stand-ins for the indoor-positioning SDK's event-channel messages and errors.
package me.lanleza.internal.services.eventManager.model

import kotlinx.serialization.Serializable

/** A message the server sends over the event channel; each kind names itself by its serial name. */
@Serializable
sealed class IncomingMessage

sealed class EventError(message: String) : Exception(message) {
    class Timeout : EventError("The server did not answer in time")
}
