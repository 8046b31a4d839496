/*
 * Stand-in for the app's back end (README): messages and notices, follows, topics and their content, share commands,
 * the task ranking, and the upload endpoints (the app's own multipart upload and the host the Qiniu stand-in posts to).
 */
package backend;

import java.io.IOException;
import java.util.Base64;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

final class SocialRoutes {

    private SocialRoutes() {
    }

    static void register(Router r) {
        notices(r);
        follows(r);
        topics(r);
        contents(r);
        commands(r);
        uploads(r);
        // the posters a share-poster page cycles through (PageData of PosterEntity)
        r.get("/mapi/activity/poster/generate", c -> c.pageData(c.store.list("posters")));
        // the task ranking (the invite page's task posters): tasks by their approved applications, most first
        r.get("/mapi/v3/common/task/rank", c -> {
            java.util.List<JsonObject> rows = new java.util.ArrayList<>();
            for (JsonElement e : c.store.list("tasks")) rows.add(TaskRoutes.counted(c.store, e.getAsJsonObject()));
            rows.sort(java.util.Comparator.comparingInt((JsonObject t) -> t.has("apply_ok_count") ? t.get("apply_ok_count").getAsInt() : 0).reversed());
            JsonArray out = new JsonArray();
            rows.forEach(out::add);
            return c.pageFrom0(out, 10);
        });
        r.get("/mapi/topic/{id}", c -> c.store.get("topics", "id", c.param("id")));
    }

    // ---- notices: a row with a user_id is that user's; one without is for everyone (read_by / deleted_by per user)

    private static void notices(Router r) {
        r.get("/mapi/v3/notice/unread/group", c -> {
            long me = c.userId();
            JsonArray out = new JsonArray();
            for (JsonElement g : c.store.list("notice_groups")) {
                JsonObject group = g.getAsJsonObject().deepCopy();
                JsonArray rows = noticesOf(c.store, me, group.get("type").getAsInt());
                int unread = 0;
                for (JsonElement n : rows) if (!isRead(n.getAsJsonObject(), me)) unread++;
                group.addProperty("count", unread);
                if (rows.size() > 0) {
                    JsonObject last = rows.get(0).getAsJsonObject();
                    group.add("notice_content", last.get("notice_content"));
                    group.add("create_time", last.get("creation_time"));
                    group.add("action", last.get("action"));
                }
                out.add(group);
            }
            return out;
        });
        r.get("/mapi/v3/notice/unread/count", c -> {
            long me = c.userId();
            int unread = 0;
            for (JsonElement n : noticesOf(c.store, me, -1)) if (!isRead(n.getAsJsonObject(), me)) unread++;
            return unread;
        });
        r.get("/mapi/v3/notice", c -> {
            long me = c.userId();
            JsonArray out = new JsonArray();
            for (JsonElement n : noticesOf(c.store, me, c.intParam("notice_type", -1))) {
                JsonObject row = n.getAsJsonObject().deepCopy();
                row.addProperty("notice_status", isRead(row, me) ? 1 : 0);
                row.remove("read_by");
                row.remove("deleted_by");
                out.add(row);
            }
            return c.pageData(out);
        });
        r.put("/mapi/v3/notice/read", c -> {
            long me = c.userId();
            for (JsonElement n : noticesOf(c.store, me, c.intParam("notice_type", -1))) mark(n.getAsJsonObject(), "read_by", me);
            return null;
        });
        r.delete("/mapi/v3/notice", c -> {
            long me = c.userId();
            for (JsonElement n : noticesOf(c.store, me, c.intParam("notice_type", -1))) {
                JsonObject row = n.getAsJsonObject();
                if (row.has("user_id")) c.store.list("notices").remove(row);
                else mark(row, "deleted_by", me);
            }
            return null;
        });
    }

    /** The notices {@code user} sees, newest first; type -1 means every type. */
    private static JsonArray noticesOf(Store store, long user, int type) {
        JsonArray out = new JsonArray();
        JsonArray all = store.list("notices");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject n = all.get(i).getAsJsonObject();
            if (n.has("user_id") && n.get("user_id").getAsLong() != user) continue;
            if (has(n, "deleted_by", user) || (type != -1 && n.get("notice_type").getAsInt() != type)) continue;
            out.add(n);
        }
        return out;
    }

    private static boolean isRead(JsonObject notice, long user) {
        return notice.has("user_id") ? notice.has("read_by") : has(notice, "read_by", user);
    }

    private static boolean has(JsonObject row, String list, long user) {
        return row.has(list) && row.getAsJsonArray(list).contains(new com.google.gson.JsonPrimitive(user));
    }

    private static void mark(JsonObject row, String list, long user) {
        if (!row.has(list)) row.add(list, new JsonArray());
        if (!has(row, list, user)) row.getAsJsonArray(list).add(user);
    }

    /** A new notice of {@code type} for {@code user} (nothing when users act on their own things). */
    private static void notify(Store store, long user, long from, int type, String action, String text, JsonObject params) {
        if (user == from) return;
        JsonObject n = new JsonObject();
        n.addProperty("id", String.valueOf(store.nextId()));
        n.addProperty("user_id", user);
        n.addProperty("notice_type", type);
        n.addProperty("notice_content", text);
        n.addProperty("creation_time", System.currentTimeMillis());
        JsonObject a = new JsonObject();
        a.addProperty("id", 0);
        a.addProperty("name", action);
        n.add("action", a);
        JsonObject sender = store.find("users", "id", from);
        params.addProperty("uuid", sender == null ? "" : sender.get("uuid").getAsString());
        // the notice lists show the sender's avatar from args1
        params.addProperty("args1", sender == null || !sender.has("icon") ? "" : sender.get("icon").getAsString());
        n.add("params", params);
        store.list("notices").add(n);
    }

    // ---- follows: rows {user_id, spreader_id}: user_id follows spreader_id

    private static void follows(Router r) {
        r.post("/mapi/v3/follows/v/{spreader_id}", c -> {
            long me = c.userId();
            JsonObject target = person(c.store, Long.parseLong(c.param("spreader_id")));
            if (target == null) throw new Reply(404, "用户不存在");
            long to = target.get("id").getAsLong();
            if (me == to) throw new Reply(1, "不能关注自己");
            if (!follows(c.store, me, to)) {
                JsonObject f = new JsonObject();
                f.addProperty("user_id", me);
                f.addProperty("spreader_id", to);
                f.addProperty("create_time", Store.now());
                c.store.list("follows").add(f);
                moveFollowers(c.store.find("bloggers", "user_id", to), me, 1);
                notify(c.store, to, me, 9, "关注了你", "关注了你", new JsonObject());
            }
            return null;
        });
        r.delete("/mapi/v3/follows/v/{spreader_id}", c -> {
            long me = c.userId();
            JsonArray rows = c.store.list("follows");
            for (int i = rows.size() - 1; i >= 0; i--) {
                JsonObject f = rows.get(i).getAsJsonObject();
                if (f.get("user_id").getAsLong() != me || !f.get("spreader_id").getAsString().equals(c.param("spreader_id"))) continue;
                rows.remove(i);
                moveFollowers(c.store.find("bloggers", "user_id", f.get("spreader_id").getAsLong()), me, -1);
            }
            return null;
        });
        r.get("/mapi/v3/follows/me/list", c -> {
            long me = c.userId();
            JsonArray out = new JsonArray();
            for (JsonElement e : c.store.list("follows")) {
                JsonObject f = e.getAsJsonObject();
                if (f.get("spreader_id").getAsLong() != me) continue;
                JsonObject u = person(c.store, f.get("user_id").getAsLong());
                if (u == null) continue;
                JsonObject row = spreader(u);
                row.addProperty("action_desc", "关注了你");
                row.addProperty("is_followed", follows(c.store, me, u.get("id").getAsLong()) ? 1 : 0);
                out.add(row);
            }
            return c.pageFrom0(out, 10);
        });
        r.get("/mapi/v4/follows/v/followed/list", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject u : followed(c)) {
                JsonObject row = new JsonObject();
                row.addProperty("follow_type", 0);
                row.add("spreader", spreader(u));
                out.add(row);
            }
            return c.pageFrom0(out, 10);
        });
        // whether I follow a blogger (FollowVEntity), as the content header asks
        r.get("/mapi/v3/follows/v/followed/info/{uuid}", c -> {
            JsonObject u = c.store.get("users", "uuid", c.param("uuid"));
            JsonObject out = spreader(u);
            out.addProperty("is_followed", follows(c.store, c.userId(), u.get("id").getAsLong()) ? 1 : 0);
            return out;
        });
        // the bloggers I follow (FollowVEntity)
        r.get("/mapi/v3/follows/v", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject u : followed(c)) {
                JsonObject row = spreader(u);
                row.addProperty("is_followed", 1);
                out.add(row);
            }
            return c.pageFrom0(out, 10);
        });
        // my counts (UserFollowInfo), computed from the follows rows
        r.get("/mapi/v3/follows/v/count", c -> {
            long me = c.userId();
            JsonObject out = new JsonObject();
            out.addProperty("follow_count", count(c.store, "user_id", me));
            out.addProperty("fans_count", count(c.store, "spreader_id", me));
            return out;
        });
        // merchants: rows {user_id, manufacturer_id} under merchant_follows
        r.post("/mapi/v3/follows/{manufactureId}", c -> {
            long me = c.userId();
            long to = Long.parseLong(c.param("manufactureId"));
            if (!followsMerchant(c.store, me, to)) {
                JsonObject f = new JsonObject();
                f.addProperty("user_id", me);
                f.addProperty("manufacturer_id", to);
                c.store.list("merchant_follows").add(f);
                moveFollowers(c.store.find("merchants", "id", to), me, 1);
            }
            return null;
        });
        r.delete("/mapi/v3/follows/{manufactureId}", c -> {
            long me = c.userId();
            JsonArray rows = c.store.list("merchant_follows");
            for (int i = rows.size() - 1; i >= 0; i--) {
                JsonObject f = rows.get(i).getAsJsonObject();
                if (f.get("user_id").getAsLong() != me || !f.get("manufacturer_id").getAsString().equals(c.param("manufactureId"))) continue;
                rows.remove(i);
                moveFollowers(c.store.find("merchants", "id", f.get("manufacturer_id").getAsLong()), me, -1);
            }
            return null;
        });
        r.get("/mapi/v3/follows/{manufactureId}", c -> {
            JsonObject out = new JsonObject();
            out.addProperty("is_follow", followsMerchant(c.store, c.userId(), Long.parseLong(c.param("manufactureId"))) ? 1 : 0);
            return out;
        });
    }

    /** The user with {@code id}, or else the seeded blogger whose user_id it is, as a user row (id, uuid, alias, icon). */
    private static JsonObject person(Store store, long id) {
        JsonObject u = store.find("users", "id", id);
        JsonObject blogger = u == null ? store.find("bloggers", "user_id", id) : null;
        if (blogger == null) return u;
        JsonObject out = blogger.deepCopy();
        out.addProperty("id", id);
        return out;
    }

    /**
     * Moves the counts a blogger's or merchant's own row holds (fans_count, follower_count, follower_ids:
     * what their pages read) by one follow of {@code user}; nothing when the seed holds no such row.
     */
    private static void moveFollowers(JsonObject row, long user, int by) {
        if (row == null) return;
        for (String count : new String[] {"fans_count", "follower_count"}) {
            if (row.has(count)) row.addProperty(count, Math.max(0, row.get(count).getAsInt() + by));
        }
        if (!row.has("follower_ids")) row.add("follower_ids", new JsonArray());
        JsonArray ids = row.getAsJsonArray("follower_ids");
        ids.remove(new com.google.gson.JsonPrimitive(user));
        if (by > 0) ids.add(user);
    }

    private static int count(Store store, String field, long id) {
        int n = 0;
        for (JsonElement e : store.list("follows")) if (e.getAsJsonObject().get(field).getAsLong() == id) n++;
        return n;
    }

    private static boolean followsMerchant(Store store, long user, long merchant) {
        for (JsonElement e : store.list("merchant_follows")) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("user_id").getAsLong() == user && f.get("manufacturer_id").getAsLong() == merchant) return true;
        }
        return false;
    }

    static boolean follows(Store store, long user, long spreader) {
        for (JsonElement e : store.list("follows")) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("user_id").getAsLong() == user && f.get("spreader_id").getAsLong() == spreader) return true;
        }
        return false;
    }

    /** The users the signed-in user follows, as the follows rows name them. */
    private static java.util.List<JsonObject> followed(Call c) {
        long me = c.userId();
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : c.store.list("follows")) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("user_id").getAsLong() != me) continue;
            JsonObject u = person(c.store, f.get("spreader_id").getAsLong());
            if (u != null) out.add(u);
        }
        return out;
    }

    private static JsonObject spreader(JsonObject u) {
        JsonObject row = new JsonObject();
        row.addProperty("spreader_uuid", u.get("uuid").getAsString());
        row.addProperty("spreader_id", u.get("id").getAsLong());
        row.addProperty("alias", alias(u));
        row.addProperty("icon", u.has("icon") ? u.get("icon").getAsString() : "");
        return row;
    }

    static String alias(JsonObject u) {
        return u.has("alias") ? u.get("alias").getAsString() : u.has("name") ? u.get("name").getAsString() : "";
    }

    /** A user as the topic screens read it (data/topic/User), with whether {@code me} follows them. */
    private static JsonObject topicUser(Store store, JsonObject u, Long me) {
        JsonObject row = new JsonObject();
        row.addProperty("uuid", u.get("uuid").getAsString());
        row.addProperty("alias", alias(u));
        row.addProperty("icon", u.has("icon") ? u.get("icon").getAsString() : "");
        row.addProperty("user_id", u.get("id").getAsLong());
        row.addProperty("follow_flag", me != null && follows(store, me, u.get("id").getAsLong()) ? 1 : 0);
        return row;
    }

    // ---- topics, sections and the topic ranking

    private static void topics(Router r) {
        r.get("/mapi/topic", c -> c.page(c.store.list("topics")));
        r.get("/mapi/topic/defaultTemplate", c -> c.store.list("topic_templates"));
        r.get("/mapi/topic/content/section/list", c -> c.store.list("topic_sections"));
        // a section shows the contents of its topic (all topics when it names none), newest first; pages count from 0
        r.get("/mapi/topic/content/section/contentlist", c -> {
            JsonObject section = c.store.find("topic_sections", "id", c.param("section_id", ""));
            String topic = section != null && section.has("topic_id") ? section.get("topic_id").getAsString() : null;
            JsonArray out = new JsonArray();
            Long me = meOrNull(c);
            for (JsonElement e : newest(c.store)) {
                JsonObject content = e.getAsJsonObject();
                if (topic != null && !topic.equals(content.get("topic_id").getAsString())) continue;
                JsonObject row = new JsonObject();
                row.addProperty("type", 1);
                row.add("content", content(c.store, content, me));
                out.add(row);
            }
            return c.pageFrom0(out, 10);
        });
        // the products the topic's contents name
        r.get("/mapi/topic/products", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : newest(c.store)) {
                JsonObject content = e.getAsJsonObject();
                if (!content.get("topic_id").getAsString().equals(c.param("topic_id"))) continue;
                for (JsonElement p : content(c.store, content, null).getAsJsonArray("products")) if (!out.contains(p)) out.add(p);
            }
            return c.pageFrom0(out, 10);
        });
        // the users with the most contents in the topic
        r.get("/mapi/topic/join/ranking", c -> {
            java.util.Map<Long, Integer> counts = new java.util.LinkedHashMap<>();
            for (JsonElement e : c.store.list("contents")) {
                JsonObject content = e.getAsJsonObject();
                if (content.get("topic_id").getAsString().equals(c.param("topic_id"))) counts.merge(content.get("user_id").getAsLong(), 1, Integer::sum);
            }
            JsonArray out = new JsonArray();
            Long me = meOrNull(c);
            counts.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).forEach(en -> {
                JsonObject u = c.store.find("users", "id", en.getKey());
                if (u != null) out.add(topicUser(c.store, u, me));
            });
            return c.page(out);
        });
    }

    private static Long meOrNull(Call c) {
        JsonObject u = c.userOrNull();
        return u == null ? null : u.get("id").getAsLong();
    }

    private static JsonArray newest(Store store) {
        JsonArray all = store.list("contents");
        JsonArray out = new JsonArray();
        for (int i = all.size() - 1; i >= 0; i--) out.add(all.get(i));
        return out;
    }

    /** A stored content as the app reads it (data/topic/ContentEntity). */
    private static JsonObject content(Store store, JsonObject row, Long me) {
        JsonObject out = row.deepCopy();
        JsonObject author = store.find("users", "id", row.get("user_id").getAsLong());
        if (author != null) out.add("user", topicUser(store, author, me));
        JsonObject topic = store.find("topics", "id", row.get("topic_id").getAsString());
        if (topic != null) out.add("topic", topic);
        int likes = 0;
        boolean liked = false;
        for (JsonElement e : store.list("content_likes")) {
            JsonObject like = e.getAsJsonObject();
            if (!like.get("content_id").getAsString().equals(row.get("id").getAsString())) continue;
            likes++;
            liked |= me != null && like.get("user_id").getAsLong() == me;
        }
        out.addProperty("like_count", likes);
        out.addProperty("like_flag", liked ? 1 : 0);
        int comments = 0;
        for (JsonElement e : store.list("comments")) {
            if (e.getAsJsonObject().get("content_id").getAsString().equals(row.get("id").getAsString())) comments++;
        }
        out.addProperty("comment_count", comments);
        JsonArray products = new JsonArray();
        if (row.has("product_ids")) {
            for (JsonElement id : row.getAsJsonArray("product_ids")) {
                JsonObject p = store.find("products", "product_id", id.getAsString());
                if (p != null) products.add(p);
            }
        }
        out.add("products", products);
        return out;
    }

    private static JsonObject own(Call c, String id) {
        JsonObject row = c.store.get("contents", "id", id);
        if (row.get("user_id").getAsLong() != c.userId()) throw new Reply(403, "只能操作自己的内容");
        return row;
    }

    // ---- contents, likes, comments and replies

    private static void contents(Router r) {
        // a topic's contents ("newest" or "hot"), a user's (uuid) or a product's (product_id)
        r.get("/mapi/topic/content", c -> {
            Long me = meOrNull(c);
            // a user's uuid, or a blogger's, whose user_id names the user
            JsonObject blogger = c.param("uuid") == null ? null : c.store.find("bloggers", "uuid", c.param("uuid"));
            Long author = c.param("uuid") == null ? null : blogger != null ? blogger.get("user_id").getAsLong()
                    : c.store.get("users", "uuid", c.param("uuid")).get("id").getAsLong();
            java.util.List<JsonObject> rows = new java.util.ArrayList<>();
            for (JsonElement e : newest(c.store)) {
                JsonObject row = e.getAsJsonObject();
                if (c.param("topic_id") != null && !row.get("topic_id").getAsString().equals(c.param("topic_id"))) continue;
                if (author != null && row.get("user_id").getAsLong() != author) continue;
                if (c.param("product_id") != null && !(row.has("product_ids")
                        && row.getAsJsonArray("product_ids").contains(new com.google.gson.JsonPrimitive(Long.parseLong(c.param("product_id")))))) continue;
                if (c.param("type") != null && !row.get("type").getAsString().equals(c.param("type"))) continue;
                rows.add(content(c.store, row, me));
            }
            if ("hot".equals(c.param("orderby"))) {
                rows.sort((a, b) -> b.get("like_count").getAsInt() + b.get("comment_count").getAsInt()
                        - a.get("like_count").getAsInt() - a.get("comment_count").getAsInt());
            }
            JsonArray out = new JsonArray();
            rows.forEach(out::add);
            return c.page(out);
        });
        r.get("/mapi/topic/content/follow", c -> {
            long me = c.userId();
            JsonArray out = new JsonArray();
            for (JsonElement e : newest(c.store)) {
                JsonObject row = e.getAsJsonObject();
                if (follows(c.store, me, row.get("user_id").getAsLong())) out.add(content(c.store, row, me));
            }
            return c.page(out);
        });
        r.get("/mapi/topic/content/comment", c -> {
            JsonArray out = new JsonArray();
            JsonArray all = c.store.list("comments");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject row = all.get(i).getAsJsonObject();
                if (row.get("content_id").getAsString().equals(c.param("content_id"))) out.add(comment(c.store, row));
            }
            return c.page(out);
        });
        r.get("/mapi/topic/content/comment/{id}", c -> comment(c.store, c.store.get("comments", "id", c.param("id"))));
        r.get("/mapi/topic/content/product", c -> content(c.store, c.store.get("contents", "id", c.param("content_id")), null).get("products"));
        r.get("/mapi/topic/content/{id}", c -> {
            JsonObject row = c.store.get("contents", "id", c.param("id"));
            if (c.intParam("is_view", 0) == 1) row.addProperty("view_count", row.has("view_count") ? row.get("view_count").getAsInt() + 1 : 1);
            return content(c.store, row, meOrNull(c));
        });
        r.post("/mapi/topic/content", c -> {
            long me = c.userId();
            JsonObject body = c.body();
            String message = c.param("message", "").trim();
            if (message.isEmpty() || message.equals("{}")) throw new Reply(1, "请填写内容");
            // a ChongFen post from a product's coupon names no topic: it is kept under topic 0, which is none
            if (c.param("topic_id") != null) c.store.get("topics", "id", c.param("topic_id"));
            JsonObject row = new JsonObject();
            row.addProperty("id", String.valueOf(c.store.nextId()));
            row.addProperty("user_id", me);
            row.addProperty("topic_id", Long.parseLong(c.param("topic_id", "0")));
            row.addProperty("type", c.intParam("type", 0));
            row.addProperty("message", message);
            for (String key : new String[] {"image_link", "product_ids", "image_size", "video_link", "template_image"}) {
                if (body.has(key) && !body.get(key).isJsonNull()) row.add(key, body.get(key));
            }
            row.addProperty("create_time", System.currentTimeMillis());
            row.addProperty("view_count", 0);
            row.addProperty("reposts_count", 0);
            c.store.list("contents").add(row);
            return row.get("id").getAsString();
        });
        r.post("/mapi/topic/content/update", c -> {
            JsonObject row = own(c, c.param("id", ""));
            JsonObject body = c.body();
            for (String key : new String[] {"message", "image_link", "image_size", "video_link", "template_image"}) {
                if (body.has(key) && !body.get(key).isJsonNull()) row.add(key, body.get(key));
            }
            return row.get("id").getAsString();
        });
        r.delete("/mapi/topic/content/{id}", c -> {
            own(c, c.param("id"));
            c.store.remove("contents", "id", c.param("id"));
            c.store.remove("comments", "content_id", c.param("id"));
            c.store.remove("content_likes", "content_id", c.param("id"));
            return null;
        });
        r.post("/mapi/topic/content/like/{id}", c -> {
            long me = c.userId();
            JsonObject row = c.store.get("contents", "id", c.param("id"));
            if (!content(c.store, row, me).get("like_flag").getAsString().equals("1")) {
                JsonObject like = new JsonObject();
                like.addProperty("content_id", c.param("id"));
                like.addProperty("user_id", me);
                c.store.list("content_likes").add(like);
                notify(c.store, row.get("user_id").getAsLong(), me, 9, "赞了你的内容", row.get("message").getAsString(), new JsonObject());
            }
            return null;
        });
        r.delete("/mapi/topic/content/like/{id}", c -> {
            long me = c.userId();
            JsonArray likes = c.store.list("content_likes");
            for (int i = likes.size() - 1; i >= 0; i--) {
                JsonObject like = likes.get(i).getAsJsonObject();
                if (like.get("content_id").getAsString().equals(c.param("id")) && like.get("user_id").getAsLong() == me) likes.remove(i);
            }
            return null;
        });
        r.post("/mapi/topic/content/reposts/{id}", c -> {
            JsonObject row = c.store.get("contents", "id", c.param("id"));
            row.addProperty("reposts_count", row.get("reposts_count").getAsInt() + 1);
            return null;
        });
        r.post("/mapi/topic/content/comment", c -> {
            long me = c.userId();
            String message = c.param("message", "").trim();
            if (message.isEmpty()) throw new Reply(1, "请填写评论");
            JsonObject content = c.store.get("contents", "id", c.param("content_id", ""));
            JsonObject row = new JsonObject();
            row.addProperty("id", String.valueOf(c.store.nextId()));
            row.addProperty("content_id", content.get("id").getAsString());
            row.addProperty("user_id", me);
            row.addProperty("message", message);
            row.addProperty("create_time", System.currentTimeMillis());
            row.add("reply", new JsonArray());
            c.store.list("comments").add(row);
            // args2 is the commented content's text, args3 the comment a reply answers (CommentNoticeListActivity)
            JsonObject params = new JsonObject();
            params.addProperty("args2", content.get("message").getAsString());
            params.addProperty("args3", row.get("id").getAsString());
            notify(c.store, content.get("user_id").getAsLong(), me, 8, "评论了你", message, params);
            return row.get("id").getAsString();
        });
        r.post("/mapi/topic/content/reply", c -> {
            long me = c.userId();
            String message = c.param("message", "").trim();
            if (message.isEmpty()) throw new Reply(1, "请填写回复");
            JsonObject comment = c.store.get("comments", "id", c.param("comment_id", ""));
            JsonObject reply = new JsonObject();
            reply.addProperty("user_id", me);
            reply.addProperty("message", message);
            reply.addProperty("reply_time", System.currentTimeMillis());
            comment.getAsJsonArray("reply").add(reply);
            JsonObject params = new JsonObject();
            params.addProperty("args2", c.store.get("contents", "id", comment.get("content_id").getAsString()).get("message").getAsString());
            params.addProperty("args3", comment.get("id").getAsString());
            notify(c.store, comment.get("user_id").getAsLong(), me, 8, "回复了你", message, params);
            return null;
        });
        r.post("/mapi/report", c -> {
            JsonObject row = c.body().deepCopy();
            row.addProperty("user_id", c.userId());
            c.store.list("reports").add(row);
            return null;
        });
    }

    /** A stored comment as the app reads it (data/topic/CommentEntity), its replies newest first. */
    private static JsonObject comment(Store store, JsonObject row) {
        JsonObject out = row.deepCopy();
        JsonObject author = store.find("users", "id", row.get("user_id").getAsLong());
        if (author != null) out.add("user", topicUser(store, author, null));
        JsonArray replies = new JsonArray();
        JsonArray stored = row.getAsJsonArray("reply");
        for (int i = stored.size() - 1; i >= 0; i--) {
            JsonObject reply = stored.get(i).getAsJsonObject().deepCopy();
            JsonObject u = store.find("users", "id", reply.get("user_id").getAsLong());
            if (u != null) reply.add("user", topicUser(store, u, null));
            replies.add(reply);
        }
        out.add("reply", replies);
        return out;
    }

    // ---- share commands: a command text carries a code; reading it back answers what was shared

    private static void commands(Router r) {
        r.post("/mapi/command/create/{type}", c -> {
            JsonObject row = new JsonObject();
            String code = c.store.token().substring(0, 10);
            row.addProperty("code", code);
            row.addProperty("type", c.param("type"));
            row.addProperty("txt", c.param("txt", "{}"));
            row.addProperty("user_id", c.userId());
            c.store.list("share_commands").add(row);
            return "复制这段话打开云雀App ¥" + code + "¥";
        });
        r.post("/mapi/command/analysis", c -> {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("¥([\\w-]+)¥").matcher(c.param("txt", ""));
            if (!m.find()) throw new Reply(404, "口令无效");
            return c.store.get("share_commands", "code", m.group(1)).get("txt").getAsString();
        });
        // a user's public profile (UserResp), its nickname under "alias"
        r.get("/mapi/v3/common/user/{uuid}", c -> {
            JsonObject u = AccountRoutes.publicUser(c.store.get("users", "uuid", c.param("uuid")));
            u.addProperty("alias", alias(u));
            return u;
        });
    }

    // ---- uploads: files are kept in the store and served back from the upload host

    static final String UPLOAD_HOST = "https://upload.qiniup.com/";

    private static void uploads(Router r) {
        // the app's multipart upload: one link per file part
        r.post("/api/third/upload", c -> {
            c.user();
            JsonArray links = new JsonArray();
            for (JsonObject part : parts(c)) links.add(UPLOAD_HOST + keep(c.store, part.get("key").getAsString(), part));
            return links;
        });
        r.get("api/third/form/upload/token", c -> {
            c.user();
            JsonObject token = new JsonObject();
            // shaped as a Qiniu upload token (access key, sign, policy), as the Qiniu client checks
            String t = "backend:" + c.store.token() + ":" + c.store.token();
            c.store.list("upload_tokens").add(t);
            token.addProperty("token", t);
            token.addProperty("access_host", UPLOAD_HOST);
            return token;
        });
        // the Qiniu form upload (stubs/com/qiniu): answers the key as Qiniu does, 401 to a token never handed out
        r.post("/", c -> {
            JsonObject file = null;
            String token = null;
            String key = null;
            for (JsonObject part : parts(c)) {
                if ("token".equals(part.get("name").getAsString())) token = part.get("text").getAsString();
                else if ("key".equals(part.get("name").getAsString())) key = part.get("text").getAsString();
                else if ("file".equals(part.get("name").getAsString())) file = part;
            }
            // This is a membership test on issued tokens and nothing more. Qiniu also verifies the
            // token's signature, deadline and scope before storing anything.
            if (token == null || !c.store.list("upload_tokens").contains(new com.google.gson.JsonPrimitive(token))) {
                return new MockResponse().setResponseCode(401).setBody("{\"error\":\"bad token\"}");
            }
            if (file == null) return new MockResponse().setResponseCode(400).setBody("{\"error\":\"no file\"}");
            JsonObject answer = new JsonObject();
            // The answered key differs from Qiniu's in two ways. First, keep() turns every
            // character outside [\w.-] into "_" and prefixes "uploads/", so key "a b.png" comes
            // back as "uploads/a_b.png"; Qiniu answers the key exactly as sent. Second, with no
            // key field this stub uses the part's "<id>-<filename>", while Qiniu by default names
            // the object by its hash.
            answer.addProperty("key", keep(c.store, key == null ? file.get("key").getAsString() : key, file));
            // The hash here is the plain hex SHA-1 of the file bytes. Qiniu answers its own etag
            // instead: a URL-safe Base64 of a prefix byte plus SHA-1, built per 4 MB block for
            // larger files. A client comparing the two forms would not see equal strings.
            answer.addProperty("hash", file.get("hash").getAsString());
            return new MockResponse().setHeader("Content-Type", "application/json").setBody(answer.toString());
        });
        // Files are served back from the upload host itself under /uploads/{key}, the path keep()
        // answers. Qiniu does not serve stored files from upload.qiniup.com; downloads go through
        // a bucket's own domain.
        r.get("/uploads/{key}", c -> {
            JsonObject f = c.store.get("uploads", "key", c.param("key"));
            return new MockResponse().setHeader("Content-Type", f.get("type").getAsString())
                    .setBody(new Buffer().write(Base64.getDecoder().decode(f.get("bytes").getAsString())));
        });
    }

    /** Stores an uploaded file part and answers its path under the upload host. */
    private static String keep(Store store, String key, JsonObject part) {
        String safe = key.replaceAll("[^\\w.-]", "_");
        store.remove("uploads", "key", safe);
        JsonObject row = new JsonObject();
        row.addProperty("key", safe);
        row.addProperty("type", part.get("type").getAsString());
        row.add("bytes", part.get("bytes"));
        store.list("uploads").add(row);
        return "uploads/" + safe;
    }

    /** The parts of a multipart body: name, text (fields) or bytes, type, hash and a new key (files). */
    private static java.util.List<JsonObject> parts(Call c) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        MediaType type = MediaType.parse(String.valueOf(c.header("Content-Type")));
        String boundary = type == null ? null : type.parameter("boundary");
        if (boundary == null) throw new Reply(400, "not a multipart body");
        try (MultipartReader reader = new MultipartReader(new Buffer().write(c.bytes), boundary)) {
            MultipartReader.Part part;
            while ((part = reader.nextPart()) != null) {
                String disposition = String.valueOf(part.headers().get("Content-Disposition"));
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(disposition);
                java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(disposition);
                byte[] bytes = part.body().readByteArray();
                JsonObject row = new JsonObject();
                row.addProperty("name", name.find() ? name.group(1) : "");
                if (file.find()) {
                    String contentType = part.headers().get("Content-Type");
                    row.addProperty("type", contentType == null ? "application/octet-stream" : contentType);
                    row.addProperty("bytes", Base64.getEncoder().encodeToString(bytes));
                    row.addProperty("hash", okio.ByteString.of(bytes).sha1().hex());
                    row.addProperty("key", c.store.nextId() + "-" + file.group(1));
                } else {
                    row.addProperty("text", new String(bytes, java.nio.charset.StandardCharsets.UTF_8));
                }
                out.add(row);
            }
        } catch (IOException e) {
            throw new Reply(400, "bad multipart body");
        }
        return out;
    }
}
