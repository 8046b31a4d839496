/*
 * Stand-in for the app's back end (README): the home tab: banners, adverts, curated sets, columns and their task lists, categories, search.
 */
package backend;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

final class HomeRoutes {

    /** How long a new user's red packet runs after the account was made. */
    private static final long HOUR_MILLIS = 60 * 60 * 1000L;

    private HomeRoutes() {
    }

    static void register(Router r) {
        // adverts of one position (banner, icon bar, channel, floating, popover), heaviest first
        r.get("/api/app/adverts/position/launch", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : c.store.list("adverts")) {
                if (e.getAsJsonObject().get("position").getAsString().equals(c.param("adverts"))) rows.add(e.getAsJsonObject());
            }
            rows.sort((a, b) -> Integer.compare(Store.num(b, "weight").intValue(), Store.num(a, "weight").intValue()));
            return rows;
        });
        // the publicity of one position (the main screen's window asks for home_window)
        r.get("/api/centerapp/public/publicity/{position}", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : c.store.list("publicity")) {
                if (Store.str(e.getAsJsonObject(), "position").equals(c.param("position"))) out.add(e);
            }
            return out;
        });
        // the curated sets on the home tab: each set with the first of its tasks
        r.get("/mapi/v3/common/promotionColumn/all", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : c.store.list("promotion_columns")) {
                JsonArray tasks = setTasks(c.store, e.getAsJsonObject());
                if (tasks.size() == 0) continue;
                JsonObject first = tasks.get(0).getAsJsonObject();
                JsonObject info = new JsonObject();
                info.add("id", e.getAsJsonObject().get("id"));
                info.add("product_image", first.get("images"));
                info.add("task_name", first.get("task_name"));
                out.add(info);
            }
            return out;
        });
        // the curated sets with their tasks, the set named by top_id first; pages from 0
        r.get("/mapi/v3/common/promotionColumn", c -> {
            List<JsonObject> rows = new ArrayList<>();
            String top = c.param("top_id", "");
            for (JsonElement e : c.store.list("promotion_columns")) {
                JsonObject set = withTasks(c.store, e.getAsJsonObject());
                rows.add(set.get("id").getAsString().equals(top) ? 0 : rows.size(), set);
            }
            JsonArray sets = new JsonArray();
            rows.forEach(sets::add);
            return c.pageFrom0(sets, 10);
        });
        r.get("/mapi/v3/common/promotionColumn/detail/{id}", c ->
                withTasks(c.store, c.store.get("promotion_columns", "id", c.param("id"))));
        // the column tabs, in their order
        r.get("/mapi/v3/common/section", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : c.store.list("columns")) rows.add(e.getAsJsonObject());
            rows.sort((a, b) -> Integer.compare(Store.num(a, "sort").intValue(), Store.num(b, "sort").intValue()));
            return rows;
        });
        // tasks of a column ("activity"), a category path "A0B0C" ("category") or matching the words
        // typed (by product or shop name), narrowed by mode tag, platform and fans asked; pages from 0
        r.get("/mapi/v3/card", c -> {
            String by = c.param("search_by", c.param("searchBy", ""));
            String text = c.param("search_text", c.param("searchText", "")).trim();
            if (text.isEmpty()) throw new Reply(1001, "请输入搜索内容");
            Integer category = by.equals("category") ? categoryId(c.store.list("categories"), text.split("0"), 0) : null;
            JsonArray rows = new JsonArray();
            for (JsonElement e : c.store.list("tasks")) {
                JsonObject task = e.getAsJsonObject();
                boolean found;
                if (by.equals("activity")) {
                    found = task.has("columns") && task.getAsJsonArray("columns").contains(new JsonPrimitive(text));
                } else if (by.equals("equityCard")) {
                    // the tasks a coupon card may be used on
                    found = task.has("coupon_card_ids") && task.getAsJsonArray("coupon_card_ids").contains(new JsonPrimitive(Long.parseLong(text)));
                } else if (by.equals("category")) {
                    found = category != null && Store.num(task, "category_id").intValue() == category;
                } else if (by.equals("manufactureId")) {
                    found = Store.str(task, "manufacture_id").equals(text);
                } else if (by.equals("sectionTags")) {
                    found = task.has("section_tags") && task.getAsJsonArray("section_tags").contains(new JsonPrimitive(text));
                } else {
                    found = matchesWords(task, text, by.equals("storeName"));
                }
                if (found && hasModeTag(task, c.param("mode_tags", "")) && asksFans(c, task)) rows.add(TaskRoutes.counted(c.store, task));
            }
            JsonObject out = new JsonObject();
            out.add("data", c.pageFrom0(rows, 10));
            out.addProperty("total", rows.size());
            return out;
        });
        r.get("/mapi/v3/card/hotkeys", c -> {
            JsonObject out = new JsonObject();
            out.add("hotkeys", c.store.list("hot_keys"));
            return out;
        });
        // task names and shop names holding the text typed
        r.get("/mapi/v3/card/suggest", c -> suggestions(c.store.list("tasks"), "task_name", c.param("text", "")));
        r.get("/mapi/v3/card/suggestShop", c -> suggestions(c.store.list("merchants"), "name", c.param("text", "")));
        r.get("/public/product/category", c -> c.store.list("categories"));
        // the new user's red packet; a signed-in user's runs out valid_hours after the account was made
        r.get("/mapi/activity/task/newuserRedpacket", c -> {
            JsonObject packet = c.store.object("new_user_red_packet").deepCopy();
            JsonObject user = c.userOrNull();
            long end = user == null ? 0 : redPacketEnd(c.store, user);
            packet.remove("valid_hours");
            packet.addProperty("redpacket_end_time", end);
            return packet;
        });
    }

    /** When the new user's red packet of {@code user} runs out: valid_hours after the account was made. */
    static long redPacketEnd(Store store, JsonObject user) {
        return user.get("create_time").getAsLong() + Store.num(store.object("new_user_red_packet"), "valid_hours").intValue() * HOUR_MILLIS;
    }

    /** The tasks a curated set names in its id_list, in that order. */
    private static JsonArray setTasks(Store store, JsonObject set) {
        JsonArray tasks = new JsonArray();
        for (JsonElement id : set.getAsJsonArray("id_list")) {
            JsonObject task = store.find("tasks", "card_id", id.getAsString());
            if (task != null) tasks.add(TaskRoutes.counted(store, task));
        }
        return tasks;
    }

    private static JsonObject withTasks(Store store, JsonObject set) {
        JsonObject out = set.deepCopy();
        out.add("show_list", setTasks(store, set));
        return out;
    }

    /** The id of the category whose names from the top are {@code path}, or null. */
    private static Integer categoryId(JsonArray level, String[] path, int depth) {
        for (JsonElement e : level) {
            JsonObject cat = e.getAsJsonObject();
            if (!cat.get("name").getAsString().equals(path[depth])) continue;
            if (depth == path.length - 1) return cat.get("id").getAsInt();
            return categoryId(cat.getAsJsonArray("child_category"), path, depth + 1);
        }
        return null;
    }

    /** Every word typed stands in the shop name, or in the task's name, brand or product text. */
    private static boolean matchesWords(JsonObject task, String text, boolean byShop) {
        String hay = byShop ? Store.str(task, "shop_name")
                : Store.str(task, "task_name") + " " + Store.str(task, "brand_name") + " " + Store.str(task, "product_desc");
        for (String word : text.split("\\s+")) {
            if (!hay.contains(word)) return false;
        }
        return true;
    }

    private static boolean hasModeTag(JsonObject task, String modeTag) {
        return modeTag.isEmpty() || Store.str(task, "mode_tags").contains(modeTag);
    }

    /**
     * With a platform named, the task must ask for it; with a fans range, a platform it asks for must
     * ask at least the minimum and (a maximum of 0 being none) at most the maximum.
     */
    private static boolean asksFans(Call c, JsonObject task) {
        String platform = c.param("platform_name", "");
        int min = c.intParam("platform_min_fans", 0);
        int max = c.intParam("platform_max_fans", 0);
        if (platform.isEmpty() && min == 0 && max == 0) return true;
        if (!task.has("task_info") || !task.getAsJsonObject("task_info").has("platform_condition_list")) return false;
        for (JsonElement e : task.getAsJsonObject("task_info").getAsJsonArray("platform_condition_list")) {
            JsonObject cond = e.getAsJsonObject();
            int fans = Store.num(cond, "fans_count").intValue();
            if ((platform.isEmpty() || cond.get("name").getAsString().equals(platform))
                    && fans >= min && (max == 0 || fans <= max)) return true;
        }
        return false;
    }

    private static JsonArray suggestions(JsonArray rows, String field, String text) {
        JsonArray out = new JsonArray();
        for (JsonElement e : rows) {
            JsonElement name = e.getAsJsonObject().get(field);
            if (!text.isEmpty() && name.getAsString().contains(text) && !out.contains(name)) out.add(name);
        }
        return out;
    }
}
