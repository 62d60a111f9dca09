/*
 * The stand-in backend (see Backend): what it keeps, in memory. Tables of JSON records seeded
 * from the data files under backend/ on the class path (each file an object of table name to
 * rows), numbering for new records, the tokens it issued, one-use codes (captcha offsets, SMS
 * codes), the SMS texts it "sent", and uploaded files.
 */
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Store {
    /** How long a captcha offset or an SMS code stays good. */
    static final long CODE_MILLIS = 5 * 60 * 1000;

    static final class StoredFile {
        final String name;
        final String type;
        final byte[] bytes;

        StoredFile(String name, String type, byte[] bytes) {
            this.name = name;
            this.type = type;
            this.bytes = bytes;
        }
    }

    private static final class Code {
        final String value;
        final long until;

        Code(String value, long until) {
            this.value = value;
            this.until = until;
        }
    }

    final SecureRandom random = new SecureRandom();
    /** Standalone runs print each SMS, as there is no phone to receive it. */
    boolean echoSms;
    private final Set<String> seeds = new LinkedHashSet<>();
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Long> sequences = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, String> sms = new HashMap<>();
    private final Map<String, StoredFile> files = new HashMap<>();

    /** Loads a data file now and again on each reset. */
    synchronized void seed(String resource) {
        seeds.add(resource);
        load(resource);
    }

    private void load(String resource) {
        try (InputStream in = Store.class.getClassLoader().getResourceAsStream(resource)) {
            if (in == null) throw new IllegalStateException("no data file " + resource);
            JsonObject data = Json.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : data.entrySet()) {
                List<JsonObject> rows = table(e.getKey());
                for (JsonElement row : e.getValue().getAsJsonArray()) rows.add(row.getAsJsonObject());
            }
        } catch (IOException e) {
            throw new IllegalStateException(resource, e);
        }
    }

    synchronized void reset() {
        tables.clear();
        sequences.clear();
        tokens.clear();
        codes.clear();
        sms.clear();
        files.clear();
        seeds.forEach(this::load);
    }

    /** The live rows of a table (created empty on first use). */
    synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, n -> new ArrayList<>());
    }

    synchronized List<JsonObject> rows(String table, Predicate<JsonObject> which) {
        return table(table).stream().filter(which).collect(Collectors.toList());
    }

    /** The first row whose field holds this value, or null. */
    synchronized JsonObject find(String table, String field, String value) {
        if (value == null || value.isEmpty()) return null;
        for (JsonObject row : table(table)) if (value.equals(Json.str(row, field))) return row;
        return null;
    }

    synchronized JsonObject insert(String table, JsonObject row) {
        table(table).add(row);
        return row;
    }

    synchronized boolean remove(String table, Predicate<JsonObject> which) {
        return table(table).removeIf(which);
    }

    /** The next number of a sequence: one more than the largest value of field in table so far. */
    synchronized long next(String table, String field) {
        long max = sequences.getOrDefault(table + "." + field, 0L);
        for (JsonObject row : table(table)) {
            String digits = Json.str(row, field).replaceAll("\\D", "");
            if (!digits.isEmpty() && digits.length() < 19) max = Math.max(max, Long.parseLong(digits));
        }
        sequences.put(table + "." + field, max + 1);
        return max + 1;
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    synchronized String issueToken(String userCode) {
        String token = randomHex(24);
        tokens.put(token, userCode);
        return token;
    }

    synchronized JsonObject userOfToken(String token) {
        String userCode = tokens.get(token);
        return userCode == null ? null : find("users", "userCode", userCode);
    }

    /** Signs the user out everywhere (after a password change). */
    synchronized void revokeTokens(String userCode) {
        tokens.values().removeIf(userCode::equals);
    }

    /** Keeps a one-use code under key (a new one replaces the old). */
    synchronized void issueCode(String key, String value) {
        codes.put(key, new Code(value, System.currentTimeMillis() + CODE_MILLIS));
    }

    /** True when value is the code kept under key and still good; either way the code is used up. */
    synchronized boolean redeemCode(String key, String value) {
        Code code = codes.remove(key);
        return code != null && code.until >= System.currentTimeMillis() && code.value.equals(value);
    }

    synchronized void sendSms(String phone, String text) {
        sms.put(phone, text);
        if (echoSms) System.out.println("SMS to " + phone + ": " + text);
    }

    synchronized String lastSms(String phone) {
        return sms.get(phone);
    }

    /** Keeps an uploaded file; returns its id (FilesArea.url gives the link that loads it). */
    synchronized String keepFile(String name, String type, byte[] bytes) {
        String id = randomHex(8);
        files.put(id, new StoredFile(name, type, bytes));
        return id;
    }

    synchronized StoredFile file(String id) {
        return files.get(id);
    }

    synchronized boolean dropFile(String id) {
        return files.remove(id) != null;
    }
}
