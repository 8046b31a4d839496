/*
 * Stand-in for the app's back end (README): accounts: SMS codes, login, tokens and their refresh,
 * passwords, phone binding, cancelling, certification, profile, settings, addresses.
 */
package backend;

import com.google.gson.JsonObject;

final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register(Router r) {
        // sends no SMS: makes a six-digit code for the phone and prints it
        r.post("/api/uc/auth/v2/verify/code/mobile", c -> {
            String phone = phone(c.param("mobile"));
            if (phone == null || !phone.matches("1\\d{10}")) throw new Reply(1001, "手机号格式不正确");
            String code = c.store.smsCode();
            c.store.smsCodes.put(phone, new Store.SmsCode(code, System.currentTimeMillis()));
            System.out.println("[backend] sms code for " + phone + ": " + code);
            return null;
        });
        // by phone + SMS code (a new phone creates the account) or by phone + password
        r.post("/api/uc/auth/login", c -> {
            String phone = phone(c.param("mobile"));
            JsonObject user = c.store.find("users", "mobile", phone);
            boolean created = false;
            if (c.param("verify_code") != null) {
                checkSmsCode(c, phone, c.param("verify_code"));
                if (user == null) {
                    user = newUser(c.store, phone);
                    created = true;
                }
            } else if (user == null || !user.has("password") || !user.get("password").getAsString().equals(c.param("password"))) {
                throw new Reply(1003, "账号或密码错误");
            }
            JsonObject token = signIn(c.store, user);
            token.addProperty("is_register", created ? 1 : 0);
            return token;
        });
        // a new access token for a refresh token given out before; 3004 when the refresh token is unknown
        r.post("/api/uc/auth/refresh", c -> {
            Long userId = c.store.refreshTokens.remove(c.param("refresh_token", ""));
            if (userId == null) throw new Reply(3004, "登录已过期，请重新登录");
            return signIn(c.store, c.store.get("users", "id", userId));
        });
        r.get("/mapi/v3/user", c -> publicUser(c.user()));
        // the user's identity certification (empty until one is submitted)
        r.get("/mapi/v3/user/cert", c -> {
            JsonObject cert = c.store.find("certs", "user_id", c.userId());
            return cert == null ? new JsonObject() : cert;
        });
    }

    /** A phone number without the "+86-" country prefix the app puts before it. */
    static String phone(String mobile) {
        return mobile == null ? null : mobile.replaceFirst("^\\+86-?", "");
    }

    /** Refuses a code that was not sent to {@code phone}, is wrong, or is older than five minutes. */
    static void checkSmsCode(Call c, String phone, String code) {
        Store.SmsCode sent = c.store.smsCodes.get(phone);
        if (sent == null || !sent.code.equals(code)) throw new Reply(1002, "验证码错误");
        if (System.currentTimeMillis() - sent.sent > Store.SMS_CODE_MILLIS) throw new Reply(1002, "验证码已过期");
        c.store.smsCodes.remove(phone);
    }

    static JsonObject newUser(Store store, String phone) {
        JsonObject user = new JsonObject();
        long id = store.nextId();
        user.addProperty("id", id);
        user.addProperty("uuid", "u" + id);
        user.addProperty("mobile", phone);
        user.addProperty("name", "用户" + phone.substring(phone.length() - 4));
        user.addProperty("alias", "用户" + phone.substring(phone.length() - 4));
        user.addProperty("icon", "");
        user.addProperty("create_time", System.currentTimeMillis() / 1000);
        store.list("users").add(user);
        return user;
    }

    /** A new access and refresh token for {@code user}. */
    static JsonObject signIn(Store store, JsonObject user) {
        long id = user.get("id").getAsLong();
        String access = store.token();
        String refresh = store.token();
        store.sessions.put(access, new Store.Session(id, System.currentTimeMillis() + Store.ACCESS_TOKEN_MILLIS));
        store.refreshTokens.put(refresh, id);
        JsonObject token = new JsonObject();
        token.addProperty("access_token", access);
        token.addProperty("refresh_token", refresh);
        token.addProperty("uuid", user.get("uuid").getAsString());
        return token;
    }

    /** The user as the app reads it: every field but the passwords. */
    static JsonObject publicUser(JsonObject user) {
        JsonObject out = user.deepCopy();
        out.remove("password");
        out.remove("pay_password");
        return out;
    }
}
