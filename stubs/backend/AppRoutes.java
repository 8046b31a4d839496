/*
 * Stand-in for the app's back end (README): what the start asks for: the version check, the app
 * theme, the verify rules; the agreements the settings open and their titles; the behaviour events,
 * the push registration and the IM token the main screen sends and asks for; the user's home columns; the
 * counts, briefs and sums the task tab and the wallet show. (Files the app fetches from a CDN are
 * under cdn/, served by Router.)
 */
package backend;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class AppRoutes {

    private AppRoutes() {
    }

    static void register(Router r) {
        // the newest version the store knows for the caller's platform, under the platform's name
        Router.Handler version = c -> {
            String platform = c.param("platform_type", "android");
            JsonObject out = new JsonObject();
            out.add(platform, c.store.object("version").get(platform));
            return out;
        };
        r.get("/centerapp/public/app/version", version);
        r.get("/api/app/version", version);
        // the current theme; type=task_page asks for the task page's part alone
        r.get("/public/activity/topic/current/colour", c -> {
            JsonObject theme = c.store.object("app_theme");
            if (!"task_page".equals(c.param("type"))) return theme;
            JsonObject out = new JsonObject();
            out.add("task_page", theme.get("task_page"));
            return out;
        });
        r.get("/api/app/verify/rule", c -> c.store.object("verify_rule"));
        r.get("/api/app/user/agreement/{code}", c -> c.store.get("agreements", "code", c.param("code")));
        // the agreement titles a signed-in start fetches ahead of use
        r.get("/api/app/user/agreementtitle", c -> c.store.list("agreements"));
        registerMain(r);
        registerTaskTab(r);
    }

    /** What the main screen sends and asks for: behaviour events, push registration, IM token, home columns. */
    static void registerMain(Router r) {
        // each event of the batch as sent, with the user who sent it when signed in
        r.post("/api/app/eventBuriedPoint/add", c -> {
            JsonObject user = c.userOrNull();
            JsonElement events = c.body().get("event_list");
            if (events == null || !events.isJsonArray()) return null;
            for (JsonElement e : events.getAsJsonArray()) {
                JsonObject event = e.getAsJsonObject().deepCopy();
                if (user != null) event.add("user_id", user.get("id"));
                c.store.list("behaviour_events").add(event);
            }
            return null;
        });
        // the device's push registration id, one row per user (the signed-in one, else the uuid sent)
        r.post("/api/third/jpush/registration", c -> {
            JsonObject user = c.userOrNull();
            String uuid = user != null ? user.get("uuid").getAsString() : c.param("uuid");
            if (uuid != null) c.store.remove("push_registrations", "uuid", uuid);
            JsonObject row = new JsonObject();
            row.addProperty("uuid", uuid);
            row.addProperty("registration_id", c.param("registration_id", ""));
            c.store.list("push_registrations").add(row);
            return null;
        });
        // a new IM token for the signed-in user, valid for a day; it replaces the user's last one
        r.get("/mapi/openim/login", c -> {
            String uid = c.user().get("uuid").getAsString();
            c.store.remove("im_tokens", "user_id", uid);
            JsonObject token = new JsonObject();
            token.addProperty("user_id", uid);
            token.addProperty("token", c.store.token());
            token.addProperty("expired_time", Store.now() + 24 * 3600 * 1000L);
            c.store.list("im_tokens").add(token);
            return token;
        });
        // the user's home columns as last saved, else the store's columns
        r.get("/api/v2/user/section", c -> {
            JsonObject saved = c.store.find("user_sections", "user_id", c.userId());
            JsonObject out = new JsonObject();
            out.add("columns", saved != null ? saved.get("columns") : c.store.list("columns"));
            return out;
        });
        r.put("/api/v2/user/section", c -> {
            long userId = c.userId();
            JsonElement columns = c.body().get("columns");
            if (columns == null || !columns.isJsonArray()) throw new Reply(1001, "columns 不能为空");
            c.store.remove("user_sections", "user_id", userId);
            JsonObject row = new JsonObject();
            row.addProperty("user_id", userId);
            row.add("columns", columns.deepCopy());
            c.store.list("user_sections").add(row);
            return null;
        });
    }

    /** What the task tab shows beside the tasks: new ones, invitations, coupons, applies left, the flower, the school. */
    static void registerTaskTab(Router r) {
        // the tasks started after the time sent ("yyyy-MM-dd HH:mm:ss"), else since today began
        r.get("/mapi/v3/card/new/count", c -> {
            String date = c.param("date", "");
            LocalDateTime since = date.isEmpty() ? LocalDate.now().atStartOfDay()
                    : LocalDateTime.parse(date, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            long sinceMillis = since.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
            int n = 0;
            for (JsonElement e : c.store.list("tasks")) {
                if (Store.num(e.getAsJsonObject(), "start_time").longValue() > sinceMillis) n++;
            }
            return n;
        });
        // the tasks the user's phone is invited to and the user has not applied for yet; pages from 0
        r.get("/mapi/card/invitationList", c -> {
            JsonArray out = new JsonArray();
            JsonObject user = c.userOrNull();
            if (user == null) return out;
            for (JsonElement e : c.store.list("task_invitations")) {
                JsonObject invitation = e.getAsJsonObject();
                if (!Store.str(invitation, "mobile").equals(Store.str(user, "mobile"))) continue;
                JsonObject task = c.store.find("tasks", "card_id", Store.str(invitation, "card_id"));
                if (task != null && TaskRoutes.application(c, task) == null) out.add(TaskRoutes.counted(c.store, task));
            }
            return c.pageFrom0(out, 20);
        });
        r.get("/capi/public/coupons/{product_id}", c ->
                c.page(PageRoutes.rows(c.store, "product_coupons", "product_id", c.param("product_id"))));
        // the user's trial and fee tasks in progress, and the most the user's member level may hold; the
        // task tab asks before a sign-in too: none then, at the first level
        r.get("/mapi/v4/activity/subcardcount", c -> {
            JsonObject user = c.userOrNull();
            int applied = 0;
            for (JsonObject a : user == null ? new java.util.ArrayList<JsonObject>() : TaskRoutes.mine(c)) {
                String tags = TaskRoutes.modeTags(a);
                if ((tags.contains("cpm") || tags.contains("cpp")) && !TaskRoutes.inTab(2, a)
                        && a.get("acceptance_status").getAsInt() == 0) applied++;
            }
            int level = user == null ? 0 : WalletRoutes.level(c, user);
            JsonObject out = new JsonObject();
            out.addProperty("user_apply_count", applied);
            JsonObject row = c.store.find("member_levels", "level_index", level);
            out.addProperty("user_max_apply_count", Store.num(row, "apply_task_num"));
            return out;
        });
        r.get("/mapi/flowerActivity/brief", c -> c.store.object("flower_activity"));
        // the posters the task tab shows a user with no applies left, as many as it asks for
        r.get("/mapi/task/content/syndication", c -> c.page(c.store.list("syndication_contents")));
        // the contents a named collection lists, in its order
        r.get("/mapi/topic/content/collection", c -> {
            JsonArray out = new JsonArray();
            JsonObject collection = c.store.find("content_collections", "title", c.param("title", ""));
            if (collection == null) return out;
            for (JsonElement id : collection.getAsJsonArray("content_ids")) {
                JsonObject content = c.store.find("contents", "id", id.getAsString());
                if (content != null) out.add(content);
            }
            return out;
        });
        // the points tasks with the times the user has done each (the history names the task of each award)
        r.get("/mapi/integral/itme/event/content", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : c.store.list("integral_tasks")) {
                JsonObject task = e.getAsJsonObject().deepCopy();
                int done = 0;
                for (JsonObject h : WalletRoutes.mine(c, "integral_history")) {
                    if (Store.str(h, "task_id").equals(Store.str(task, "id"))) done++;
                }
                task.addProperty("complete_times", done);
                out.add(task);
            }
            return out;
        });
        // the points tasks the user has done fewer times than they allow (the history names the task of each
        // award); the signed-out find tab asks too: none then
        r.get("/mapi/integral/itme/num", c -> {
            int waiting = 0;
            for (JsonElement e : c.userOrNull() == null ? new JsonArray() : c.store.list("integral_tasks")) {
                JsonObject task = e.getAsJsonObject();
                int done = 0;
                for (JsonObject h : WalletRoutes.mine(c, "integral_history")) {
                    if (Store.str(h, "task_id").equals(Store.str(task, "id"))) done++;
                }
                if (done < Store.num(task, "times").intValue()) waiting++;
            }
            JsonObject out = new JsonObject();
            out.addProperty("wait_complete_num", waiting);
            return out;
        });
    }

}
