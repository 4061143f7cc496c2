/*
 * Restarts the call service whenever the call notification is dismissed.
 */
package com.selravik.kompis.base.voicecall

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives the call notification's delete intent and starts VoiceCallService again with no
 * extras and no action, so it posts its foreground notification anew.
 */
class NotificationRecreateReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // A plain start with an empty intent; the service itself decides what to do with a start
        // that carries no action.
        context.startService(Intent(context, VoiceCallService::class.java))
    }
}
