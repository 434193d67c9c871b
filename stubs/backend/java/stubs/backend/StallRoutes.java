// Backend stand-in for the merchant app: stall grabbing for self-produced sellers (time slots,
// floor plan, grab orders, rent, renewal), parking cards, entry passes, assets and purchases.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class StallRoutes {

    /** An unpaid grab order holds its seat this long. */
    static final int PAY_SECONDS = 180;

    private StallRoutes() {
    }

    static void register(BackendStub b) {
        Store st = b.store;

        // ------------------------------------------------------------------ stall grab
        b.on("grabConfig/queryTimes", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject t : times(st, c.acc)) out.add(slot(t));
            return out;
        });

        b.on("grabConfig/queryTimesMerchantList", c -> {
            String grabId = c.need("grabId", "场次不存在");
            expire(st);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : Json.filter(st.global("grabOrders"), o -> grabId.equals(Json.s(o, "grabId")) && live(o))) {
                out.add(Json.pick(o, "merchantId", "merchantName", "stallId", "stallNumber", "orderNo", "status", "createTime", "days"));
            }
            return Json.el(out);
        });

        b.on("grabConfig/queryPlanPic", c -> {
            expire(st);
            String day = tomorrow();
            long market = Json.l(Store.merchant(c.acc), "marketId");
            Map<String, JsonArray> out = new LinkedHashMap<>();
            out.put("list1", new JsonArray());
            out.put("list2", new JsonArray());
            for (JsonObject s : Json.filter(st.global("grabStalls"), s -> Json.l(s, "marketId") == market)) {
                JsonObject v = s.deepCopy();
                v.addProperty("status", taken(st, Json.l(s, "stallId"), day, null) ? 10 : 0);
                v.addProperty("isCheck", false);
                out.get(Json.i(s, "rowNum") == 2 ? "list2" : "list1").add(v);
            }
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonArray> e : out.entrySet()) o.add(e.getKey(), e.getValue());
            return o;
        });

        b.on("grab/grabStall", c -> {
            JsonObject m = Store.merchant(c.acc);
            if (Json.i(m, "settleinType") != 2 || Json.i(m, "status") != 40) throw new Fail("400", "仅自产自销商户可选位");
            JsonObject time = Json.find(st.global("grabTimes"), "id", c.need("grabId", "场次不存在"));
            if (time == null) throw new Fail("404", "场次不存在");
            int status = Json.i(slot(time), "status");
            if (status == 0) throw new Fail("400", "选位时间还未开始");
            if (status != 10) throw new Fail("400", "本场选位已结束");
            JsonObject stall = Json.find(st.global("grabStalls"), "stallId", c.need("stallId", "摊位不存在"));
            if (stall == null || Json.l(stall, "marketId") != Json.l(m, "marketId")) throw new Fail("404", "摊位不存在");
            expire(st);
            String day = tomorrow();
            if (taken(st, Json.l(stall, "stallId"), day, null)) throw new Fail("305", "该摊位已被选走");
            if (!Json.filter(st.global("grabOrders"), o -> Json.s(c.acc, "phone").equals(Json.s(o, "phone"))
                    && day.equals(Json.s(o, "days")) && live(o)).isEmpty()) {
                throw new Fail("400", "您已选过明日摊位");
            }
            return grabOrder(st, c.acc, stall, Json.s(time, "id"), day).get("orderNo").getAsString();
        });

        b.on("grabOrder/queryInfo", c -> {
            JsonObject o = grabOrderOf(st, c);
            JsonObject v = o.deepCopy();
            long left = Json.i(o, "status") == 0 ? Math.max(0, PAY_SECONDS - ageSeconds(o)) : 0;
            v.addProperty("surplusTimes", String.valueOf(left));
            return v;
        });

        b.on("grabOrder/queryList", c -> {
            expire(st);
            return Reply.page(Json.newestFirst(Json.filter(st.global("grabOrders"), o -> Json.s(c.acc, "phone").equals(Json.s(o, "phone"))
                    && Store.inRange(Json.s(o, "createTime"), c.s("startTimes"), c.s("endTimes"))), "createTime"), c);
        });

        b.on("grabOrder/cancel", c -> {
            JsonObject o = grabOrderOf(st, c);
            if (Json.i(o, "status") != 0) throw new Fail("400", "订单不能取消");
            o.addProperty("status", -1);
            return "true";
        });

        b.on("pay/spssRentPay", c -> {
            JsonObject o = grabOrderOf(st, c);
            if (Json.i(o, "status") == -1) throw new Fail("400", "订单已超时取消，请重新选位");
            if (Json.i(o, "status") != 0) throw new Fail("400", "订单已支付");
            return st.pay(c.acc, "rent", Json.s(o, "orderNo"), Json.d(o, "amount"), c.need("paymentType", "请选择支付方式"),
                    c.s("password"), 5, "摊位租金");
        });
        st.settlers.put("rent", (acc, ref, po) -> {
            JsonObject o = Json.find(st.global("grabOrders"), "orderNo", ref);
            o.addProperty("status", 10);
            o.addProperty("payTime", Json.s(po, "payTime"));
            JsonObject m = Store.merchant(acc);
            m.addProperty("isHaveStall", 1);
            JsonObject ms = Json.o(m, "msModel") == null ? new JsonObject() : Json.o(m, "msModel");
            ms.addProperty("stallId", Json.l(o, "stallId"));
            ms.addProperty("stallNumber", Json.s(o, "stallNumber"));
            ms.addProperty("stallName", Json.s(m, "name"));
            ms.addProperty("marketId", Json.l(m, "marketId"));
            m.add("msModel", ms);
            JsonObject stall = Json.find(st.global("grabStalls"), "stallId", Json.s(o, "stallId"));
            m.add("stall", Json.obj("stallNumber", Json.s(o, "stallNumber"), "floor", Json.i(stall, "floor"),
                    "buildArea", Json.d(stall, "buildArea"), "intrathecalArea", Json.d(stall, "intrathecalArea"),
                    "marketId", Json.l(m, "marketId")));
        });

        b.on("grab/getEntryStall", c -> {
            JsonObject out = new JsonObject();
            JsonObject today = paidFor(st, c.acc, Store.today());
            JsonObject next = paidFor(st, c.acc, tomorrow());
            if (today != null) out.add("todayStall", entry(st, today));
            if (next != null) out.add("tomorrowStall", entry(st, next));
            return out;
        });

        b.on("grab/showRenewal/{stallId}", c -> String.valueOf(canRenew(st, c.acc, c.s("stallId"))));

        b.on("grab/renewal/{stallId}", c -> {
            if (!canRenew(st, c.acc, c.s("stallId"))) throw new Fail("400", "当前摊位不可续租");
            JsonObject stall = Json.find(st.global("grabStalls"), "stallId", c.s("stallId"));
            JsonObject today = paidFor(st, c.acc, Store.today());
            JsonObject o = grabOrder(st, c.acc, stall, Json.s(today, "grabId"), tomorrow());
            return Json.obj("amount", Json.d(o, "amount"), "orderNo", Json.s(o, "orderNo"), "stallId", Json.l(o, "stallId"));
        });

        // ------------------------------------------------------------------ parking cards
        b.on("merchant/cardTypeList", c -> {
            long market = marketOf(c);
            return Json.el(Json.filter(st.global("parkingCardTypes"), t -> Json.l(t, "marketId") == market));
        });

        b.on("merchant/myCards", c -> {
            Long market = c.l("marketId");
            return Json.el(Json.filter(st.list(c.acc, "parkingCards"), t -> market == null || Json.l(t, "marketId") == market));
        });

        b.on("merchant/cardInfo", c -> {
            long market = marketOf(c);
            JsonObject type = Json.find(st.global("parkingCardTypes"), "id", c.need("cardTypeId", "请选择停车卡"));
            if (type == null || Json.l(type, "marketId") != market) throw new Fail("404", "停车卡不存在");
            String plate = c.s("plateNo", Json.s(Store.merchant(c.acc), "licensePlate"));
            if (plate == null || plate.isEmpty()) throw new Fail("400", "请先绑定车牌");
            LocalDate start = LocalDate.now();
            for (JsonObject card : Json.objs(st.list(c.acc, "parkingCards"))) {
                if (plate.equals(Json.s(card, "plateNo")) && Json.l(card, "id") == Json.l(type, "id")) {
                    LocalDate end = LocalDate.parse(Json.s(card, "endTime").substring(0, 10));
                    if (!end.isBefore(start)) start = end.plusDays(1);
                }
            }
            LocalDate end = start.plusDays(Math.max(1, Json.i(type, "days")) - 1);
            JsonObject order = Json.obj("orderNo", st.no("TC"), "plateNo", plate, "startTime", start.format(Store.DAY),
                    "endTime", end.format(Store.DAY), "payAmount", Json.round(Json.d(type, "price") - Json.d(type, "discountAmount")),
                    "cardName", Json.s(type, "name"), "type", Json.i(type, "type"), "cardTypeId", Json.l(type, "id"),
                    "marketId", market, "status", 0);
            st.list(c.acc, "parkingOrders").add(order);
            return order;
        });

        b.on("pay/cardPay", c -> {
            JsonObject order = Json.find(st.list(c.acc, "parkingOrders"), "orderNo", c.need("orderNo", "订单不存在"));
            if (order == null) throw new Fail("404", "订单不存在");
            if (Json.i(order, "status") != 0) throw new Fail("400", "订单已支付");
            int payType = c.i("payType", 0);
            String type = payType == 1 ? "balance" : payType == 2 ? "wxpay" : payType == 3 ? "alipay" : c.s("payType");
            return st.pay(c.acc, "parking", Json.s(order, "orderNo"), Json.d(order, "payAmount"), type, c.s("password"), 6, "停车月卡");
        });
        st.settlers.put("parking", (acc, ref, po) -> {
            JsonObject order = Json.find(st.list(acc, "parkingOrders"), "orderNo", ref);
            order.addProperty("status", 10);
            JsonObject type = Json.find(st.global("parkingCardTypes"), "id", Json.s(order, "cardTypeId"));
            JsonObject card = null;
            for (JsonObject k : Json.objs(st.list(acc, "parkingCards"))) {
                if (Json.s(order, "plateNo").equals(Json.s(k, "plateNo")) && Json.l(k, "id") == Json.l(order, "cardTypeId")) card = k;
            }
            if (card == null) {
                card = type.deepCopy();
                card.addProperty("startTime", Json.s(order, "startTime"));
                st.list(acc, "parkingCards").add(card);
            }
            card.addProperty("plateNo", Json.s(order, "plateNo"));
            card.addProperty("endTime", Json.s(order, "endTime"));
            JsonObject market = st.market(Json.l(order, "marketId"));
            String pt = Json.s(po, "paymentType");
            st.list(acc, "parkingPays").add(Json.obj("orderNo", ref, "plateNo", Json.s(order, "plateNo"),
                    "amount", Json.d(order, "payAmount"), "startDate", Json.s(order, "startTime"), "endDate", Json.s(order, "endTime"),
                    "payTime", Json.s(po, "payTime"), "marketId", Json.l(order, "marketId"),
                    "marketName", market == null ? null : Json.s(market, "name"), "cardTypeId", Json.l(order, "cardTypeId"),
                    "cardName", Json.s(order, "cardName"), "payType", "balance".equals(pt) ? 1 : "wxpay".equals(pt) ? 2 : 3, "status", 10));
        });

        b.on("merchant/cardPayHistory", c -> {
            Long market = c.l("marketId");
            return Json.el(Json.newestFirst(Json.filter(st.list(c.acc, "parkingPays"),
                    p -> market == null || Json.l(p, "marketId") == market), "payTime"));
        });

        // ------------------------------------------------------------------ entry pass
        b.on("proof/queryInfo", c -> Store.copy(st.global("proofPasses")));

        // no pass yet answers success without data, which the app reads as "none"
        b.on("proof/queryProof", c -> Store.copy(c.acc.get("proof")));

        b.on("proof/subApply", c -> {
            JsonObject old = Json.o(c.acc, "proof");
            if (old != null && Json.i(old, "status") == 0) throw new Fail("400", "已有审核中的申请");
            JsonElement list = c.p.get("passList");
            // the app sends every pass, the ticked ones with a non-zero checkStatus
            List<JsonObject> ticked = list == null || !list.isJsonArray() ? new ArrayList<>()
                    : Json.filter(list.getAsJsonArray(), p -> Json.i(p, "checkStatus") != 0);
            if (ticked.isEmpty()) throw new Fail("400", "请选择通行证类型");
            JsonObject m = Store.merchant(c.acc);
            JsonArray passes = new JsonArray();
            for (JsonObject p : ticked) {
                JsonObject known = Json.find(st.global("proofPasses"), "passId", Json.s(p, "passId"));
                if (known == null) throw new Fail("404", "通行证类型不存在");
                JsonObject pass = known.deepCopy();
                pass.addProperty("checkStatus", 0);
                passes.add(pass);
            }
            c.acc.add("proof", Json.obj("merchantId", Json.l(m, "id"), "merchantName", Json.s(m, "name"),
                    "marketId", Json.l(m, "marketId"), "stallNumber", c.need("stallNumber", "请输入摊位号"),
                    "stallTypeId", Json.l(m, "stallTypeId"), "stallTypeName", Json.s(m, "stallTypeName"),
                    "applyReason", c.need("applyReason", "请输入申请原因"), "status", 0, "isRead", 0, "passList", passes,
                    "createTime", Store.now()));
            return "true";
        });

        // ------------------------------------------------------------------ assets
        b.on("merchantAssets/queryList", c -> Reply.page(Json.objs(st.list(c.acc, "assets")), c));

        b.on("merchantAssets/returnAssets", c -> {
            JsonObject a = Json.find(st.list(c.acc, "assets"), "id", c.need("id", "资产不存在"));
            if (a == null) throw new Fail("404", "资产不存在");
            if (Json.i(a, "isBack") != 1) throw new Fail("400", "该资产不可归还");
            Json.remove(st.list(c.acc, "assets"), a);
            JsonObject log = Json.obj("assetsName", Json.s(a, "name"), "assetsCode", Json.s(a, "model"),
                    "assetsType", Json.i(a, "assetsType"), "assetsAmount", Json.d(a, "deposit"), "operationType", 2,
                    "createTime", Store.now());
            st.list(c.acc, "assetLogs").add(log);
            JsonObject apply = log.deepCopy();
            apply.addProperty("reviewStatus", 0);
            st.list(c.acc, "assetApplies").add(apply);
            return "true";
        });

        b.on("merchantAssets/logPage", c -> Reply.page(Json.newestFirst(Json.objs(st.list(c.acc, "assetLogs")), "createTime"), c));

        b.on("merchantAssets/applyPage", c -> Reply.page(Json.newestFirst(Json.objs(st.list(c.acc, "assetApplies")), "createTime"), c));

        // ------------------------------------------------------------------ purchases
        b.on("purchase/queryAllCountList", c -> {
            Map<String, JsonObject> cats = new LinkedHashMap<>();
            double total = 0;
            for (JsonObject p : Json.objs(st.list(c.acc, "purchases"))) {
                JsonObject cat = cats.computeIfAbsent(Json.s(p, "cateId"), k -> Json.obj("id", Json.l(p, "cateId"),
                        "cateName", Json.s(p, "cateName"), "categoryUnitName", Json.s(p, "categoryUnitName"), "weight", 0.0,
                        "color", 0, "isSelect", false));
                cat.add("weight", Json.el(Json.d(cat, "weight") + Json.d(p, "weight")));
                total += Json.d(p, "weight");
            }
            JsonArray list = new JsonArray();
            int k = 0;
            for (JsonObject cat : cats.values()) {
                cat.add("rate", Json.el(total == 0 ? 0.0 : Json.d(cat, "weight") * 100 / total));
                cat.addProperty("color", k++);
                list.add(cat);
            }
            return Json.obj("list", list, "total", total);
        });

        b.on("purchase/queryDaysHeadList", c -> {
            Map<String, JsonObject> cats = new LinkedHashMap<>();
            for (JsonObject p : purchases(st, c)) {
                JsonObject cat = cats.computeIfAbsent(Json.s(p, "cateId"), k -> Json.obj("cateId", Json.l(p, "cateId"),
                        "cateName", Json.s(p, "cateName"), "categoryUnitName", Json.s(p, "categoryUnitName"), "weight", 0.0, "isSelect", false));
                cat.add("weight", Json.el(Json.d(cat, "weight") + Json.d(p, "weight")));
            }
            return Json.el(new ArrayList<>(cats.values()));
        });

        b.on("purchase/queryDaysBodyList", c -> {
            Long cate = c.l("cateId");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : purchases(st, c)) if (cate == null || Json.l(p, "cateId") == cate) out.add(p);
            return Reply.page(Json.newestFirst(out, "createTime"), c);
        });

        b.on("purchase/queryList", c -> Reply.page(Json.newestFirst(Json.filter(st.list(c.acc, "purchases"),
                p -> Store.inMonth(Json.s(p, "createTime"), c.s("timeSearch"))), "createTime"), c));
    }

    // ------------------------------------------------------------------ grab helpers

    static String tomorrow() {
        return LocalDate.now().plusDays(1).format(Store.DAY);
    }

    private static List<JsonObject> times(Store st, JsonObject acc) {
        long market = Json.l(Store.merchant(acc), "marketId");
        return Json.filter(st.global("grabTimes"), t -> Json.l(t, "marketId") == market);
    }

    /** A time slot with its status now: 0 not started, 10 choosing, 20 over. */
    private static JsonObject slot(JsonObject t) {
        JsonObject v = t.deepCopy();
        LocalTime now = LocalTime.now();
        LocalTime start = LocalTime.parse(Json.s(t, "startTime"));
        LocalTime end = LocalTime.parse(Json.s(t, "endTime"));
        v.addProperty("status", now.isBefore(start) ? 0 : now.isBefore(end) ? 10 : 20);
        v.addProperty("days", tomorrow());
        v.addProperty("isCheck", false);
        return v;
    }

    private static long ageSeconds(JsonObject o) {
        LocalDateTime created = LocalDateTime.parse(Json.s(o, "createTime"), Store.TIME);
        return java.time.Duration.between(created, LocalDateTime.now()).getSeconds();
    }

    /** Unpaid grab orders past the pay time are cancelled. */
    static void expire(Store st) {
        for (JsonObject o : Json.objs(st.global("grabOrders"))) {
            if (Json.i(o, "status") == 0 && ageSeconds(o) >= PAY_SECONDS) o.addProperty("status", -1);
        }
    }

    private static boolean live(JsonObject o) {
        int s = Json.i(o, "status");
        return s == 0 || s == 10;
    }

    private static boolean taken(Store st, long stallId, String day, String exceptPhone) {
        for (JsonObject o : Json.objs(st.global("grabOrders"))) {
            if (Json.l(o, "stallId") == stallId && day.equals(Json.s(o, "days")) && live(o)
                    && (exceptPhone == null || !exceptPhone.equals(Json.s(o, "phone")))) return true;
        }
        return false;
    }

    private static JsonObject grabOrder(Store st, JsonObject acc, JsonObject stall, String grabId, String day) {
        JsonObject m = Store.merchant(acc);
        String now = Store.now();
        JsonObject o = Json.obj("id", st.nextId(), "orderNo", st.no("QW"), "grabId", grabId, "phone", Json.s(acc, "phone"),
                "merchantId", Json.l(m, "id"), "merchantName", Json.s(m, "name"), "marketId", Json.l(m, "marketId"),
                "stallId", Json.l(stall, "stallId"), "stallNumber", Json.s(stall, "stallNumber"), "amount", Json.d(stall, "amount"),
                "days", day, "status", 0, "createTime", now, "createTimes", now);
        st.global("grabOrders").add(o);
        return o;
    }

    private static JsonObject grabOrderOf(Store st, Call c) {
        expire(st);
        JsonObject o = Json.find(st.global("grabOrders"), "orderNo", c.need("orderNo", "订单不存在"));
        if (o == null || !Json.s(c.acc, "phone").equals(Json.s(o, "phone"))) throw new Fail("404", "订单不存在");
        return o;
    }

    private static JsonObject paidFor(Store st, JsonObject acc, String day) {
        for (JsonObject o : Json.objs(st.global("grabOrders"))) {
            if (Json.s(acc, "phone").equals(Json.s(o, "phone")) && day.equals(Json.s(o, "days")) && Json.i(o, "status") == 10) return o;
        }
        return null;
    }

    private static JsonObject entry(Store st, JsonObject order) {
        JsonObject stall = Json.find(st.global("grabStalls"), "stallId", Json.s(order, "stallId"));
        return Json.obj("days", Json.s(order, "days"), "stallNumber", Json.s(order, "stallNumber"),
                "floor", stall == null ? 1 : Json.i(stall, "floor"), "buildArea", stall == null ? 0.0 : Json.d(stall, "buildArea"));
    }

    /** The merchant holds the stall today and nobody holds it tomorrow yet. */
    private static boolean canRenew(Store st, JsonObject acc, String stallId) {
        expire(st);
        JsonObject today = paidFor(st, acc, Store.today());
        if (today == null || !String.valueOf(Json.l(today, "stallId")).equals(stallId)) return false;
        for (JsonObject o : Json.objs(st.global("grabOrders"))) {
            if (Json.s(acc, "phone").equals(Json.s(o, "phone")) && tomorrow().equals(Json.s(o, "days")) && live(o)) return false;
        }
        return !taken(st, Json.l(today, "stallId"), tomorrow(), null);
    }

    private static long marketOf(Call c) {
        Long market = c.l("marketId");
        return market != null ? market : Json.l(Store.merchant(c.acc), "marketId");
    }

    private static List<JsonObject> purchases(Store st, Call c) {
        int days = c.i("dayNum", 7);
        String from = LocalDate.now().minusDays(Math.max(1, days) - 1).format(Store.DAY);
        return Json.filter(st.list(c.acc, "purchases"), p -> Store.inRange(Json.s(p, "createTime"), from, null));
    }
}
