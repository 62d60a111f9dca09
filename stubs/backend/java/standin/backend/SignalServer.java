/*
 * The stand-in backend (see Backend): the call signalling server that the app's SocketService
 * reaches with socket.io 0.6.0 (socket.io 1.x over engine.io 3, long-polling or a websocket). Each
 * connection names its user (?userId=); in the /damage namespace a call offer (damage-join), its
 * cancel and its refusal go to the user named by appId as a "damager-<appId>" event (online and
 * heartbeat messages need no answer).
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Serves socket.io signalling over engine.io on a local MockWebServer, with a session for each
 * connection kept in a map by sid. A polling GET waits on the session's outgoing queue, while
 * POSTed payloads and websocket frames go through receive, then message, then event. A call offer,
 * cancel or refusal is passed on as a damager event to every session of the target user that has
 * joined that namespace. A websocket either opens a new session or, once the client sends the
 * upgrade packet 5, takes over the sending for an existing polling session.
 */
final class SignalServer {
    private static final int PING_INTERVAL = 25000;

    private static final class Session {
        final String sid = UUID.randomUUID().toString().replace("-", "");
        final String userId;
        final LinkedBlockingQueue<String> out = new LinkedBlockingQueue<>();
        final Set<String> namespaces = ConcurrentHashMap.newKeySet();
        volatile WebSocket ws;

        Session(String userId) {
            this.userId = userId;
        }

        void send(String packet) {
            if (ws != null) ws.send(packet); else out.add(packet);
        }
    }

    private final MockWebServer server = new MockWebServer();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();

    SignalServer() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                while (server.takeRequest(0, TimeUnit.MILLISECONDS) != null) { }
                return SignalServer.this.dispatch(request);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    String url() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    /** Every connection is ended. */
    void reset() {
        for (Session s : sessions.values()) {
            s.send("1");
            if (s.ws != null) s.ws.close(1000, "reset");
        }
        sessions.clear();
    }

    private MockResponse dispatch(RecordedRequest request) throws InterruptedException {
        HttpUrl url = request.getRequestUrl();
        if (!url.encodedPath().startsWith("/socket.io")) return new MockResponse().setResponseCode(404);
        String sid = url.queryParameter("sid");
        if ("websocket".equals(url.queryParameter("transport"))) return websocket(sid == null ? open(url) : sessions.get(sid), sid == null);
        if (sid == null) return text(payload(List.of(handshake(open(url)), "40")));
        Session s = sessions.get(sid);
        if (s == null) return new MockResponse().setResponseCode(400).setBody("{\"code\":1,\"message\":\"Session ID unknown\"}");
        if (request.getMethod().equals("POST")) {
            for (String packet : decode(request.getBody().readByteArray())) receive(s, packet);
            return text("ok");
        }
        List<String> packets = new ArrayList<>();
        String first = s.out.poll(PING_INTERVAL + 5000, TimeUnit.MILLISECONDS);
        packets.add(first == null ? "6" : first);
        s.out.drainTo(packets);
        return text(payload(packets));
    }

    private Session open(HttpUrl url) {
        String userId = url.queryParameter("userId");
        Session s = new Session(userId == null ? "" : userId);
        sessions.put(s.sid, s);
        return s;
    }

    private static String handshake(Session s) {
        // The handshake offers no upgrades, where an engine.io server lists websocket for a
        // polling client; a client can still open a websocket directly.
        return "0" + Json.obj("sid", s.sid, "upgrades", new JsonArray(), "pingInterval", PING_INTERVAL, "pingTimeout", 60000);
    }

    private MockResponse websocket(Session s, boolean fresh) {
        if (s == null) return new MockResponse().setResponseCode(400);
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, Response response) {
                if (fresh) {
                    s.ws = ws;
                    ws.send(handshake(s));
                    ws.send("40");
                }
            }

            @Override
            public void onMessage(WebSocket ws, String text) {
                if (text.equals("2probe")) {
                    ws.send("3probe");
                } else if (text.equals("5")) {
                    s.out.add("6");
                    s.ws = ws;
                } else {
                    receive(s, text);
                }
            }

            @Override
            public void onClosed(WebSocket ws, int code, String reason) {
                sessions.remove(s.sid);
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                sessions.remove(s.sid);
            }
        });
    }

    private static MockResponse text(String body) {
        return new MockResponse().setHeader("Content-Type", "text/plain; charset=UTF-8").setBody(body);
    }

    /** engine.io's text payload: each packet as <length>:<packet>. Packets are kept to ASCII. */
    private static String payload(List<String> packets) {
        StringBuilder out = new StringBuilder();
        for (String p : packets) out.append(p.length()).append(':').append(p);
        return out.toString();
    }

    /** A payload the client posted: text (<length>:<packet>...) or binary (0, length digits, 255, UTF-8 bytes). */
    static List<String> decode(byte[] body) {
        List<String> packets = new ArrayList<>();
        if (body.length > 0 && (body[0] == 0 || body[0] == 1)) {
            int i = 0;
            while (i < body.length) {
                boolean string = body[i++] == 0;
                int length = 0;
                while ((body[i] & 0xFF) != 255) length = length * 10 + body[i++];
                i++;
                byte[] data = java.util.Arrays.copyOfRange(body, i, i + length);
                i += length;
                // Binary packets are skipped over and dropped here, so only string packets reach
                // receive.
                if (string) packets.add(new String(data, StandardCharsets.UTF_8));
            }
            return packets;
        }
        String text = new String(body, StandardCharsets.UTF_8);
        int i = 0;
        while (i < text.length()) {
            int colon = text.indexOf(':', i);
            int length = Integer.parseInt(text.substring(i, colon));
            packets.add(text.substring(colon + 1, colon + 1 + length));
            i = colon + 1 + length;
        }
        return packets;
    }

    /** One engine.io packet from the client. */
    private void receive(Session s, String packet) {
        if (packet.isEmpty()) return;
        switch (packet.charAt(0)) {
            case '2':
                s.send("3" + packet.substring(1));
                break;
            case '1':
                sessions.remove(s.sid);
                break;
            case '4':
                message(s, packet.substring(1));
                break;
            default:
                break;
        }
    }

    /** A socket.io packet: type, namespace, ack id, JSON data. */
    private void message(Session s, String m) {
        char type = m.charAt(0);
        String rest = m.substring(1);
        String nsp = "/";
        if (rest.startsWith("/")) {
            int comma = rest.indexOf(',');
            nsp = comma < 0 ? rest : rest.substring(0, comma);
            rest = comma < 0 ? "" : rest.substring(comma + 1);
        }
        int digits = 0;
        while (digits < rest.length() && Character.isDigit(rest.charAt(digits))) digits++;
        String ack = rest.substring(0, digits);
        rest = rest.substring(digits);
        String prefix = nsp.equals("/") ? "" : nsp + ",";
        if (type == '0') {
            s.namespaces.add(nsp);
            // Any namespace is accepted on connect, where a socket.io server answers a namespace
            // it does not serve with an error packet.
            s.send("40" + (nsp.equals("/") ? "" : nsp));
        } else if (type == '1') {
            s.namespaces.remove(nsp);
        } else if (type == '2') {
            JsonArray args = Json.parse(rest).getAsJsonArray();
            JsonElement data = args.size() > 1 ? args.get(1) : new JsonObject();
            event(s, nsp, args.get(0).getAsString(), data.isJsonObject() ? data.getAsJsonObject() : new JsonObject());
            if (!ack.isEmpty()) s.send("43" + prefix + ack + "[]");
        }
    }

    private void event(Session s, String nsp, String name, JsonObject data) {
        String from = s.userId.isEmpty() ? Json.str(data, "userId") : s.userId;
        switch (name) {
            case "damage-join": {
                String seat = Json.first(data, "userCode");
                JsonObject info = Json.obj("Name", Json.str(data, "name"), "roomcode", Json.str(data, "roomId"),
                        "seatId", seat.isEmpty() ? from : seat, "mode", "video", "taskId", "");
                deliver(nsp, Json.str(data, "appId"), Json.obj("operate", "join", "info", info));
                break;
            }
            case "damage-cancel":
            case "damage-refuse":
                deliver(nsp, Json.str(data, "appId"), Json.obj("operate", name.substring("damage-".length()),
                        "info", Json.obj("seatId", from)));
                break;
            default:
                break;
        }
    }

    /** The event "damager-<userId>" to each connection of that user in the namespace. */
    private void deliver(String nsp, String userId, JsonObject payload) {
        JsonArray args = new JsonArray();
        args.add("damager-" + userId);
        args.add(payload);
        String packet = "42" + (nsp.equals("/") ? "" : nsp + ",") + ascii(args.toString());
        for (Session s : sessions.values()) {
            if (s.userId.equals(userId) && s.namespaces.contains(nsp)) s.send(packet);
        }
    }

    /** JSON text with every non-ASCII character written as a \\u escape. */
    private static String ascii(String json) {
        StringBuilder out = new StringBuilder();
        for (char c : json.toCharArray()) {
            if (c < 0x80) out.append(c); else out.append(String.format("\\u%04x", (int) c));
        }
        return out.toString();
    }
}
