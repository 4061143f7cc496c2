package com.selravik.kompis.base.voicecall

/**
 * Answer of the agent availability request; only a value of true means an agent can be called.
 */
data class ClientAvailability(
    val value: Boolean?
)
