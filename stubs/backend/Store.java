/*
 * Stand-in for the app's back end (README): its state. Seeded at start from seed.json (the
 * collections under its top-level keys), held in memory and changed only by requests; sessions and
 * SMS codes are made by requests too.
 */
package backend;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

final class Store {

    /** Lifetime of an access token; a refresh token lives until it is used or the user logs out. */
    static final long ACCESS_TOKEN_MILLIS = 2 * 60 * 60 * 1000L;
    /** An SMS code is accepted for five minutes after it was sent. */
    static final long SMS_CODE_MILLIS = 5 * 60 * 1000L;

    final JsonObject data;
    private long lastId = 100000;
    private final SecureRandom random = new SecureRandom();
    /** access token -> {user, expires} */
    final Map<String, Session> sessions = new HashMap<>();
    /** refresh token -> user id */
    final Map<String, Long> refreshTokens = new HashMap<>();
    /** phone -> last code sent */
    final Map<String, SmsCode> smsCodes = new HashMap<>();

    static final class Session {
        final long userId;
        long expires;

        Session(long userId, long expires) {
            this.userId = userId;
            this.expires = expires;
        }
    }

    static final class SmsCode {
        final String code;
        final long sent;

        SmsCode(String code, long sent) {
            this.code = code;
            this.sent = sent;
        }
    }

    Store() {
        try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException | NullPointerException e) {
            throw new IllegalStateException("backend/seed.json is not on the class path", e);
        }
    }

    /** The collection stored under {@code name}, made empty on first use. */
    JsonArray list(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    /** The object stored under {@code name}, made empty on first use. */
    JsonObject object(String name) {
        if (!data.has(name)) data.add(name, new JsonObject());
        return data.getAsJsonObject(name);
    }

    /** The first row of {@code name} whose {@code field} reads as {@code value}, or null. */
    JsonObject find(String name, String field, Object value) {
        for (JsonElement row : list(name)) {
            JsonElement v = row.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(String.valueOf(value))) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    /** Like {@link #find}, but answers "not found" (code 404) when there is no such row. */
    JsonObject get(String name, String field, Object value) {
        JsonObject row = find(name, field, value);
        if (row == null) throw new Reply(404, "not found");
        return row;
    }

    /** Removes the rows of {@code name} whose {@code field} reads as {@code value}; true if any went. */
    boolean remove(String name, String field, Object value) {
        JsonArray rows = list(name);
        boolean removed = false;
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonElement v = rows.get(i).getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(String.valueOf(value))) {
                rows.remove(i);
                removed = true;
            }
        }
        return removed;
    }

    /** A row's number field, 0 when absent or null. */
    static Number num(JsonObject o, String field) {
        JsonElement v = o == null ? null : o.get(field);
        return v == null || v.isJsonNull() ? 0 : v.getAsNumber();
    }

    /** A row's text field, "" when absent or null. */
    static String str(JsonObject o, String field) {
        JsonElement v = o == null ? null : o.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    /** The time now, in the milliseconds the app's time fields hold. */
    static long now() {
        return System.currentTimeMillis();
    }

    /** The local day of a row's time {@code field} (milliseconds). */
    static java.time.LocalDate day(JsonObject o, String field) {
        return java.time.Instant.ofEpochMilli(num(o, field).longValue()).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
    }

    /** A new id, above every id of the seed. */
    long nextId() {
        return ++lastId;
    }

    String token() {
        byte[] bytes = new byte[18];
        random.nextBytes(bytes);
        return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    /** Four random digits: the code screen sends a code once four are typed. */
    String smsCode() {
        return String.format("%04d", random.nextInt(10_000));
    }
}
