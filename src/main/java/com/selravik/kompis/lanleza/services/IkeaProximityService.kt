/*
 * Keeps a long-lived foreground service around the proximity listener. The listener is set up once
 * when the service is created, and every start command posts the foreground notification again.
 */
package com.selravik.kompis.lanleza.services

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Keeps the proximity listener registered with the positioning SDK, in the foreground, so region
 * events reach the app while the store map is away.
 */
class IkeaProximityService : Service() {

    override fun onCreate() {
        super.onCreate()
        // onCreate runs once per service instance, so repeated start commands do not repeat this
        // call.
        IkeaProximityListener.getInstance()()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startPositioningForeground(NOTIFICATION_ID)
        // With START_STICKY, the system recreates the service after killing it and calls this
        // method again with a null intent. The intent is never read, so the notification comes
        // back.
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    private companion object {
        const val NOTIFICATION_ID = 4102
    }
}
