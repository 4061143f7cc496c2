// Stand-in for Twilio Video's Room (native signalling can't run on the JVM): a room of Rooms, in this process.
package com.twilio.video;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Room {

    /**
     * RECONNECTING is never entered here, as Rooms has no connection to lose; Twilio's room enters
     * it when signalling drops.
     */
    public enum State {
        CONNECTING,
        CONNECTED,
        RECONNECTING,
        DISCONNECTED
    }

    public interface Listener {
        void onConnected(@NonNull Room room);

        void onConnectFailure(@NonNull Room room, @NonNull TwilioException twilioException);

        void onReconnecting(@NonNull Room room, @NonNull TwilioException twilioException);

        void onReconnected(@NonNull Room room);

        void onDisconnected(@NonNull Room room, @Nullable TwilioException twilioException);

        void onParticipantConnected(@NonNull Room room, @NonNull RemoteParticipant remoteParticipant);

        void onParticipantDisconnected(@NonNull Room room, @NonNull RemoteParticipant remoteParticipant);

        /**
         * Rooms never calls the recording callbacks.
         */
        void onRecordingStarted(@NonNull Room room);

        void onRecordingStopped(@NonNull Room room);
    }

    private final String name;
    private final String sid;
    private final Listener listener;
    private final Handler handler;
    private final Map<String, RemoteParticipant> participants = new LinkedHashMap<>();
    private LocalParticipant localParticipant;
    private State state = State.CONNECTING;

    Room(String name, String sid, Listener listener, Handler handler) {
        this.name = name;
        this.sid = sid;
        this.listener = listener;
        this.handler = handler;
    }

    @NonNull
    public String getName() {
        return name;
    }

    @NonNull
    public String getSid() {
        return sid;
    }

    @NonNull
    public synchronized State getState() {
        return state;
    }

    @NonNull
    public synchronized List<RemoteParticipant> getRemoteParticipants() {
        return new ArrayList<>(participants.values());
    }

    @Nullable
    public synchronized LocalParticipant getLocalParticipant() {
        return localParticipant;
    }

    public void disconnect() {
        Rooms.disconnect(this);
    }

    synchronized void setState(State state) {
        this.state = state;
    }

    synchronized void setLocalParticipant(LocalParticipant localParticipant) {
        this.localParticipant = localParticipant;
    }

    synchronized void addParticipant(RemoteParticipant participant) {
        participants.put(participant.getIdentity(), participant);
    }

    synchronized RemoteParticipant removeParticipant(String identity) {
        return participants.remove(identity);
    }

    synchronized RemoteParticipant findParticipant(String identity) {
        return participants.get(identity);
    }

    Listener getListener() {
        return listener;
    }

    Handler getHandler() {
        return handler;
    }
}
