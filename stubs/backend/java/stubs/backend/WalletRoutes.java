// Backend stand-in for the merchant app: wallet, payments, pay password, cash-out, payout
// accounts and bills.
package stubs.backend;

import com.google.gson.JsonObject;

import java.util.List;

final class WalletRoutes {

    static final double MIN_CASHOUT = 1;

    private WalletRoutes() {
    }

    static void register(BackendStub b) {
        Store st = b.store;

        // ------------------------------------------------------------------ pay password
        b.on("merchant/setPwd", c -> {
            String pwd = c.need("password", "请输入支付密码");
            if (!pwd.matches("\\d{6}")) throw new Fail("400", "支付密码为6位数字");
            c.acc.addProperty("payPassword", pwd);
            return "true";
        });

        b.on("merchant/resetPwd", c -> {
            String phone = c.s("phoneMob", Json.s(c.acc, "phone"));
            if (!phone.equals(Json.s(c.acc, "phone"))) throw new Fail("400", "手机号与账号不一致");
            st.checkSms(phone, c.s("codeValue"));
            String pwd = c.need("password", "请输入支付密码");
            if (!pwd.matches("\\d{6}")) throw new Fail("400", "支付密码为6位数字");
            c.acc.addProperty("payPassword", pwd);
            return "true";
        });

        // ------------------------------------------------------------------ payments
        b.on("payInfo/recharge", c -> {
            String type = c.need("paymentType", "请选择支付方式");
            if ("balance".equals(type)) throw new Fail("400", "充值不能使用余额支付");
            Double amount = c.d("payAmount");
            if (amount == null || amount <= 0) throw new Fail("400", "请输入充值金额");
            return st.pay(c.acc, "recharge", st.no("CZ"), Json.round(amount), type, null, 1, "余额充值");
        });

        b.on("payInfo/checkPayStatus", c -> {
            JsonObject po = Json.find(st.global("payOrders"), "payOrderNo", c.need("payOrderNo", "支付单不存在"));
            if (po == null || !Json.s(c.acc, "phone").equals(Json.s(po, "phone"))) throw new Fail("404", "支付单不存在");
            if (Json.i(po, "payStatus") != 10) throw new Fail("304", "支付结果确认中");
            return "true";
        });

        b.on("pay/rechargeLog", c -> {
            List<JsonObject> out = new java.util.ArrayList<>();
            for (JsonObject po : Json.newestFirst(Json.filter(st.global("payOrders"), po -> "recharge".equals(Json.s(po, "kind"))
                    && Json.s(c.acc, "phone").equals(Json.s(po, "phone")) && Store.inMonth(Json.s(po, "createTime"), c.s("searchDate"))), "createTime")) {
                out.add(Json.pick(po, "payOrderNo", "orderNo", "payAmount", "payStatus", "payType", "paymentType", "paymentName",
                        "userId", "createTime", "thirdOrderNo"));
            }
            return Reply.page(out, c);
        });

        b.on("pay/depositPay", c -> {
            JsonObject dep = deposit(st, c.acc);
            if (Json.i(dep, "status") == 10) throw new Fail("400", "押金已缴纳");
            double due = Json.d(dep, "totalAmount");
            Double amount = c.d("payAmount");
            if (amount != null && Math.abs(amount - due) > 0.001) throw new Fail("400", "支付金额与押金不符");
            return st.pay(c.acc, "deposit", Json.s(dep, "orderNo"), due, c.need("paymentType", "请选择支付方式"),
                    c.s("password"), 3, "缴纳押金");
        });
        st.settlers.put("deposit", (acc, ref, po) -> {
            JsonObject dep = deposit(st, acc);
            dep.addProperty("status", 10);
            dep.addProperty("payTime", Json.s(po, "payTime"));
            dep.addProperty("paymentType", Json.s(po, "paymentType"));
            dep.addProperty("paymentName", Json.s(po, "paymentName"));
            dep.addProperty("thirdNo", Json.s(po, "payOrderNo"));
            Store.merchant(acc).addProperty("deposit", (int) Json.d(dep, "totalAmount"));
        });

        b.on("deposit/queryInfo", c -> {
            JsonObject view = deposit(st, c.acc).deepCopy();
            JsonObject m = Store.merchant(c.acc);
            view.add("merchantStatus", Json.el(Json.intOrNull(m, "status")));
            view.addProperty("merchantName", Json.s(m, "name"));
            view.addProperty("isBindCard", st.list(c.acc, "bankCards").size() > 0 ? 1 : 0);
            if (!view.has("bankCard")) {
                for (JsonObject card : Json.objs(st.list(c.acc, "bankCards"))) if (Json.i(card, "isDefault") == 1) view.add("bankCard", card);
            }
            return view;
        });

        b.on("deposit/backApply", c -> {
            JsonObject dep = deposit(st, c.acc);
            if (Json.i(dep, "status") != 10) throw new Fail("400", "尚未缴纳押金");
            int ret = Json.i(dep, "returnStatus");
            if (ret != 0 && ret != 11 && ret != 31) throw new Fail("400", "押金退还申请处理中");
            if (Json.i(Store.merchant(c.acc), "status") != 90) throw new Fail("400", "注销商户后方可申请退还押金");
            JsonObject card = Json.find(st.list(c.acc, "bankCards"), "id", c.need("bankCardId", "请选择退款账户"));
            if (card == null) throw new Fail("404", "账户不存在");
            dep.addProperty("returnStatus", 1);
            dep.addProperty("applyTime", Store.now());
            dep.add("bankCard", card.deepCopy());
            return "true";
        });

        b.on("pay/hydropowerPay", c -> {
            JsonObject bill = Json.find(st.list(c.acc, "hydropower"), "orderNo", c.need("orderNo", "账单不存在"));
            if (bill == null) throw new Fail("404", "账单不存在");
            if (Json.i(bill, "status") == 10) throw new Fail("400", "账单已支付");
            double amount = Json.d(bill, "totalAmount");
            if (amount <= 0) {
                bill.addProperty("status", 10);
                bill.addProperty("payTime", Store.now());
                return Json.obj("noNeedPay", true);
            }
            return st.pay(c.acc, "hydropower", Json.s(bill, "orderNo"), amount, c.need("paymentType", "请选择支付方式"),
                    c.s("password"), 4, "水电费");
        });
        st.settlers.put("hydropower", (acc, ref, po) -> {
            JsonObject bill = Json.find(st.list(acc, "hydropower"), "orderNo", ref);
            bill.addProperty("status", 10);
            bill.addProperty("payTime", Json.s(po, "payTime"));
            bill.addProperty("paymentType", Json.s(po, "paymentType"));
            bill.addProperty("paymentName", Json.s(po, "paymentName"));
            bill.addProperty("thirdCode", Json.s(po, "payOrderNo"));
        });

        // ------------------------------------------------------------------ cash-out
        b.on("cashout/queryCashConfig", c -> Json.obj("cashAmount", st.available(c.acc), "frozenAmount", Json.d(c.acc, "frozen"),
                "todayAmount", st.income(c.acc, Store.today(), Store.today()), "isCashout", 1,
                "remark", "单笔提现金额不低于" + Json.money(MIN_CASHOUT) + "元，1-3个工作日到账"));

        b.on("cashout/checkAmount", c -> {
            checkAmount(st, c.acc, c.d("amount"));
            return "true";
        });

        b.on("cashout/subApply", c -> {
            double amount = checkAmount(st, c.acc, c.d("amount"));
            JsonObject card = Json.find(st.list(c.acc, "bankCards"), "id", c.need("bankCardId", "请选择提现账户"));
            if (card == null) throw new Fail("404", "提现账户不存在");
            st.checkPayPassword(c.acc, c.s("password"));
            st.debit(c.acc, amount);
            String outNo = st.no("TX");
            st.list(c.acc, "cashouts").add(Json.obj("id", st.nextId(), "outNo", outNo, "amount", amount,
                    "outType", c.i("outType", Json.i(card, "type")), "bankCard", card.deepCopy(), "status", 0,
                    "createTime", Store.now()));
            st.bill(c.acc, 2, 2, "余额提现", amount, outNo, card.has("bankName") ? Json.s(card, "bankName") : "提现");
            return "true";
        });

        b.on("cashout/queryList", c -> Reply.page(Json.newestFirst(Json.filter(st.list(c.acc, "cashouts"),
                o -> Store.inMonth(Json.s(o, "createTime"), c.s("timesSearch"))), "createTime"), c));

        b.on("cashout/queryInfo", c -> {
            JsonObject o = Json.find(st.list(c.acc, "cashouts"), "outNo", c.need("outNo", "提现记录不存在"));
            if (o == null) throw new Fail("404", "提现记录不存在");
            return o;
        });

        // ------------------------------------------------------------------ payout accounts
        b.on("bankcard/queryBankCard", c -> {
            for (JsonObject card : Json.objs(st.list(c.acc, "bankCards"))) if (Json.i(card, "isDefault") == 1) return card;
            List<JsonObject> all = Json.objs(st.list(c.acc, "bankCards"));
            return all.isEmpty() ? null : all.get(0);
        });

        b.on("bankcard/queryBankCardList", c -> Reply.page(Json.objs(st.list(c.acc, "bankCards")), c));

        b.on("bankcard/setDefault", c -> {
            JsonObject card = card(st, c);
            for (JsonObject o : Json.objs(st.list(c.acc, "bankCards"))) o.addProperty("isDefault", o == card ? 1 : 0);
            return "true";
        });

        b.on("bankcard/remove", c -> {
            JsonObject card = card(st, c);
            Json.remove(st.list(c.acc, "bankCards"), card);
            if (Json.i(card, "isDefault") == 1) {
                List<JsonObject> rest = Json.objs(st.list(c.acc, "bankCards"));
                if (!rest.isEmpty()) rest.get(0).addProperty("isDefault", 1);
            }
            return "true";
        });

        b.on("bankcard/addBankCard", c -> {
            int type = c.i("type", 1);
            JsonObject card = Json.obj("id", st.nextId(), "type", type, "merchantId", Json.l(Store.merchant(c.acc), "id"),
                    "createTime", Store.now());
            if (type == 1 || type == 2) {
                st.checkSms(c.need("phoneMob", "请输入手机号"), c.s("codeValue"));
                card.addProperty("name", c.need("name", "请输入姓名"));
                card.addProperty("phoneMob", c.s("phoneMob"));
            }
            if (type == 1) {
                String no = c.need("bankCardNo", "请输入银行卡号");
                if (Json.find(st.list(c.acc, "bankCards"), "bankCardNo", no) != null) throw new Fail("400", "该卡已绑定");
                JsonObject bank = bank(st, no);
                card.addProperty("bankCardNo", no);
                card.addProperty("bankName", c.s("bankName", bank == null ? "银行卡" : Json.s(bank, "name")));
                card.addProperty("cardType", c.s("cardType", "DC"));
                card.addProperty("bankLogo", c.s("bankLogo", bank == null ? null : Json.s(bank, "logo")));
                card.addProperty("bankCode", c.s("bankCode", bank == null ? null : Json.s(bank, "bank")));
            } else if (type == 2) {
                String verifyId = c.need("verifyId", "请先完成身份验证");
                JsonObject verify = Json.find(st.list(c.acc, "verifies"), "verifyId", verifyId);
                if (verify == null) throw new Fail("400", "身份验证已失效");
                card.addProperty("bankName", "支付宝");
                card.addProperty("bankCardNo", Json.s(verify, "account") != null ? Json.s(verify, "account") : c.s("phoneMob"));
                card.addProperty("idCardNo", c.s("idCardNo"));
            } else {
                String openid = c.need("openid", "微信授权失败");
                if (Json.find(st.list(c.acc, "bankCards"), "openid", openid) != null) throw new Fail("400", "该微信已绑定");
                card.addProperty("bankName", "微信");
                card.addProperty("openid", openid);
                card.addProperty("nickname", c.s("nickname"));
                card.addProperty("headimgurl", c.s("headimgurl"));
            }
            card.addProperty("isDefault", st.list(c.acc, "bankCards").size() == 0 ? 1 : 0);
            st.list(c.acc, "bankCards").add(card);
            return "true";
        });

        b.on("bankcard/queryBankInfo", c -> {
            JsonObject bank = bank(st, c.need("bankCardNo", "请输入银行卡号"));
            if (bank == null) throw new Fail("400", "无法识别该银行卡");
            return bank;
        });

        b.on("bankcard/queryVerifyId", c -> {
            String verifyId = "V" + st.newToken();
            st.list(c.acc, "verifies").add(Json.obj("verifyId", verifyId, "name", c.s("name"), "idCardNo", c.s("idCardNo"),
                    "account", c.s("account"), "createTime", Store.now()));
            return verifyId;
        });

        b.on("bankcard/wx/accessToken/{code}", c -> {
            String code = c.s("code");
            // The openid comes from the code's hash instead of from WeChat, so the same code
            // always gives the same openid and can be used again, whereas WeChat's real code
            // exchange works only once.
            String openid = "o" + Integer.toHexString(code.hashCode());
            return Json.obj("openid", openid, "nickname", "微信用户" + openid.substring(1, Math.min(5, openid.length())),
                    "headimgurl", "https://img.stub/wx/" + openid + ".png", "sex", "0");
        });

        // ------------------------------------------------------------------ bills
        b.on("merchantBill/billList", c -> Reply.page(Json.newestFirst(bills(st, c), "operateTime"), c));

        b.on("merchantBill/billInfo", c -> {
            double in = 0, out = 0;
            List<JsonObject> list = bills(st, c);
            for (JsonObject o : list) {
                if (Json.i(o, "operateType") == 1) in += Json.d(o, "amount");
                else out += Json.d(o, "amount");
            }
            return Json.obj("addAmount", in, "expendAmount", out, "amount", String.valueOf(Json.money(in - out)), "totalCount", list.size());
        });
    }

    /** The merchant's deposit, due by its stall type until paid. */
    static JsonObject deposit(Store st, JsonObject acc) {
        if (Json.o(acc, "deposit") == null) {
            JsonObject m = Store.merchant(acc);
            JsonObject type = Json.find(st.global("stallTypes"), "id", Json.s(m, "stallTypeId"));
            JsonObject ms = Json.o(m, "msModel");
            acc.add("deposit", Json.obj("orderNo", st.no("YJ"), "merchantId", Json.l(m, "id"), "marketId", Json.l(m, "marketId"),
                    "totalAmount", type == null ? 0.0 : Json.d(type, "deposit"), "status", 0, "returnStatus", 0,
                    "stallTypeId", Json.l(m, "stallTypeId"), "stallTypeName", Json.s(m, "stallTypeName"),
                    "stallNumber", ms == null ? null : Json.s(ms, "stallNumber"), "stallName", Json.s(m, "name"),
                    "createTime", Store.now()));
        }
        return acc.getAsJsonObject("deposit");
    }

    private static double checkAmount(Store st, JsonObject acc, Double amount) {
        if (amount == null || amount <= 0) throw new Fail("400", "请输入提现金额");
        if (amount < MIN_CASHOUT) throw new Fail("400", "提现金额不能低于" + Json.money(MIN_CASHOUT) + "元");
        if (amount > st.available(acc) + 1e-9) throw new Fail("301", "可提现金额不足");
        return Json.round(amount);
    }

    private static JsonObject card(Store st, Call c) {
        JsonObject card = Json.find(st.list(c.acc, "bankCards"), "id", c.need("id", "账户不存在"));
        if (card == null) throw new Fail("404", "账户不存在");
        return card;
    }

    /** The bank of a card number by its leading digits (seed "banks"). */
    private static JsonObject bank(Store st, String cardNo) {
        JsonObject best = null;
        for (JsonObject b : Json.objs(st.global("banks"))) {
            String bin = Json.s(b, "bin");
            if (bin != null && cardNo.startsWith(bin) && (best == null || bin.length() > Json.s(best, "bin").length())) best = b;
        }
        return best == null ? null : Json.pick(best, "name", "bank", "logo", "cardType");
    }

    /** Bills in the time range; operateType 1 income, 2 expense, 3 withdrawals. */
    private static List<JsonObject> bills(Store st, Call c) {
        Integer type = c.i("operateType");
        return Json.filter(st.list(c.acc, "bills"), o -> Store.inRange(Json.s(o, "operateTime"), c.s("startTimes"), c.s("endTimes"))
                && (type == null || type == 0 || (type == 3 ? Json.i(o, "recordType") == 2 : Json.i(o, "operateType") == type)));
    }
}
