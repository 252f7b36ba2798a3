/*
 * Stand-in for the app's own backend server (which can't be had): wallet and withdrawals, bank
 * cards, invoice headers, invoices, statistics, and the back-office calls admin/credit and
 * admin/invoice.
 */
package com.ixnevex.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.ixnevex.server.Store.money;
import static com.ixnevex.server.Store.o;

final class MoneyApi {
    static final List<String> RISE = List.of("title", "tax_num", "default", "rise_type", "company_address",
            "address_mobile", "bank_name", "bank_account", "email");

    private final StubServer srv;
    private final Store st;

    MoneyApi(StubServer srv) {
        this.srv = srv;
        this.st = srv.store;
        Map<String, StubServer.Handler> a = srv.api;
        a.put("api/member/wallet_info", this::walletInfo);
        a.put("api/member/apply_cash", this::applyCash);
        a.put("api/card/card_list", this::cardList);
        a.put("api/card/support_list", this::supportList);
        a.put("api/card/add", this::addCard);
        a.put("api/invoicerise/get_list", this::riseList);
        a.put("api/invoicerise/info", r -> riseView(rise(r)));
        a.put("api/invoicerise/add", r -> saveRise(r, null));
        a.put("api/invoicerise/edit", r -> saveRise(r, rise(r)));
        a.put("api/invoicerise/del", r -> {
            st.rises.remove(rise(r).id);
            return new StubServer.Msg("删除成功", null);
        });
        a.put("api/cargo.invoice/get_list", this::invoiceOrders);
        a.put("api/cargo.invoice/invoice_add", this::invoiceAdd);
        a.put("api/cargo.invoice/invoice_info", this::invoiceInfo);
        a.put("api/cargo.invoice/invoice_resend", this::invoiceResend);
        a.put("api/member/get_statistical", this::statistics);
        srv.plain.put("admin/credit", r -> credit(r.s("member_id"), r.s("amount")));
        srv.plain.put("admin/invoice", r -> issueInvoice(r.s("shipment_id"), r.i("status", 0), r.s("file")));
    }

    private static BigDecimal amount(String v, String what) {
        try {
            BigDecimal b = new BigDecimal(v);
            if (b.signum() <= 0) throw new StubServer.Fail(what + "必须大于0");
            return b;
        } catch (NumberFormatException e) {
            throw new StubServer.Fail(what + "格式不正确");
        }
    }

    // ---- wallet

    private Object walletInfo(StubServer.Req r) {
        Store.Member m = r.me();
        BigDecimal mat = BigDecimal.ZERO;
        return o("available", money(m.available), "available_predeposit", money(m.available),
                "freeze_predeposit", money(m.frozen), "freeze_predeposit_mat", money(mat),
                "apply_cash_data", "", "close_cash_msg", "");
    }

    private Object applyCash(StubServer.Req r) {
        Store.Member m = r.me();
        if (!r.s("cash_type_data").isEmpty() && !r.s("cash_type_data").equals("bank")) throw new StubServer.Fail("提现方式不支持");
        Store.Card card = st.cards.get(r.i("card_id", -1));
        if (card == null || card.member != m.id) throw new StubServer.Fail("请选择银行卡");
        BigDecimal amount = amount(r.need("apply_amount", "请输入提现金额"), "提现金额");
        if (amount.compareTo(m.available) > 0) throw new StubServer.Fail("提现金额不能大于可用余额");
        st.move(m, "withdraw to " + card.bankName, amount.negate(), amount);
        st.cashApplications.add(o("member_id", m.id, "card_id", card.id, "amount", money(amount), "time", Store.now()));
        return new StubServer.Msg("提现申请已提交", null);
    }

    /** Back office: credit a member's wallet. */
    Map<String, Object> credit(String memberId, String amount) {
        Store.Member m = st.member(memberId);
        if (m == null) throw new StubServer.Fail("no such member");
        BigDecimal a = amount(amount, "amount ");
        st.move(m, "credit", a, BigDecimal.ZERO);
        st.message(m.id, "账户入账", "您的钱包到账" + money(a) + "元", null);
        return o("member_id", m.id, "available", money(m.available), "frozen", money(m.frozen));
    }

    // ---- bank cards

    private Object cardList(StubServer.Req r) {
        Store.Member m = r.me();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Card c : st.cards.values()) {
            if (c.member == m.id) {
                out.add(o("card_id", String.valueOf(c.id), "bank_image", c.bankImage, "bank_name", c.bankName, "bank_card", c.bankCard));
            }
        }
        return out;
    }

    private Object supportList(StubServer.Req r) {
        String name = r.s("name");
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : st.seed.getAsJsonArray("banks")) {
            JsonObject b = e.getAsJsonObject();
            if (name.isEmpty() || b.get("name").getAsString().contains(name)) {
                out.add(o("id", b.get("id").getAsString(), "name", b.get("name").getAsString(), "image", b.get("image").getAsString()));
            }
        }
        return StubServer.page(r, out);
    }

    private Object addCard(StubServer.Req r) {
        Store.Member m = r.me();
        String number = r.need("bank_card", "请输入银行卡号").replace(" ", "");
        if (!number.matches("\\d{12,19}")) throw new StubServer.Fail("银行卡号格式不正确");
        String phone = r.need("phone", "请输入预留手机号");
        if (!phone.matches("1\\d{10}")) throw new StubServer.Fail("手机号码格式不正确");
        JsonObject bank = null;
        for (JsonElement e : st.seed.getAsJsonArray("banks")) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("id").getAsString().equals(r.s("bankbranch_id")) || b.get("name").getAsString().equals(r.s("bank_name"))) bank = b;
        }
        if (bank == null) throw new StubServer.Fail("请选择开户银行");
        for (Store.Card c : st.cards.values()) {
            if (c.member == m.id && c.bankCard.equals(number)) throw new StubServer.Fail("该银行卡已添加");
        }
        Store.Card c = new Store.Card();
        c.id = st.cards.size() + 1;
        c.member = m.id;
        c.bankCard = number;
        c.bankName = bank.get("name").getAsString();
        c.bankImage = bank.get("image").getAsString();
        c.phone = phone;
        st.cards.put(c.id, c);
        return new StubServer.Msg("添加成功", o("card_id", String.valueOf(c.id)));
    }

    // ---- invoice headers

    private Store.Rise rise(StubServer.Req r) {
        Store.Member m = r.me();
        Store.Rise x = st.rises.get(r.i("id", -1));
        if (x == null || x.member != m.id) throw new StubServer.Fail("发票抬头不存在");
        return x;
    }

    private Map<String, Object> riseView(Store.Rise x) {
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("id", String.valueOf(x.id));
        v.put("invoice_type", x.fields.get("rise_type").equals("2") ? "2" : "1");
        for (String k : RISE) v.put(k, x.fields.getOrDefault(k, ""));
        return v;
    }

    private Object riseList(StubServer.Req r) {
        Store.Member m = r.me();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Rise x : st.rises.values()) {
            if (x.member != m.id) continue;
            if (!r.s("rise_type").isEmpty() && !x.fields.get("rise_type").equals(r.s("rise_type"))) continue;
            Map<String, Object> v = riseView(x);
            if (v.get("default").equals("1")) out.add(0, v);
            else out.add(v);
        }
        return out;
    }

    private Object saveRise(StubServer.Req r, Store.Rise x) {
        Store.Member m = r.me();
        String riseType = r.need("rise_type", "请选择抬头类型");
        if (!riseType.equals("1") && !riseType.equals("2")) throw new StubServer.Fail("抬头类型不正确");
        r.need("title", riseType.equals("2") ? "请输入单位名称" : "请输入姓名");
        if (riseType.equals("2")) r.need("tax_num", "请输入税号");
        if (!r.s("email").isEmpty() && !r.s("email").contains("@")) throw new StubServer.Fail("邮箱格式不正确");
        if (x == null) {
            x = new Store.Rise();
            x.id = st.rises.keySet().stream().mapToInt(Integer::intValue).max().orElse(0) + 1;
            x.member = m.id;
            st.rises.put(x.id, x);
        }
        x.fields.clear();
        for (String k : RISE) x.fields.put(k, r.s(k));
        x.fields.put("default", r.s("default").equals("1") ? "1" : "0");
        if (r.s("default").equals("1")) {
            for (Store.Rise o : st.rises.values()) if (o.member == m.id && o != x) o.fields.put("default", "0");
        }
        return new StubServer.Msg("保存成功", o("id", String.valueOf(x.id)));
    }

    // ---- invoices

    private static boolean invoiceable(Store.Shipment s) {
        return s.status == 70 && !s.f("invoice_type").isEmpty() && !s.f("invoice_type").equals("0");
    }

    private Object invoiceOrders(StubServer.Req r) {
        Store.Member m = r.me();
        List<Map<String, Object>> out = new ArrayList<>();
        List<Store.Shipment> list = new ArrayList<>(st.shipments.values());
        list.sort((a, b) -> Long.compare(b.payFreightTime, a.payFreightTime));
        for (Store.Shipment s : list) {
            if (s.owner != m.id || !invoiceable(s)) continue;
            Map<String, Object> row = srv.orders.row(s);
            row.put("status", s.invoice == null ? 0 : s.invoice.status);
            out.add(row);
        }
        return StubServer.page(r, out);
    }

    private Object invoiceAdd(StubServer.Req r) {
        Store.Shipment s = srv.orders.own(r, "shipments_id");
        if (!invoiceable(s)) throw new StubServer.Fail("该运单不能开票");
        if (s.invoice != null && s.invoice.status == 1) throw new StubServer.Fail("该运单已申请开票");
        Store.Rise rise = st.rises.get(r.i("invoicerise_id", -1));
        if (rise == null || rise.member != s.owner) throw new StubServer.Fail("请选择发票抬头");
        String texture = r.need("texture", "请选择发票材质");
        if (s.f("invoice_type").equals("2") && !rise.fields.get("rise_type").equals("2")) throw new StubServer.Fail("专用发票须使用单位抬头");
        if (texture.equals("1")) {
            if (!r.s("email").contains("@")) throw new StubServer.Fail("请输入接收邮箱");
        } else if (texture.equals("2")) {
            r.need("address_name", "请输入收件人");
            r.need("address_mobile", "请输入收件人电话");
            r.need("address_city", "请选择所在地区");
            r.need("address_address", "请输入详细地址");
        } else {
            throw new StubServer.Fail("发票材质不正确");
        }
        Store.Invoice inv = new Store.Invoice();
        inv.fields.put("invoice_type", s.f("invoice_type"));
        inv.fields.put("texture", texture);
        for (String k : List.of("rise_type", "title", "tax_num", "company_address", "bank_name", "bank_account")) {
            inv.fields.put(k, rise.fields.getOrDefault(k, ""));
        }
        for (String k : List.of("email", "address_name", "address_mobile", "address_city", "address_address")) {
            inv.fields.put(k, r.s(k));
        }
        inv.fields.put("amount", money(s.paid == null ? s.money("freight") : s.paid));
        inv.time = Store.now();
        s.invoice = inv;
        st.event(s, "已申请开票", "发票申请已提交，金额" + inv.fields.get("amount") + "元");
        return new StubServer.Msg("开票申请已提交", null);
    }

    private Store.Invoice invoice(Store.Shipment s) {
        if (s.invoice == null) throw new StubServer.Fail("该运单尚未申请开票");
        return s.invoice;
    }

    private Object invoiceInfo(StubServer.Req r) {
        Store.Shipment s = srv.orders.own(r, "shipments_id");
        Store.Invoice inv = invoice(s);
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("id", String.valueOf(s.id));
        v.putAll(inv.fields);
        v.put("file", inv.file);
        v.put("express", inv.express);
        v.put("status", inv.status);
        return v;
    }

    /** Failed invoice: the application goes back to the back office; issued electronic one: mailed again. */
    private Object invoiceResend(StubServer.Req r) {
        Store.Shipment s = srv.orders.own(r, "shipments_id");
        Store.Invoice inv = invoice(s);
        if (inv.status == 3) {
            inv.status = 1;
            st.event(s, "发票重新提交", "发票申请已重新提交");
            return new StubServer.Msg("已重新提交开票申请", null);
        }
        if (inv.status != 2) throw new StubServer.Fail("发票正在开具中，请耐心等待");
        if (!inv.fields.get("texture").equals("1")) throw new StubServer.Fail("纸质发票不能重新发送");
        inv.resent++;
        st.event(s, "发票已重新发送", "电子发票已发送至" + inv.fields.get("email"));
        return new StubServer.Msg("发票已重新发送至" + inv.fields.get("email"), null);
    }

    /** Back office: issue (2, with the invoice image `file`) or fail (3) a pending invoice. */
    Map<String, Object> issueInvoice(String shipmentId, int status, String file) {
        Store.Shipment s = st.shipment(shipmentId);
        Store.Invoice inv = s.invoice;
        if (inv == null || inv.status != 1) throw new StubServer.Fail("no pending invoice for this shipment");
        if (status != 2 && status != 3) throw new StubServer.Fail("status must be 2 or 3");
        inv.status = status;
        if (status == 2) {
            inv.file = srv.abs(file.isEmpty() ? "img/f4f6fb.png" : file.replaceFirst("^/+", ""));
            if (inv.fields.get("texture").equals("2")) inv.express = "SF" + Store.randomDigits(12);
            st.event(s, "发票已开具", inv.fields.get("texture").equals("1") ? "电子发票已发送至" + inv.fields.get("email")
                    : "纸质发票已寄出，快递单号" + inv.express);
        } else {
            st.event(s, "开票失败", "发票开具失败，请核对抬头信息后重新提交");
        }
        Map<String, Object> v = new LinkedHashMap<>(inv.fields);
        v.put("status", inv.status);
        v.put("file", inv.file);
        v.put("express", inv.express);
        return v;
    }

    // ---- statistics

    private Object statistics(StubServer.Req r) {
        Store.Member m = r.me();
        int days = r.i("day", 7);
        if (days != 7 && days != 30) throw new StubServer.Fail("统计天数不正确");
        LocalDate today = LocalDate.now(Store.ZONE);
        Map<String, int[]> perDay = new LinkedHashMap<>();
        for (int i = days - 1; i >= 0; i--) perDay.put(today.minusDays(i).toString(), new int[3]);
        for (Store.Shipment s : st.shipments.values()) {
            if (s.owner != m.id) continue;
            long[] times = {s.sendTime, s.selectTime, s.carryConfirmTime};
            for (int k = 0; k < 3; k++) {
                int[] c = times[k] == 0 ? null : perDay.get(Store.ymd(times[k]));
                if (c != null) c[k]++;
            }
        }
        int send = 0, complete = 0;
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, int[]> e : perDay.entrySet()) {
            int[] c = e.getValue();
            send += c[0];
            complete += c[2];
            list.add(o("send", c[0], "get", c[1], "complete", c[2], "ymd", e.getKey()));
        }
        return o("send", send, "complete", complete, "list", list);
    }
}
