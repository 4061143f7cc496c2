/*
 * Pairs a recording event name with a mutable duration that defaults to 0.
 */
package com.selravik.kompis.base.voicecall

data class VoiceCallRecordEvent(val event: String, var duration: Int = 0)
