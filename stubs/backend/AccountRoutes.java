/*
 * Stand-in for the app's back end (README): accounts: SMS codes, login, tokens and their refresh,
 * passwords, phone binding, cancelling, certification, profile, settings, addresses.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register(Router r) {
        // sends no SMS: makes a four-digit code for the phone (the code screen takes four) and prints it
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
                checkSmsCode(c, phone, c.param("verify_code"), true);
                if (user == null) {
                    user = newUser(c.store, phone);
                    created = true;
                }
            } else if (user == null) {
                throw new Reply(3005, "手机号还未注册");
            } else if (!user.has("password") || !user.get("password").getAsString().equals(c.param("password"))) {
                throw new Reply(3006, "密码错误");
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
        // the captcha's challenge (the GeeTest stand-in passes any challenge it is given)
        r.get("/api/third/geetest/register", c -> {
            JsonObject out = new JsonObject();
            out.addProperty("challenge", c.store.token());
            out.addProperty("gt", "backend");
            out.addProperty("local_key", c.store.token());
            return out;
        });
        // checks a code without using it up: the password reset that follows sends it again
        r.post("/api/uc/auth/verify/check/mobile", c -> {
            checkSmsCode(c, phone(c.param("mobile")), c.param("verify_code"), false);
            return null;
        });
        // sets a new login password for the phone the code was sent to
        r.post("/api/uc/auth/credentials", c -> {
            String phone = phone(c.param("mobile"));
            JsonObject user = c.store.find("users", "mobile", phone);
            if (user == null) throw new Reply(3005, "手机号还未注册");
            checkSmsCode(c, phone, c.param("verify_code"), true);
            user.addProperty("password", c.param("new_password"));
            return null;
        });
        // moves the account to a new phone: a code for the bound phone and one for the new phone
        r.post("/api/uc/auth/mobile/change", c -> {
            JsonObject user = c.user();
            String phone = phone(c.param("mobile"));
            if (c.store.find("users", "mobile", phone) != null) throw new Reply(1004, "该手机号已被绑定");
            // both codes are checked before either is used up
            checkSmsCode(c, user.get("mobile").getAsString(), c.param("old_code"), false);
            checkSmsCode(c, phone, c.param("code"), true);
            c.store.smsCodes.remove(user.get("mobile").getAsString());
            user.addProperty("mobile", phone);
            return null;
        });
        // ends the session of the token sent: access and refresh tokens of the user both go
        r.delete("/api/uc/auth/logout", c -> {
            signOut(c.store, c.userId());
            return null;
        });
        r.post("/api/third/jpush/delaliases", c -> {
            c.user();
            return null;
        });
        // what still binds the account; an account with money left can't be cancelled
        r.get("/mapi/user/logoff/condition", c -> {
            JsonObject user = c.user();
            double available = user.has("balance") ? user.get("balance").getAsDouble() : 0;
            JsonObject out = new JsonObject();
            out.addProperty("available_amount", available);
            out.addProperty("allow_logoff", available == 0);
            return out;
        });
        r.post("/mapi/user/logoff", c -> {
            JsonObject user = c.user();
            if (user.has("balance") && user.get("balance").getAsDouble() != 0) throw new Reply(1005, "账户还有余额，无法注销");
            long id = user.get("id").getAsLong();
            signOut(c.store, id);
            c.store.remove("users", "id", id);
            c.store.remove("addresses", "user_id", id);
            c.store.remove("certs", "user_id", id);
            return null;
        });
        // the user, with the grade the grade screen shows
        r.get("/mapi/v3/user", c -> {
            JsonObject out = publicUser(c.user());
            out.addProperty("level_index", WalletRoutes.level(c, c.user()));
            return out;
        });
        // the profile fields the request names
        r.post("/mapi/v3/user", c -> {
            JsonObject user = c.user();
            for (String field : new String[] {"alias", "icon", "email", "user_tags", "counter_bg_img",
                    "counter_introduction", "counter_icon", "counter_name"}) {
                if (c.param(field) != null) user.addProperty(field, c.param(field));
            }
            return null;
        });
        // whether the user's media platforms are shown (the platforms themselves: ServiceRoutes)
        r.get("/mapi/v3/user/authopen", c -> {
            JsonObject user = c.user();
            return !user.has("auth_open") || user.get("auth_open").getAsBoolean();
        });
        r.get("/mapi/v3/common/userTerritoryTags", c -> c.store.list("territory_tags"));
        // the user's identity certification (unauthenticated until one is submitted)
        r.get("/mapi/v3/user/cert", c -> {
            JsonObject cert = c.store.find("certs", "user_id", c.userId());
            if (cert != null) return cert;
            JsonObject none = new JsonObject();
            none.addProperty("auth_type", "unauthenticated");
            return none;
        });
        // an individual's certification: name, id card and bank account, verified at once
        r.post("/mapi/v3/user/cert", c -> {
            JsonObject user = c.user();
            JsonObject cert = cert(c.store, user);
            cert.addProperty("auth_type", "individual");
            cert.addProperty("real_name", c.param("name"));
            cert.addProperty("id_card_no", c.param("id_code"));
            cert.addProperty("account_no", c.param("acct_no"));
            cert.addProperty("is_verify", 1);
            user.addProperty("identity_auth_type", "individual");
            return new JsonObject();
        });
        // a company's certification waits for the small amount the stand-in "pays" to its account
        r.post("/mapi/v3/user/certCompany", c -> {
            JsonObject user = c.user();
            JsonObject cache = c.store.find("company_certs", "user_id", user.get("id").getAsLong());
            if (cache == null) {
                cache = new JsonObject();
                cache.addProperty("user_id", user.get("id").getAsLong());
                c.store.list("company_certs").add(cache);
            }
            for (String field : new String[] {"business_license", "busi_name", "busi_no", "bank_no", "acct_no", "bank_name"}) {
                cache.addProperty(field, c.param(field));
            }
            cache.addProperty("auth_money", String.format("%.2f", (1 + c.store.nextId() % 99) / 100.0));
            cache.addProperty("pay_status", 2);
            cache.addProperty("error_count", 0);
            cache.addProperty("mobile_phone", user.get("mobile").getAsString());
            JsonObject cert = cert(c.store, user);
            cert.addProperty("auth_type", "corporate");
            cert.addProperty("company_name", c.param("busi_name"));
            cert.addProperty("company_no", c.param("busi_no"));
            cert.addProperty("business_license", c.param("business_license"));
            cert.addProperty("bank_name", c.param("bank_name"));
            cert.addProperty("bank_no", c.param("bank_no"));
            cert.addProperty("account_no", c.param("acct_no"));
            cert.addProperty("is_verify", 0);
            cert.addProperty("pay_status", 2);
            cert.addProperty("start_verify_time", System.currentTimeMillis());
            return new JsonObject();
        });
        r.get("/mapi/v3/user/certCompanyCache", c -> c.store.find("company_certs", "user_id", c.userId()));
        // the amount received proves the account: the company is then verified
        r.post("/mapi/v3/user/certCompanyValid", c -> {
            JsonObject user = c.user();
            JsonObject cache = c.store.get("company_certs", "user_id", user.get("id").getAsLong());
            if (Math.abs(Double.parseDouble(c.param("tran_amount", "0")) - cache.get("auth_money").getAsDouble()) > 0.001) {
                cache.addProperty("error_count", cache.get("error_count").getAsInt() + 1);
                throw new Reply(2, "打款金额不正确");
            }
            JsonObject cert = cert(c.store, user);
            cert.addProperty("is_verify", 1);
            cert.addProperty("pay_status", 0);
            user.addProperty("identity_auth_type", "corporate");
            return null;
        });
        registerAddresses(r);
    }

    /** The user's certification row, made on first use. */
    private static JsonObject cert(Store store, JsonObject user) {
        JsonObject cert = store.find("certs", "user_id", user.get("id").getAsLong());
        if (cert == null) {
            cert = new JsonObject();
            cert.addProperty("user_id", user.get("id").getAsLong());
            cert.addProperty("mobile", user.get("mobile").getAsString());
            store.list("certs").add(cert);
        }
        return cert;
    }

    private static final String[] ADDRESS_FIELDS = {"name", "mobile", "phone", "country", "country_code", "state", "city", "district", "address"};

    /** The user's delivery addresses: one of them at most is the default. */
    static void registerAddresses(Router r) {
        r.get("/api/address", c -> {
            long userId = c.userId();
            JsonArray rows = new JsonArray();
            for (JsonElement row : c.store.list("addresses")) {
                if (row.getAsJsonObject().get("user_id").getAsLong() == userId) rows.add(row);
            }
            return rows;
        });
        r.get("/api/address/default", c -> c.store.find("addresses", "default_of", c.userId()));
        r.post("/api/address", c -> {
            long userId = c.userId();
            JsonObject row = new JsonObject();
            row.addProperty("id", String.valueOf(c.store.nextId()));
            row.addProperty("user_id", userId);
            row.addProperty("is_default", 0);
            c.store.list("addresses").add(row);
            writeAddress(c, row, userId);
            return row;
        });
        r.put("/api/address/{address_id}", c -> {
            writeAddress(c, address(c, c.param("address_id")), c.userId());
            return null;
        });
        r.delete("/api/address/{id}", c -> {
            c.store.list("addresses").remove(address(c, c.param("id")));
            return null;
        });
        r.put("/api/address/default/{id}", c -> {
            makeDefault(c.store, address(c, c.param("id")), c.userId());
            return null;
        });
    }

    /** The signed-in user's address {@code id}; 404 for another user's. */
    private static JsonObject address(Call c, String id) {
        JsonObject row = c.store.get("addresses", "id", id);
        if (row.get("user_id").getAsLong() != c.userId()) throw new Reply(404, "not found");
        return row;
    }

    private static void writeAddress(Call c, JsonObject row, long userId) {
        for (String field : ADDRESS_FIELDS) {
            if (c.param(field) != null) row.addProperty(field, c.param(field));
        }
        if (c.intParam("is_default", 0) == 1) makeDefault(c.store, row, userId);
    }

    private static void makeDefault(Store store, JsonObject row, long userId) {
        for (JsonElement other : store.list("addresses")) {
            JsonObject o = other.getAsJsonObject();
            if (o.get("user_id").getAsLong() == userId) {
                o.addProperty("is_default", 0);
                o.remove("default_of");
            }
        }
        row.addProperty("is_default", 1);
        row.addProperty("default_of", userId);
    }

    /** A phone number without the "+86-" country prefix the app puts before it. */
    static String phone(String mobile) {
        return mobile == null ? null : mobile.replaceFirst("^\\+86-?", "");
    }

    /**
     * Refuses a code that was not sent to {@code phone}, is wrong, or is older than five minutes;
     * {@code use} uses it up.
     */
    static void checkSmsCode(Call c, String phone, String code, boolean use) {
        Store.SmsCode sent = c.store.smsCodes.get(phone);
        if (sent == null || !sent.code.equals(code)) throw new Reply(1002, "验证码错误");
        if (System.currentTimeMillis() - sent.sent > Store.SMS_CODE_MILLIS) throw new Reply(1002, "验证码已过期");
        if (use) c.store.smsCodes.remove(phone);
    }

    /** Ends every session of the user: its access and refresh tokens no longer count. */
    static void signOut(Store store, long userId) {
        store.sessions.values().removeIf(s -> s.userId == userId);
        store.refreshTokens.values().removeIf(id -> id == userId);
    }

    static JsonObject newUser(Store store, String phone) {
        JsonObject user = new JsonObject();
        long id = store.nextId();
        user.addProperty("id", id);
        user.addProperty("uuid", "u" + id);
        user.addProperty("mobile", phone);
        user.addProperty("alias", "用户" + phone.substring(phone.length() - 4));
        user.addProperty("icon", "");
        user.addProperty("create_time", Store.now());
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
