/*
 * Stand-in for the app's back end (README): product, merchant and blogger pages. Products
 * ("products") with their users, open groups and tasks, wants and likes; merchants ("merchants")
 * with their offline shops ("merchant_shops") and the list of those a user follows; bloggers
 * ("bloggers") with their collections, platform evaluations and CPS products ("cps_products"),
 * whose promotion a blogger can end.
 */
package backend;

import java.util.Arrays;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class PageRoutes {

    private PageRoutes() {
    }

    static void register(Router r) {
        r.get("/mapi/product/good", c -> c.page(products(c, "shop_id", c.param("shop_id"))));
        // the product itself first, then the other products, each under the topic its content names
        r.get("/mapi/product/recommend", c -> {
            JsonArray rows = new JsonArray();
            JsonObject first = c.store.find("products", "product_id", c.param("product_id"));
            if (first != null) rows.add(withTopic(c, first));
            for (JsonElement p : c.store.list("products")) {
                if (p != first) rows.add(withTopic(c, p.getAsJsonObject()));
            }
            return c.page(rows);
        });
        // the products a post can name when no topic is picked, each marked when the user promotes it
        r.get("/mapi/product/promoted", c -> {
            JsonObject user = c.userOrNull();
            JsonArray promoted = user == null ? new JsonArray() : cpsProducts(c.store, Store.str(user, "uuid"));
            JsonArray out = new JsonArray();
            for (JsonElement p : c.store.list("products")) {
                JsonObject row = product(c, p.getAsJsonObject());
                boolean spread = false;
                for (JsonElement cps : promoted) spread |= Store.str(cps.getAsJsonObject(), "product_id").equals(Store.str(row, "product_id"));
                row.addProperty("is_spread", spread);
                out.add(row);
            }
            return c.page(out);
        });
        r.get("/mapi/product/{id}", c -> product(c, c.store.get("products", "product_id", c.param("id"))));
        r.post("/mapi/product/want/{id}", c -> mark(c, "product_wants", "want_num", true));
        r.delete("/mapi/product/want/{id}", c -> mark(c, "product_wants", "want_num", false));
        r.post("/mapi/product/like/{id}", c -> mark(c, "product_likes", "like_num", true));
        r.delete("/mapi/product/like/{id}", c -> mark(c, "product_likes", "like_num", false));
        r.get("/mapi/product/user/{id}", c -> c.page(rows(c.store, "product_users", "product_id", c.param("id"))));
        // the task detail's tab and the product page's sheet page this path under "page" from 0
        r.get("/mapi/product/opengroup/{id}", c -> c.pageFrom0(rows(c.store, "product_open_groups", "product_id", c.param("id")), 10));
        // the newest task of the product: the last one the task lists hold for it
        r.get("/mapi/product/task/{id}", c -> {
            JsonObject task = null;
            for (String key : new String[]{"product_tasks", "tasks"}) {
                JsonArray found = rows(c.store, key, "product_id", c.param("id"));
                if (found.size() > 0) task = found.get(found.size() - 1).getAsJsonObject();
            }
            JsonObject info = new JsonObject();
            if (task != null) {
                info.add("card_id", task.get("card_id"));
                info.add("card_no", task.get("card_no"));
            }
            return info;
        });

        r.get("/mapi/v3/shop/{uuid}", c -> c.store.get("merchants", "uuid", c.param("uuid")));
        r.get("/mapi/manufacture/offline/shop", c -> rows(c.store, "merchant_shops", "manufacture_uuid", c.param("manufacture_uuid")));
        // the merchant's tasks and followers
        r.get("/mapi/v3/common/follows/count/{id}", c -> {
            JsonObject merchant = c.store.get("merchants", "id", c.param("id"));
            JsonObject out = new JsonObject();
            out.addProperty("product_count", taskCount(c.store, c.param("id")));
            out.add("follower_count", merchant.get("follower_count"));
            return out;
        });
        // the merchants the signed-in user follows, as the merchant follow routes record them
        r.get("/mapi/v3/follows", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement f : rows(c.store, "merchant_follows", "user_id", c.userId())) {
                String id = f.getAsJsonObject().get("manufacturer_id").getAsString();
                JsonObject merchant = c.store.find("merchants", "id", id);
                if (merchant == null) continue;
                JsonObject row = new JsonObject();
                row.add("manufacture_id", merchant.get("id"));
                row.add("manufacture_uuid", merchant.get("uuid"));
                row.add("shop_name", merchant.get("shop_name"));
                row.add("icon", merchant.get("shop_logo"));
                row.addProperty("product_count", taskCount(c.store, id));
                out.add(row);
            }
            return c.pageFrom0(out, 10);
        });

        r.get("mapi/v3/counter/user/{uuid}", c -> profile(c, c.param("uuid")));
        r.get("/mapi/user/product/history/list", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement row : rows(c.store, "collections", "uuid", c.param("uuid"))) {
                JsonObject p = c.store.find("products", "product_id", row.getAsJsonObject().get("product_id").getAsString());
                if (p != null) out.add(product(c, p));
            }
            return c.page(out);
        });
        r.get("/mapi/user/subtask/spread-info/list", c -> c.page(rows(c.store, "evaluations", "uuid", c.param("uuid"))));
        r.get("/mapi/product/subtask/list", c -> c.page(cpsProducts(c.store, c.param("uuid"))));
        // ends the signed-in blogger's promotion of each product named
        r.put("/mapi/product/subtask/termination", c -> {
            List<String> ids = Arrays.asList(c.param("product_ids", "").split(","));
            JsonArray rows = c.store.list("cps_products");
            for (JsonElement row : cpsProducts(c.store, c.user().get("uuid").getAsString())) {
                if (ids.contains(row.getAsJsonObject().get("product_id").getAsString())) rows.remove(row);
            }
            return null;
        });
    }

    /** The rows of {@code key} whose {@code field} reads as {@code value}. */
    static JsonArray rows(Store store, String key, String field, Object value) {
        JsonArray out = new JsonArray();
        for (JsonElement row : store.list(key)) {
            JsonElement v = row.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(String.valueOf(value))) out.add(row);
        }
        return out;
    }

    /** How many tasks a merchant has put out: each card once, whether the task or product lists hold it. */
    private static int taskCount(Store store, String merchantId) {
        java.util.Set<String> cards = new java.util.HashSet<>();
        for (String key : new String[]{"tasks", "product_tasks"}) {
            for (JsonElement t : rows(store, key, "manufacture_id", merchantId)) cards.add(Store.str(t.getAsJsonObject(), "card_id"));
        }
        return cards.size();
    }

    private static JsonArray products(Call c, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement p : rows(c.store, "products", field, value)) out.add(product(c, p.getAsJsonObject()));
        return out;
    }

    /** A product as the signed-in user sees it: whether they want or like it. */
    private static JsonObject product(Call c, JsonObject row) {
        JsonObject p = row.deepCopy();
        JsonObject user = c.userOrNull();
        p.addProperty("want_flag", user != null && has(c.store, "product_wants", row, user) ? 1 : 0);
        p.addProperty("like_flag", user != null && has(c.store, "product_likes", row, user) ? 1 : 0);
        return p;
    }

    /** A product as {@link #product} gives it, under the topic of the first content that names it (none: no topic_info). */
    private static JsonObject withTopic(Call c, JsonObject row) {
        JsonObject p = product(c, row);
        for (JsonElement e : c.store.list("contents")) {
            JsonObject content = e.getAsJsonObject();
            JsonObject topic = c.store.find("topics", "id", Store.str(content, "topic_id"));
            if (topic != null && content.has("product_ids") && content.getAsJsonArray("product_ids").contains(row.get("product_id"))) {
                p.add("topic_info", topic);
                break;
            }
        }
        return p;
    }

    private static boolean has(Store store, String key, JsonObject product, JsonObject user) {
        for (JsonElement row : rows(store, key, "product_id", product.get("product_id").getAsString())) {
            if (row.getAsJsonObject().get("user_id").equals(user.get("id"))) return true;
        }
        return false;
    }

    /** Records or drops the signed-in user's mark ({@code key}) on a product and moves its count. */
    private static Object mark(Call c, String key, String count, boolean on) {
        JsonObject user = c.user();
        JsonObject product = c.store.get("products", "product_id", c.param("id"));
        if (has(c.store, key, product, user) == on) return null;
        if (on) {
            JsonObject row = new JsonObject();
            row.add("product_id", product.get("product_id"));
            row.add("user_id", user.get("id"));
            c.store.list(key).add(row);
        } else {
            for (JsonElement row : rows(c.store, key, "product_id", product.get("product_id").getAsString())) {
                if (row.getAsJsonObject().get("user_id").equals(user.get("id"))) c.store.list(key).remove(row);
            }
        }
        int n = product.has(count) ? product.get(count).getAsInt() : 0;
        product.addProperty(count, Math.max(0, n + (on ? 1 : -1)));
        return null;
    }

    /**
     * The CPS products a blogger promotes: rows naming the blogger's uuid, or the phone of the
     * account with that uuid (promotions the back end holds for a phone before its first sign-in).
     */
    private static JsonArray cpsProducts(Store store, String uuid) {
        JsonObject user = store.find("users", "uuid", uuid);
        JsonArray out = rows(store, "cps_products", "uuid", uuid);
        if (user != null) out.addAll(rows(store, "cps_products", "mobile", user.get("mobile").getAsString()));
        return out;
    }

    /** A blogger's profile with counters computed from the store. */
    private static JsonObject profile(Call c, String uuid) {
        JsonObject blogger = c.store.find("bloggers", "uuid", uuid);
        JsonObject p = new JsonObject();
        if (blogger == null) {
            // a user who is no seeded blogger: the fields the profile editor reads too, the follows counted
            JsonObject user = c.store.get("users", "uuid", uuid);
            for (String field : new String[] {"uuid", "alias", "icon", "counter_introduction", "territory"}) {
                if (user.has(field)) p.add(field, user.get(field));
            }
            p.add("user_id", user.get("id"));
            long id = user.get("id").getAsLong();
            p.addProperty("fans_count", rows(c.store, "follows", "spreader_id", id).size());
            p.addProperty("follow_count", rows(c.store, "follows", "user_id", id).size());
            JsonObject viewer = c.userOrNull();
            p.addProperty("is_followed", viewer != null && SocialRoutes.follows(c.store, viewer.get("id").getAsLong(), id) ? 1 : 0);
        } else {
            p = blogger.deepCopy();
            p.remove("follower_ids");
            JsonObject viewer = c.userOrNull();
            JsonElement followers = blogger.get("follower_ids");
            p.addProperty("is_followed", viewer != null && followers != null
                    && followers.getAsJsonArray().contains(viewer.get("id")) ? 1 : 0);
        }
        p.addProperty("content_count", rows(c.store, "contents", "user_id", Store.str(p, "user_id")).size());
        p.addProperty("cps_count", cpsProducts(c.store, uuid).size());
        p.addProperty("spread_info_count", rows(c.store, "evaluations", "uuid", uuid).size());
        return p;
    }
}
