/*
 * Declares two callbacks that take no arguments; implementers decide what each one does.
 */
package com.selravik.kompis.base.voicecall

interface WebSocketClientListener {
    fun callEndedByUser()
    fun checkAgentAvailability()
}
