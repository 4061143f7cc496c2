// Stand-in for the CleverTap geofence SDK's settings (com.clevertap.android.geofence), which no registry serves.
package com.clevertap.android.geofence;

/**
 * The geofence monitoring settings: kept as given, the stand-in monitors nothing.
 */
public final class CTGeofenceSettings {

    private final boolean mBackgroundLocationUpdates;
    private final int mGeofenceMonitoringCount;
    private final long mInterval;

    private CTGeofenceSettings(Builder builder) {
        mBackgroundLocationUpdates = builder.mBackgroundLocationUpdates;
        mGeofenceMonitoringCount = builder.mGeofenceMonitoringCount;
        mInterval = builder.mInterval;
    }

    public boolean isBackgroundLocationUpdatesEnabled() {
        return mBackgroundLocationUpdates;
    }

    public int getGeofenceMonitoringCount() {
        return mGeofenceMonitoringCount;
    }

    public long getInterval() {
        return mInterval;
    }

    public static final class Builder {
        private boolean mBackgroundLocationUpdates;
        private int mGeofenceMonitoringCount;
        private long mInterval;

        public Builder enableBackgroundLocationUpdates(boolean enable) {
            mBackgroundLocationUpdates = enable;
            return this;
        }

        /**
         * This setter and the others that keep nothing drop their value, so the built settings
         * carry none of them; the SDK's settings keep each one.
         */
        public Builder setLogLevel(int logLevel) {
            return this;
        }

        public Builder setLocationAccuracy(byte accuracy) {
            return this;
        }

        public Builder setLocationFetchMode(byte fetchMode) {
            return this;
        }

        public Builder setGeofenceMonitoringCount(int count) {
            mGeofenceMonitoringCount = count;
            return this;
        }

        public Builder setInterval(long interval) {
            mInterval = interval;
            return this;
        }

        public Builder setFastestInterval(long interval) {
            return this;
        }

        public Builder setSmallestDisplacement(float displacement) {
            return this;
        }

        public Builder setGeofenceNotificationResponsiveness(int responsiveness) {
            return this;
        }

        public CTGeofenceSettings build() {
            return new CTGeofenceSettings(this);
        }
    }
}
