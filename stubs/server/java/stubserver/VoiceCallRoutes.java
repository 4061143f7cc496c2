package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.twilio.video.ConnectOptions;
import com.twilio.video.LocalVideoTrack;
import com.twilio.video.RemoteParticipant;
import com.twilio.video.Room;
import com.twilio.video.Rooms;
import com.twilio.video.TwilioException;
import com.twilio.video.Video;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;

/**
 * Routes for the voice-call vendor's REST and WebSocket API (part H), over data/agents.json: agent
 * availability of a client, sessions, the call socket on which a free online agent takes the
 * call (callStart with a room and an access token, then the agent joins that room of the Twilio
 * stand-in once the caller is in it), and the agent console's screen share and hang-up. A call
 * that no agent takes (none free, or none who picks up) gets no answer. Part H's routes of the shop backend are here too: the store
 * surveys (data/surveys.json) and the task tile (data/taskrabbit.json).
 */
final class VoiceCallRoutes {

    /** One session, and its call once the socket is open. */
    private static final class Session {
        final String id;
        final String vaId;
        final JsonObject context;
        final List<JsonObject> pages = new ArrayList<>();
        WebSocket socket;
        String clientId;
        String agentId;
        String roomName;
        Room agentRoom;
        LocalVideoTrack screen;

        Session(String id, String vaId, JsonObject context) {
            this.id = id;
            this.vaId = vaId;
            this.context = context;
        }
    }

    private static final String AGENT_HOST = "agent-api\\.voice-able\\.com";
    private static final String SHOP_HOST = "secure\\.shop\\.example";

    private final StubServer server;
    private final Map<String, Session> sessions = new HashMap<>();
    private final Set<String> busyAgents = new HashSet<>();
    private int nextId;

    VoiceCallRoutes(StubServer server) {
        this.server = server;
        server.route("GET", AGENT_HOST, "/agents/availability", (request, path) -> {
            JsonObject client = client(request.query("clientId"));
            if (client == null) {
                return StubServer.status(404, error("Unknown client"));
            }
            JsonObject body = new JsonObject();
            body.addProperty("value", freeAgent(client, false) != null);
            return StubServer.json(body);
        });
        server.route("POST", "client-api\\.voice-able\\.com", "/api/sessions", (request, path) -> {
            JsonObject context = request.json();
            Session session;
            synchronized (this) {
                String vaId = context.has("_va_id") ? context.get("_va_id").getAsString() : "va-" + (++nextId);
                session = new Session("session-" + (++nextId), vaId, context);
                sessions.put(session.id, session);
            }
            JsonObject body = new JsonObject();
            body.addProperty("_id", session.id);
            body.addProperty("_va_id", session.vaId);
            body.add("context", context);
            return StubServer.json(body);
        });
        server.route("GET", "(call-api|support)\\.voice-able\\.com", "/users", (request, path) -> {
            Session session;
            synchronized (this) {
                session = sessions.get(request.query("session_id"));
            }
            JsonObject client = client(request.query("client_id"));
            if (session == null || client == null || !session.vaId.equals(request.query("user_id"))) {
                return StubServer.status(404, error("Unknown session, client or user"));
            }
            session.clientId = request.query("client_id");
            return new MockResponse().withWebSocketUpgrade(new CallSocket(session));
        });
        server.route("GET", AGENT_HOST, "/agents/([^/]+)/call", (request, path) -> {
            Session session = callOf(path.group(1));
            return session == null ? StubServer.status(404, error("Agent is not in a call"))
                    : StubServer.json(callBody(session));
        });
        server.route("POST", AGENT_HOST, "/agents/([^/]+)/screen-share", (request, path) -> {
            Session session = callOf(path.group(1));
            if (session == null || session.agentRoom == null) {
                return StubServer.status(409, error("Agent is not in a call room"));
            }
            synchronized (this) {
                if (session.screen == null) {
                    session.screen = LocalVideoTrack.create(null, true, null, "screen");
                    session.agentRoom.getLocalParticipant().publishTrack(session.screen);
                }
            }
            return StubServer.json(callBody(session));
        });
        server.route("DELETE", AGENT_HOST, "/agents/([^/]+)/screen-share", (request, path) -> {
            Session session = callOf(path.group(1));
            if (session == null || session.agentRoom == null) {
                return StubServer.status(409, error("Agent is not in a call room"));
            }
            synchronized (this) {
                if (session.screen != null) {
                    session.agentRoom.getLocalParticipant().unpublishTrack(session.screen);
                    session.screen = null;
                }
            }
            return StubServer.json(callBody(session));
        });
        server.route("POST", AGENT_HOST, "/agents/([^/]+)/hangup", (request, path) -> {
            Session session = callOf(path.group(1));
            if (session == null) {
                return StubServer.status(409, error("Agent is not in a call"));
            }
            JsonObject body = callBody(session);
            session.socket.send(message(session, "callEnd", new JsonArray()).toString());
            endCall(session);
            return StubServer.json(body);
        });
        server.route("GET", SHOP_HOST, "/survey/([^/]+)/([^/]+)/stores/([^/]+)/messages",
                (request, path) -> surveys(path.group(1), path.group(2), path.group(3)));
        server.route("GET", SHOP_HOST, "/taskrabbit/([^/]+)/stores/([^/]+)",
                (request, path) -> taskService(path.group(1), path.group(2)));
    }

    /** The surveys of a store in a country and language, as survey messages. */
    private MockResponse surveys(String country, String language, String store) {
        JsonArray messages = new JsonArray();
        for (JsonElement element : server.data.getAsJsonArray("surveys")) {
            JsonObject survey = element.getAsJsonObject();
            if (survey.get("country").getAsString().equals(country) && survey.get("store").getAsString().equals(store)
                    && survey.getAsJsonObject("title").has(language)) {
                JsonObject message = new JsonObject();
                message.addProperty("id", survey.get("id").getAsString());
                message.addProperty("messageNamespace", survey.get("messageNamespace").getAsString());
                message.addProperty("title", survey.getAsJsonObject("title").get(language).getAsString());
                message.addProperty("teaser", survey.getAsJsonObject("teaser").get(language).getAsString());
                message.addProperty("action", survey.get("action").getAsString());
                messages.add(message);
            }
        }
        return StubServer.json(messages);
    }

    /** The task service of a store in a country, or 404 where it has none. */
    private MockResponse taskService(String country, String store) {
        for (JsonElement element : server.data.getAsJsonArray("taskrabbit")) {
            JsonObject service = element.getAsJsonObject();
            if (service.get("country").getAsString().equals(country)
                    && service.getAsJsonArray("stores").contains(new com.google.gson.JsonPrimitive(store))) {
                JsonObject body = new JsonObject();
                body.addProperty("imageUrl", service.get("imageUrl").getAsString());
                body.addProperty("link", service.get("link").getAsString());
                return StubServer.json(body);
            }
        }
        return StubServer.status(404, error("No task service at store " + store));
    }

    /** The server side of one call socket; the client's messages are Base64 of JSON. */
    private final class CallSocket extends WebSocketListener {
        private final Session session;

        CallSocket(Session session) {
            this.session = session;
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            session.socket = webSocket;
            JsonObject opened = new JsonObject();
            opened.addProperty("message", "Connection Opened");
            opened.addProperty("session", session.id);
            webSocket.send(opened.toString());
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            JsonObject message = com.google.gson.JsonParser.parseString(
                    new String(Base64.getDecoder().decode(text), StandardCharsets.UTF_8)).getAsJsonObject();
            synchronized (VoiceCallRoutes.this) {
                session.pages.add(message);
            }
            String action = message.get("twilio_action_type").getAsString();
            if (action.equals("clientConnected")) {
                takeCall(session);
            } else if (action.equals("clientDisconnected")) {
                endCall(session);
                webSocket.close(1000, "");
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(1000, "");
            endCall(session);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            endCall(session);
        }
    }

    /** A free online agent of the session's client takes the call: callStart with room and token. */
    private void takeCall(Session session) {
        JsonObject agent;
        synchronized (this) {
            agent = freeAgent(client(session.clientId), true);
            if (agent == null || session.agentId != null) {
                return;
            }
            session.agentId = agent.get("id").getAsString();
            session.roomName = "room-" + session.id;
            busyAgents.add(session.agentId);
        }
        JsonObject identity = new JsonObject();
        identity.addProperty("name", agent.get("name").getAsString());
        identity.addProperty("id", session.agentId);
        String agentToken = accessToken(identity.toString(), session.roomName);
        Rooms.setStatusCallback(session.roomName, (roomName, joined) -> {
            if (joined.equals(session.vaId)) {
                joinRoom(session, agentToken);
            }
        });
        JsonObject parameters = new JsonObject();
        parameters.addProperty("token", accessToken(session.vaId, session.roomName));
        parameters.addProperty("roomName", session.roomName);
        JsonObject action = new JsonObject();
        action.addProperty("type", "callStart");
        action.addProperty("parameters", parameters.toString());
        JsonArray actions = new JsonArray();
        actions.add(action);
        session.socket.send(message(session, "callStart", actions).toString());
    }

    /** The agent joins the call room once the caller is in it, and leaves when the caller does. */
    private void joinRoom(Session session, String agentToken) {
        Room room = Video.connect(null, new ConnectOptions.Builder(agentToken).roomName(session.roomName).build(),
                new Room.Listener() {
                    @Override
                    public void onConnected(Room room) {
                    }

                    @Override
                    public void onConnectFailure(Room room, TwilioException twilioException) {
                        endCall(session);
                    }

                    @Override
                    public void onReconnecting(Room room, TwilioException twilioException) {
                    }

                    @Override
                    public void onReconnected(Room room) {
                    }

                    @Override
                    public void onDisconnected(Room room, TwilioException twilioException) {
                    }

                    @Override
                    public void onParticipantConnected(Room room, RemoteParticipant remoteParticipant) {
                    }

                    @Override
                    public void onParticipantDisconnected(Room room, RemoteParticipant remoteParticipant) {
                        endCall(session);
                    }

                    @Override
                    public void onRecordingStarted(Room room) {
                    }

                    @Override
                    public void onRecordingStopped(Room room) {
                    }
                });
        synchronized (this) {
            session.agentRoom = room;
        }
    }

    /** Frees the agent and takes it out of the room; a second call does nothing. */
    private void endCall(Session session) {
        Room room;
        synchronized (this) {
            if (session.agentId == null) {
                return;
            }
            busyAgents.remove(session.agentId);
            Rooms.setStatusCallback(session.roomName, null);
            room = session.agentRoom;
            session.agentRoom = null;
            session.screen = null;
            session.agentId = null;
        }
        if (room != null) {
            room.disconnect();
        }
    }

    /** A message as the vendor sends it on the call socket. */
    private JsonObject message(Session session, String messageType, JsonArray actions) {
        JsonObject client = client(session.clientId);
        JsonObject message = new JsonObject();
        message.addProperty("id", "message-" + nextId());
        message.addProperty("session", session.id);
        message.addProperty("clientId", session.clientId);
        message.addProperty("clientName", client == null ? "" : client.get("name").getAsString());
        message.addProperty("chatRoom", session.roomName);
        message.add("preferredGroups", new JsonArray());
        message.addProperty("ts", Instant.now().toString());
        message.addProperty("userId", session.vaId);
        message.addProperty("userWebSocketSessionId", "socket-" + session.id);
        message.addProperty("agentId", session.agentId);
        message.add("actions", actions);
        message.addProperty("success", true);
        message.addProperty("sent_to_client", true);
        message.addProperty("messageType", messageType);
        message.addProperty("source", "agent");
        return message;
    }

    /** An unsigned JWT granting the identity the room, as Twilio's access tokens do. */
    private String accessToken(String identity, String roomName) {
        JsonObject header = new JsonObject();
        header.addProperty("typ", "JWT");
        // Unlike Twilio, which signs its access tokens with HS256 using an API key secret and
        // names the content type twilio-fpa in the header, this token declares alg none and leaves
        // the signature part after the last dot empty.
        header.addProperty("alg", "none");
        JsonObject video = new JsonObject();
        video.addProperty("room", roomName);
        JsonObject grants = new JsonObject();
        grants.addProperty("identity", identity);
        grants.add("video", video);
        // A Twilio access token's payload also carries iss (the API key) and sub (the account);
        // this one has only jti, exp and grants, and its jti is a counter rather than Twilio's
        // key-and-timestamp form.
        JsonObject payload = new JsonObject();
        payload.addProperty("jti", "token-" + nextId());
        payload.addProperty("exp", Instant.now().getEpochSecond() + 3600);
        payload.add("grants", grants);
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        return encoder.encodeToString(header.toString().getBytes(StandardCharsets.UTF_8)) + "."
                + encoder.encodeToString(payload.toString().getBytes(StandardCharsets.UTF_8)) + ".";
    }

    private synchronized int nextId() {
        return ++nextId;
    }

    private synchronized JsonObject client(String clientId) {
        for (JsonElement client : server.data.getAsJsonObject("agents").getAsJsonArray("clients")) {
            if (client.getAsJsonObject().get("clientId").getAsString().equals(clientId)) {
                return client.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * An online agent of the client who is not on a call; to take a call, one who also picks up
     * (an agent whose "picksUp" is false lets calls ring).
     */
    private synchronized JsonObject freeAgent(JsonObject client, boolean pickingUp) {
        if (client == null) {
            return null;
        }
        for (JsonElement agent : client.getAsJsonArray("agents")) {
            JsonObject a = agent.getAsJsonObject();
            if (a.get("online").getAsBoolean() && !busyAgents.contains(a.get("id").getAsString())
                    && (!pickingUp || !a.has("picksUp") || a.get("picksUp").getAsBoolean())) {
                return a;
            }
        }
        return null;
    }

    private synchronized Session callOf(String agentId) {
        for (Session session : sessions.values()) {
            if (agentId.equals(session.agentId)) {
                return session;
            }
        }
        return null;
    }

    private static JsonObject callBody(Session session) {
        JsonObject body = new JsonObject();
        body.addProperty("session", session.id);
        body.addProperty("agentId", session.agentId);
        body.addProperty("roomName", session.roomName);
        body.addProperty("screenSharing", session.screen != null);
        body.add("pages", StubServer.GSON.toJsonTree(session.pages));
        return body;
    }

    private static JsonObject error(String message) {
        JsonObject body = new JsonObject();
        body.addProperty("error", message);
        return body;
    }
}
