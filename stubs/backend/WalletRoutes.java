/*
 * Stand-in for the app's back end (README): money and points: paying for tasks and deposits, the pay password, balance and bills, withdrawals, points and their exchange, member grades.
 * A user's balance ("balance"), held deposit ("product_deposit"), pay password (its MD5, "pay_password")
 * and points ("points") live on the user in "users", 0 or absent until a request changes them.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class WalletRoutes {

    private WalletRoutes() {
    }

    static void register(Router r) {
        r.get("/mapi/v3/bank", c -> asset(c, c.user()));
        // the pay password
        r.get("/mapi/v3/bank/password/exists", c -> c.user().has("pay_password"));
        r.post("/mapi/v3/bank/password", c -> {
            JsonObject user = c.user();
            if (user.has("pay_password")) throw new Reply(6001, "支付密码已设置");
            return setPayPassword(c, user);
        });
        r.post("/mapi/v3/bank/password/update", c -> {
            JsonObject user = c.user();
            if (!c.param("old_password", "").equals(Store.str(user, "pay_password"))) throw new Reply(6011, "原支付密码错误");
            user.addProperty("pay_password", c.param("new_password"));
            return null;
        });
        // forgotten: a code to the user's phone, a sign for that code, a new password for the sign
        r.get("/mapi/v3/bank/password/forgot", c -> {
            String phone = Store.str(c.user(), "mobile");
            String code = c.store.smsCode();
            c.store.smsCodes.put(phone, new Store.SmsCode(code, System.currentTimeMillis()));
            // Nothing goes to the phone in this stub: the code is only printed to the console, and
            // the sign request reads it back from smsCodes.
            System.out.println("[backend] sms code for " + phone + ": " + code);
            return null;
        });
        r.post("/mapi/v3/bank/password/forgotToken", c -> {
            JsonObject user = c.user();
            AccountRoutes.checkSmsCode(c, Store.str(user, "mobile"), c.param("smscode", ""), true);
            return sign(c, user, "forgot");
        });
        r.post("/mapi/v3/bank/password/forgot", c -> {
            JsonObject user = c.user();
            useSign(c, user, "forgot");
            return setPayPassword(c, user);
        });
        // a sign for one payment or withdrawal, for the right pay password; the third wrong one in a row locks
        r.post("/mapi/v3/bank/cash/token", c -> {
            JsonObject user = c.user();
            if (!user.has("pay_password")) throw new Reply(6012, "请先设置支付密码");
            if (!c.param("password", "").equals(Store.str(user, "pay_password"))) {
                int wrong = Store.num(user, "pay_password_errors").intValue() + 1;
                user.addProperty("pay_password_errors", wrong);
                // No lock is kept. The count only chooses the reply, and the right password on the
                // next try resets it to 0 and returns a sign, despite the hour's wait the message
                // asks for.
                if (wrong >= 3) throw new Reply(6010, "错误密码输入超过3次，请1小时后再作尝试!");
                throw new Reply(6011, "支付密码错误");
            }
            user.addProperty("pay_password_errors", 0);
            return sign(c, user, "pay");
        });
        // a withdrawal: needs a real name and the amount (plus a bank's fee) in the balance; takes it and writes a bill
        r.post("/mapi/v3/bank/cash", c -> {
            JsonObject user = c.user();
            JsonObject cert = c.store.find("certs", "user_id", c.userId());
            if (cert == null || "unauthenticated".equals(Store.str(cert, "auth_type"))) throw new Reply(6008, "请先进行实名认证");
            double amount = Double.parseDouble(c.param("payed_money", "0"));
            if (amount < 10) throw new Reply(6007, "提现金额不能少于10元");
            String mode = c.param("pay_mode", "ALIPAY");
            if ("ALIPAY".equals(mode) && Store.str(cert, "ali_pay_account").isEmpty()) throw new Reply(6006, "请先绑定支付宝账号");
            // a bank withdrawal carries the form's fee: 0.15% rounded down to cents, at least 2, at most 25
            double fee = "BANK".equals(mode) ? Math.min(25, Math.max(2, Math.floor(0.0015 * amount * 100) / 100)) : 0;
            useSign(c, user, "pay");
            take(c, user, amount + fee, "提现");
            JsonObject cash = new JsonObject();
            cash.addProperty("user_id", c.userId());
            cash.addProperty("cash_no", "C" + c.store.nextId());
            cash.addProperty("payed_money", amount);
            cash.addProperty("actual_money", amount);
            cash.addProperty("cash_fee", fee);
            cash.addProperty("pay_mode", mode);
            // the account paid to: the bound Alipay account, or the certificate's bank account
            cash.addProperty("bank_account_no", Store.str(cert, "ALIPAY".equals(mode) ? "ali_pay_account" : "account_no"));
            cash.addProperty("payed_status", 0);
            cash.addProperty("create_time", Store.now());
            c.store.list("wallet_cash").add(cash);
            return null;
        });
        r.get("/mapi/v3/balance/history", c -> {
            String reduce = c.param("is_reduce");
            JsonArray rows = new JsonArray();
            for (JsonObject bill : newestFirst(mine(c, "wallet_bills"))) {
                if (reduce == null || reduce.equals(Store.str(bill, "is_reduce"))) rows.add(bill);
            }
            return c.page(rows);
        });
        r.get("/mapi/v3/balance/cash/history", c -> c.pageData(array(newestFirst(mine(c, "wallet_cash")))));
        // the commission orders and the task settlements, by settle status and month (pages from 0), with their sums
        r.get("/mapi/v3/order", c -> {
            String status = c.param("status", "");
            JsonArray rows = new JsonArray();
            for (JsonObject o : newestFirst(mine(c, "order_bills"), "trading_time")) {
                if (c.param("settle_status", "").equals(Store.str(o, "settle_status")) && inMonth(c, o, "trading_time")
                        && (status.isEmpty() || status.equals(Store.str(o, "order_status")))) rows.add(o);
            }
            JsonObject out = new JsonObject();
            out.add("data", c.pageFrom0(rows, 10));
            out.addProperty("total", rows.size());
            return out;
        });
        r.get("/mapi/v3/trading/statistics", c -> {
            int[] count = new int[3];
            double[] sum = new double[3];
            for (JsonObject o : mine(c, "order_bills")) {
                if (!inMonth(c, o, "trading_time")) continue;
                int settle = Store.num(o, "settle_status").intValue() == 2 ? 2 : 0;
                count[settle]++;
                sum[settle] += Store.num(o, "real_spread").doubleValue();
            }
            JsonObject out = new JsonObject();
            out.addProperty("notSettleCount", count[0]);
            out.addProperty("notSettleMoneySum", Math.round(sum[0] * 100) / 100d);
            out.addProperty("settleCount", count[2]);
            out.addProperty("settleMoneySum", Math.round(sum[2] * 100) / 100d);
            return out;
        });
        r.get("/mapi/v3/settle/task/list", c -> {
            JsonArray rows = new JsonArray();
            for (JsonObject t : newestFirst(mine(c, "task_bills"), "acceptance_time")) {
                if (c.param("settle_status", "0").equals(Store.str(t, "settle_status")) && inMonth(c, t, "acceptance_time")) rows.add(t);
            }
            return c.pageFrom0(rows, 10);
        });
        r.get("/mapi/v3/settle/task/statistics", c -> {
            double waiting = 0;
            double settled = 0;
            int waitingNum = 0;
            for (JsonObject t : mine(c, "task_bills")) {
                if (!inMonth(c, t, "acceptance_time")) continue;
                if (Store.num(t, "settle_status").intValue() == 0) {
                    waiting += Store.num(t, "settle_amount").doubleValue();
                    waitingNum++;
                } else {
                    settled += Store.num(t, "settle_amount").doubleValue();
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("wait_settle_amount", Math.round(waiting * 100) / 100d);
            out.addProperty("wait_settle_num", waitingNum);
            out.addProperty("settle_amount", Math.round(settled * 100) / 100d);
            return out;
        });
        r.get("/mapi/redpacket", c -> {
            String status = c.param("audit_status");
            JsonArray rows = new JsonArray();
            for (JsonObject p : newestFirst(mine(c, "wallet_red_packets"))) {
                if (status == null || status.equals(Store.str(p, "audit_status"))) rows.add(p);
            }
            return c.page(rows);
        });
        // the Alipay account withdrawals go to, on the user's certification
        r.post("/mapi/v3/user/cert/alipay", c -> {
            JsonObject cert = c.store.find("certs", "user_id", c.userId());
            if (cert == null) throw new Reply(6008, "请先进行实名认证");
            cert.addProperty("ali_pay_account", c.param("alipay_login_id"));
            return null;
        });
        // the company certification form the user left unfinished, null when none
        // orders of tasks waiting for payment
        r.get("/mapi/v4/activity/subtask/order", c -> c.page(array(mine(c, "wallet_orders"))));
        // asked by the signed-out main screen too: none then
        r.get("/mapi/v4/activity/subtask/order/paynum", c -> {
            int n = 0;
            if (c.userOrNull() == null) return n;
            for (JsonObject o : mine(c, "wallet_orders")) if (payStatus(o) == 0) n++;
            return n;
        });
        // by balance ("yue") with a pay sign; by any other way an order for its SDK, which pays nothing here
        r.post("/mapi/v4/activity/subtask/pay/{task_id}/{pay_type}", c -> {
            JsonObject user = c.user();
            JsonObject order = null;
            for (JsonObject o : mine(c, "wallet_orders")) if (Store.str(o, "card_id").equals(c.param("task_id"))) order = o;
            if (order == null) throw new Reply(404, "订单不存在");
            JsonObject info = order.getAsJsonObject("subtask_order");
            if (payStatus(order) != 0) throw new Reply(6013, "订单不是待支付状态");
            double amount = Store.num(info, "total_amount").doubleValue();
            if (!"yue".equals(c.param("pay_type"))) return payOrder(c, "task" + Store.str(order, "card_id"), amount);
            useSign(c, user, "pay");
            take(c, user, amount, "支付任务：" + Store.str(order, "task_name"));
            info.addProperty("pay_status", 1);
            info.addProperty("payed_time", Store.now());
            for (JsonObject a : TaskRoutes.mine(c)) {
                if (Store.str(a, "card_id").equals(Store.str(order, "card_id"))) a.addProperty("pay_status", 1);
            }
            return new JsonObject();
        });
        // the product deposit: its amount, paying it through an SDK, and taking it back into the balance
        r.get("/mapi/v3/bank/deposit/amount", c -> Store.num(c.store.object("wallet_deposit"), "amount"));
        r.post("/mapi/v3/bank/deposit/pay/{pay_type}", c -> {
            c.user();
            // Only the order string is returned. No callback or other route here sets
            // "product_deposit" after such a payment, so the take-back route below finds a deposit
            // only when the store already held one.
            return payOrder(c, "deposit", Store.num(c.store.object("wallet_deposit"), "amount").doubleValue());
        });
        r.post("/mapi/v3/bank/deposit/back", c -> {
            JsonObject user = c.user();
            double deposit = Store.num(user, "product_deposit").doubleValue();
            if (deposit <= 0) throw new Reply(6014, "未缴纳保障金");
            user.addProperty("product_deposit", 0);
            user.addProperty("deposit_expired_time", 0);
            give(c, user, deposit, "退还测品保障金");
            return null;
        });
        registerPoints(r);
        registerGrade(r);
    }

    /** Points: the user's, their history, draws, the products they buy, and the sign-in award. */
    static void registerPoints(Router r) {
        r.get("/mapi/integral/user", c -> {
            JsonObject out = new JsonObject();
            out.addProperty("available_integral", Store.num(c.user(), "points"));
            out.addProperty("expiration_integral_detail", "");
            return out;
        });
        // the history and the draws page from 0; the history by "isReduce" when the caller names it
        r.get("/mapi/integral/user/history", c -> {
            String reduce = c.param("isReduce");
            JsonArray rows = new JsonArray();
            for (JsonObject h : newestFirst(mine(c, "integral_history"))) {
                if (reduce == null || reduce.equals(Store.str(h, "is_reduce"))) rows.add(h);
            }
            return c.pageFrom0(rows, 10);
        });
        r.get("/mapi/integral/user/detail", c -> {
            JsonArray rows = new JsonArray();
            for (JsonObject h : newestFirst(mine(c, "integral_history"))) {
                JsonObject row = h.deepCopy();
                row.addProperty("change_integral", Store.num(h, "integral_value"));
                row.addProperty("integral_type_name", Store.str(h, "remark"));
                rows.add(row);
            }
            // its list counts pages from 0
            JsonObject out = new JsonObject();
            out.add("data", c.pageFrom0(rows, 10));
            out.addProperty("total", rows.size());
            return out;
        });
        r.get("/mapi/integral/drawHistory", c -> c.pageFrom0(array(newestFirst(mine(c, "integral_draws"))), 10));
        r.get("/mapi/integralProduct/list", c -> c.pageData(c.store.list("integral_products")));
        // the user's exchange records
        r.get("/mapi/integralExchange/list", c -> c.pageData(array(newestFirst(mine(c, "integral_exchanges")))));
        r.get("/mapi/integralExchange/{product_id}", c -> {
            JsonObject p = c.store.get("integral_products", "id", c.param("product_id"));
            JsonObject out = p.deepCopy();
            out.addProperty("integral", Store.num(p, "exchange_integral"));
            out.addProperty("level_index", level(c, c.user()));
            out.addProperty("is_sold_out", Store.num(p, "stock").intValue() <= 0);
            return out;
        });
        // an exchange: takes the points, one from the stock, and records it
        r.get("/mapi/integralExchange/acquire/{product_id}", c -> {
            JsonObject user = c.user();
            JsonObject p = c.store.get("integral_products", "id", c.param("product_id"));
            int cost = Store.num(p, "exchange_integral").intValue();
            int points = Store.num(user, "points").intValue();
            if (Store.num(p, "stock").intValue() <= 0) throw new Reply(7001, "库存不足");
            if (level(c, user) < Store.num(p, "min_level").intValue()) throw new Reply(7002, "等级不足，无法兑换");
            if (points < cost) throw new Reply(7003, "积分不足");
            user.addProperty("points", points - cost);
            p.addProperty("stock", Store.num(p, "stock").intValue() - 1);
            JsonObject record = new JsonObject();
            record.addProperty("user_id", c.userId());
            record.addProperty("integral_product_id", Store.num(p, "id"));
            record.addProperty("exchange_integral", cost);
            record.addProperty("product_name", Store.str(p, "product_name"));
            record.addProperty("product_image", Store.str(p, "product_image"));
            record.addProperty("product_type", Store.num(p, "product_type"));
            record.addProperty("create_time", Store.now());
            c.store.list("integral_exchanges").add(record);
            JsonObject h = new JsonObject();
            h.addProperty("user_id", c.userId());
            h.addProperty("integral_value", cost);
            h.addProperty("is_reduce", 1);
            h.addProperty("remark", "兑换" + Store.str(p, "product_name"));
            h.addProperty("create_time", Store.now());
            c.store.list("integral_history").add(h);
            return null;
        });
        // today's and tomorrow's award in the cycle of sign-in awards, by the days the user has signed in
        r.get("/mapi/integral/activity/signin/award", c -> {
            JsonArray cycle = c.store.list("integral_signin_awards");
            int days = Store.num(c.user(), "signin_days").intValue();
            JsonArray out = new JsonArray();
            for (int i = 0; i < 2 && cycle.size() > 0; i++) {
                JsonObject a = cycle.get((days + i) % cycle.size()).getAsJsonObject().deepCopy();
                a.addProperty("type", i == 0 ? "today" : "tomorrow");
                out.add(a);
            }
            return out;
        });
    }

    /** Member grade: levels by the tasks and orders a user has done, privileges, the prize draw and the ranking. */
    static void registerGrade(Router r) {
        r.get("/mapi/activity/level/user", c -> {
            JsonObject out = rank(c, c.user());
            out.addProperty("expiration_time", java.time.YearMonth.now().plusMonths(1).atDay(1)
                    .atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
            return out;
        });
        r.get("/mapi/activity/level/privilege", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : c.store.list("grade_privileges")) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                p.addProperty("is_draw", Store.num(c.user(), "grade_prize_drawn"));
                out.add(p);
            }
            return out;
        });
        r.get("/mapi/activity/level/basic", c -> {
            int level = level(c, c.user());
            JsonArray out = new JsonArray();
            for (JsonElement e : c.store.list("grade_basic_privileges")) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                p.addProperty("is_unlocked", level >= Store.num(p, "min_level").intValue() ? 1 : 0);
                out.add(p);
            }
            return out;
        });
        // the ranking of a month ("yyyy-MM"): the user's record of it, this month's as it stands, else none
        r.get("/mapi/activity/level/ranking/{date}", c -> {
            for (JsonObject h : mine(c, "grade_history")) if (Store.str(h, "level_date").equals(c.param("date"))) return h;
            if (java.time.YearMonth.now().toString().equals(c.param("date"))) return rank(c, c.user());
            JsonObject none = new JsonObject();
            none.addProperty("level_index", 0);
            return none;
        });
        r.get("/mapi/activity/level/applynum", c -> c.store.list("member_levels"));
        r.get("/mapi/activity/level", c -> {
            JsonObject user = c.user();
            JsonObject out = c.store.object("grade_activity").deepCopy();
            JsonArray tasks = requirements(c, user);
            int done = 0;
            for (JsonElement t : tasks) done += Store.num(t.getAsJsonObject(), "is_complate").intValue();
            out.addProperty("complate_num", done);
            out.addProperty("predict_level", level(c, user));
            out.add("level_requirements", tasks);
            return out;
        });
        r.get("/mapi/activity/level/user/complate", c -> {
            int done = 0;
            JsonObject user = c.userOrNull();
            if (user != null) {
                for (JsonElement t : requirements(c, user)) done += Store.num(t.getAsJsonObject(), "is_complate").intValue();
            }
            JsonObject out = new JsonObject();
            out.addProperty("complate_num", done);
            return out;
        });
        r.get("/mapi/activity/level/prize", c -> {
            JsonObject out = rank(c, c.user());
            out.add("prize_list", c.store.list("grade_prizes"));
            return out;
        });
        // the prize draw: once, for a user at the level of the gift privilege
        r.post("/mapi/activity/level/draw", c -> {
            JsonObject user = c.user();
            int min = Integer.MAX_VALUE;
            for (JsonElement e : c.store.list("grade_privileges")) min = Math.min(min, Store.num(e.getAsJsonObject(), "min_level").intValue());
            if (level(c, user) < min) throw new Reply(7101, "等级不足，无法领取");
            if (Store.num(user, "grade_prize_drawn").intValue() == 1) throw new Reply(7102, "已经领取过了");
            user.addProperty("grade_prize_drawn", 1);
            return null;
        });
        r.get("/mapi/activity/level/history", c -> array(mine(c, "grade_history")));
    }

    /** The highest level whose task and order counts the user has reached. */
    static int level(Call c, JsonObject user) {
        int level = 0;
        for (JsonElement e : c.store.list("member_levels")) {
            JsonObject l = e.getAsJsonObject();
            if (Store.num(user, "grade_task_num").intValue() >= Store.num(l, "task_num").intValue()
                    && Store.num(user, "grade_order_num").intValue() >= Store.num(l, "order_num").intValue()) {
                level = Math.max(level, Store.num(l, "level_index").intValue());
            }
        }
        return level;
    }

    /** The user's level, counts, place among all users by tasks then orders, and the share below them. */
    private static JsonObject rank(Call c, JsonObject user) {
        int tasks = Store.num(user, "grade_task_num").intValue();
        int orders = Store.num(user, "grade_order_num").intValue();
        int above = 0;
        int below = 0;
        JsonArray users = c.store.list("users");
        for (JsonElement e : users) {
            JsonObject u = e.getAsJsonObject();
            int cmp = Integer.compare(Store.num(u, "grade_task_num").intValue(), tasks);
            if (cmp == 0) cmp = Integer.compare(Store.num(u, "grade_order_num").intValue(), orders);
            if (cmp > 0) above++;
            if (cmp < 0) below++;
        }
        JsonObject out = new JsonObject();
        out.addProperty("level_index", level(c, user));
        out.addProperty("task_num", tasks);
        out.addProperty("order_num", orders);
        out.addProperty("ranking", above + 1);
        out.addProperty("exceed_rate", users.size() > 1 ? (float) below / (users.size() - 1) : 0f);
        return out;
    }

    /**
     * The seeded upgrade requirements, each complete when the user's task count reaches its target,
     * met when the target-th of the user's tasks was accepted (its task bill's acceptance_time).
     */
    private static JsonArray requirements(Call c, JsonObject user) {
        JsonArray out = new JsonArray();
        java.util.List<JsonObject> done = newestFirst(mine(c, "task_bills"), "acceptance_time");
        for (JsonElement e : c.store.list("grade_tasks")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            int target = Store.num(t, "target_num").intValue();
            boolean met = Store.num(user, "grade_task_num").intValue() >= target;
            t.addProperty("is_complate", met ? 1 : 0);
            if (met && target > 0 && done.size() >= target) t.add("complate_time", done.get(done.size() - target).get("acceptance_time"));
            out.add(t);
        }
        return out;
    }

    private static JsonObject asset(Call c, JsonObject user) {
        double cashed = 0;
        for (JsonObject cash : mine(c, "wallet_cash")) cashed += Store.num(cash, "payed_money").doubleValue();
        JsonObject a = new JsonObject();
        a.addProperty("available_money", Store.num(user, "balance"));
        a.addProperty("cash", cashed);
        a.addProperty("product_deposit", Store.num(user, "product_deposit"));
        a.addProperty("deposit_expired_time", Store.num(user, "deposit_expired_time"));
        // the task bills awaiting settlement, and those settled: the rewards got so far
        double waiting = 0;
        double settled = 0;
        for (JsonObject t : mine(c, "task_bills")) {
            if (Store.num(t, "settle_status").intValue() == 0) waiting += Store.num(t, "settle_amount").doubleValue();
            else settled += Store.num(t, "settle_amount").doubleValue();
        }
        a.addProperty("settle_money", Math.round(waiting * 100) / 100d);
        a.addProperty("reward_gold", Math.round(settled * 100) / 100d);
        return a;
    }

    private static Object setPayPassword(Call c, JsonObject user) {
        String pwd = c.param("password", "");
        if (pwd.isEmpty() || !pwd.equals(c.param("repeat_password"))) throw new Reply(6005, "两次密码不一致，请重新输入。");
        user.addProperty("pay_password", pwd);
        user.addProperty("pay_password_errors", 0);
        return null;
    }

    /** A one-time sign for {@code purpose}, kept in the store until it is used. */
    private static String sign(Call c, JsonObject user, String purpose) {
        String sign = c.store.token();
        JsonObject row = new JsonObject();
        row.addProperty("sign", sign);
        row.addProperty("user_id", user.get("id").getAsLong());
        row.addProperty("purpose", purpose);
        c.store.list("wallet_signs").add(row);
        return sign;
    }

    private static void useSign(Call c, JsonObject user, String purpose) {
        JsonObject row = c.store.find("wallet_signs", "sign", c.param("sign", "-"));
        if (row == null || !Store.str(row, "user_id").equals(Store.str(user, "id")) || !purpose.equals(Store.str(row, "purpose"))) {
            throw new Reply(6004, "签名无效，请重新输入支付密码");
        }
        c.store.remove("wallet_signs", "sign", Store.str(row, "sign"));
    }

    /** Takes {@code amount} from the balance and writes the bill; refuses what the balance can't cover. */
    static void take(Call c, JsonObject user, double amount, String description) {
        double balance = Store.num(user, "balance").doubleValue();
        if (amount > balance + 1e-9) throw new Reply(6003, "余额不足");
        user.addProperty("balance", Math.round((balance - amount) * 100) / 100d);
        bill(c, user, amount, 1, description);
    }

    static void give(Call c, JsonObject user, double amount, String description) {
        user.addProperty("balance", Math.round((Store.num(user, "balance").doubleValue() + amount) * 100) / 100d);
        bill(c, user, amount, 0, description);
    }

    private static void bill(Call c, JsonObject user, double amount, int reduce, String description) {
        JsonObject bill = new JsonObject();
        bill.addProperty("id", c.store.nextId());
        bill.addProperty("user_id", user.get("id").getAsLong());
        bill.addProperty("create_time", Store.now());
        bill.addProperty("is_reduce", reduce);
        bill.addProperty("change_money", amount);
        bill.addProperty("description", description);
        c.store.list("wallet_bills").add(bill);
    }

    /** The order string an SDK is handed to pay {@code subject}. */
    private static JsonObject payOrder(Call c, String subject, double amount) {
        JsonObject out = new JsonObject();
        out.addProperty("detail", "out_trade_no=" + c.store.nextId() + "&subject=" + subject + "&total_amount="
                + String.format("%.2f", amount));
        return out;
    }

    private static int payStatus(JsonObject order) {
        return Store.num(order.getAsJsonObject("subtask_order"), "pay_status").intValue();
    }

    /** The rows of {@code key} that belong to the signed-in user. */
    static java.util.List<JsonObject> mine(Call c, String key) {
        long id = c.userId();
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonElement e : c.store.list(key)) {
            if (Store.num(e.getAsJsonObject(), "user_id").longValue() == id) rows.add(e.getAsJsonObject());
        }
        return rows;
    }

    static java.util.List<JsonObject> newestFirst(java.util.List<JsonObject> rows) {
        return newestFirst(rows, "create_time");
    }

    static java.util.List<JsonObject> newestFirst(java.util.List<JsonObject> rows, String time) {
        rows.sort((a, b) -> Long.compare(Store.num(b, time).longValue(), Store.num(a, time).longValue()));
        return rows;
    }

    /** Whether the row's {@code time} falls in the "year" and "month" the request names; any time when it names none. */
    private static boolean inMonth(Call c, JsonObject row, String time) {
        if (c.param("year", "").isEmpty() || c.param("month", "").isEmpty()) return true;
        java.time.LocalDate day = Store.day(row, time);
        return day.getYear() == c.intParam("year", 0) && day.getMonthValue() == c.intParam("month", 0);
    }

    static JsonArray array(java.util.List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }


}
