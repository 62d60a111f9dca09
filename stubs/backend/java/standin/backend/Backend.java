/*
 * The stand-in backend: a small HTTP server on this machine that stands in for the company's
 * backend, which can't be had here. Tests start it in-process with start(); main runs it
 * standalone (see the README). It serves the areas listed in areas(), from a Store seeded with
 * the JSON files under backend/ on the class path.
 */
package standin.backend;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class Backend {
    /** The system property that com.dorlarex.commons.BuildConfig reads for the backend address. */
    public static final String PROPERTY = "dorlarex.backend";
    /** The settings (com.dorlarex.commons.BuildConfig) for the video room host and the call signalling. */
    public static final String VIDEO_PROPERTY = "dorlarex.video";
    public static final String SOCKET_PROPERTY = "dorlarex.socket";

    /** The areas served, one handler class each, named one a line in backend/areas.txt. */
    static List<Area> areas() {
        List<Area> areas = new ArrayList<>();
        try (InputStream in = Backend.class.getClassLoader().getResourceAsStream("backend/areas.txt")) {
            for (String line : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\\R")) {
                if (line.isBlank() || line.startsWith("#")) continue;
                Constructor<?> make = Class.forName("standin.backend." + line.trim()).getDeclaredConstructor();
                make.setAccessible(true);
                areas.add((Area) make.newInstance());
            }
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException("stand-in backend areas", e);
        }
        return areas;
    }

    private static Backend running;

    final Store store = new Store();
    private final Routes routes = new Routes(store);
    private final MockWebServer server = new MockWebServer();
    /** The video call's servers, started with the backend: the room and the socket.io signalling. */
    private final RoomServer room = RoomServer.launch();
    private final SignalServer signal = new SignalServer();

    private Backend(int port) throws IOException {
        for (Area area : areas()) area.register(routes, store);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                drainRecorded();
                return routes.dispatch(request);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), port);
    }

    /** MockWebServer keeps every request it has seen; the stand-in has no use for them. */
    private void drainRecorded() {
        try {
            while (server.takeRequest(0, TimeUnit.MILLISECONDS) != null) { }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    String url() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    /**
     * Starts the stand-in once (on a free port of 127.0.0.1), points the app's backend setting at
     * it and returns its base URL ("http://127.0.0.1:port/"). Call it before the app starts:
     * BuildConfig reads the setting when it is first loaded.
     */
    public static synchronized String start() {
        if (running == null) {
            try {
                running = new Backend(0);
            } catch (IOException e) {
                throw new IllegalStateException("stand-in backend did not start", e);
            }
        }
        System.setProperty(PROPERTY, running.url());
        System.setProperty(VIDEO_PROPERTY, running.url());
        System.setProperty(SOCKET_PROPERTY, running.signal.url());
        return running.url();
    }

    /** The websocket address of the room server (what the room dispatcher hands out). */
    static String roomUrl() {
        return running.room.url();
    }

    /** A copy of the stored rows of a table (e.g. "callLogs"). */
    public static synchronized List<JsonObject> rows(String table) {
        start();
        return running.store.rows(table, r -> true).stream().map(JsonObject::deepCopy).collect(Collectors.toList());
    }

    /** Back to the seed data: stored records, tokens, captchas and SMS codes are dropped. */
    public static synchronized void reset() {
        start();
        running.store.reset();
        running.room.reset();
        running.signal.reset();
    }

    /** A token the stand-in takes for this user, as after a sign-in (tests that start past the login). */
    public static synchronized String signIn(String userCode) {
        start();
        return running.store.issueToken(userCode);
    }

    /** The last SMS text the stand-in "sent" to this phone number, or null. */
    public static synchronized String lastSms(String phone) {
        start();
        return running.store.lastSms(phone);
    }

    /** Standalone: java ... standin.backend.Backend [port] (default 7777, BuildConfig's default). */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 7777);
        Backend backend = new Backend(port);
        backend.store.echoSms = true;
        System.out.println("Stand-in backend at " + backend.url() + " (users: backend/users.json)");
        Thread.currentThread().join();
    }
}
