/*
 * Shared by both positioning services. It makes sure the channel exists, builds a single ongoing
 * notification and promotes the calling service to the foreground with it.
 */
package com.selravik.kompis.lanleza.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationCompat
import com.selravik.kompis.lanleza.R

/**
 * Both services use this one channel.
 */
private const val CHANNEL_ID = "in_store_positioning"

/**
 * Keeps the service in the foreground with one notification while the store position is in use.
 */
internal fun Service.startPositioningForeground(notificationId: Int) {
    // Throws if the notification service cannot be obtained.
    val manager = getSystemService(NotificationManager::class.java)!!
    // Channels exist only from Android O onward. Creating a channel whose id already exists adds
    // no second channel, so this can run on every start.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, getString(R.string.positioning_in_progress), NotificationManager.IMPORTANCE_LOW)
        )
    }
    // Ongoing, so the user cannot swipe it away while the service runs. The channel's low
    // importance means it makes no sound.
    val notification = NotificationCompat.Builder(this, CHANNEL_ID)
        .setSmallIcon(android.R.drawable.ic_menu_mylocation)
        .setContentTitle(getString(R.string.positioning_in_progress))
        .setOngoing(true)
        .build()
    // From Android Q, startForeground takes a service type, and the location type is passed here.
    // Earlier releases have only the two-argument form.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        startForeground(notificationId, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
    } else {
        startForeground(notificationId, notification)
    }
}
