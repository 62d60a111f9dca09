/*
 * The stand-in backend (see Backend): the video room server the call SDK (com.sohu.jch) talks to,
 * JSON-RPC 2.0 over a websocket. Users join rooms, publish their camera stream (the server answers
 * the SDP offer as a media server would and sends its ICE candidates), subscribe to the streams of
 * the others, exchange messages and leave; every change is notified to the others in the room.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

final class RoomServer extends WebSocketServer {
    /** The error the SDK takes for "not in the room" when leaving (it counts as left). */
    static final int NOT_IN_ROOM = 33;
    static final int USER_EXISTS = 104;
    static final int NO_STREAM = 105;

    private static final class Stream {
        final String id;
        final String vcodec;
        final String acodec;
        final String rtmpUrl;

        Stream(String id, String vcodec, String acodec, String rtmpUrl) {
            this.id = id;
            this.vcodec = vcodec;
            this.acodec = acodec;
            this.rtmpUrl = rtmpUrl;
        }
    }

    private static final class Member {
        final WebSocket conn;
        final String roomId;
        final String userId;
        final String sessionId = UUID.randomUUID().toString();
        final Map<String, Stream> streams = new LinkedHashMap<>();

        Member(WebSocket conn, String roomId, String userId) {
            this.conn = conn;
            this.roomId = roomId;
            this.userId = userId;
        }
    }

    private final Map<String, Map<String, Member>> rooms = new LinkedHashMap<>();
    private final Map<WebSocket, Member> members = new ConcurrentHashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);
    private final int port;

    private RoomServer(int port) {
        super(new InetSocketAddress("127.0.0.1", port));
        this.port = port;
    }

    static RoomServer launch() {
        int port;
        try (ServerSocket probe = new ServerSocket(0)) {
            port = probe.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException("no free port for the room server", e);
        }
        RoomServer server = new RoomServer(port);
        server.start();
        try {
            if (!server.started.await(10, TimeUnit.SECONDS)) throw new IllegalStateException("room server did not start");
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return server;
    }

    String url() {
        return "ws://127.0.0.1:" + port + "/room";
    }

    /** Everyone is put out of every room. */
    synchronized void reset() {
        for (WebSocket conn : new ArrayList<>(members.keySet())) conn.close();
        members.clear();
        rooms.clear();
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        ex.printStackTrace();
    }

    @Override
    public synchronized void onClose(WebSocket conn, int code, String reason, boolean remote) {
        Member m = members.remove(conn);
        if (m != null) leave(m);
    }

    @Override
    public synchronized void onMessage(WebSocket conn, String message) {
        JsonObject request = Json.parse(message).getAsJsonObject();
        if (!request.has("id")) return;
        JsonElement id = request.get("id");
        JsonObject params = request.has("params") && request.get("params").isJsonObject()
                ? request.getAsJsonObject("params") : new JsonObject();
        JsonObject reply = Json.obj("jsonrpc", "2.0");
        reply.add("id", id);
        try {
            reply.add("result", handle(conn, Json.str(request, "method"), params));
        } catch (Failure f) {
            reply.add("error", Json.obj("code", f.code, "message", f.getMessage()));
        }
        conn.send(reply.toString());
        flushAfterReply();
    }

    private static final class Failure extends RuntimeException {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** Notifications that must follow the reply they belong to (the server's ICE candidates). */
    private final List<Runnable> afterReply = new ArrayList<>();

    private void flushAfterReply() {
        List<Runnable> pending = new ArrayList<>(afterReply);
        afterReply.clear();
        pending.forEach(Runnable::run);
    }

    private JsonElement handle(WebSocket conn, String method, JsonObject p) {
        if (method.equals("joinRoom")) return join(conn, p);
        if (method.equals("ping")) {
            Member m = members.get(conn);
            return Json.obj("sessionId", m == null ? Json.str(p, "sessionId") : m.sessionId, "value", "pong");
        }
        Member m = members.get(conn);
        if (m == null) throw new Failure(NOT_IN_ROOM, "user is not in a room");
        JsonObject options = p.has("options") && p.get("options").isJsonObject() ? p.getAsJsonObject("options") : new JsonObject();
        String streamId = Json.str(p, "streamId");
        switch (method) {
            case "publishStream":
            case "resetStream":
                return publish(m, streamId, options);
            case "subscribeStream":
                return subscribe(m, streamId, options);
            // The candidate the client sends is never read here; the reply carries only the
            // session id, whereas a real media server would add the candidate to the stream's
            // WebRTC connection. A leaving subscriber also frees nothing, since subscriptions are
            // not tracked.
            case "addIceCandidate":
            case "unsubscribeStream":
                return session(m);
            case "unpublishStream":
                if (m.streams.remove(streamId) == null) throw new Failure(NO_STREAM, "no such stream: " + streamId);
                notifyOthers(m, "unpublishStream", unpublished(m, streamId));
                return session(m);
            case "leaveRoom":
                members.remove(conn);
                leave(m);
                return session(m);
            case "sendMessage":
                return message(m, p);
            // Nothing is recorded here: the reply only carries a random id and a path built from
            // the request, while a media server would start writing the stream. The only check is
            // that some member publishes the stream.
            case "startRecord": {
                stream(streamId);
                JsonObject record = session(m);
                record.addProperty("id", UUID.randomUUID().toString());
                record.addProperty("host", "127.0.0.1");
                record.addProperty("location", "local");
                record.addProperty("path", "/records/" + Json.str(p, "roomId") + "/" + streamId + ".webm");
                return record;
            }
            // These only check that the stream is published somewhere and answer with the session
            // id; no recording stops and no bridge is made.
            case "stopRecord":
            case "startBridge":
            case "stopBridge":
                stream(streamId);
                return session(m);
            default:
                throw new Failure(-32601, "Method not found: " + method);
        }
    }

    private JsonObject session(Member m) {
        return Json.obj("sessionId", m.sessionId);
    }

    private JsonElement join(WebSocket conn, JsonObject p) {
        String roomId = Json.str(p, "roomId");
        String userId = Json.str(p, "userId");
        if (roomId.isEmpty() || userId.isEmpty()) throw new Failure(-32602, "roomId and userId are required");
        if (members.containsKey(conn)) throw new Failure(USER_EXISTS, "already in a room");
        Map<String, Member> room = rooms.computeIfAbsent(roomId, r -> new LinkedHashMap<>());
        if (room.containsKey(userId)) throw new Failure(USER_EXISTS, "user " + userId + " is already in room " + roomId);
        Member m = new Member(conn, roomId, userId);
        JsonArray others = new JsonArray();
        for (Member o : room.values()) others.add(user(o));
        room.put(userId, m);
        members.put(conn, m);
        notifyOthers(m, "joinUser", user(m));
        JsonObject result = session(m);
        result.add("value", others);
        return result;
    }

    private static JsonObject user(Member m) {
        JsonArray streams = new JsonArray();
        for (Stream s : m.streams.values()) {
            streams.add(Json.obj("streamId", s.id, "rtmpUrl", s.rtmpUrl, "params", params(s)));
        }
        JsonObject user = Json.obj("userId", m.userId, "roomId", m.roomId);
        user.add("streams", streams);
        return user;
    }

    private static JsonObject params(Stream s) {
        return Json.obj("vcodec", s.vcodec, "acodec", s.acodec, "rtmpUrl", s.rtmpUrl);
    }

    private JsonElement publish(Member m, String streamId, JsonObject options) {
        String offer = Json.str(options, "sdpOffer");
        if (offer.isEmpty()) throw new Failure(-32602, "sdpOffer is required");
        Stream s = new Stream(streamId, Sdp.firstCodec(offer, "video"), Sdp.firstCodec(offer, "audio"), Json.str(options, "rtmpUrl"));
        m.streams.put(streamId, s);
        JsonObject event = Json.obj("roomId", m.roomId, "userId", m.userId, "streamId", streamId, "rtmpUrl", s.rtmpUrl);
        event.add("params", params(s));
        notifyOthers(m, "publishStream", event);
        return answered(m, m.userId, streamId, Sdp.answer(offer, null));
    }

    private JsonElement subscribe(Member m, String streamId, JsonObject options) {
        String offer = Json.str(options, "sdpOffer");
        if (offer.isEmpty()) throw new Failure(-32602, "sdpOffer is required");
        Member owner = stream(streamId);
        return answered(m, owner.userId, streamId, Sdp.answer(offer, streamId));
    }

    /** The SDP answer, then (after the reply) the server's candidate for the stream's connection. */
    private JsonElement answered(Member m, String owner, String streamId, String answer) {
        afterReply.add(() -> {
            JsonObject candidate = Json.obj("sdpMid", "0", "sdpMLineIndex", 0,
                    "candidate", "candidate:1 1 udp 2113937151 127.0.0.1 " + port + " typ host generation 0");
            JsonObject event = Json.obj("roomId", m.roomId, "userId", owner, "streamId", streamId, "hostId", m.userId);
            event.add("candidate", candidate);
            send(m, "onIceCandidate", event);
        });
        JsonObject result = session(m);
        result.addProperty("streamId", streamId);
        result.addProperty("sdpAnswer", answer);
        return result;
    }

    /** The member publishing this stream, in any room. */
    private Member stream(String streamId) {
        for (Member o : members.values()) if (o.streams.containsKey(streamId)) return o;
        throw new Failure(NO_STREAM, "no such stream: " + streamId);
    }

    private JsonElement message(Member m, JsonObject p) {
        String to = Json.str(p, "to");
        JsonObject event = Json.obj("roomId", m.roomId, "userId", m.userId, "msg", Json.str(p, "msg"));
        if (!to.isEmpty()) event.addProperty("to", to);
        for (Member o : rooms.get(m.roomId).values()) {
            if (o != m && (to.isEmpty() || o.userId.equals(to))) send(o, "sendMessage", event);
        }
        return session(m);
    }

    private static JsonObject unpublished(Member m, String streamId) {
        JsonObject event = Json.obj("roomId", m.roomId, "userId", m.userId);
        JsonArray streams = new JsonArray();
        streams.add(streamId);
        event.add("streams", streams);
        return event;
    }

    /** The member's streams end, then the others hear it left; an empty room closes. */
    private void leave(Member m) {
        Map<String, Member> room = rooms.get(m.roomId);
        if (room == null || room.get(m.userId) != m) return;
        for (String streamId : new ArrayList<>(m.streams.keySet())) notifyOthers(m, "unpublishStream", unpublished(m, streamId));
        m.streams.clear();
        room.remove(m.userId);
        notifyOthers(m, "leaveUser", Json.obj("roomId", m.roomId, "userId", m.userId));
        if (room.isEmpty()) rooms.remove(m.roomId);
    }

    private void notifyOthers(Member m, String method, JsonObject params) {
        Map<String, Member> room = rooms.get(m.roomId);
        if (room == null) return;
        for (Member o : room.values()) if (o != m) send(o, method, params);
    }

    private static void send(Member to, String method, JsonObject params) {
        JsonObject notification = Json.obj("jsonrpc", "2.0", "method", method);
        notification.add("params", params);
        if (to.conn.isOpen()) to.conn.send(notification.toString());
    }
}
