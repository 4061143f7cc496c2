/*
 * Bundles a token with a room name as one immutable value.
 */
package com.selravik.kompis.base.voicecall

data class Parameters(
    val token: String,
    val roomName: String
)
