/*
 * Stand-in for the app's back end (README): tasks: detail, accepting, sharing, applying, the user's tasks and their steps, share-reward tasks, coupons.
 * Tasks are the rows of "tasks"; a user's task is a row of "applications" (made by applying or by
 * accepting a CPS or share-reward task, or seeded) whose subcard_status moves with each step; a product
 * sent at once comes with its order (a virtual one with its redeem code); "shares" holds
 * the share events (accepting a CPS task, each share confirmed from a share dialog), "short_links" the short links; "coupon_cards" are handed to every user as rows
 * of "coupons" on first use, and applying with one marks it used.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class TaskRoutes {

    private TaskRoutes() {
    }

    static void register(Router r) {
        // share-reward tasks: the user's list, the ranking of sharers and the user's place in it
        // the signed-out main screen asks for these lists too: it gets them empty
        r.get("/mapi/v3/card/redpacket", c -> {
            JsonArray out = new JsonArray();
            if (c.userOrNull() == null) return out;
            for (JsonObject a : mine(c)) {
                if (!modeTags(a).contains("redpacket")) continue;
                JsonObject row = summary(c, a);
                row.addProperty("subcard_id", a.get("sub_card_id").getAsLong());
                row.addProperty("ranking", ranking(c, a.get("card_id").getAsLong(), c.userId()));
                out.add(row);
            }
            return c.page(out);
        });
        r.get("/mapi/v4/activity/sub/share", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : mine(c)) {
                if (!modeTags(a).contains("redpacket")) continue;
                JsonObject row = summary(c, a);
                row.addProperty("reward_status", a.has("reward_status") ? a.get("reward_status").getAsInt() : 0);
                row.addProperty("ranking", ranking(c, a.get("card_id").getAsLong(), c.userId()));
                out.add(row);
            }
            return c.pageData(out);
        });
        r.get("/mapi/v4/activity/share/ranking/{card_id}/list", c -> c.page(ranks(c, c.intParam("card_id", 0))));
        r.get("/mapi/v4/activity/share/ranking/{card_id}", c -> {
            long userId = c.userId();
            for (JsonElement e : ranks(c, c.intParam("card_id", 0))) {
                if (e.getAsJsonObject().get("user_id").getAsLong() == userId) return e;
            }
            JsonObject none = new JsonObject();
            none.addProperty("spreader_alias", SocialRoutes.alias(c.user()));
            return none;
        });
        // the new user's task (the new-user red packet's) while that packet runs and the user has not
        // applied for it; none else
        r.get("/mapi/v3/card/newuser", c -> {
            JsonObject user = c.userOrNull();
            JsonObject task = c.store.find("tasks", "card_id", Store.str(c.store.object("new_user_red_packet"), "task_id"));
            if (user == null || task == null || Store.now() > HomeRoutes.redPacketEnd(c.store, user) || application(c, task) != null) return null;
            JsonObject out = counted(c.store, task);
            JsonObject info = new JsonObject();
            info.add("id", task.get("card_id"));
            out.add("new_user_info", info);
            return out;
        });
        // the trial and fee tasks the user has not applied for yet, a cursor's page at a time
        r.get("/mapi/v3/card/applicable", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : c.store.list("tasks")) {
                JsonObject task = e.getAsJsonObject();
                boolean applies = modeTags(task).contains("cpm") || modeTags(task).contains("cpp");
                if (!applies || c.userOrNull() != null && application(c, task) != null) continue;
                JsonObject row = new JsonObject();
                for (String f : new String[]{"card_id", "task_name", "mode_tags"}) row.add(f, task.get(f));
                row.add("product_icon", task.get("images"));
                row.addProperty("apply_status", 0);
                out.add(row);
            }
            return c.cursor(out);
        });
        // the tasks recommended beside one (its progress screen's list): the other tasks, pages from 0
        r.get("/mapi/v3/card/recommend", c -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : c.store.list("tasks")) {
                if (!Store.str(e.getAsJsonObject(), "card_id").equals(c.param("card_id"))) rows.add(counted(c.store, e.getAsJsonObject()));
            }
            JsonObject out = new JsonObject();
            out.add("data", c.pageFrom0(rows, 10));
            out.addProperty("total", rows.size());
            return out;
        });
        // CardApi's other literal paths, which no current screen calls: no such endpoint, and no task id
        r.get("/mapi/v3/card/cache", c -> Router.noSuchEndpoint());
        r.get("/mapi/v3/card/findByIds", c -> Router.noSuchEndpoint());
        // the task detail; a task that is not (or no longer) there is gone (3099)
        r.get("/mapi/v3/card/{id}", c -> detail(c, c.param("id")));
        r.get("/mapi/v3/card/{card_id}/stat", c -> {
            JsonObject task = counted(c.store, task(c, c.param("card_id")));
            long cardId = task.get("card_id").getAsLong();
            JsonObject stat = new JsonObject();
            stat.add("apply_num", task.get("apply_count"));
            // the people who shared it (a user's shares count once)
            java.util.Set<Long> sharers = new java.util.HashSet<>();
            for (JsonElement s : c.store.list("shares")) {
                if (s.getAsJsonObject().get("card_id").getAsLong() == cardId) sharers.add(s.getAsJsonObject().get("user_id").getAsLong());
            }
            stat.addProperty("cps_num", sharers.size());
            return stat;
        });
        // who took the task, newest first, as its detail's barrage shows them
        r.get("/mapi/card/viewUsers", c -> {
            long cardId = task(c, c.param("card_id")).get("card_id").getAsLong();
            JsonArray out = new JsonArray();
            JsonArray rows = c.store.list("applications");
            for (int i = rows.size() - 1; i >= 0; i--) {
                JsonObject a = rows.get(i).getAsJsonObject();
                JsonObject user = c.store.find("users", "id", a.get("user_id").getAsLong());
                if (a.get("card_id").getAsLong() != cardId || user == null) continue;
                JsonObject row = new JsonObject();
                row.addProperty("alias", SocialRoutes.alias(user));
                row.addProperty("icon", Store.str(user, "icon"));
                row.addProperty("text", modeTags(a).contains("cpm") || modeTags(a).contains("cpp") ? "申请了该任务" : "领取了该任务");
                out.add(row);
            }
            return out;
        });
        // the offers a shake turns up: three tasks a page, pages from 0
        r.get("/mapi/v3/reward/infos", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : c.store.list("tasks")) {
                JsonObject task = e.getAsJsonObject();
                JsonObject info = task.has("task_info") ? task.getAsJsonObject("task_info") : new JsonObject();
                JsonObject row = new JsonObject();
                row.add("card_id", task.get("card_id"));
                row.add("title", task.get("task_name"));
                row.addProperty("mode_tags", modeTags(task));
                row.add("end_time", task.get("end_time"));
                row.addProperty("task_desc", Store.str(info, "task_desc"));
                JsonArray images = new JsonArray();
                if (info.has("task_image")) images.add(info.get("task_image"));
                row.add("task_image", images);
                row.add("apply_flag", task.has("apply_flag") ? task.get("apply_flag") : new com.google.gson.JsonPrimitive(true));
                out.add(row);
            }
            JsonObject page = new JsonObject();
            page.add("data", c.pageFrom0(out, 3));
            page.addProperty("total", out.size());
            return page;
        });
        // accepting a CPS task records a share and answers the user's task id
        r.post("/mapi/v4/activity/share/{card_id}", c -> {
            JsonObject task = task(c, c.param("card_id"));
            JsonObject a = application(c, task);
            if (a == null) a = newApplication(c, task, 7);
            share(c, a);
            return a.get("sub_card_id").getAsLong();
        });
        // a share finished from the task's share dialog, recorded on the user's task it names
        r.post("/mapi/v3/subcard/{sub_id}/shareConfirm", c -> {
            share(c, mineBySub(c));
            return null;
        });
        // before the apply form: an unpaid earlier task (2003000), a missing deposit (2003011)
        r.get("/mapi/v4/activity/apply/check/{card_id}", c -> {
            JsonObject task = task(c, c.param("card_id"));
            checkApply(c, task);
            return null;
        });
        r.get("/mapi/v4/activity/applyed/{card_id}", c -> application(c, task(c, c.param("card_id"))) != null);
        // applying: the user's task, under review or passed at once when the task passes itself
        r.post("/mapi/v4/activity/apply/{card_id}", c -> {
            JsonObject task = task(c, c.param("card_id"));
            JsonObject a = application(c, task);
            if (a != null) {
                if (modeTags(task).contains("redpacket")) return a.get("sub_card_id").getAsLong();
                throw new Reply(2003001, "你已申请过该任务");
            }
            if (!modeTags(task).contains("redpacket")) checkApply(c, task);
            JsonObject coupon = null;
            if (c.param("equity_card_id") != null) {
                coupon = c.store.find("coupons", "id", c.param("equity_card_id"));
                if (coupon == null || coupon.get("user_id").getAsLong() != c.userId() || coupon.get("use_status").getAsInt() != 0) {
                    throw new Reply(2003020, "优惠券不可用");
                }
            }
            a = newApplication(c, task, firstStatus(task));
            copyForm(c, a);
            // a product sent at once without an address in the form goes to the user's default address
            JsonObject home = c.store.find("addresses", "default_of", c.userId());
            if (a.has("order") && !c.body().has("address") && home != null) receiver(a, home, "state");
            if (coupon != null) coupon.addProperty("use_status", 1);
            return a.get("sub_card_id").getAsLong();
        });
        // editing an application under review
        r.post("/mapi/v4/activity/edit/{card_id}", c -> {
            JsonObject a = mineFor(c, c.param("card_id"));
            if (a.get("subcard_status").getAsInt() != 3) throw new Reply(2003030, "申请已审核，不能修改");
            copyForm(c, a);
            a.addProperty("update_time", Store.now());
            return null;
        });
        // the user's tasks, by the status tab asked for
        r.get("/mapi/v4/activity/sub", c -> {
            int type = c.intParam("activity_type", 0);
            JsonArray out = new JsonArray();
            if (c.userOrNull() == null) return c.pageData(out);
            for (JsonObject a : mine(c)) {
                if (type == 0 || inTab(type, a)) out.add(a);
            }
            // pages from 0 here
            JsonObject page = new JsonObject();
            page.add("data", c.pageFrom0(out, 10));
            page.addProperty("total", out.size());
            return page;
        });
        r.get("/mapi/v4/activity/sub/num", c -> {
            JsonObject out = new JsonObject();
            int todo = 0, reviewing = 0, spread = 0, closed = 0;
            for (JsonObject a : mine(c)) {
                if (inTab(1005, a)) todo++;
                if (inTab(3, a)) reviewing++;
                if (inTab(1006, a)) spread++;
                if (inTab(2, a)) closed++;
            }
            out.addProperty("spread_num", spread);
            out.addProperty("close_num", closed);
            out.addProperty("wait_complate_num", todo);
            out.addProperty("wait_audit_num", reviewing);
            return out;
        });
        r.get("/mapi/v4/activity/sub/{card_id}", c -> mineFor(c, c.param("card_id")));
        r.get("/mapi/v4/activity/statuschange/{card_id}", c -> mineFor(c, c.param("card_id")).get("status_changes"));
        // the steps: confirm receipt (and with it the reward's claim), the promotion link, the draft
        r.post("/mapi/v4/activity/signdelivery/{card_id}", c -> {
            JsonObject a = mineFor(c, c.param("card_id"));
            if (a.get("subcard_status").getAsInt() != 6) throw new Reply(2003040, "当前状态不能确认收货");
            move(a, 7);
            return null;
        });
        r.post("/mapi/v4/activity/sub/spread/{card_id}", c -> {
            JsonObject a = mineFor(c, c.param("card_id"));
            int status = a.get("subcard_status").getAsInt();
            if (status != 7 && status != 21) throw new Reply(2003041, "当前状态不能提交推广内容");
            a.add("open_group_spread_list", c.body().get("spread_list").deepCopy());
            move(a, 8);
            return null;
        });
        r.get("/mapi/card/sub/{sub_id}/draft", c -> {
            JsonObject a = mineBySub(c);
            return a.has("draft") ? a.get("draft") : null;
        });
        r.post("/mapi/card/sub/{sub_id}/draft", c -> {
            JsonObject a = mineBySub(c);
            int status = a.get("subcard_status").getAsInt();
            if (status != 10 && status != 12) throw new Reply(2003042, "当前状态不能提交初稿");
            JsonObject draft = c.body().deepCopy();
            draft.addProperty("draft_flag", 1);
            a.add("draft", draft);
            move(a, 11);
            return null;
        });
        // coupons: the user's cards by use status, one card, the unused ones a task can take
        r.get("/mapi/equity/cards", c -> {
            int use = c.intParam("use_status", 0);
            JsonArray out = new JsonArray();
            for (JsonObject coupon : coupons(c)) {
                if (coupon.get("use_status").getAsInt() == use) out.add(coupon);
            }
            // pages from 0 here
            JsonObject page = new JsonObject();
            page.add("data", c.pageFrom0(out, 10));
            page.addProperty("total", out.size());
            return page;
        });
        r.get("/mapi/equity/card/unused", c -> {
            int n = 0;
            for (JsonObject coupon : coupons(c)) if (coupon.get("use_status").getAsInt() == 0) n++;
            return n;
        });
        r.get("/mapi/equity/available/count/{card_id}/{type}", c -> usable(c).size());
        r.get("/mapi/equity/available/list/{card_id}/{type}", c -> usable(c));
        r.get("/mapi/equity/unused/{card_id}/{type}", c -> {
            JsonObject out = new JsonObject();
            out.add("available_list", usable(c));
            out.add("unavailable_list", new JsonArray());
            return out;
        });
        r.get("/mapi/equity/{id}", c -> {
            for (JsonObject coupon : coupons(c)) {
                if (coupon.get("card_id").getAsString().equals(c.param("id"))) return coupon;
            }
            throw new Reply(404, "not found");
        });
        // how many tasks the user has shared
        r.get("/mapi/v3/task/success", c -> {
            java.util.Set<Long> shared = new java.util.HashSet<>();
            for (JsonObject share : WalletRoutes.mine(c, "shares")) shared.add(share.get("card_id").getAsLong());
            return shared.size();
        });
        // a short link for a long one
        r.get("/short", c -> {
            String url = c.param("url");
            if (url == null || url.isEmpty()) throw new Reply(1001, "url 不能为空");
            JsonObject link = c.store.find("short_links", "url", url);
            if (link == null) {
                link = new JsonObject();
                link.addProperty("url", url);
                link.addProperty("shorturl", "https://s.app.example/" + Long.toString(c.store.nextId(), 36));
                c.store.list("short_links").add(link);
            }
            return link;
        });
    }


    static String modeTags(JsonObject row) {
        return row.has("mode_tags") ? row.get("mode_tags").getAsString() : "";
    }

    static JsonObject task(Call c, String id) {
        JsonObject task = c.store.find("tasks", "card_id", id);
        if (task == null) throw new Reply(3099, "任务已下架");
        return task;
    }

    /**
     * A copy of the task with the figures its cards and detail show, counted from the applications:
     * apply_count, those who applied, and apply_ok_count, those passed (past review, not closed or refused).
     */
    static JsonObject counted(Store store, JsonObject task) {
        JsonObject out = task.deepCopy();
        int applied = 0;
        int passed = 0;
        for (JsonElement e : store.list("applications")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("card_id").getAsLong() != task.get("card_id").getAsLong()) continue;
            applied++;
            if (a.get("subcard_status").getAsInt() != 3 && !inTab(2, a)) passed++;
        }
        out.addProperty("apply_count", applied);
        out.addProperty("apply_ok_count", passed);
        return out;
    }

    /** The task as its detail shows it, with the signed-in user's own task's status and id. */
    static JsonObject detail(Call c, String id) {
        JsonObject out = counted(c.store, task(c, id));
        if (c.userOrNull() == null) return out;
        JsonObject a = application(c, out);
        if (a != null) {
            out.addProperty("subcard_id", a.get("sub_card_id").getAsLong());
            out.addProperty("subcard_status", a.get("subcard_status").getAsInt());
            out.addProperty("acceptance_status", a.get("acceptance_status").getAsInt());
            out.addProperty("have_apply", true);
        }
        return out;
    }

    static void checkApply(Call c, JsonObject task) {
        for (JsonObject a : mine(c)) {
            if (a.has("pay_status") && a.get("pay_status").getAsInt() == 0) {
                throw new Reply(2003000, "你有待支付的任务「" + a.get("task_name").getAsString() + "」，请先完成支付");
            }
        }
        boolean needsDeposit = task.has("deposit_flag") && task.get("deposit_flag").getAsInt() == 1;
        JsonElement deposit = c.user().get("product_deposit");
        if (needsDeposit && (deposit == null || deposit.isJsonNull() || deposit.getAsDouble() <= 0)) {
            throw new Reply(2003011, "该任务需缴纳测品保障金");
        }
    }

    /**
     * The status a new application starts in: under review (3), unless the task passes itself
     * (is_auto_pass): then a product is sent at once and awaits receipt (6; the stand-in has no
     * merchant side to ship it later), a task with no product awaits its draft (10) when it asks
     * for one, else the promotion (7).
     */
    static int firstStatus(JsonObject task) {
        if (!task.has("is_auto_pass") || !task.get("is_auto_pass").getAsBoolean()) return 3;
        int productType = task.has("product_type") ? task.get("product_type").getAsInt() : 0;
        if (productType != 0) return 6;
        return task.has("need_draft") && task.get("need_draft").getAsBoolean() ? 10 : 7;
    }

    static JsonObject newApplication(Call c, JsonObject task, int status) {
        JsonObject a = new JsonObject();
        for (String f : new String[]{"card_id", "task_name", "mode_tags", "product_type", "product_id", "product_price",
                "reward_amount", "manufacture_id", "end_time", "kind_cpp"}) {
            if (task.has(f)) a.add(f, task.get(f));
        }
        if (task.has("task_info") && task.getAsJsonObject("task_info").has("task_image")) {
            a.add("task_image", task.getAsJsonObject("task_info").get("task_image"));
        }
        if (task.has("images")) a.add("product_icon", task.get("images"));
        long id = c.store.nextId();
        a.addProperty("sub_card_id", id);
        a.addProperty("sub_card_no", "S" + id);
        a.addProperty("user_id", c.userId());
        a.addProperty("spreader_uuid", c.user().get("uuid").getAsString());
        a.addProperty("acceptance_status", 0);
        a.addProperty("create_time", Store.now());
        a.addProperty("update_time", Store.now());
        if (task.has("pay_amount") && task.get("pay_amount").getAsDouble() > 0) {
            a.add("pay_amount", task.get("pay_amount"));
            a.addProperty("pay_status", 0);
            // the order the pending-payment list shows and the wallet's payment settles
            JsonObject order = new JsonObject();
            order.addProperty("user_id", c.userId());
            for (String f : new String[]{"card_id", "task_name", "kind_cpp"}) if (task.has(f)) order.add(f, task.get(f));
            JsonObject info = new JsonObject();
            info.add("total_amount", task.get("pay_amount"));
            info.addProperty("pay_status", 0);
            order.add("subtask_order", info);
            c.store.list("wallet_orders").add(order);
        }
        if (status == 6) a.add("order", order(c, task));
        a.add("status_changes", new JsonArray());
        move(a, status);
        c.store.list("applications").add(a);
        return a;
    }

    /** The order of a product sent to the user; a virtual one (product type 3) with its redeem code. */
    static JsonObject order(Call c, JsonObject task) {
        JsonObject order = new JsonObject();
        order.addProperty("order_no", "O" + c.store.nextId());
        order.add("product_type", task.get("product_type"));
        order.add("order_expiration_time", task.get("end_time"));
        order.addProperty("quantity", 1);
        order.add("total_amount", task.get("product_price"));
        JsonObject shop = new JsonObject();
        shop.add("shop_name", task.get("shop_name"));
        order.add("shop_info", shop);
        order.addProperty("use_status", 0);
        if (task.has("product_type") && task.get("product_type").getAsInt() == 3) {
            order.addProperty("redeem_code", String.format("%09d", java.util.concurrent.ThreadLocalRandom.current().nextInt(1_000_000_000)));
        }
        order.add("sku_list", new JsonArray());
        return order;
    }

    /**
     * The apply form's fields as the request sends them, the delivery address and sku under kind_cpp
     * where the user's task is read; a named platform is the one assigned.
     */
    static void copyForm(Call c, JsonObject a) {
        for (String f : new String[]{"platform_name", "equity_card_id", "quotation_info"}) {
            JsonElement v = c.body().get(f);
            if (v != null) a.add(f, v.deepCopy());
        }
        if (c.body().has("address")) receiver(a, c.body().getAsJsonObject("address"), "province");
        if (c.body().has("sku")) cpp(a).add("sku", c.body().get("sku"));
        JsonObject platform = c.store.find("media_platforms", "name", c.param("platform_name", "-"));
        if (platform != null) a.addProperty("assign_platform_id", platform.get("platform_id").getAsString());
    }

    /** The user's task's own kind_cpp (a copy of the task's, made on first write). */
    static JsonObject cpp(JsonObject a) {
        JsonObject own = a.has("kind_cpp") ? a.getAsJsonObject("kind_cpp").deepCopy() : new JsonObject();
        a.add("kind_cpp", own);
        return own;
    }

    /** Writes the receiver of the task's product from an address whose province is under {@code state}. */
    static void receiver(JsonObject a, JsonObject address, String state) {
        JsonObject cpp = cpp(a);
        for (String f : new String[]{"name", "mobile", "city", "district", "address"}) cpp.addProperty(f, Store.str(address, f));
        cpp.addProperty("state", Store.str(address, state));
    }

    /** Moves the user's task to {@code status} and writes the change into its history. */
    static void move(JsonObject a, int status) {
        a.addProperty("subcard_status", status);
        a.addProperty("update_time", Store.now());
        JsonObject change = new JsonObject();
        change.addProperty("type", 0);
        change.addProperty("subcard_status", status);
        change.addProperty("create_time", Store.now());
        a.getAsJsonArray("status_changes").add(change);
    }

    /**
     * The status tabs: 1005 waits for the user (shipment, receipt, promotion, draft), 3 is under
     * review, 1006 is promoted (inspecting or inspected), 2 closed or refused.
     */
    static boolean inTab(int type, JsonObject a) {
        int s = a.get("subcard_status").getAsInt();
        int check = a.get("acceptance_status").getAsInt();
        switch (type) {
            case 1005: return check == 0 && (s == 4 || s == 5 || s == 6 || s == 7 || s == 10 || s == 12 || s == 21);
            case 1006: return s == 8 || check == 1 || check == 2;
            case 2: return s == 2 || s == 20;
            default: return s == type && check == 0;
        }
    }

    static java.util.List<JsonObject> mine(Call c) {
        long userId = c.userId();
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        JsonArray rows = c.store.list("applications");
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject a = rows.get(i).getAsJsonObject();
            if (a.get("user_id").getAsLong() == userId) out.add(a);
        }
        return out;
    }

    static JsonObject application(Call c, JsonObject task) {
        for (JsonObject a : mine(c)) {
            if (a.get("card_id").getAsLong() == task.get("card_id").getAsLong()) return a;
        }
        return null;
    }

    static JsonObject mineFor(Call c, String cardId) {
        JsonObject a = application(c, task(c, cardId));
        if (a == null) throw new Reply(404, "你没有申请该任务");
        return a;
    }

    static JsonObject mineBySub(Call c) {
        for (JsonObject a : mine(c)) {
            if (a.get("sub_card_id").getAsString().equals(c.param("sub_id"))) return a;
        }
        throw new Reply(404, "not found");
    }

    static JsonObject summary(Call c, JsonObject a) {
        JsonObject row = new JsonObject();
        row.add("card_id", a.get("card_id"));
        row.add("task_name", a.get("task_name"));
        if (a.has("task_image")) row.add("task_image", a.get("task_image"));
        if (a.has("mode_tags")) row.add("mode_tags", a.get("mode_tags"));
        if (a.has("reward_time")) row.add("reward_time", a.get("reward_time"));
        return row;
    }

    /** Records a share of the user's task: the task's sharers and the share ranking count it. */
    static void share(Call c, JsonObject a) {
        JsonObject share = new JsonObject();
        share.addProperty("id", c.store.nextId());
        share.addProperty("card_id", a.get("card_id").getAsLong());
        share.addProperty("user_id", c.userId());
        share.addProperty("sub_card_id", a.get("sub_card_id").getAsLong());
        share.addProperty("create_time", Store.now());
        c.store.list("shares").add(share);
    }

    /** The sharers of a share-reward task, most shares first; comprehensive is their share count. */
    static JsonArray ranks(Call c, long cardId) {
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonElement e : c.store.list("applications")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("card_id").getAsLong() != cardId) continue;
            long userId = a.get("user_id").getAsLong();
            JsonObject user = c.store.find("users", "id", userId);
            int shares = 0;
            for (JsonElement s : c.store.list("shares")) {
                JsonObject share = s.getAsJsonObject();
                if (share.get("card_id").getAsLong() == cardId && share.get("user_id").getAsLong() == userId) shares++;
            }
            JsonObject row = new JsonObject();
            row.addProperty("user_id", userId);
            row.addProperty("spreader_alias", user == null ? "" : SocialRoutes.alias(user));
            row.addProperty("spreader_icon", user != null && user.has("avatar") ? user.get("avatar").getAsString() : "");
            row.addProperty("comprehensive", shares);
            rows.add(row);
        }
        rows.sort((x, y) -> Double.compare(y.get("comprehensive").getAsDouble(), x.get("comprehensive").getAsDouble()));
        JsonArray out = new JsonArray();
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).addProperty("ranking", i + 1);
            out.add(rows.get(i));
        }
        return out;
    }

    static int ranking(Call c, long cardId, long userId) {
        for (JsonElement e : ranks(c, cardId)) {
            if (e.getAsJsonObject().get("user_id").getAsLong() == userId) return e.getAsJsonObject().get("ranking").getAsInt();
        }
        return 0;
    }

    /** The user's coupons: the seed's coupon cards, handed to each user once. */
    static java.util.List<JsonObject> coupons(Call c) {
        long userId = c.userId();
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : c.store.list("coupons")) {
            if (e.getAsJsonObject().get("user_id").getAsLong() == userId) out.add(e.getAsJsonObject());
        }
        if (out.isEmpty()) {
            for (JsonElement e : c.store.list("coupon_cards")) {
                JsonObject coupon = e.getAsJsonObject().deepCopy();
                coupon.add("card_id", coupon.get("id"));
                coupon.addProperty("id", c.store.nextId());
                coupon.addProperty("user_id", userId);
                coupon.addProperty("use_status", 0);
                c.store.list("coupons").add(coupon);
                out.add(coupon);
            }
        }
        return out;
    }

    /** The user's unused coupons of the asked type that the task names in its "coupon_card_ids". */
    static JsonArray usable(Call c) {
        JsonObject task = task(c, c.param("card_id"));
        JsonArray out = new JsonArray();
        JsonArray allowed = task.has("coupon_card_ids") ? task.getAsJsonArray("coupon_card_ids") : new JsonArray();
        for (JsonObject coupon : coupons(c)) {
            if (coupon.get("use_status").getAsInt() == 0 && allowed.contains(coupon.get("card_id"))
                    && Store.str(coupon, "type").equals(c.param("type"))) out.add(coupon);
        }
        return out;
    }
}
