// Stand-in for the CleverTap geofence SDK's events listener (com.clevertap.android.geofence.interfaces), which no registry serves.
package com.clevertap.android.geofence.interfaces;

import org.json.JSONObject;

/**
 * Told when the user enters or leaves a monitored geofence.
 */
public interface CTGeofenceEventsListener {
    void onGeofenceEnteredEvent(JSONObject jsonObject);

    void onGeofenceExitedEvent(JSONObject jsonObject);
}
