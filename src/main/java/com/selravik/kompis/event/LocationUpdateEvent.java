/*
 * Carries a single Location in a final public field, fixed at construction.
 */
package com.selravik.kompis.event;

import android.location.Location;

public class LocationUpdateEvent {

    public final Location currentLocation;

    public LocationUpdateEvent(final Location currentLocation) {
        this.currentLocation = currentLocation;
    }
}
