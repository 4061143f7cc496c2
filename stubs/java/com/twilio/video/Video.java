// Stand-in for Twilio Video's entry point (its media engine and signalling are native and don't run on the JVM): connect joins a room of Rooms, in this process.
package com.twilio.video;

import android.content.Context;

import androidx.annotation.NonNull;

public abstract class Video {

    /**
     * Joins the room named in the options as the identity its access token grants; the listener
     * hears of it on the calling thread's looper (the main looper when it has none).
     */
    @NonNull
    public static Room connect(@NonNull Context context, @NonNull ConnectOptions connectOptions,
                               @NonNull Room.Listener roomListener) {
        // The context is ignored here, unlike Twilio's connect.
        return Rooms.connect(connectOptions, roomListener);
    }
}
