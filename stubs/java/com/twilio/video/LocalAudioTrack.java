// Stand-in for Twilio Video's LocalAudioTrack (the microphone is a device, behind native code): a named track, no audio.
package com.twilio.video;

import android.Manifest;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LocalAudioTrack extends AudioTrack {
    private boolean released;

    LocalAudioTrack(boolean enabled, String name) {
        super(0L, enabled, name);
    }

    /** Needs the RECORD_AUDIO permission, as the real track does. */
    @Nullable
    public static LocalAudioTrack create(@NonNull Context context, boolean enabled) {
        Preconditions.checkState(Util.permissionGranted(context, Manifest.permission.RECORD_AUDIO),
                "RECORD_AUDIO permission must be granted to create audio track");
        return new LocalAudioTrack(enabled, "microphone");
    }

    /**
     * Only marks the track released; unlike Twilio's, no native audio is freed.
     */
    @Override
    public synchronized void release() {
        released = true;
    }

    @Override
    synchronized boolean isReleased() {
        return released;
    }
}
