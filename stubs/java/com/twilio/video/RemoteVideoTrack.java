// Stand-in for Twilio Video's RemoteVideoTrack (decoding is native): keeps the sinks it is given; no frames reach them.
package com.twilio.video;

import androidx.annotation.NonNull;

import java.util.LinkedHashSet;
import java.util.Set;

import tvi.webrtc.VideoSink;

public class RemoteVideoTrack extends VideoTrack {
    private final String sid;
    private final Set<VideoSink> sinks = new LinkedHashSet<>();

    RemoteVideoTrack(String sid, String name) {
        super(null, true, name);
        this.sid = sid;
    }

    @NonNull
    public String getSid() {
        return sid;
    }

    @Override
    public synchronized void addSink(@NonNull VideoSink videoSink) {
        sinks.add(videoSink);
    }

    @Override
    public synchronized void removeSink(@NonNull VideoSink videoSink) {
        sinks.remove(videoSink);
    }

    /** Called by RemoteParticipant once the track is subscribed. */
    void checkSinkAttachments() {
    }
}
