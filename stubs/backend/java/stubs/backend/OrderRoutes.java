// Backend stand-in for the merchant app: orders, refunds, offline orders, evaluations, reward
// tasks, vote campaigns, and the profile side (profile edits, plate changes, points, food-safety
// records, tutorials, clock-in).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.List;

final class OrderRoutes {

    private OrderRoutes() {
    }

    static void register(BackendStub b) {
        Store st = b.store;

        // ------------------------------------------------------------------ orders
        b.on("order/queryMerchantList", c -> Reply.page(Json.newestFirst(orders(st, c), "createTimes"), c));

        b.on("order/queryOrderListByDate", c -> {
            double total = 0, pay = 0, actual = 0, coupon = 0, evaluate = 0, fee = 0, refund = 0;
            // the app sends the day after its last day here, so the end day itself is left out
            String end = c.s("endTimes");
            List<JsonObject> list = orders(st, c);
            if (end != null && !end.isEmpty()) list.removeIf(o -> Json.s(o, "createTimes").startsWith(end));
            for (JsonObject o : list) {
                total += Json.d(o, "totalAmount");
                pay += Json.d(o, "payAmount");
                coupon += Json.d(o, "couponAmount");
                evaluate += Json.d(o, "evaluateAmount");
                if (Json.i(o, "status") == 41) refund += Json.d(o, "actualAmount");
                if (Store.earning(o)) {
                    actual += Json.d(o, "actualAmount");
                    fee += Json.d(o, "totalAmount") * Json.d(o, "proportion") / 100;
                }
            }
            return Json.obj("totalAmount", total, "payAmount", pay, "actualAmount", actual, "couponAmount", coupon,
                    "evaluateAmount", evaluate, "proportionAmount", fee, "refundAmount", refund, "totalNum", list.size());
        });

        b.on("order/comfirmOrderInfo", c -> {
            JsonObject o = order(st, c).deepCopy();
            JsonObject e = Json.find(st.list(c.acc, "evaluations"), "orderNo", Json.s(o, "orderNo"));
            if (e != null) o.add("evaluate", e);
            return o;
        });

        // 41 refunds the customer (the merchant's balance pays it back), 42 refuses the refund
        b.on("order/confirmReturn", c -> {
            JsonObject o = order(st, c);
            Integer status = c.i("status");
            if (status == null || (status != 41 && status != 42)) throw new Fail("400", "参数错误：status");
            if (Json.i(o, "status") != 40) throw new Fail("400", "该订单不在退款申请中");
            if (status == 41) {
                double amount = Json.d(o, "actualAmount");
                st.debit(c.acc, amount);
                st.bill(c.acc, 2, 10, "订单退款", amount, Json.s(o, "orderNo"), Json.s(o, "paymentName"));
                o.addProperty("returnTime", Store.now());
            }
            o.addProperty("status", status);
            return "true";
        });

        b.on("order/offlineOrder", c -> {
            Double amount = c.d("totalAmount");
            if (amount == null || amount <= 0) throw new Fail("400", "请输入正确的金额");
            JsonObject m = Store.merchant(c.acc);
            JsonObject ms = Json.o(m, "msModel");
            String orderNo = st.no("XX");
            st.list(c.acc, "orders").add(Json.obj("orderNo", orderNo, "orderType", 2, "status", 0,
                    "totalAmount", amount, "payAmount", amount, "actualAmount", amount, "couponAmount", 0.0,
                    "proportion", 0.0, "createTimes", Store.now(), "merchantId", Json.l(m, "id"),
                    "marketId", Json.l(m, "marketId"), "stallId", ms == null ? null : Json.l(ms, "stallId"),
                    "stallNumber", ms == null ? null : Json.s(ms, "stallNumber"), "stallName", Json.s(m, "name"),
                    "stallTypeName", Json.s(m, "stallTypeName"), "nickName", "线下顾客", "isReturn", 0));
            return orderNo;
        });

        b.on("payInfo/orderOfflinePay", c -> {
            JsonObject o = order(st, c);
            if (Json.i(o, "orderType") != 2) throw new Fail("400", "该订单不是线下订单");
            if (Json.i(o, "status") != 0) throw new Fail("400", "订单已支付");
            String type = c.need("paymentType", "请选择支付方式");
            if ("balance".equals(type)) throw new Fail("400", "线下订单不能使用余额支付");
            return st.pay(c.acc, "offline", Json.s(o, "orderNo"), Json.d(o, "totalAmount"), type, null, 12, "线下收款");
        });
        st.settlers.put("offline", (acc, ref, po) -> {
            JsonObject o = Json.find(st.list(acc, "orders"), "orderNo", ref);
            o.addProperty("status", 10);
            o.addProperty("payTime", Json.s(po, "payTime"));
            o.addProperty("paymentType", Json.s(po, "paymentType"));
            o.addProperty("paymentName", Json.s(po, "paymentName"));
        });

        // ------------------------------------------------------------------ evaluations
        b.on("evaluate/merchantEvaluateList", c -> Reply.page(evaluations(st, c), c));

        b.on("evaluate/evaluateList", c -> {
            List<JsonObject> all = evaluations(st, c);
            Reply page = Reply.page(all, c);
            double sum = 0;
            for (JsonObject e : all) sum += Json.d(e, "score");
            page.data = Json.obj("relationList", page.data, "totalNum", all.size(),
                    "avgScore", String.valueOf(Json.money(all.isEmpty() ? 0 : sum / all.size())));
            return page;
        });

        // ------------------------------------------------------------------ reward tasks
        b.on("merchantTask/queryList", c -> {
            Integer status = c.i("status");
            List<JsonObject> out = new java.util.ArrayList<>();
            for (JsonObject t : Json.objs(st.global("tasks"))) {
                JsonObject v = task(st, c.acc, t);
                if (status == null || Json.i(v, "status") == status) out.add(v);
            }
            return Reply.page(out, c);
        });

        b.on("merchantTask/queryInfo", c -> task(st, c.acc, taskOf(st, c)));

        b.on("merchantTask/queryRelationList", c -> {
            JsonObject t = taskOf(st, c);
            return Reply.page(Json.newestFirst(Json.filter(st.list(c.acc, "taskRelations"),
                    r -> Json.l(r, "taskId") == Json.l(t, "taskId")), "createTime"), c);
        });

        // a share counts for every running, unfinished share task (type 3) of the merchant
        b.on("merchantTask/share", c -> {
            for (JsonObject t : Json.objs(st.global("tasks"))) {
                JsonObject v = task(st, c.acc, t);
                if (Json.i(t, "type") != 3 || Json.i(v, "status") != 10 || Json.i(v, "isOver") == 1) continue;
                st.list(c.acc, "taskRelations").add(Json.obj("id", st.nextId(), "taskId", Json.l(t, "taskId"),
                        "merchantId", Json.l(Store.merchant(c.acc), "id"), "createTime", Store.now(), "createTimes", Store.now(),
                        "content", "分享"));
                JsonObject after = task(st, c.acc, t);
                if (Json.i(after, "isOver") == 1) {
                    double reward = Json.d(t, "rewardAmount");
                    st.credit(c.acc, reward);
                    st.bill(c.acc, 1, 13, "任务奖励", reward, String.valueOf(Json.l(t, "taskId")), "平台");
                }
            }
            return "true";
        });

        // ------------------------------------------------------------------ vote campaigns
        b.on("activity/queryActivityInfo", c -> {
            JsonObject a = activity(st, c);
            JsonObject v = a.deepCopy();
            JsonObject signup = Json.find(st.list(c.acc, "signups"), "activityId", Json.s(a, "id"));
            v.addProperty("isSignup", signup != null);
            v.addProperty("isOver", Store.now().compareTo(Json.s(a, "endTime")) > 0);
            v.add("signupModel", signup == null ? new JsonObject() : signup.deepCopy());
            if (signup != null) v.getAsJsonObject("signupModel").addProperty("rank", rank(st, signup));
            return v;
        });

        b.on("activity/signup", c -> {
            JsonObject a = activity(st, c);
            if (Json.i(Store.merchant(c.acc), "status") != 40) throw new Fail("400", "商户审核通过后方可报名");
            if (Store.now().compareTo(Json.s(a, "endTime")) > 0) throw new Fail("400", "活动已结束");
            if (Json.find(st.list(c.acc, "signups"), "activityId", Json.s(a, "id")) != null) throw new Fail("400", "您已报名");
            String images = c.need("imageUrl", "请上传照片");
            st.list(c.acc, "signups").add(Json.obj("activityId", Json.s(a, "id"), "declaration", c.need("declaration", "请填写参赛宣言"),
                    "imageUrl", images, "marketId", c.s("marketId"), "stallId", c.s("stallId"), "voteNum", 0,
                    "merchNumber", Json.s(Store.merchant(c.acc), "merchNumber"),
                    "createTime", Store.now()));
            return "true";
        });

        // ------------------------------------------------------------------ profile
        b.on("merchant/editEubTemp", c -> {
            JsonObject temp = Json.o(Store.merchant(c.acc), "tempModel");
            temp = temp == null ? new JsonObject() : temp;
            boolean any = false;
            for (String k : new String[]{"logoUrl", "licenseImg", "cardFrontImg", "cardBackImg", "stallImages", "creditReportImg", "driverCardImg",
                    "healthImg", "travelCardImg"}) {
                if (c.has(k)) {
                    temp.add(k, c.p.get(k));
                    any = true;
                }
            }
            if (!any) throw new Fail("400", "没有需要修改的资料");
            temp.addProperty("status", 0);
            Store.merchant(c.acc).add("tempModel", temp);
            return "true";
        });

        b.on("merchant/addEditLicense", c -> {
            String plate = c.need("licensePlate", "请输入车牌号");
            if (!Json.filter(st.list(c.acc, "licenseApplies"), a -> Json.i(a, "status") == 0).isEmpty()) {
                throw new Fail("400", "已有待审核的车牌修改申请");
            }
            JsonObject m = Store.merchant(c.acc);
            st.list(c.acc, "licenseApplies").add(Json.obj("id", st.nextId(), "merchantId", Json.l(m, "id"),
                    "merchantName", Json.s(m, "name"), "oldLicensePlate", Json.s(m, "licensePlate") == null ? "" : Json.s(m, "licensePlate"),
                    "newLicensePlate", plate, "travelCardImg", c.s("travelCardImg"),
                    "oldTravelCardImg", Json.s(m, "travelCardImg"), "status", 0, "createTime", Store.now()));
            return "true";
        });

        b.on("merchant/editLicenseList", c -> Reply.page(Json.newestFirst(Json.objs(st.list(c.acc, "licenseApplies")), "createTime"), c));

        b.on("merchant/foodCheckList", c -> Reply.page(Json.newestFirst(Json.filter(st.list(c.acc, "foodChecks"),
                o -> Store.inMonth(Json.s(o, "checkTime"), c.s("monthSearch"))), "checkTime"), c));

        b.on("merchant/foodCheck/isRead/{foodCheckId}", c -> {
            JsonObject f = Json.find(st.list(c.acc, "foodChecks"), "id", c.s("foodCheckId"));
            if (f == null) throw new Fail("404", "检测记录不存在");
            f.addProperty("isRead", true);
            return "true";
        });

        b.on("pointLog/queryList", c -> {
            Integer type = c.i("operateType");
            return Reply.page(Json.newestFirst(Json.filter(st.list(c.acc, "pointLogs"), o ->
                    Store.inMonth(Json.s(o, "createTime"), c.s("timeSearch"))
                            && (type == null || type == 0 || Json.i(o, "operateType") == type)), "createTime"), c);
        });

        // keys: totalPoint (all time), addPoint and lessPoint (in the month searched)
        b.on("pointLog/queryCount", c -> {
            int add = 0, less = 0;
            for (JsonObject p : Json.filter(st.list(c.acc, "pointLogs"), o -> Store.inMonth(Json.s(o, "createTime"), c.s("timeSearch")))) {
                if (Json.i(p, "operateType") == 2) less += Json.i(p, "point");
                else add += Json.i(p, "point");
            }
            return Json.obj("totalPoint", String.valueOf(st.points(c.acc)), "addPoint", String.valueOf(add), "lessPoint", String.valueOf(less));
        });

        b.open("video/tutorials", c -> Store.copy(st.global("videos")));

        // ------------------------------------------------------------------ clock-in
        b.on("clock/subClock", c -> {
            String today = Store.today();
            if (Json.find(st.list(c.acc, "clocks"), "day", today) != null) throw new Fail("400", "今日已打卡");
            st.list(c.acc, "clocks").add(Json.obj("day", today, "clockType", c.i("clockType", 1),
                    "address", c.s("address"), "createTime", Store.now()));
            JsonObject m = Store.merchant(c.acc);
            m.addProperty("clockNum", Json.i(m, "clockNum") + 1);
            m.addProperty("lastClockDate", today);
            return "true";
        });

        b.on("clock/queryClockData", c -> {
            LocalDate now = LocalDate.now();
            String month = Store.month(Store.today());
            JsonArray days = new JsonArray();
            for (JsonObject k : Json.filter(st.list(c.acc, "clocks"), o -> Store.inMonth(Json.s(o, "day"), month))) {
                days.add(Integer.parseInt(Json.s(k, "day").substring(8, 10)));
            }
            boolean todayDone = Json.find(st.list(c.acc, "clocks"), "day", Store.today()) != null;
            return Json.obj("clockNum", days.size(), "buClockNum", 0, "daysList", days, "totalNum", now.lengthOfMonth(),
                    "currentRound", 1, "roundList", new JsonArray(), "allText", "本月已打卡" + days.size() + "天",
                    "clickStatus", todayDone ? "1" : "0");
        });

        b.on("clock/queryClockInfo", c -> {
            String month = Store.month(c.s("month", c.s("monthSearch", Store.today())));
            return Json.obj("month", month, "list", Json.el(Json.filter(st.list(c.acc, "clocks"), o -> Store.inMonth(Json.s(o, "day"), month))));
        });
    }

    private static List<JsonObject> orders(Store st, Call c) {
        Integer status = c.i("status");
        Integer type = c.i("orderType");
        return Json.filter(st.list(c.acc, "orders"), o -> Store.inRange(Json.s(o, "createTimes"), c.s("startTimes"), c.s("endTimes"))
                && (type == null || Json.i(o, "orderType") == type)
                // the refund tab (40) lists every refund state
                && (status == null || (status == 40 ? Json.i(o, "status") / 10 == 4 : Json.i(o, "status") == status)));
    }

    private static JsonObject order(Store st, Call c) {
        JsonObject o = Json.find(st.list(c.acc, "orders"), "orderNo", c.need("orderNo", "订单不存在"));
        if (o == null) throw new Fail("404", "订单不存在");
        return o;
    }

    private static List<JsonObject> evaluations(Store st, Call c) {
        Integer from = c.i("startScore");
        Integer to = c.i("endScore");
        return Json.newestFirst(Json.filter(st.list(c.acc, "evaluations"), e ->
                Store.inMonth(Json.s(e, "createTime"), c.s("timesSearch"))
                        && (from == null || Json.d(e, "score") >= from) && (to == null || Json.d(e, "score") <= to)), "createTime");
    }

    private static JsonObject taskOf(Store st, Call c) {
        JsonObject t = Json.find(st.global("tasks"), "taskId", c.need("taskId", "任务不存在"));
        if (t == null) throw new Fail("404", "任务不存在");
        return t;
    }

    /** The task as this merchant sees it: its progress (rate in percent, isOver once done), and status 0 not started, 10 running, -1 ended. */
    static JsonObject task(Store st, JsonObject acc, JsonObject t) {
        JsonObject v = t.deepCopy();
        int done = Json.filter(st.list(acc, "taskRelations"), r -> Json.l(r, "taskId") == Json.l(t, "taskId")).size();
        int need = Math.max(1, Json.i(t, "taskNum"));
        boolean over = done >= need;
        v.addProperty("overNum", Math.min(done, need));
        v.addProperty("isOver", over ? 1 : 0);
        v.add("overAmount", Json.el(over ? Json.d(t, "rewardAmount") : 0.0));
        v.add("rate", Json.el(Math.min(100.0, done * 100.0 / need)));
        v.addProperty("merchantId", Json.l(Store.merchant(acc), "id"));
        int status = Store.today().compareTo(Json.s(t, "endTime")) > 0 ? -1
                : Store.today().compareTo(Json.s(t, "startTime").substring(0, 10)) < 0 ? 0 : 10;
        v.addProperty("status", status);
        return v;
    }

    /** The sign-up's place among its activity's sign-ups by votes: one more than those with more votes. */
    private static int rank(Store st, JsonObject signup) {
        int place = 1;
        for (JsonObject acc : Json.objs(st.global("accounts"))) {
            for (JsonObject s : Json.objs(st.list(acc, "signups"))) {
                if (Json.s(s, "activityId").equals(Json.s(signup, "activityId")) && Json.i(s, "voteNum") > Json.i(signup, "voteNum")) place++;
            }
        }
        return place;
    }

    private static JsonObject activity(Store st, Call c) {
        JsonObject a = Json.find(st.global("activities"), "id", c.need("activityId", "活动不存在"));
        if (a == null) throw new Fail("404", "活动不存在");
        return a;
    }
}
