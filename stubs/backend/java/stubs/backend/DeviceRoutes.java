// Backend stand-in for the merchant app: cloud speakers (/voice/device/*) and the housekeeper
// chat (/im/*), which keeps the conversation and answers each message.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class DeviceRoutes {

    private DeviceRoutes() {
    }

    static void register(BackendStub b) {
        Store st = b.store;

        // ------------------------------------------------------------------ cloud speakers
        b.on("voice/device/list", c -> Store.copy(st.list(c.acc, "devices")));

        b.on("voice/device/unbind/{id}", c -> {
            JsonObject d = device(st, c);
            Json.remove(st.list(c.acc, "devices"), d);
            if (Json.i(d, "used") == 1) {
                List<JsonObject> rest = Json.objs(st.list(c.acc, "devices"));
                if (!rest.isEmpty()) rest.get(0).addProperty("used", 1);
            }
            return true;
        });

        b.on("voice/device/switch/{id}", c -> {
            JsonObject d = device(st, c);
            for (JsonObject o : Json.objs(st.list(c.acc, "devices"))) o.addProperty("used", o == d ? 1 : 0);
            return true;
        });

        b.on("voice/device/info/refresh/{id}", c -> {
            JsonObject d = device(st, c);
            JsonObject known = Json.find(st.global("voiceDevices"), "deviceId", Json.s(d, "deviceId"));
            if (known != null) {
                d.addProperty("status", Json.i(known, "status"));
                d.addProperty("simExpireTime", Json.s(known, "simExpireTime"));
            }
            d.addProperty("updateTime", Store.now());
            return true;
        });

        b.on("voice/device/bind/apply/record/page", c ->
                Reply.page(Json.newestFirst(Json.objs(st.list(c.acc, "deviceApplies")), "createTime"), c));

        b.on("voice/device/bind/apply/{deviceId}", c -> {
            String id = c.s("deviceId");
            JsonObject known = Json.find(st.global("voiceDevices"), "deviceId", id);
            if (known == null) throw new Fail("404", "设备不存在");
            if (Json.find(st.list(c.acc, "devices"), "deviceId", id) != null) throw new Fail("400", "该设备已绑定");
            for (JsonObject a : Json.objs(st.list(c.acc, "deviceApplies"))) {
                if (id.equals(Json.s(a, "deviceId")) && Json.i(a, "status") == 0) throw new Fail("400", "已提交申请，请等待审核");
            }
            st.list(c.acc, "deviceApplies").add(Json.obj("id", st.nextId(), "deviceId", id,
                    "deviceName", Json.s(known, "deviceName"), "iccId", Json.s(known, "iccId"),
                    "simExpireTime", Json.s(known, "simExpireTime"), "merchantName", Json.s(Store.merchant(c.acc), "name"),
                    "applyReason", c.s("applyReason"), "status", 0, "createTime", Store.now()));
            return true;
        });

        // ------------------------------------------------------------------ housekeeper chat
        b.on("im/startIm", c -> session(st, c.acc, c.i("userType", 1)));

        b.on("im/sendIm", c -> {
            JsonObject s = session(st, c.acc, c.i("userType", 1));
            if (c.has("imItemId") && c.l("imItemId") != Json.l(s, "id")) throw new Fail("400", "会话已结束，请重新发起");
            int type = c.i("contentType", 1);
            String content = c.s("content", "");
            String reply;
            if (type == 4) {
                JsonObject order = Json.find(st.list(c.acc, "orders"), "orderNo", c.need("orderNo", "请选择订单"));
                if (order == null) throw new Fail("404", "订单不存在");
                content = order.toString();
                reply = "已收到订单" + Json.s(order, "orderNo") + "，正在为您核实，请稍候。";
            } else if (type == 5) {
                JsonObject q = Json.find(st.global("imQuestions"), "id", c.s("orderNo"));
                if (q == null) q = Json.find(st.global("imQuestions"), "title", content);
                reply = q == null ? "您好，管家已收到您的问题，会尽快为您解答。" : Json.s(q, "content");
            } else if (type == 2) {
                reply = "图片已收到，管家会尽快为您处理。";
            } else {
                if (content.trim().isEmpty()) throw new Fail("400", "请输入内容");
                JsonObject q = Json.find(st.global("imQuestions"), "title", content.trim());
                reply = q != null ? Json.s(q, "content") : "您好，管家已收到您的消息：“" + content.trim() + "”，会尽快为您处理。";
            }
            JsonObject mine = message(st, c.acc, s, true, type, content);
            mine.addProperty("isRead", 0);
            JsonObject answer = message(st, c.acc, s, false, 1, reply);
            answer.addProperty("delivered", false);
            JsonArray list = new JsonArray();
            list.add(mine);
            return Json.obj("count", unread(st, c.acc), "list", list);
        });

        // new answers since the last poll; the housekeeper has read the merchant's messages by then
        b.on("im/queryNewInfo", c -> {
            JsonArray list = new JsonArray();
            for (JsonObject m : Json.objs(st.list(c.acc, "imMessages"))) {
                if (Json.has(m, "delivered") && !m.get("delivered").getAsBoolean()) {
                    m.remove("delivered");
                    list.add(m);
                }
            }
            if (list.size() > 0) {
                for (JsonObject m : Json.objs(st.list(c.acc, "imMessages"))) m.addProperty("isRead", 1);
            }
            return Json.obj("count", unread(st, c.acc), "list", list);
        });

        // page 1 holds the newest messages; each page is in time order
        b.on("im/queryList", c -> {
            List<JsonObject> shown = Json.filter(st.list(c.acc, "imMessages"), m -> !Json.has(m, "delivered"));
            List<JsonObject> newest = new ArrayList<>(shown);
            Collections.reverse(newest);
            Reply r = Reply.page(newest, c);
            List<JsonObject> page = Json.objs(r.data.getAsJsonArray());
            Collections.reverse(page);
            r.data = Json.el(page);
            return r;
        });

        b.on("im/questionList", c -> Store.copy(st.global("imQuestions")));

        b.on("im/quickList", c -> {
            Integer star = c.i("star");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject q : Json.filter(st.global("imQuick"), q -> star == null || Json.i(q, "star") == star)) {
                out.add(Json.pick(q, "title", "comment"));
            }
            return Json.el(out);
        });

        b.on("im/subEvaluate", c -> {
            JsonObject s = Json.o(c.acc, "imSession");
            if (s == null || (c.has("imItemId") && c.l("imItemId") != Json.l(s, "id"))) throw new Fail("404", "会话不存在");
            Integer star = c.i("star");
            if (star == null || star < 1 || star > 5) throw new Fail("400", "请选择评分");
            s.addProperty("star", star);
            s.addProperty("evaContent", c.s("evaContent", ""));
            s.addProperty("comment", c.s("comment", ""));
            s.addProperty("resultType", c.i("resultType", 1));
            st.list(c.acc, "imSessions").add(s);
            c.acc.remove("imSession");
            return "true";
        });
    }

    private static JsonObject device(Store st, Call c) {
        JsonObject d = Json.find(st.list(c.acc, "devices"), "id", c.s("id"));
        if (d == null) throw new Fail("404", "设备不存在");
        return d;
    }

    /** The open conversation, started with a greeting when there is none. */
    private static JsonObject session(Store st, JsonObject acc, int userType) {
        JsonObject s = Json.o(acc, "imSession");
        if (s == null) {
            JsonObject m = Store.merchant(acc);
            s = Json.obj("id", st.nextId(), "userType", userType, "userId", Json.l(m, "id"),
                    "serviceUserId", Json.l(m, "managerId"), "star", 0, "resultType", 0, "comment", "", "evaContent", "");
            acc.add("imSession", s);
            String name = Json.s(m, "managerName") == null ? "服务管家" : Json.s(m, "managerName");
            JsonObject hello = message(st, acc, s, false, 1, "您好，我是您的服务管家" + name + "，请问有什么可以帮您？");
            hello.addProperty("delivered", false);
        }
        return s;
    }

    private static JsonObject message(Store st, JsonObject acc, JsonObject session, boolean fromMerchant, int type, String content) {
        JsonObject m = Store.merchant(acc);
        String merchant = "merchant_" + Json.s(m, "id");
        String service = "service_" + Json.l(m, "managerId");
        String serviceName = Json.s(m, "managerName") == null ? "服务管家" : Json.s(m, "managerName");
        String serviceHead = st.picture("https://img.stub/housekeeper.png");
        JsonObject msg = Json.obj("id", st.nextId(), "imItemId", Json.l(session, "id"), "contentType", type, "content", content,
                "fromUserId", fromMerchant ? Json.l(m, "id") : Json.l(m, "managerId"),
                "fromUserIdEn", fromMerchant ? merchant : service,
                "fromUserName", fromMerchant ? Json.s(m, "name") : serviceName,
                "fromHeadImg", fromMerchant ? Json.s(m, "logoUrl") : serviceHead,
                "toUserId", fromMerchant ? Json.l(m, "managerId") : Json.l(m, "id"),
                "toUserName", fromMerchant ? serviceName : Json.s(m, "name"),
                "toHeadImg", fromMerchant ? serviceHead : Json.s(m, "logoUrl"),
                "userType", Json.i(session, "userType"), "isRead", 1, "createTime", Store.now());
        st.list(acc, "imMessages").add(msg);
        return msg;
    }

    /** The merchant's messages the housekeeper has not read yet. */
    private static int unread(Store st, JsonObject acc) {
        String me = "merchant_" + Store.merchantId(acc);
        return Json.filter(st.list(acc, "imMessages"), m -> me.equals(Json.s(m, "fromUserIdEn")) && Json.i(m, "isRead") == 0).size();
    }
}
