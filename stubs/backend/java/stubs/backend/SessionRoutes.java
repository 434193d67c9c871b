// Backend stand-in for the merchant app: start, session, login, registration and onboarding
// (markets, cities, banners, problems, stall types, app version).
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class SessionRoutes {

    /** MerchantBean fields the app may not change through merchant/updateInfo. */
    private static final Set<String> KEPT = new HashSet<>(Arrays.asList(
            "id", "status", "remark", "balance", "userPhone", "totalAmount", "totalOrderNum", "totalDays",
            "isReturnSuccess", "isHaveStall", "msModel", "tempModel", "stall", "relationStallList", "payQrCode",
            "merchNumber", "managerId", "managerName", "managerPhone", "contractUrl", "password", "oldPwd",
            "marketName", "clockNum", "lastClockDate", "deposit", "proportion", "provinceOptionIndex",
            "cityOptionIndex", "areaOptionIndex", "stallTypeIndex", "isUseDefault", "parkingCode"));

    private SessionRoutes() {
    }

    static void register(BackendStub b) {
        Store st = b.store;

        // ------------------------------------------------------------------ login
        b.open("login/sendMessage", c -> {
            String phone = c.need("phoneMob", "请输入手机号");
            if (!phone.matches("1\\d{10}")) throw new Fail("400", "请输入正确的手机号");
            String code = String.format("%06d", st.random.nextInt(1000000));
            st.sms.put(phone, code);
            st.smsUsed.remove(phone);
            return "true";
        });

        b.open("merchant/login", c -> {
            String phone = c.need("phoneMob", "请输入手机号");
            st.checkSms(phone, c.s("codeValue"));
            JsonObject acc = st.byPhone(phone);
            if (acc == null) {
                // first login creates the merchant, not yet applied (status null)
                acc = Json.obj("phone", phone, "balance", 0, "frozen", 0,
                        "merchant", Json.obj("id", String.valueOf(st.nextId()), "userPhone", phone));
                st.global("accounts").add(acc);
            }
            JsonObject m = Store.merchant(acc);
            if (c.has("marketId") && !Json.has(m, "marketId")) m.addProperty("marketId", c.l("marketId"));
            for (String k : new String[]{"pushId", "pushTag"}) if (c.has(k)) m.addProperty(k, c.s(k));
            acc.addProperty("token", st.newToken());
            acc.addProperty("phoneModel", c.s("phoneModel", "other"));
            return Json.obj("token", Json.s(acc, "token"), "userId", Json.l(m, "id"), "userType", 1,
                    "loginAddress", Json.s(acc, "loginAddress") == null ? "" : Json.s(acc, "loginAddress"),
                    "phoneModel", Json.s(acc, "phoneModel"));
        });

        b.on("merchant/merchantInfo", c -> st.merchantView(c.acc));

        // called on logout, so it also answers without a session
        b.open("merchant/resetPushId", c -> {
            if (c.acc != null) {
                Store.merchant(c.acc).remove("pushId");
                Store.merchant(c.acc).remove("pushTag");
            }
            return "true";
        });

        b.on("merchant/uploadPushId", c -> {
            JsonObject m = Store.merchant(c.acc);
            for (String k : new String[]{"pushId", "pushTag"}) if (c.has(k)) m.addProperty(k, c.s(k));
            if (c.has("phoneModel")) c.acc.addProperty("phoneModel", c.s("phoneModel"));
            return "true";
        });

        b.on("login/log/reporting", c -> {
            JsonObject log = Json.obj("deviceName", c.s("deviceName"), "clientType", c.i("clientType"),
                    "ip", c.s("ip"), "ipAddress", c.s("ipAddress"), "createTime", Store.now());
            st.list(c.acc, "loginLogs").add(log);
            if (c.has("ipAddress")) c.acc.addProperty("loginAddress", c.s("ipAddress"));
            return "true";
        });

        b.on("merchant/updateInfo", c -> {
            JsonObject m = Store.merchant(c.acc);
            if (c.body != null) {
                for (Map.Entry<String, JsonElement> e : c.body.entrySet()) {
                    if (!KEPT.contains(e.getKey()) && !e.getValue().isJsonNull()) m.add(e.getKey(), e.getValue());
                }
            }
            if (c.has("password")) {
                if (c.s("password").length() < 8) throw new Fail("400", "密码至少8位");
                c.acc.addProperty("loginPassword", c.s("password"));
            }
            if (Json.has(m, "stallTypeId")) {
                JsonObject type = Json.find(st.global("stallTypes"), "id", Json.s(m, "stallTypeId"));
                if (type != null) m.addProperty("stallTypeName", Json.s(type, "name"));
            }
            if ("1".equals(c.s("isOver"))) {
                if (!Json.has(m, "name") || !Json.has(m, "marketId")) throw new Fail("400", "请完善入驻信息");
                if (!Json.has(m, "settleinType")) throw new Fail("400", "请选择商户类型");
                m.remove("remark");
                // self-produced sellers (type 2) need no review; permanent merchants wait for it
                if (Json.i(m, "settleinType") == 2) m.addProperty("status", 40);
                else m.addProperty("status", 0);
                m.addProperty("applyTime", Store.now());
            }
            return "true";
        });

        b.on("merchant/cancel", c -> {
            JsonObject m = Store.merchant(c.acc);
            if (Json.i(c.acc, "frozen") > 0) throw new Fail("400", "尚有待结算金额，暂不能注销");
            m.addProperty("status", 90);
            return "true";
        });

        // the release's package is served by the stand-in itself (BackendStub.download)
        b.open("config/appVersion", c -> {
            JsonObject v = st.seed.getAsJsonObject("appVersion").deepCopy();
            v.addProperty("url", b.url() + Json.s(v, "url"));
            return v;
        });

        // ------------------------------------------------------------------ onboarding
        b.open("advert/merchantBanner", c -> {
            Integer pos = c.i("positionType");
            Long market = c.acc == null ? null : Json.has(Store.merchant(c.acc), "marketId") ? Json.l(Store.merchant(c.acc), "marketId") : null;
            List<JsonObject> out = Json.filter(st.global("banners"), o ->
                    (pos == null || Json.i(o, "positionType") == pos)
                            && (!Json.has(o, "marketId") || market == null || Json.l(o, "marketId") == market));
            out.sort((x, y) -> Json.i(x, "sort") - Json.i(y, "sort"));
            return Json.el(out);
        });

        b.open("config/commonProblemList", c -> Store.copy(st.global("problems")));

        b.open("stallType/queryList", c -> Store.copy(st.global("stallTypes")));

        b.open("market/getLatelyMarket", c -> {
            JsonObject m = c.acc == null ? null : Store.merchant(c.acc);
            JsonObject market = m != null && Json.has(m, "marketId") ? st.market(Json.l(m, "marketId")) : null;
            if (market == null) market = nearest(st, null);
            return market;
        });

        b.open("market/queryNearbyList", c -> {
            String q = c.s("searchValue", "");
            List<JsonObject> out = Json.filter(st.global("markets"), o -> matches(o, q));
            out.sort((x, y) -> Double.compare(Json.d(x, "distance"), Json.d(y, "distance")));
            return Reply.page(out, c);
        });

        b.open("market/queryMarketByCity", c -> {
            Long city = c.l("cityId");
            String q = c.s("searchValue", "");
            return Json.el(Json.filter(st.global("markets"), o -> (city == null || Json.l(o, "cityId") == city) && matches(o, q)));
        });

        b.open("market/queryMarketList", c -> Reply.page(Json.objs(st.global("markets")), c));

        b.open("opencity/cityList", c -> {
            Integer xcx = c.i("showXcx");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject city : Json.filter(st.global("cities"), o -> xcx == null || Json.i(o, "showXcx") == xcx)) {
                JsonObject copy = city.deepCopy();
                copy.add("marketList", Json.el(Json.filter(st.global("markets"), mk -> Json.l(mk, "cityId") == Json.l(city, "cityId"))));
                out.add(copy);
            }
            return Json.el(out);
        });
    }

    static JsonObject nearest(Store st, Long cityId) {
        JsonObject best = null;
        for (JsonObject o : Json.objs(st.global("markets"))) {
            if (cityId != null && Json.l(o, "cityId") != cityId) continue;
            if (best == null || Json.d(o, "distance") < Json.d(best, "distance")) best = o;
        }
        return best;
    }

    private static boolean matches(JsonObject market, String q) {
        if (q == null || q.trim().isEmpty()) return true;
        for (String k : new String[]{"name", "address", "areaName", "cityName"}) {
            String v = Json.s(market, k);
            if (v != null && v.contains(q.trim())) return true;
        }
        return false;
    }
}
