// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), which no registry serves.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigSettings {
    /**
     * Stored but never read, since no getter exposes it, unlike the library's settings.
     */
    private final long minimumFetchIntervalInSeconds;

    private FirebaseRemoteConfigSettings(Builder builder) {
        minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    public static class Builder {
        private long minimumFetchIntervalInSeconds = 43200L;

        public Builder setMinimumFetchIntervalInSeconds(long duration) {
            minimumFetchIntervalInSeconds = duration;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
