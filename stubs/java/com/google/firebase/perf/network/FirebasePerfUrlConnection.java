// Stand-in for Firebase Performance Monitoring (com.google.firebase.perf), which no registry serves.
package com.google.firebase.perf.network;

/** Measures nothing: hands back the connection it is given. */
public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object wrappedUrlConnection) {
        return wrappedUrlConnection;
    }
}
