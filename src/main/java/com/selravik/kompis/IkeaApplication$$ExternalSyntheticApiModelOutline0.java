/*
 * Static helpers that each forward one call to a platform API: creating a NotificationChannel,
 * starting a foreground service from a BaseLocaleActivity, registering a broadcast receiver with
 * flags, and putting IkeaProximityService or PositioningService into the foreground with a service
 * type. Every helper is named m and they differ only by parameter list; those with a return value
 * pass it back unchanged.
 */
package com.selravik.kompis;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.fragment.app.FragmentActivity;

import com.selravik.kompis.base.activities.BaseLocaleActivity;
import com.selravik.kompis.lanleza.services.IkeaProximityService;
import com.selravik.kompis.lanleza.services.PositioningService;

public final class IkeaApplication$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ NotificationChannel m(String str, CharSequence charSequence, int i) {
        return new NotificationChannel(str, charSequence, i);
    }

    public static /* synthetic */ ComponentName m(BaseLocaleActivity baseLocaleActivity, Intent intent) {
        return baseLocaleActivity.startForegroundService(intent);
    }

    /**
     * The int is the flags argument of registerReceiver, passed through as given.
     */
    public static /* synthetic */ Intent m(FragmentActivity fragmentActivity, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int i) {
        return fragmentActivity.registerReceiver(broadcastReceiver, intentFilter, i);
    }

    /**
     * Empty no-argument overload; calling it has no effect.
     */
    public static /* synthetic */ void m() {
    }

    public static /* synthetic */ void m(IkeaProximityService ikeaProximityService, int i, Notification notification, int i2) {
        ikeaProximityService.startForeground(i, notification, i2);
    }

    public static /* synthetic */ void m(PositioningService positioningService, int i, Notification notification, int i2) {
        positioningService.startForeground(i, notification, i2);
    }
}
