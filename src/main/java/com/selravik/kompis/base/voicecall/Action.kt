package com.selravik.kompis.base.voicecall

/**
 * One action of a socket message; parameters is itself a JSON string (token and room name).
 */
data class Action(
    val parameters: String?
)
