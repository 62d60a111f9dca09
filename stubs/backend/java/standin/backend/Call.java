/*
 * The stand-in backend (see Backend): one request as a handler sees it: its fields wherever the
 * app put them (JSON body, form, multipart text parts, query), its uploaded parts, and the user
 * its jwtToken header stands for.
 */
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.RecordedRequest;

final class Call {
    /** An uploaded part of a multipart body. */
    static final class Part {
        final String name;
        final String fileName;
        final String type;
        final byte[] bytes;

        Part(String name, String fileName, String type, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.type = type;
            this.bytes = bytes;
        }

        String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    final String path;
    final Store store;
    private final RecordedRequest request;
    private final byte[] body;
    private JsonElement json;
    private JsonObject fields;
    private List<Part> parts;
    private JsonObject user;

    Call(RecordedRequest request, String path, Store store) {
        this.request = request;
        this.path = path;
        this.store = store;
        this.body = request.getBody().readByteArray();
    }

    String method() {
        return request.getMethod();
    }

    String header(String name) {
        String v = request.getHeader(name);
        return v == null ? "" : v;
    }

    /** The base URL the app reached the stand-in at, e.g. "http://127.0.0.1:7777/". */
    String base() {
        String host = header("Host");
        return host.isEmpty() ? request.getRequestUrl().resolve("/").toString() : "http://" + host + "/";
    }

    String query(String name) {
        String v = request.getRequestUrl().queryParameter(name);
        return v == null ? "" : v;
    }

    private MediaType type() {
        String t = header("Content-Type");
        return t.isEmpty() ? null : MediaType.parse(t);
    }

    /** The body as JSON (object or array), or null when it is not JSON. */
    JsonElement json() {
        if (json == null && body.length > 0) {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{") || text.startsWith("[")) {
                try {
                    json = Json.parse(text);
                } catch (RuntimeException notJson) {
                    json = null;
                }
            }
        }
        return json;
    }

    /** All named fields: query parameters, then those of a multipart, JSON object or form body. */
    JsonObject fields() {
        if (fields != null) return fields;
        fields = new JsonObject();
        HttpUrl url = request.getRequestUrl();
        for (String name : url.queryParameterNames()) fields.addProperty(name, url.queryParameter(name));
        MediaType type = type();
        if (type != null && type.type().equals("multipart")) {
            for (Part p : parts()) if (p.fileName == null) fields.addProperty(p.name, p.text());
        } else if (json() != null && json().isJsonObject()) {
            json().getAsJsonObject().entrySet().forEach(e -> fields.add(e.getKey(), e.getValue()));
        } else if (type != null && type.subtype().equals("x-www-form-urlencoded")) {
            HttpUrl form = HttpUrl.get("http://form/?" + new String(body, StandardCharsets.UTF_8));
            for (String name : form.queryParameterNames()) fields.addProperty(name, form.queryParameter(name));
        }
        return fields;
    }

    /** The first of these fields that the request carries with a non-blank value, or "". */
    String param(String... names) {
        return Json.first(fields(), names);
    }

    int number(String name, int otherwise) {
        String v = param(name);
        try {
            return v.isEmpty() ? otherwise : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw Answer.refuse("参数格式错误：" + name);
        }
    }

    /** The parts of a multipart body (none for other bodies). */
    List<Part> parts() {
        if (parts != null) return parts;
        parts = new ArrayList<>();
        MediaType type = type();
        String boundary = type == null ? null : type.parameter("boundary");
        if (boundary == null) return parts;
        try (MultipartReader reader = new MultipartReader(new okio.Buffer().write(body), boundary)) {
            MultipartReader.Part part;
            while ((part = reader.nextPart()) != null) {
                String disposition = part.headers().get("Content-Disposition");
                String partType = part.headers().get("Content-Type");
                parts.add(new Part(attribute(disposition, "name"), attribute(disposition, "filename"),
                        partType == null ? "application/octet-stream" : partType, part.body().readByteArray()));
            }
        } catch (IOException e) {
            throw Answer.refuse("上传内容无法读取");
        }
        return parts;
    }

    private static String attribute(String disposition, String name) {
        if (disposition == null) return null;
        for (String piece : disposition.split(";")) {
            String p = piece.trim();
            if (p.startsWith(name + "=")) {
                String v = p.substring(name.length() + 1);
                return v.startsWith("\"") && v.endsWith("\"") && v.length() > 1 ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }

    /** The token: the jwtToken header, or a jwtToken query parameter (file links carry it so). */
    String token() {
        String t = header("jwtToken");
        return t.isEmpty() ? query("jwtToken") : t;
    }

    /** Null when the token stands for a user; else the message the app takes for a lost sign-in. */
    String authenticate() {
        String token = token();
        if (token.isEmpty()) return Answer.NOT_SIGNED_IN;
        JsonObject u = store.userOfToken(token);
        if (u == null) return Answer.TOKEN_EXPIRED;
        user = u;
        return null;
    }

    /** The signed-in user's record (routes added with Routes.add only). */
    JsonObject user() {
        return user;
    }

    String userCode() {
        return Json.str(user, "userCode");
    }
}
