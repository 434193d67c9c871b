// Backend stand-in for the merchant app: home dashboard, statistics, water/power, ranking,
// notices, system messages and alarms.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.ToDoubleFunction;

final class HomeRoutes {

    private HomeRoutes() {
    }

    static void register(BackendStub b) {
        Store st = b.store;

        b.on("merchant/getIndexData", c -> {
            int failed = 0;
            for (JsonObject f : Json.objs(st.list(c.acc, "foodChecks"))) {
                if (Json.i(f, "status") == 20 && !isRead(f)) failed++;
            }
            int refunds = Json.filter(st.list(c.acc, "orders"), o -> Json.i(o, "status") == 40).size();
            boolean tasks = !Json.filter(st.global("tasks"), t -> Json.i(OrderRoutes.task(st, c.acc, t), "status") == 10).isEmpty();
            return Json.obj("foodCheckFailedNum", failed, "refundNum", refunds,
                    "todayAmount", String.valueOf(Json.money(st.income(c.acc, Store.today(), Store.today()))),
                    "totalAmount", String.valueOf(Json.money(st.income(c.acc, null, null))),
                    "balance", st.balanceBean(c.acc), "showTask", tasks ? 1 : 0);
        });

        b.on("merchant/queryDayCountList", c -> {
            LocalDate end = c.has("endDays") ? day(c.s("endDays")) : LocalDate.now();
            LocalDate start = c.has("startDays") ? day(c.s("startDays")) : end.minusDays(6);
            if (start.isAfter(end) || start.plusDays(366).isBefore(end)) throw new Fail("400", "日期范围错误");
            JsonArray out = new JsonArray();
            for (LocalDate d = start; !d.isAfter(end); d = d.plusDays(1)) {
                String day = d.format(Store.DAY);
                out.add(Json.obj("id", d.toEpochDay(), "days", day, "actualAmount", String.valueOf(Json.money(st.income(c.acc, day, day)))));
            }
            return out;
        });

        b.on("merchant/queryMonthCount", c -> {
            YearMonth ym = yearMonth(c.s("monthSearch"));
            List<String> days = new ArrayList<>();
            for (int d = 1; d <= ym.lengthOfMonth(); d++) days.add(ym.atDay(d).format(Store.DAY));
            return counts(st, c.acc, days);
        });

        b.on("merchant/queryYearCount", c -> {
            int year = yearMonth(c.s("monthSearch")).getYear();
            List<String> months = new ArrayList<>();
            for (int m = 1; m <= 12; m++) months.add(String.format("%d-%02d", year, m));
            return counts(st, c.acc, months);
        });

        // ------------------------------------------------------------------ water and power
        b.on("hydropower/queryList", c -> {
            Integer status = c.i("status");
            return Reply.page(Json.newestFirst(Json.filter(st.list(c.acc, "hydropower"),
                    o -> status == null || Json.i(o, "status") == status), "startTime"), c);
        });

        // these two answer JSON text inside a string, as ApiService declares BaseResponse<String>
        b.on("merchant/queryHydropowerByMonth", c -> {
            String month = Store.month(c.s("monthSearch", Store.today()));
            JsonArray out = new JsonArray();
            for (JsonObject h : Json.filter(st.list(c.acc, "hydropower"), o -> sameStall(o, c) && Store.inMonth(Json.s(o, "startTime"), month))) {
                out.add(Json.pick(h, "orderNo", "title", "stallId", "stallNumber", "startTime", "endTime",
                        "waterTotalAmount", "electricTotalAmount", "totalAmount", "status"));
            }
            return out.toString();
        });

        b.on("merchant/queryHydropowerByYear", c -> {
            String year = String.valueOf(yearMonth(c.s("monthSearch")).getYear());
            JsonArray list = new JsonArray();
            int max = 0;
            for (int m = 1; m <= 12; m++) {
                String month = String.format("%s-%02d", year, m);
                double water = 0, power = 0;
                int waterNum = 0, powerNum = 0;
                for (JsonObject h : Json.filter(st.list(c.acc, "hydropower"), o -> sameStall(o, c) && Store.inMonth(Json.s(o, "startTime"), month))) {
                    water += Json.d(h, "waterTotalAmount");
                    power += Json.d(h, "electricTotalAmount");
                    waterNum += Json.i(h, "waterNum");
                    powerNum += Json.i(h, "electricNum");
                }
                max = Math.max(max, Math.max(waterNum, powerNum));
                list.add(Json.obj("month", month, "waterNum", waterNum, "electricNum", powerNum,
                        "waterTotalAmount", water, "electricTotalAmount", power, "totalAmount", water + power));
            }
            return Json.obj("hydropowerList", list, "maxHydropowerNum", max).toString();
        });

        b.on("merchantstall/stallListByMerchant", c -> stalls(c.acc).toString());

        // ------------------------------------------------------------------ ranking
        b.on("rank/queryRankInfo2", c -> {
            List<JsonObject> rows = rank(st, c);
            String id = Store.merchantId(c.acc);
            for (JsonObject r : rows) if (id.equals(Json.s(r, "merchantId"))) return r;
            return row(st, c.acc, c);
        });

        b.on("rank/queryRankList2", c -> Reply.page(rank(st, c), c));

        // ------------------------------------------------------------------ notices
        b.on("message/queryList", c -> {
            Integer read = c.i("isRead");
            return Reply.page(Json.newestFirst(Json.filter(st.list(c.acc, "messages"),
                    o -> read == null || Json.i(o, "isRead") == read), "createTime"), c);
        });

        b.on("message/countUnread", c -> Json.filter(st.list(c.acc, "messages"), o -> Json.i(o, "isRead") == 0).size());

        // an empty id marks every notice read
        b.on("message/subRead", c -> {
            String id = c.s("id", "");
            boolean found = false;
            for (JsonObject m : Json.objs(st.list(c.acc, "messages"))) {
                if (id.isEmpty() || id.equals(Json.s(m, "id"))) {
                    m.addProperty("isRead", 1);
                    found = true;
                }
            }
            if (!found && !id.isEmpty()) throw new Fail("404", "消息不存在");
            return "true";
        });

        b.on("message/delete", c -> {
            JsonObject m = Json.find(st.list(c.acc, "messages"), "id", c.need("id", "消息不存在"));
            if (m == null) throw new Fail("404", "消息不存在");
            Json.remove(st.list(c.acc, "messages"), m);
            return "true";
        });

        b.on("rich/text/content/page", c -> {
            Integer biz = c.i("bizType");
            Integer client = c.i("client");
            long market = Json.l(Store.merchant(c.acc), "marketId");
            return Reply.page(Json.newestFirst(Json.filter(st.global("systemMessages"), o ->
                    (biz == null || Json.i(o, "bizType") == biz) && (client == null || Json.i(o, "client") == client)
                            && (Json.l(o, "marketId") == 0 || Json.l(o, "marketId") == market)
                            && Json.i(o, "pushStatus") == 1), "createTime"), c);
        });

        // ------------------------------------------------------------------ alarms
        b.on("alarm/countPending", c -> Json.filter(st.list(c.acc, "alarms"), o -> Json.i(o, "status") == 0).size());

        b.on("alarm/queryList", c -> {
            Integer status = c.i("status");
            return Reply.page(Json.newestFirst(Json.filter(st.list(c.acc, "alarms"),
                    o -> status == null || status < 0 || Json.i(o, "status") == status), "alarmTime"), c);
        });

        b.on("alarm/handle", c -> {
            JsonObject a = Json.find(st.list(c.acc, "alarms"), "id", c.need("id", "告警不存在"));
            if (a == null) throw new Fail("404", "告警不存在");
            if (Json.i(a, "status") != 0) throw new Fail("400", "告警已处理");
            int status = c.i("status", 1);
            a.addProperty("status", status);
            a.addProperty("statusName", status == 2 ? "误报" : "已处理");
            a.addProperty("handleSituation", c.s("handleSituation"));
            a.addProperty("handleUserName", Json.s(Store.merchant(c.acc), "name"));
            a.addProperty("handleUserType", 2);
            a.addProperty("updateTime", Store.now());
            return "true";
        });
    }

    static boolean isRead(JsonObject o) {
        return Json.has(o, "isRead") && (o.get("isRead").getAsJsonPrimitive().isBoolean()
                ? o.get("isRead").getAsBoolean() : Json.i(o, "isRead") == 1);
    }

    private static boolean sameStall(JsonObject bill, Call c) {
        return !c.has("stallId") || c.s("stallId").equals(Json.s(bill, "stallId"));
    }

    /** The merchant's stalls as {stallId, stallNumber}. */
    static JsonArray stalls(JsonObject acc) {
        JsonObject m = Store.merchant(acc);
        JsonArray out = new JsonArray();
        if (m.has("relationStallList")) {
            for (JsonObject s : Json.objs(m.getAsJsonArray("relationStallList"))) {
                out.add(Json.obj("stallId", Json.l(s, "id"), "stallNumber", Json.s(s, "stallNumber")));
            }
        } else if (Json.has(m, "msModel") && Json.has(Json.o(m, "msModel"), "stallId")) {
            out.add(Json.pick(Json.o(m, "msModel"), "stallId", "stallNumber"));
        }
        return out;
    }

    static YearMonth yearMonth(String search) {
        String m = Store.month(search);
        try {
            if (m == null) return YearMonth.now();
            if (m.length() == 4) return YearMonth.of(Integer.parseInt(m), 1);
            return YearMonth.parse(m);
        } catch (RuntimeException e) {
            throw new Fail("400", "日期格式错误");
        }
    }

    private static LocalDate day(String text) {
        try {
            return LocalDate.parse(text.trim().substring(0, 10));
        } catch (RuntimeException e) {
            throw new Fail("400", "日期格式错误");
        }
    }

    /** One count per period (a day or a month) in order: sales and order number. */
    private static JsonObject counts(Store st, JsonObject acc, List<String> periods) {
        JsonArray list = new JsonArray();
        double total = 0;
        int orders = 0;
        for (String p : periods) {
            double sum = 0;
            int n = 0;
            for (JsonObject o : Json.objs(st.list(acc, "orders"))) {
                String t = Json.s(o, "createTimes");
                if (Store.earning(o) && t != null && t.startsWith(p)) {
                    sum += Json.d(o, "actualAmount");
                    n++;
                }
            }
            total += sum;
            orders += n;
            list.add(Json.obj("month", p, "totalAmount", String.valueOf(Json.money(sum)), "orderNum", n));
        }
        return Json.obj("countList", list, "totalAmount", total, "totalOrderNum", orders);
    }

    // ------------------------------------------------------------------ ranking

    /** The period of a rank request: a month (type 2) or a year (type 1). */
    private static String period(Call c) {
        YearMonth ym = yearMonth(c.s("monthDate"));
        return c.i("type", 2) == 1 ? String.valueOf(ym.getYear()) : ym.toString();
    }

    private static String previous(String period) {
        if (period.length() == 4) return String.valueOf(Integer.parseInt(period) - 1);
        return YearMonth.parse(period).minusMonths(1).toString();
    }

    private static JsonObject row(Store st, JsonObject acc, Call c) {
        return metrics(st, acc, period(c), c);
    }

    private static JsonObject metrics(Store st, JsonObject acc, String period, Call c) {
        JsonObject m = Store.merchant(acc);
        double sale = 0;
        int orders = 0;
        for (JsonObject o : Json.objs(st.list(acc, "orders"))) {
            String t = Json.s(o, "createTimes");
            if (Store.earning(o) && t != null && t.startsWith(period)) {
                sale += Json.d(o, "actualAmount");
                orders++;
            }
        }
        double scores = 0;
        int evals = 0;
        for (JsonObject e : Json.objs(st.list(acc, "evaluations"))) {
            String t = Json.s(e, "createTime");
            if (t != null && t.startsWith(period)) {
                scores += Json.d(e, "score");
                evals++;
            }
        }
        int point = 0;
        for (JsonObject p : Json.objs(st.list(acc, "pointLogs"))) {
            String t = Json.s(p, "createTime");
            if (t != null && t.startsWith(period)) point += Json.i(p, "operateType") == 2 ? -Json.i(p, "point") : Json.i(p, "point");
        }
        double score = evals == 0 ? 0 : Json.round(scores / evals);
        double composite = Math.min(100, Math.round((score * 12 + orders * 0.5 + point * 0.1) * 10) / 10.0);
        JsonObject ms = Json.o(m, "msModel");
        return Json.obj("merchantId", Json.l(m, "id"), "marketId", Json.l(m, "marketId"),
                "stallId", ms == null ? 0 : Json.l(ms, "stallId"), "stallNumber", ms == null ? null : Json.s(ms, "stallNumber"),
                "stallName", ms != null && Json.has(ms, "stallName") ? Json.s(ms, "stallName") : Json.s(m, "name"),
                "stallTypeName", Json.s(m, "stallTypeName"), "logoUrl", Json.s(m, "logoUrl"),
                "monthDate", period, "queryType", c.i("queryType", 1),
                "saleAmount", Json.round(sale), "orderNum", orders, "score", (float) score, "point", point,
                "monthScore", (float) composite);
    }

    /** The ranking of the merchant's market (and stall type, when given) for the requested period. */
    private static List<JsonObject> rank(Store st, Call c) {
        JsonObject me = Store.merchant(c.acc);
        long market = Json.l(me, "marketId");
        Long type = c.l("stallTypeId");
        List<JsonObject> peers = new ArrayList<>();
        for (JsonObject acc : Json.objs(st.global("accounts"))) {
            JsonObject m = Store.merchant(acc);
            if (Json.i(m, "status") != 40 || !Json.has(m, "status") || Json.l(m, "marketId") != market) continue;
            if (type != null && type > 0 && Json.l(m, "stallTypeId") != type) continue;
            peers.add(acc);
        }
        String period = period(c);
        List<JsonObject> now = new ArrayList<>();
        List<JsonObject> before = new ArrayList<>();
        for (JsonObject acc : peers) {
            now.add(metrics(st, acc, period, c));
            before.add(metrics(st, acc, previous(period), c));
        }
        String[][] ranks = {{"saleAmount", "saleRank", "saleRankChange"}, {"score", "scoreRank", "scoreRankChange"},
                {"monthScore", "monthRank", "monthRankChange"}, {"point", "pointRank", "pointRankChange"}};
        for (String[] r : ranks) {
            number(now, r[0], r[1]);
            number(before, r[0], r[1]);
            for (int k = 0; k < now.size(); k++) {
                now.get(k).addProperty(r[2], Json.i(before.get(k), r[1]) - Json.i(now.get(k), r[1]));
            }
        }
        int q = c.i("queryType", 1);
        String by = q == 2 ? "scoreRank" : q == 4 ? "monthRank" : q == 3 ? "pointRank" : "saleRank";
        now.sort(Comparator.comparingInt(o -> Json.i(o, by)));
        return now;
    }

    private static void number(List<JsonObject> rows, String metric, String rankKey) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        ToDoubleFunction<JsonObject> f = o -> Json.d(o, metric);
        sorted.sort(Comparator.comparingDouble(f).reversed().thenComparingLong(o -> Json.l(o, "merchantId")));
        for (int k = 0; k < sorted.size(); k++) sorted.get(k).addProperty(rankKey, k + 1);
    }
}
