/*
 * Does no work of its own: starting it only posts the foreground notification. Its id differs from
 * the proximity service's, so the two notifications do not replace each other.
 */
package com.selravik.kompis.lanleza.services

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Runs in the foreground while the positioning manager calibrates or positions; the manager stops
 * it when positioning goes idle.
 */
class PositioningService : Service() {

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startPositioningForeground(NOTIFICATION_ID)
        // START_NOT_STICKY means the system does not recreate the service after killing it until
        // something starts it again.
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    private companion object {
        const val NOTIFICATION_ID = 4101
    }
}
