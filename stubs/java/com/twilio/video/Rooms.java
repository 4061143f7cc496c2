// Stand-in for Twilio's rooms in the cloud: the rooms live in this process. A participant's
// identity is the "grants.identity" of its access token (a JWT); each one in a room hears the
// others join, leave and publish or unpublish video tracks. The vendor's server (the stub server)
// learns of joins through a status callback, as Twilio's StatusCallback tells a server.
package com.twilio.video;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import androidx.annotation.NonNull;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Rooms {

    /** Told when a participant has joined a room, on the thread that connected it. */
    public interface StatusCallback {
        void onParticipantConnected(String roomName, String identity);
    }

    private static final Map<String, List<Room>> rooms = new HashMap<>();
    private static final Map<String, StatusCallback> statusCallbacks = new HashMap<>();
    private static int nextSid;

    private Rooms() {
    }

    public static synchronized void setStatusCallback(@NonNull String roomName, StatusCallback callback) {
        if (callback == null) {
            statusCallbacks.remove(roomName);
        } else {
            statusCallbacks.put(roomName, callback);
        }
    }

    static Room connect(ConnectOptions options, Room.Listener listener) {
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        Handler handler = new Handler(looper);
        String identity = identityOf(options.getAccessToken());
        String roomName = options.getRoomName() == null ? "" : options.getRoomName();
        StatusCallback callback;
        Room room;
        synchronized (Rooms.class) {
            room = new Room(roomName, "RM" + (++nextSid), listener, handler);
            if (identity == null) {
                handler.post(() -> listener.onConnectFailure(room, new TwilioException(
                        TwilioException.ACCESS_TOKEN_INVALID_EXCEPTION, "Invalid Access Token", null)));
                return room;
            }
            room.setLocalParticipant(new LocalParticipant(room, identity, "PA" + (++nextSid)));
            List<Room> members = rooms.computeIfAbsent(roomName, name -> new ArrayList<>());
            for (Room member : members) {
                room.addParticipant(remoteOf(member.getLocalParticipant(), handler));
                RemoteParticipant joined = remoteOf(room.getLocalParticipant(), member.getHandler());
                member.addParticipant(joined);
                member.getHandler().post(() -> member.getListener().onParticipantConnected(member, joined));
            }
            members.add(room);
            room.setState(Room.State.CONNECTED);
            callback = statusCallbacks.get(roomName);
        }
        handler.post(() -> listener.onConnected(room));
        if (callback != null) {
            // Called directly on the connecting thread, unlike Twilio's status callback, which is
            // an HTTP request to the server.
            callback.onParticipantConnected(roomName, identity);
        }
        return room;
    }

    static synchronized void disconnect(Room room) {
        List<Room> members = rooms.get(room.getName());
        if (members == null || !members.remove(room)) {
            return;
        }
        if (members.isEmpty()) {
            rooms.remove(room.getName());
        }
        String identity = room.getLocalParticipant().getIdentity();
        for (Room member : members) {
            RemoteParticipant left = member.removeParticipant(identity);
            if (left != null) {
                member.getHandler().post(() -> member.getListener().onParticipantDisconnected(member, left));
            }
        }
        room.setState(Room.State.DISCONNECTED);
        room.getHandler().post(() -> room.getListener().onDisconnected(room, null));
    }

    /** Tells the others in the room that a video track was published, and subscribes them to it. */
    static synchronized void published(Room room, LocalVideoTrack track) {
        List<Room> members = rooms.get(room.getName());
        if (members == null) {
            return;
        }
        String identity = room.getLocalParticipant().getIdentity();
        for (Room member : members) {
            RemoteParticipant participant = member.findParticipant(identity);
            if (member == room || participant == null) {
                continue;
            }
            String sid = "MT" + (++nextSid);
            RemoteVideoTrackPublication publication =
                    new RemoteVideoTrackPublication(false, true, sid, track.getName(), TrackPriority.STANDARD);
            participant.remoteParticipantListenerProxy.onVideoTrackPublished(participant, publication);
            participant.remoteParticipantListenerProxy.onVideoTrackSubscribed(participant, publication,
                    new RemoteVideoTrack(sid, track.getName()));
        }
    }

    /** Unsubscribes the others in the room from a video track and tells them it was unpublished. */
    static synchronized void unpublished(Room room, LocalVideoTrack track) {
        List<Room> members = rooms.get(room.getName());
        if (members == null) {
            return;
        }
        String identity = room.getLocalParticipant().getIdentity();
        for (Room member : members) {
            RemoteParticipant participant = member.findParticipant(identity);
            if (member == room || participant == null) {
                continue;
            }
            for (RemoteVideoTrackPublication publication : new ArrayList<>(participant.getRemoteVideoTracks())) {
                if (publication.getTrackName().equals(track.getName())) {
                    participant.remoteParticipantListenerProxy.onVideoTrackUnsubscribed(participant, publication,
                            publication.getRemoteVideoTrack());
                    participant.remoteParticipantListenerProxy.onVideoTrackUnpublished(participant, publication);
                }
            }
        }
    }

    private static RemoteParticipant remoteOf(LocalParticipant participant, Handler handler) {
        return new RemoteParticipant(participant.getIdentity(), participant.getSid(), new ArrayList<>(),
                new ArrayList<>(), new ArrayList<>(), handler, 0L);
    }

    /** The identity an access token grants, or null for a token that is not a JWT naming one. */
    private static String identityOf(String accessToken) {
        // Only the payload is read: unlike Twilio, which refuses an invalid or expired token, this
        // checks neither the signature nor the expiry.
        try {
            String[] parts = accessToken.split("\\.");
            String payload = new String(Base64.decode(parts[1], Base64.URL_SAFE), StandardCharsets.UTF_8);
            String identity = new JSONObject(payload).getJSONObject("grants").getString("identity");
            return identity.isEmpty() ? null : identity;
        } catch (Exception e) {
            return null;
        }
    }
}
