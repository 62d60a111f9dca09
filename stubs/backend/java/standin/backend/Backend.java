/*
 * The stand-in backend: a small HTTP server on this machine that stands in for the company's
 * backend, which can't be had here. Tests start it in-process with start(); main runs it
 * standalone (see the README). It serves the areas listed in areas(), from a Store seeded with
 * the JSON files under backend/ on the class path.
 */
package standin.backend;

import java.io.IOException;
import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class Backend {
    /** The system property that com.dorlarex.commons.BuildConfig reads for the backend address. */
    public static final String PROPERTY = "dorlarex.backend";

    /** The areas served, one handler class each: a part adds its own here. */
    static List<Area> areas() {
        return List.of(new FilesArea(), new LoginArea(), new HomeArea(), new FoodSchoolArea());
    }

    private static Backend running;

    final Store store = new Store();
    private final Routes routes = new Routes(store);
    private final MockWebServer server = new MockWebServer();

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
        return running.url();
    }

    /** Back to the seed data: stored records, tokens, captchas and SMS codes are dropped. */
    public static synchronized void reset() {
        start();
        running.store.reset();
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
