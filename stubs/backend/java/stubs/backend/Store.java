// Backend stand-in for the merchant app: the in-memory state (seeded from seed.json) and the
// shared bookkeeping: accounts, balances and bills, payments, dates, and the pictures the seed names.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

final class Store {

    /** Called when a payment for the kind is made: the order it belongs to becomes paid. */
    interface Settler {
        void paid(JsonObject acc, String ref, JsonObject payOrder);
    }

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern MACRO = Pattern.compile("\\{([dmy])([+-]\\d+)?}");
    /** A picture the seed names: a plain image (img) or the QR code of a pay link (qr). */
    private static final Pattern PICTURE = Pattern.compile("https://(img|qr)\\.stub/[^\"\\s]+");

    final JsonObject seed;
    /** The last SMS code issued per phone; used codes stay here but are listed in smsUsed. */
    final Map<String, String> sms = new HashMap<>();
    final Set<String> smsUsed = new HashSet<>();
    final Map<String, byte[]> obs = new HashMap<>();
    final Map<String, String> obsType = new HashMap<>();
    /** Where the object storage serves its objects (BackendStub.obsUrl()). */
    private String obsBase;
    final Map<String, Settler> settlers = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    private long seq = 100000;

    Store(String seedText) {
        seed = Json.parse(expand(seedText)).getAsJsonObject();
        for (JsonObject acc : Json.objs(global("accounts"))) {
            seq = Math.max(seq, Json.l(acc.getAsJsonObject("merchant"), "id"));
        }
    }

    /** Seed dates relative to today: {d-3} a day, {m-1} a month (yyyy-MM), {y} the year. */
    private static String expand(String text) {
        LocalDate today = LocalDate.now();
        Matcher m = MACRO.matcher(text);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            int n = m.group(2) == null ? 0 : Integer.parseInt(m.group(2));
            String v;
            switch (m.group(1)) {
                case "d":
                    v = today.plusDays(n).format(DAY);
                    break;
                case "m":
                    v = today.plusMonths(n).format(DateTimeFormatter.ofPattern("yyyy-MM"));
                    break;
                default:
                    v = String.valueOf(today.getYear() + n);
            }
            m.appendReplacement(out, v);
        }
        m.appendTail(out);
        return out.toString();
    }

    // ------------------------------------------------------------------------------ lookups

    JsonArray global(String key) {
        if (!seed.has(key) || !seed.get(key).isJsonArray()) seed.add(key, new JsonArray());
        return seed.getAsJsonArray(key);
    }

    JsonArray list(JsonObject acc, String key) {
        if (!acc.has(key) || !acc.get(key).isJsonArray()) acc.add(key, new JsonArray());
        return acc.getAsJsonArray(key);
    }

    JsonObject byToken(String token) {
        return token == null || token.isEmpty() ? null : Json.find(global("accounts"), "token", token);
    }

    JsonObject byPhone(String phone) {
        return Json.find(global("accounts"), "phone", phone);
    }

    JsonObject account(String tokenOrPhone) {
        JsonObject acc = byToken(tokenOrPhone);
        return acc != null ? acc : byPhone(tokenOrPhone);
    }

    static JsonObject merchant(JsonObject acc) {
        return acc.getAsJsonObject("merchant");
    }

    static String merchantId(JsonObject acc) {
        return Json.s(merchant(acc), "id");
    }

    JsonObject market(long id) {
        return Json.find(global("markets"), "id", String.valueOf(id));
    }

    long nextId() {
        return ++seq;
    }

    /** A fresh business number such as CZ20240501123456789. */
    String no(String prefix) {
        return prefix + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + (nextId() % 1000);
    }

    String newToken() {
        StringBuilder sb = new StringBuilder();
        for (int k = 0; k < 16; k++) sb.append(Integer.toHexString(random.nextInt(256) | 0x100).substring(1));
        return sb.toString();
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String today() {
        return LocalDate.now().format(DAY);
    }

    // ------------------------------------------------------------------------------ dates

    /** A record time within [start, end]; each bound compares on its own length, so days include the whole day. */
    static boolean inRange(String time, String start, String end) {
        if (time == null) return false;
        if (start != null && !start.isEmpty() && time.compareTo(start) < 0) return false;
        if (end != null && !end.isEmpty()) {
            String t = time.length() > end.length() ? time.substring(0, end.length()) : time;
            if (t.compareTo(end) > 0) return false;
        }
        return true;
    }

    /** The month (yyyy-MM) of a search value such as "2024-05", "2024-05-01" or "2024年05月". */
    static String month(String search) {
        if (search == null) return null;
        String digits = search.replaceAll("[^0-9]", "");
        if (digits.length() < 6) return digits.length() >= 4 ? digits.substring(0, 4) : null;
        return digits.substring(0, 4) + "-" + digits.substring(4, 6);
    }

    /** A time in the month (or year) of the search value; no search matches everything. */
    static boolean inMonth(String time, String search) {
        String m = month(search);
        return m == null || (time != null && time.startsWith(m));
    }

    // ------------------------------------------------------------------------------ merchant view

    /** Orders that earned money: completed, refund pending or refund refused. */
    static boolean earning(JsonObject order) {
        int st = Json.i(order, "status");
        return st == 10 || st == 40 || st == 42;
    }

    double income(JsonObject acc, String start, String end) {
        double sum = 0;
        for (JsonObject o : Json.objs(list(acc, "orders"))) {
            if (earning(o) && inRange(Json.s(o, "createTimes"), start, end)) sum += Json.d(o, "actualAmount");
        }
        return Json.round(sum);
    }

    double available(JsonObject acc) {
        return Json.round(Json.d(acc, "balance") - Json.d(acc, "frozen"));
    }

    JsonObject balanceBean(JsonObject acc) {
        double available = available(acc);
        return Json.obj(
                "merchantId", Json.l(merchant(acc), "id"),
                "balance", Json.d(acc, "balance"),
                "availableBalance", available,
                "cashAmount", available,
                "frozenBalance", Json.d(acc, "frozen"),
                "todayAmount", income(acc, today(), today()),
                // only tells whether a pay password is set
                "password", Json.has(acc, "payPassword") ? "******" : null);
    }

    JsonObject merchantView(JsonObject acc) {
        JsonObject m = merchant(acc).deepCopy();
        m.add("balance", balanceBean(acc));
        int count = 0;
        for (JsonObject o : Json.objs(list(acc, "orders"))) if (earning(o)) count++;
        m.addProperty("totalOrderNum", count);
        m.add("totalAmount", Json.el(income(acc, null, null)));
        m.addProperty("userPhone", Json.s(acc, "phone"));
        JsonObject market = Json.has(m, "marketId") ? market(Json.l(m, "marketId")) : null;
        if (market != null) m.addProperty("marketName", Json.s(market, "name"));
        if (Json.i(m, "settleinType") == 2) {
            // a self-produced seller holds a stall while a paid grab order covers today or tomorrow
            String tomorrow = LocalDate.now().plusDays(1).format(DAY);
            boolean holds = false;
            for (JsonObject o : Json.objs(global("grabOrders"))) {
                String day = Json.s(o, "days");
                holds |= Json.s(acc, "phone").equals(Json.s(o, "phone")) && Json.i(o, "status") == 10
                        && (today().equals(day) || tomorrow.equals(day));
            }
            m.addProperty("isHaveStall", holds ? 1 : 0);
        }
        JsonObject ms = Json.o(m, "msModel");
        if (ms != null) {
            List<JsonObject> evals = Json.objs(list(acc, "evaluations"));
            double total = 0;
            for (JsonObject e : evals) total += Json.d(e, "score");
            ms.addProperty("peopleNum", evals.size());
            ms.add("score", Json.el(evals.isEmpty() ? 5.0 : Json.round(total / evals.size())));
            int month = 0;
            for (JsonObject o : Json.objs(list(acc, "orders"))) {
                if (earning(o) && inMonth(Json.s(o, "createTimes"), today())) month++;
            }
            ms.addProperty("monthSale", month);
            ms.addProperty("point", points(acc));
            ms.addProperty("merchantId", Json.l(m, "id"));
            ms.addProperty("merchantName", Json.s(m, "name"));
            if (market != null) ms.addProperty("marketName", Json.s(market, "name"));
        }
        return m;
    }

    /** On approval a permanent merchant (settleinType 1) without a stall is given one in its market. */
    void approved(JsonObject acc) {
        JsonObject m = merchant(acc);
        if (Json.i(m, "settleinType") != 1 || Json.has(m, "msModel")) return;
        long stallId = nextId();
        String number = "A-" + (stallId % 1000);
        JsonObject market = Json.has(m, "marketId") ? market(Json.l(m, "marketId")) : null;
        m.add("msModel", Json.obj("stallId", stallId, "stallNumber", number, "stallName", Json.s(m, "name"),
                "stallTypeId", Json.l(m, "stallTypeId"), "stallTypeName", Json.s(m, "stallTypeName"),
                "marketId", Json.l(m, "marketId"), "marketName", market == null ? null : Json.s(market, "name"),
                "logoUrl", Json.s(m, "logoUrl"), "merchNumber", number, "fiveStarNum", 0, "invitationUserNum", 0,
                "invitationUserPoint", "0", "ticketNum", 0, "totalScore", 0));
        JsonArray stalls = new JsonArray();
        stalls.add(Json.obj("id", stallId, "stallNumber", number, "floor", 1, "buildArea", 12.0, "intrathecalArea", 10.0,
                "stallTypeId", Json.l(m, "stallTypeId"), "stallTypeName", Json.s(m, "stallTypeName"),
                "marketId", Json.l(m, "marketId"), "settleinType", 1, "isLease", 1, "valid", 1));
        m.add("relationStallList", stalls);
        m.addProperty("merchNumber", number);
        m.addProperty("payQrCode", picture("https://qr.stub/merchant/" + Json.s(m, "id")));
    }

    // ------------------------------------------------------------------------------ pictures

    /** Every picture the seed names becomes an object the storage at base serves, and the seed names its address. */
    void pictures(String base) {
        obsBase = base;
        place(seed);
    }

    private JsonElement place(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) en.setValue(place(en.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int k = 0; k < a.size(); k++) a.set(k, place(a.get(k)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            // also inside a string that holds a JSON list of addresses, such as stallImages
            Matcher m = PICTURE.matcher(e.getAsString());
            StringBuffer out = new StringBuffer();
            while (m.find()) m.appendReplacement(out, Matcher.quoteReplacement(picture(m.group())));
            m.appendTail(out);
            return new JsonPrimitive(out.toString());
        }
        return e;
    }

    /**
     * Stores the picture the name stands for and answers its address on the object storage: for a
     * qr name the QR code of that pay link, else a small plain placeholder in a colour of its kind
     * (the first folder of the name: merchant, banner, stall, video...).
     */
    String picture(String name) {
        String key = name.substring("https://".length()).replace(".stub/", "/");
        BufferedImage img;
        if (key.startsWith("qr/")) {
            BitMatrix code;
            try {
                code = new QRCodeWriter().encode(name, BarcodeFormat.QR_CODE, 0, 0, Collections.singletonMap(EncodeHintType.MARGIN, 0));
            } catch (WriterException e) {
                throw new IllegalArgumentException(e);
            }
            // a wide white border: the app crops the code to a circle, which then still holds it whole
            int n = code.getWidth(), scale = 4, size = (n * 3 / 2 + 1) * scale, pad = (size - n * scale) / 2;
            img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, size, size);
            g.setColor(Color.BLACK);
            for (int y = 0; y < n; y++) for (int x = 0; x < n; x++) if (code.get(x, y)) g.fillRect(pad + x * scale, pad + y * scale, scale, scale);
        } else {
            img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(Color.getHSBColor((key.split("/")[1].hashCode() & 0xff) / 256f, 0.3f, 0.9f));
            g.fillRect(0, 0, 64, 64);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        obs.put(key, png.toByteArray());
        obsType.put(key, "image/png");
        return obsBase + key;
    }

    int points(JsonObject acc) {
        int sum = 0;
        for (JsonObject p : Json.objs(list(acc, "pointLogs"))) {
            sum += Json.i(p, "operateType") == 2 ? -Json.i(p, "point") : Json.i(p, "point");
        }
        return sum;
    }

    // ------------------------------------------------------------------------------ money

    /**
     * A bill line. operateType 1 income, 2 expense. recordType: 1 recharge, 2 withdrawal,
     * 3 deposit, 4 water/power, 5 stall rent, 6 parking card, 7 deposit refund, 8 order income,
     * 10 order refund, 12 offline order, 13 task reward.
     */
    void bill(JsonObject acc, int operateType, int recordType, String name, double amount, String orderNo, String paymentName) {
        list(acc, "bills").add(Json.obj(
                "id", nextId(),
                "merchantId", Json.l(merchant(acc), "id"),
                "operateType", operateType,
                "recordType", recordType,
                "recordTypeName", name,
                "amount", amount,
                "orderNo", orderNo,
                "paymentName", paymentName,
                "balance", Json.d(acc, "balance"),
                "operateTime", now()));
    }

    void credit(JsonObject acc, double amount) {
        acc.add("balance", Json.el(Json.round(Json.d(acc, "balance") + amount)));
    }

    void debit(JsonObject acc, double amount) {
        if (amount > available(acc) + 1e-9) throw new Fail("301", "余额不足");
        acc.add("balance", Json.el(Json.round(Json.d(acc, "balance") - amount)));
    }

    void checkPayPassword(JsonObject acc, String password) {
        if (!Json.has(acc, "payPassword")) throw new Fail("302", "请先设置支付密码");
        if (password == null || !password.equals(Json.s(acc, "payPassword"))) throw new Fail("303", "支付密码错误");
    }

    static String paymentName(String paymentType) {
        if ("balance".equals(paymentType)) return "余额支付";
        if ("alipay".equals(paymentType)) return "支付宝支付";
        if ("wxpay".equals(paymentType)) return "微信支付";
        return paymentType;
    }

    /**
     * Pays for an order of the kind. Balance pays at once (password checked, balance lowered);
     * alipay/wxpay give a pay order that the provider confirms later (confirmPayment).
     */
    JsonObject pay(JsonObject acc, String kind, String ref, double amount, String paymentType, String password,
                   int recordType, String title) {
        if (amount <= 0) throw new Fail("400", "支付金额错误");
        String payOrderNo = no("PAY");
        JsonObject po = Json.obj(
                "payOrderNo", payOrderNo, "orderNo", ref, "kind", kind, "phone", Json.s(acc, "phone"),
                "userId", Json.l(merchant(acc), "id"), "payAmount", amount, "paymentType", paymentType,
                "paymentName", paymentName(paymentType), "payType", recordType, "title", title,
                "payStatus", 0, "createTime", now());
        if ("balance".equals(paymentType)) {
            checkPayPassword(acc, password);
            debit(acc, amount);
            global("payOrders").add(po);
            po.addProperty("payStatus", 10);
            po.addProperty("payTime", now());
            bill(acc, 2, recordType, title, amount, ref, po.get("paymentName").getAsString());
            settle(acc, po);
            return Json.obj("payOrderNo", payOrderNo, "noNeedPay", false, "payStatus", 10);
        }
        if ("alipay".equals(paymentType)) {
            global("payOrders").add(po);
            return Json.obj("payOrderNo", payOrderNo,
                    "body", "app_id=stub&method=alipay.trade.app.pay&out_trade_no=" + payOrderNo + "&total_amount=" + Json.money(amount));
        }
        if ("wxpay".equals(paymentType)) {
            global("payOrders").add(po);
            String stamp = String.valueOf(System.currentTimeMillis() / 1000);
            return Json.obj("payOrderNo", payOrderNo, "appid", "stub-wx-app", "partnerid", "stub-partner",
                    "prepayid", "wx" + payOrderNo, "package", "Sign=WXPay", "noncestr", newToken(),
                    "timestamp", stamp, "sign", newToken());
        }
        throw new Fail("400", "不支持的支付方式");
    }

    void confirmPayment(String payOrderNo) {
        JsonObject po = Json.find(global("payOrders"), "payOrderNo", payOrderNo);
        if (po == null) throw new IllegalArgumentException("no pay order " + payOrderNo);
        if (Json.i(po, "payStatus") == 10) return;
        JsonObject acc = byPhone(Json.s(po, "phone"));
        po.addProperty("payStatus", 10);
        po.addProperty("payTime", now());
        po.addProperty("thirdOrderNo", "T" + payOrderNo);
        double amount = Json.d(po, "payAmount");
        String kind = Json.s(po, "kind");
        if ("recharge".equals(kind) || "offline".equals(kind)) {
            // money paid into the merchant's account: a recharge, or a customer paying an offline order
            credit(acc, amount);
            bill(acc, 1, Json.i(po, "payType"), Json.s(po, "title"), amount,
                    "recharge".equals(kind) ? payOrderNo : Json.s(po, "orderNo"), Json.s(po, "paymentName"));
        } else {
            bill(acc, 2, Json.i(po, "payType"), Json.s(po, "title"), amount, Json.s(po, "orderNo"), Json.s(po, "paymentName"));
        }
        settle(acc, po);
    }

    private void settle(JsonObject acc, JsonObject po) {
        Settler s = settlers.get(Json.s(po, "kind"));
        if (s != null) s.paid(acc, Json.s(po, "orderNo"), po);
    }

    /** Checks an SMS code sent to the phone; a code is good for one use. */
    void checkSms(String phone, String code) {
        String sent = sms.get(phone);
        if (sent == null || smsUsed.contains(phone) || code == null || !sent.equals(code.trim())) {
            throw new Fail("101", "验证码错误");
        }
        smsUsed.add(phone);
    }

    static JsonElement copy(JsonElement e) {
        return e == null ? null : e.deepCopy();
    }
}
