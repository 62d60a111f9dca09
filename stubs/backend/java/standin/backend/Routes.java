/*
 * The stand-in backend (see Backend): the path table. Areas add their paths here; a request is
 * matched on its path without a leading "riskcontrol/" (the app reaches the same services both
 * with and without it: Retrofit's base is host/riskcontrol/, the net framework's host/), checked
 * for its token unless the route is open, and answered with what the handler returns.
 */
package standin.backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

final class Routes {
    /** Returns a MockResponse, or anything Gson writes as the JSON answer. */
    interface Handler {
        Object handle(Call call) throws Exception;
    }

    private static final class Route {
        final Handler handler;
        final boolean open;

        Route(Handler handler, boolean open) {
            this.handler = handler;
            this.open = open;
        }
    }

    private final Map<String, Route> exact = new HashMap<>();
    private final Map<String, Route> prefixes = new HashMap<>();
    private final Store store;

    Routes(Store store) {
        this.store = store;
    }

    /** A path that needs a signed-in user (the jwtToken header). */
    void add(String path, Handler handler) {
        put(exact, path, new Route(handler, false));
    }

    /** A path served without a token (sign-in, update check). */
    void open(String path, Handler handler) {
        put(exact, path, new Route(handler, true));
    }

    /** This path and every path under it, served without a token. */
    void openPrefix(String prefix, Handler handler) {
        put(prefixes, prefix, new Route(handler, true));
    }

    private static void put(Map<String, Route> table, String path, Route route) {
        if (table.put(normalize(path), route) != null) throw new IllegalStateException("path twice: " + path);
    }

    static String normalize(String path) {
        List<String> segments = new ArrayList<>();
        for (String s : path.split("/")) if (!s.isEmpty()) segments.add(s);
        if (segments.size() > 1 && segments.get(0).equals("riskcontrol")) segments.remove(0);
        return String.join("/", segments);
    }

    MockResponse dispatch(RecordedRequest request) {
        String path = normalize(request.getRequestUrl().encodedPath());
        Route route = exact.get(path);
        if (route == null) {
            for (Map.Entry<String, Route> e : prefixes.entrySet()) {
                if (path.equals(e.getKey()) || path.startsWith(e.getKey() + "/")) route = e.getValue();
            }
        }
        if (route == null) {
            String accept = request.getHeader("Accept");
            boolean page = "GET".equals(request.getMethod()) && accept != null && accept.contains("text/html");
            return page ? Answer.page(path) : Answer.notFound(path);
        }
        synchronized (store) {
            Call call = new Call(request, path, store);
            try {
                if (!route.open) {
                    String lost = call.authenticate();
                    if (lost != null) return Answer.json(Answer.fail(lost));
                }
                Object out = route.handler.handle(call);
                return out instanceof MockResponse ? (MockResponse) out : Answer.json(out);
            } catch (Answer.Refusal refusal) {
                return Answer.json(Answer.fail(refusal.getMessage()));
            } catch (Exception | LinkageError e) {
                e.printStackTrace();
                return Answer.json(Answer.fail("服务器内部错误：" + e)).setResponseCode(500);
            }
        }
    }
}
