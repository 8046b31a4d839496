/*
 * Stand-in for the app's back end (README): media accounts and the business card, invoices, help and feedback, posters, invites.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ServiceRoutes {

    private ServiceRoutes() {
    }

    static void register(Router r) {
        media(r);
        invoices(r);
        help(r);
        posters(r);
        invites(r);
    }

    /** Rows of {@code key} whose {@code field} reads as {@code value}. */
    private static JsonArray where(Store store, String key, String field, Object value) {
        JsonArray out = new JsonArray();
        for (JsonElement row : store.list(key)) {
            JsonElement v = row.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(String.valueOf(value))) out.add(row);
        }
        return out;
    }


    // media platforms and the business card

    private static void media(Router r) {
        r.get("/mapi/v4/user/auth/platforms", c -> r.store.list("media_platforms"));
        // the user's binds, each with its platform's name and icon; a platform never bound is not listed
        r.get("/mapi/v4/user/auth", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement b : where(r.store, "platform_auths", "user_id", c.userId())) {
                JsonObject platform = r.store.find("media_platforms", "platform_id", Store.str(b.getAsJsonObject(), "platform_id"));
                if (platform == null || platform.get("is_banned").getAsInt() == 1) continue;
                JsonObject row = b.getAsJsonObject().deepCopy();
                row.add("platform_name", platform.get("platform_name"));
                row.add("platform_icon", platform.get("platform_icon"));
                out.add(row);
            }
            return out;
        });
        // a form bind waits for review (2); a bind an SDK signed in (open id) is bound at once (1)
        r.post("/mapi/v3/user/auth/bind", c -> {
            long userId = c.userId();
            int platformId = c.intParam("platform_id", 0);
            if (r.store.find("media_platforms", "platform_id", platformId) == null) throw new Reply(1001, "不支持的平台");
            if (c.param("open_id") == null && c.param("home_page", "").isBlank()) throw new Reply(1001, "请填写主页链接");
            JsonArray binds = r.store.list("platform_auths");
            for (int i = binds.size() - 1; i >= 0; i--) {
                JsonObject b = binds.get(i).getAsJsonObject();
                if (b.get("user_id").getAsLong() == userId && b.get("platform_id").getAsInt() == platformId) binds.remove(i);
            }
            JsonObject bind = c.body().deepCopy();
            bind.addProperty("id", r.store.nextId());
            bind.addProperty("user_id", userId);
            bind.addProperty("is_authenticated", c.param("open_id") == null ? 2 : 1);
            bind.addProperty("is_expires", 0);
            // the account's name: the one the bind was sent with, else the home page it was sent with
            bind.addProperty("blog_name", c.param("blog_name", c.param("home_page", "")));
            bind.addProperty("creation_time", Store.now());
            binds.add(bind);
            return null;
        });
        // the page where an official account's owner authorises the bind (the app shows it as a QR code):
        // WeChat's component login page with a new pre-auth code, kept for the user
        r.get("/api/uc/component/wechat/auth-url", c -> {
            JsonObject code = new JsonObject();
            code.addProperty("user_id", c.userId());
            code.addProperty("pre_auth_code", r.store.token());
            code.addProperty("create_time", Store.now());
            r.store.list("wechat_auth_codes").add(code);
            return "https://mp.weixin.qq.com/cgi-bin/componentloginpage?auth_type=1&pre_auth_code=" + Store.str(code, "pre_auth_code");
        });
        r.get("/mapi/user/platform/card", c -> {
            JsonObject card = r.store.find("visiting_cards", "user_id", c.userId());
            return card == null ? new JsonObject() : card;
        });
        r.post("/mapi/user/platform/card", c -> saveCard(r.store, c, true));
        // an update of the card: its territories become the user's, comma-joined
        r.put("/mapi/user/platform/card", c -> {
            JsonObject user = c.user();
            if (c.body().has("territory")) {
                StringBuilder joined = new StringBuilder();
                for (JsonElement tag : c.body().getAsJsonArray("territory")) {
                    joined.append(joined.length() == 0 ? "" : ",").append(tag.getAsString());
                }
                user.addProperty("territory", joined.toString());
            }
            return r.store.find("visiting_cards", "user_id", c.userId()) == null ? null : saveCard(r.store, c, false);
        });
    }

    private static Object saveCard(Store store, Call c, boolean create) {
        long userId = c.userId();
        if (create == (store.find("visiting_cards", "user_id", userId) != null)) {
            throw new Reply(1001, create ? "名片已存在" : "名片不存在");
        }
        store.remove("visiting_cards", "user_id", userId);
        JsonObject card = c.body().deepCopy();
        card.addProperty("user_id", userId);
        store.list("visiting_cards").add(card);
        return null;
    }

    // invoices: the user's by the phone they were issued to

    private static JsonObject invoice(Call c, Store store) {
        JsonObject invoice = store.get("invoices", "invoice_id", c.param("invoice_id"));
        if (!invoice.get("owner_mobile").getAsString().equals(c.user().get("mobile").getAsString())) {
            throw new Reply(404, "not found");
        }
        return invoice;
    }

    private static void invoices(Router r) {
        r.get("/mapi/invoice", c -> {
            JsonArray rows = new JsonArray();
            for (JsonElement i : where(r.store, "invoices", "owner_mobile", c.user().get("mobile").getAsString())) {
                if (i.getAsJsonObject().get("invoice_status").getAsInt() == c.intParam("invoice_status", 0)) rows.add(i);
            }
            JsonObject out = new JsonObject();
            out.add("data", c.pageFrom0(rows, 10));
            out.addProperty("total", rows.size());
            return out;
        });
        r.get("/mapi/invoice/info/{invoice_id}", c -> invoice(c, r.store));
        // an online invoice by its image, a paper one by its courier and number
        r.post("/mapi/invoice/submit", c -> {
            JsonObject invoice = invoice(c, r.store);
            if (invoice.get("invoice_status").getAsInt() != 0) throw new Reply(1001, "该发票已提交");
            boolean online = c.param("invoice_url") != null;
            if (!online && (c.param("express_type") == null || c.param("express_number") == null)) {
                throw new Reply(1001, "请填写快递信息");
            }
            for (String k : new String[] {"invoice_url", "express_type", "express_number"}) {
                if (c.param(k) != null) invoice.addProperty(k, c.param(k));
            }
            invoice.addProperty("invoice_status", 1);
            return null;
        });
    }

    // help articles, feedback

    private static void help(Router r) {
        // the customer-service account that answers the signed-in user (CustomServiceInfo)
        r.get("/mapi/sys/imService/me", c -> {
            c.user();
            return c.store.list("im_services").get(0);
        });
        r.get("/api/third/help/tags", c -> {
            JsonArray tags = new JsonArray();
            for (JsonElement a : r.store.list("help_articles")) {
                JsonElement tag = a.getAsJsonObject().get("tag");
                if (!tags.contains(tag)) tags.add(tag);
            }
            return tags;
        });
        // by tag, or by a word of the title
        r.get("/api/third/help", c -> {
            JsonArray rows = new JsonArray();
            for (JsonElement a : r.store.list("help_articles")) {
                JsonObject article = a.getAsJsonObject();
                if (c.param("tags") != null && !article.get("tag").getAsString().equals(c.param("tags"))) continue;
                if (c.param("title") != null && !article.get("title").getAsString().contains(c.param("title"))) continue;
                rows.add(article);
            }
            return c.pageFrom0(rows, 10);
        });
        r.get("/api/third/help/{id}", c -> {
            JsonObject article = r.store.get("help_articles", "id", c.param("id"));
            article.addProperty("view_num", article.get("view_num").getAsInt() + 1);
            return article;
        });
        // a vote adds to the article's useful or not-useful count
        r.post("/api/third/help/{id}/update", c -> {
            JsonObject article = r.store.get("help_articles", "id", c.param("id"));
            for (String k : new String[] {"useful_num", "unuseful_num"}) {
                article.addProperty(k, article.get(k).getAsInt() + c.intParam(k, 0));
            }
            return null;
        });
        r.get("/api/third/feedback/types", c -> r.store.list("feedback_types"));
        r.get("/api/third/feedback/count", c -> where(r.store, "feedbacks", "user_id", c.userId()).size());
        r.get("/api/third/feedback", c -> {
            JsonArray rows = where(r.store, "feedbacks", "user_id", c.userId());
            JsonArray newestFirst = new JsonArray();
            for (int i = rows.size() - 1; i >= 0; i--) newestFirst.add(rows.get(i));
            return c.pageFrom0(newestFirst, 10);
        });
        r.get("/api/third/feedback/{id}", c -> {
            JsonObject feedback = r.store.get("feedbacks", "id", c.param("id"));
            if (feedback.get("user_id").getAsLong() != c.userId()) throw new Reply(404, "not found");
            return feedback;
        });
        // a feedback, or the reason an account was cancelled (sent when the account is already gone)
        r.post("/api/third/v1/feedback", c -> {
            JsonObject user = c.userOrNull();
            String type = c.param("type");
            JsonObject feedback = new JsonObject();
            feedback.addProperty("id", String.valueOf(r.store.nextId()));
            if (user != null) feedback.add("user_id", user.get("id"));
            feedback.addProperty("type", type);
            feedback.addProperty("content", c.param("content"));
            feedback.add("images", c.body().has("images") ? c.body().get("images") : new JsonArray());
            feedback.add("replys", new JsonArray());
            feedback.addProperty("reply_count", 0);
            feedback.addProperty("create_time", Store.now());
            r.store.list("feedbacks").add(feedback);
            return null;
        });
    }

    // posters

    private static void posters(Router r) {
        r.get("/mapi/activity/poster/channel", c -> r.store.list("poster_channels"));
        r.get("/mapi/activity/poster", c -> {
            JsonArray rows = where(r.store, "posters", "channel_id", c.param("channel_id"));
            JsonObject out = new JsonObject();
            out.add("data", c.pageFrom0(rows, 10));
            out.addProperty("total", rows.size());
            return out;
        });
        // a share of the poster counts once more
        r.get("/mapi/v3/activity/poster/share/{poster_id}", c -> {
            c.user();
            JsonObject poster = r.store.get("posters", "id", c.param("poster_id"));
            poster.addProperty("share_count", poster.get("share_count").getAsInt() + 1);
            return null;
        });
        // the activity's red packet, one a day: paid on the user's first share of the day while
        // packets are left; a later share that day is told it got one (is_get_red_packet), a share
        // with none left that they are gone (is_receive)
        r.get("/mapi/posterActivity/reward", c -> {
            long userId = c.userId();
            JsonObject activity = r.store.get("poster_activities", "id", c.param("activity_id"));
            java.time.LocalDate today = java.time.LocalDate.now();
            boolean gotToday = false;
            for (JsonElement g : where(r.store, "poster_rewards", "user_id", userId)) {
                JsonObject got = g.getAsJsonObject();
                gotToday |= got.get("activity_id").equals(activity.get("id")) && today.equals(Store.day(got, "create_time"));
            }
            int left = Store.num(activity, "packets_left").intValue();
            if (!gotToday && left > 0) {
                activity.addProperty("packets_left", left - 1);
                JsonObject got = new JsonObject();
                got.addProperty("user_id", userId);
                got.add("activity_id", activity.get("id"));
                got.add("packet_amount", activity.get("packet_amount"));
                got.addProperty("create_time", Store.now());
                r.store.list("poster_rewards").add(got);
            }
            JsonObject out = new JsonObject();
            out.add("red_pack_name", activity.get("red_pack_name"));
            out.add("packet_amount", activity.get("packet_amount"));
            out.addProperty("is_get_red_packet", gotToday);
            out.addProperty("is_receive", left <= 0);
            return out;
        });
    }

    // invites

    private static void invites(Router r) {
        r.get("/mapi/activity/task", c -> r.store.object("invite_task"));
        // keeps the long text and answers its index, which a short link then names
        r.post("/api/app/shortTxt/long2short", c -> {
            c.user();
            if (c.param("long_txt", "").isEmpty()) throw new Reply(1001, "long_txt is empty");
            JsonObject text = new JsonObject();
            long index = r.store.nextId();
            text.addProperty("index", index);
            text.addProperty("long_txt", c.param("long_txt"));
            r.store.list("long_texts").add(text);
            return index;
        });
    }
}
