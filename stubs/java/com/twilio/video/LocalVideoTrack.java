// Stand-in for Twilio Video's LocalVideoTrack (capture and encoding are native): a named track, no frames.
package com.twilio.video;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tvi.webrtc.VideoCapturer;

public class LocalVideoTrack extends VideoTrack {

    LocalVideoTrack(boolean enabled, String name) {
        super(null, enabled, name);
    }

    /**
     * The context and capturer are ignored here, unlike Twilio's.
     */
    @Nullable
    public static LocalVideoTrack create(@Nullable Context context, boolean enabled,
                                         @Nullable VideoCapturer videoCapturer, @NonNull String name) {
        return new LocalVideoTrack(enabled, name);
    }
}
