/*
 * Models an incoming acknowledgment message whose serial name is "v1/ack".
 */
package me.lanleza.internal.services.eventManager.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so either may be absent when decoding.
 */
@Serializable
@SerialName("v1/ack")
data class AcknowledgmentMessage(
    val requestId: String? = null,
    val requestMessageType: String? = null
) : IncomingMessage()
