// Stand-in for Twilio Video's LocalParticipant (native signalling can't run on the JVM): publishes video tracks to the others in its room of Rooms.
package com.twilio.video;

import androidx.annotation.NonNull;

public class LocalParticipant {
    private final Room room;
    private final String identity;
    private final String sid;

    LocalParticipant(Room room, String identity, String sid) {
        this.room = room;
        this.identity = identity;
        this.sid = sid;
    }

    @NonNull
    public String getSid() {
        return sid;
    }

    @NonNull
    public String getIdentity() {
        return identity;
    }

    /**
     * Always returns true; Twilio's returns whether publishing could begin.
     */
    public boolean publishTrack(@NonNull LocalVideoTrack localVideoTrack) {
        Rooms.published(room, localVideoTrack);
        return true;
    }

    public boolean unpublishTrack(@NonNull LocalVideoTrack localVideoTrack) {
        Rooms.unpublished(room, localVideoTrack);
        return true;
    }
}
