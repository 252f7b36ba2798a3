/*
 * Stand-in for the app's own backend server (which can't be had): shipments and their states,
 * the goods/vehicle dictionaries, drivers, payments, evaluations and abnormal reports, plus the
 * driver-side calls (driver/take, cancel_request, load, deliver, voucher) that a driver's own app
 * would make.
 *
 * States: save -> 10 -> send -> 20 -> select_driver -> 30 -> driver load -> 40 -> driver deliver
 * -> 50 -> confirm_complete -> 60 -> freight paid -> 70. orders_cancel at 10-30 -> 2; an accepted
 * driver cancel request -> 22; a loading window that passes at 20 -> 3.
 */
package com.ixnevex.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static com.ixnevex.server.Store.money;
import static com.ixnevex.server.Store.o;
import static com.ixnevex.server.Store.secs;

final class OrderApi {
    /** Keys that save stores; everything else the edit form posts back is ignored. */
    static final List<String> FORM = List.of("region_type", "invoice_type", "texture", "invoicerise_id", "place_get",
            "place_get_names", "place_get_lonlats", "place_set", "place_set_names", "place_set_lonlats", "mileage",
            "getset_type", "info_type", "info_name", "info_pack", "info_weight", "info_volume", "car_type", "car_long",
            "car_long_take", "car_model");
    /** Keys that send stores. */
    static final List<String> TERMS = List.of("get_range", "services", "is_with", "deposit", "is_refund", "is_mat",
            "is_risk", "freight", "often", "assign_member_id");

    private final StubServer srv;
    private final Store st;

    OrderApi(StubServer srv) {
        this.srv = srv;
        this.st = srv.store;
        Map<String, StubServer.Handler> a = srv.api;
        a.put("api/cargo.shipments/get_shipments_item_list", this::itemList);
        a.put("api/cargo.shipments/search_log", this::searchLog);
        a.put("api/cargo.shipments/save", this::save);
        a.put("api/cargo.shipments/send", this::send);
        a.put("api/cargo.shipments/info", r -> info(own(r, "id")));
        a.put("api/cargo.shipments/list", this::homeList);
        a.put("api/cargo.shipments/specified_list", this::specifiedList);
        a.put("api/cargo.shipments/receiving_driver_list", this::receivingList);
        a.put("api/cargo.shipments/select_driver", this::selectDriver);
        a.put("api/cargo.shipments/orders_list", this::ordersList);
        a.put("api/cargo.shipments/orders_type_num", this::typeNum);
        a.put("api/cargo.shipments/orders_cancel", this::cancel);
        a.put("api/cargo.shipments/get_cancel_info", this::cancelInfo);
        a.put("api/cargo.shipments/confirm_cancel", this::confirmCancel);
        a.put("api/cargo.shipments/confirm_complete", this::confirmComplete);
        a.put("api/cargo.shipments/pay_freight", this::payFreight);
        a.put("api/cargo.shipments/shipments_log_list", this::logList);
        a.put("api/cargo.shipments_evaluation/evaluation", this::evaluate);
        a.put("api/cargo.shipments_evaluation/re_evaluation", this::reEvaluate);
        a.put("api/shipments_abnormal/add", this::abnormal);
        a.put("api/payment/get_payment_list", r -> paymentList());
        a.put("api/payment/shipments_pay_wallet", this::payWallet);
        a.put("api/payment/shipments_pay_third", this::payThird);
        Map<String, StubServer.Handler> d = srv.plain;
        d.put("driver/take", r -> take(r.s("shipment_id"), r.s("driver_id"), r.s("is_pay").equals("1")));
        d.put("driver/cancel_request", r -> cancelRequest(r.s("shipment_id"), r.s("title"), r.s("describe")));
        d.put("driver/load", r -> load(r.s("shipment_id"), r.s("lat"), r.s("lng")));
        d.put("driver/deliver", r -> deliver(r.s("shipment_id")));
        d.put("driver/voucher", r -> voucher(r.s("shipment_id"), r.s("images")));
    }

    // ---- shared views

    Store.Shipment own(StubServer.Req r, String key) {
        Store.Member m = r.me();
        Store.Shipment s = st.shipment(r.need(key, "缺少运单"));
        if (s.owner != m.id) throw new StubServer.Fail("运单不存在");
        return s;
    }

    static String placeName(Store.Shipment s) {
        String get = s.f("place_get").isEmpty() ? s.f("place_get_names").split(",")[0] : s.f("place_get");
        String set = s.f("place_set").isEmpty() ? s.f("place_set_names").split(",")[0] : s.f("place_set");
        return get + "," + set;
    }

    String avatar(Store.Shipment s) {
        Store.Member who = st.members.get(s.driver != null ? s.driver : s.owner);
        return who == null ? "" : who.avatar;
    }

    boolean freightUnpaid(Store.Shipment s) {
        return s.status == 60 && s.paid == null;
    }

    String operation(Store.Shipment s) {
        List<String> ops = new ArrayList<>(List.of("info"));
        switch (s.status) {
            case 20 -> ops.addAll(List.of("orders_cancel", "select_driver"));
            case 30 -> ops.add("orders_cancel");
            case 50 -> ops.add("confirm_complete");
            case 60 -> {
                if (freightUnpaid(s)) ops.add("pay_freight");
            }
            case 70 -> {
                if (s.evalScore == null) ops.add("evaluation");
                else if (s.reContent == null) ops.add("re_evaluation");
                if (!s.f("invoice_type").equals("0") && !s.f("invoice_type").isEmpty()) {
                    ops.add(s.invoice == null ? "invoice_add" : "invoice_info");
                }
            }
            default -> {
            }
        }
        if (s.cancelRequest != null && (s.status == 30 || s.status == 40)) ops.add("confirm_cancel");
        return String.join(",", ops);
    }

    /** The OrderBean of the lists. */
    Map<String, Object> row(Store.Shipment s) {
        long received = s.receivers.stream().filter(x -> x.time > 0).count();
        return o("id", String.valueOf(s.id), "shipments_id", String.valueOf(s.id), "avatar", avatar(s),
                "place_name", placeName(s), "status", s.status, "create_time", secs(s.createTime),
                "send_time", secs(s.sendTime == 0 ? s.createTime : s.sendTime), "cancel_time", secs(s.cancelTime),
                "carry_start_time", secs(s.carryStartTime), "carry_complete_time", secs(s.carryCompleteTime),
                "carry_confirm_time", secs(s.carryConfirmTime), "pay_freight_time", secs(s.payFreightTime),
                "info_name", s.f("info_name"), "info_weight", s.f("info_weight"), "info_volume", s.f("info_volume"),
                "car_model", s.f("car_model"), "car_long", s.f("car_long"), "views", String.valueOf(s.views),
                "receive", String.valueOf(received), "deposit", money(s.money("deposit")),
                "is_refund", s.f("is_refund").equals("1") ? 1 : 0, "freight", money(s.money("freight")),
                "operation", operation(s), "place_get_lonlats", s.f("place_get_lonlats"),
                "place_set_lonlats", s.f("place_set_lonlats"));
    }

    Map<String, Object> info(Store.Shipment s) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", String.valueOf(s.id));
        info.put("so_sn", s.sn);
        for (String k : FORM) info.put(k, s.f(k));
        for (String k : TERMS) info.put(k, s.f(k));
        for (String k : List.of("is_with", "is_refund", "is_mat", "is_risk", "often")) {
            if (s.f(k).isEmpty()) info.put(k, "0");
        }
        if (s.f("invoice_type").isEmpty()) info.put("invoice_type", "0");
        info.put("deposit", money(s.money("deposit")));
        info.put("freight", money(s.money("freight")));
        info.put("status", String.valueOf(s.status));
        info.put("create_time", secs(s.createTime));
        info.put("send_time", secs(s.sendTime));
        info.put("confirm_time", secs(s.selectTime));
        info.put("cancel_time", secs(s.cancelTime));
        info.put("carry_start_time", secs(s.carryStartTime));
        info.put("carry_complete_time", secs(s.carryCompleteTime));
        info.put("carry_confirm_time", secs(s.carryConfirmTime));
        info.put("pay_freight_time", secs(s.payFreightTime));
        info.put("carry_lonlats", s.carryLonlats);
        info.put("track_lonlats", s.trackLonlats);
        info.put("operation", operation(s));
        Map<String, Object> out = o("shipments_info", info);
        Store.Member d = s.driver == null ? null : st.members.get(s.driver);
        if (d != null) {
            out.put("confirm_driver", driverView(d));
            Map<String, String> car = d.cars.isEmpty() ? Map.of() : d.cars.get(0);
            out.put("car_info", o("nickname", d.name, "score", d.score, "license_plate", d.licensePlate,
                    "car_type", car.getOrDefault("car_type", ""), "car_model", car.getOrDefault("car_model", ""),
                    "car_long", car.getOrDefault("car_long", ""), "pay_amount", money(s.paid)));
        }
        return out;
    }

    static Map<String, Object> driverView(Store.Member d) {
        return o("member_id", String.valueOf(d.id), "avatar", d.avatar, "nickname", d.name, "score", d.score,
                "mobile", d.mobile, "chatid", String.valueOf(d.id));
    }

    Map<String, Object> driveBean(Store.Member d, Store.Shipment s, Store.Receiver rc) {
        return o("target_id", String.valueOf(d.id), "nickname", d.name, "avatar", d.avatar, "score", d.score,
                "deposit", s == null ? "0.00" : money(s.money("deposit")), "type", rc == null ? 0 : rc.type,
                "is_pay", rc == null ? 0 : rc.isPay, "chatid", String.valueOf(d.id), "car_list", d.cars);
    }

    private List<Store.Shipment> mine(Store.Member m, Predicate<Store.Shipment> p, Comparator<Store.Shipment> order) {
        List<Store.Shipment> list = new ArrayList<>();
        for (Store.Shipment s : st.shipments.values()) if (s.owner == m.id && p.test(s)) list.add(s);
        list.sort(order);
        return list;
    }

    private static BigDecimal amount(String v, String what) {
        try {
            BigDecimal b = new BigDecimal(v.isEmpty() ? "0" : v);
            if (b.signum() < 0) throw new StubServer.Fail(what + "不能为负数");
            return b;
        } catch (NumberFormatException e) {
            throw new StubServer.Fail(what + "格式不正确");
        }
    }

    // ---- dictionaries

    private Object itemList(StubServer.Req r) {
        String type = r.need("type", "缺少类型");
        List<Map<String, Object>> all = st.items.get(type);
        if (all == null) throw new StubServer.Fail("类型不存在");
        String search = r.s("search");
        int pid = r.i("p_id", 0);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> it : all) {
            if (!search.isEmpty() ? !String.valueOf(it.get("name")).contains(search) : (int) it.get("p_id") != pid) continue;
            out.add(o("id", it.get("id"), "name", it.get("name")));
        }
        Store.Member m = r.meOrNull();
        if (!search.isEmpty() && type.equals("2") && m != null) {
            m.searches.remove(search);
            m.searches.add(0, search);
            if (m.searches.size() > 20) m.searches.remove(20);
        }
        return StubServer.page(r, out);
    }

    private Object searchLog(StubServer.Req r) {
        Store.Member m = r.me();
        if (r.s("empty").equals("true")) m.searches.clear();
        return new ArrayList<>(m.searches);
    }

    // ---- publishing

    private Object save(StubServer.Req r) {
        Store.Member m = r.me();
        String op = r.need("operation", "缺少操作类型");
        if (!op.equals("save") && !op.equals("send")) throw new StubServer.Fail("操作类型不正确");
        Store.Shipment s;
        if (r.s("id").isEmpty()) {
            s = new Store.Shipment();
            s.id = st.shipments.size() + 1;
            s.owner = m.id;
            s.createTime = Store.now();
            s.sn = "SO" + Store.ymd(s.createTime).replace("-", "") + String.format("%05d", s.id);
        } else {
            s = own(r, "id");
            if (s.status != 10) throw new StubServer.Fail("运单已发布，不能修改");
        }
        if (op.equals("send")) {
            for (String[] k : new String[][]{{"place_get_names", "请添加装货地址"}, {"place_set_names", "请添加卸货地址"},
                    {"info_type", "请添加货物分类"}, {"info_name", "请添加货物类型"}, {"info_pack", "请添加包装方式"},
                    {"car_type", "请选择用车类型"}, {"car_long", "请选择车长"}, {"car_model", "请选择车型"}}) {
                r.need(k[0], k[1]);
            }
            if (r.s("info_weight").isEmpty() && r.s("info_volume").isEmpty()) throw new StubServer.Fail("请填写重量或体积");
            amount(r.s("info_weight"), "重量");
            amount(r.s("info_volume"), "体积");
        }
        String region = r.s("region_type").isEmpty() ? s.f("region_type") : r.s("region_type");
        if (!region.equals("1") && !region.equals("2")) throw new StubServer.Fail("发货类型不正确");
        for (String k : FORM) s.form.put(k, r.s(k));
        s.form.put("region_type", region);
        s.complete = op.equals("send");
        st.shipments.put(s.id, s);
        return new StubServer.Msg(op.equals("send") ? "保存成功" : "已保存草稿", o("id", String.valueOf(s.id)));
    }

    private Object send(StubServer.Req r) {
        Store.Shipment s = own(r, "id");
        if (s.status != 10) throw new StubServer.Fail("运单已发布");
        if (!s.complete) throw new StubServer.Fail("运单信息不完整，请先完善");
        r.need("get_range", "请选择装货时间");
        BigDecimal deposit = amount(r.need("deposit", "请输入订金"), "订金");
        BigDecimal freight = amount(r.need("freight", "请输入出价"), "运费");
        Store.Member assigned = r.s("assign_member_id").isEmpty() ? null : st.driver(r.s("assign_member_id"));
        for (String k : TERMS) s.form.put(k, r.s(k));
        s.form.put("deposit", deposit.toPlainString());
        s.form.put("freight", freight.toPlainString());
        s.sendTime = Store.now();
        if (assigned != null) {
            Store.Receiver rc = new Store.Receiver();
            rc.driver = assigned.id;
            rc.type = 1;
            s.receivers.add(rc);
        }
        st.change(s, 20, "运单已发布", assigned == null ? "等待司机接单" : "已指定司机" + assigned.name + "，等待接单");
        return new StubServer.Msg("发布成功", o("id", String.valueOf(s.id)));
    }

    private Object homeList(StubServer.Req r) {
        Store.Member m = r.me();
        String type = r.need("type", "缺少类型");
        Predicate<Store.Shipment> p = switch (type) {
            case "10" -> s -> s.status == 10;
            case "20" -> s -> s.status != 10;
            case "often" -> s -> s.status != 10 && s.f("often").equals("1");
            default -> throw new StubServer.Fail("类型不正确");
        };
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Shipment s : mine(m, p, Comparator.comparingInt((Store.Shipment s) -> s.id).reversed())) {
            Map<String, Object> row = row(s);
            row.put("operation", s.status == 10 ? (s.complete ? "send" : "save") : "re_save");
            out.add(row);
        }
        return StubServer.page(r, out);
    }

    private Object specifiedList(StubServer.Req r) {
        Store.Member m = r.me();
        List<Store.Member> drivers = new ArrayList<>();
        for (int id : m.collects) if (st.members.containsKey(id)) drivers.add(st.members.get(id));
        for (Store.Shipment s : mine(m, s -> s.driver != null, Comparator.comparingLong((Store.Shipment s) -> s.selectTime).reversed())) {
            Store.Member d = st.members.get(s.driver);
            if (d != null && !drivers.contains(d)) drivers.add(d);
        }
        for (Store.Member d : st.members.values()) if (d.driver && !drivers.contains(d)) drivers.add(d);
        drivers.removeIf(d -> m.blacks.contains(d.id));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Member d : drivers) out.add(driveBean(d, null, null));
        return StubServer.page(r, out);
    }

    private Object receivingList(StubServer.Req r) {
        Store.Shipment s = own(r, "id");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Receiver rc : s.receivers) {
            Store.Member d = st.members.get(rc.driver);
            if (d != null) out.add(driveBean(d, s, rc));
        }
        return StubServer.page(r, out);
    }

    private Object selectDriver(StubServer.Req r) {
        Store.Shipment s = own(r, "id");
        if (s.status != 20) throw new StubServer.Fail("当前运单不能选择司机");
        String target = r.need("target_id", "请选择司机");
        Store.Receiver rc = s.receivers.stream().filter(x -> String.valueOf(x.driver).equals(target) && x.time > 0)
                .findFirst().orElseThrow(() -> new StubServer.Fail("该司机未接单"));
        BigDecimal deposit = amount(r.need("deposit", "请输入订金"), "订金");
        BigDecimal freight = amount(r.need("freight", "请输入运费"), "运费");
        s.form.put("deposit", deposit.toPlainString());
        s.form.put("freight", freight.toPlainString());
        s.driver = rc.driver;
        s.selectTime = Store.now();
        st.change(s, 30, "已选择司机", "已选择司机" + st.members.get(rc.driver).name + "，等待司机确认装货");
        return new StubServer.Msg("选择司机成功", null);
    }

    // ---- order lists

    static Predicate<Store.Shipment> ofType(String type, OrderApi api) {
        return switch (type) {
            case "confirm" -> s -> s.status == 20 || s.status == 30;
            case "carry" -> s -> s.status == 40;
            case "payment" -> s -> s.status == 50 || api.freightUnpaid(s);
            case "history" -> s -> s.status == 60 || s.status == 70 || s.status == 2 || s.status == 22 || s.status == 3;
            case "carry_confirm" -> s -> s.status == 60 || s.status == 70;
            case "cancel" -> s -> s.status == 2 || s.status == 22 || s.status == 3;
            case "carry_complete" -> s -> s.status == 50;
            case "evaluation" -> s -> s.status == 70 && s.evalScore == null;
            case "all" -> s -> true;
            default -> throw new StubServer.Fail("类型不正确");
        };
    }

    private Object ordersList(StubServer.Req r) {
        Store.Member m = r.me();
        Predicate<Store.Shipment> p = ofType(r.need("type", "缺少类型"), this);
        String[] ymd = (r.s("ymd") + ",").split(",", -1);
        String from = ymd[0].trim().equals("null") ? "" : ymd[0].trim();
        String to = ymd[1].trim().equals("null") ? "" : ymd[1].trim();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Shipment s : mine(m, s -> s.status != 10 && p.test(s),
                Comparator.comparingLong((Store.Shipment s) -> s.sendTime).thenComparingInt(s -> s.id).reversed())) {
            String day = Store.ymd(s.sendTime);
            if (!from.isEmpty() && day.compareTo(from) < 0 || !to.isEmpty() && day.compareTo(to) > 0) continue;
            out.add(row(s));
        }
        return StubServer.page(r, out);
    }

    private Object typeNum(StubServer.Req r) {
        Store.Member m = r.me();
        return o("carry", mine(m, ofType("carry", this), Comparator.comparingInt(s -> s.id)).size(),
                "carry_complete", mine(m, ofType("carry_complete", this), Comparator.comparingInt(s -> s.id)).size(),
                "evaluation", mine(m, ofType("evaluation", this), Comparator.comparingInt(s -> s.id)).size());
    }

    // ---- cancelling

    private Object cancel(StubServer.Req r) {
        Store.Shipment s = own(r, "id");
        if (s.status != 10 && s.status != 20 && s.status != 30) throw new StubServer.Fail("司机已装货，不能取消运单");
        s.cancelTime = Store.now();
        st.change(s, 2, "运单已取消", "货主取消了运单");
        return new StubServer.Msg("运单已取消", null);
    }

    private Object cancelInfo(StubServer.Req r) {
        Store.Shipment s = own(r, "id");
        if (s.cancelRequest == null || s.driver == null) throw new StubServer.Fail("没有待处理的取消申请");
        return o("id", String.valueOf(s.id), "title", s.cancelRequest.get("title"), "describe", s.cancelRequest.get("describe"),
                "create_time", s.cancelRequest.get("create_time"),
                "shipments_info", o("id", String.valueOf(s.id), "so_sn", s.sn, "deposit", money(s.money("deposit")),
                        "freight", money(s.money("freight")), "pay_amount", money(s.paid)),
                "confirm_driver", driverView(st.members.get(s.driver)));
    }

    private Object confirmCancel(StubServer.Req r) {
        Store.Shipment s = own(r, "id");
        if (s.cancelRequest == null) {
            // accepted already: its refund, while unpaid, is answered again so that it can be paid
            for (Store.PayOrder po : st.payOrders.values()) {
                if (po.shipment == s.id && po.kind.equals("cancel") && !po.paid && "yes".equals(r.s("operation"))) {
                    return new StubServer.Msg("已同意取消", o("order_sn", po.sn));
                }
            }
            throw new StubServer.Fail("没有待处理的取消申请");
        }
        String op = r.need("operation", "缺少操作类型");
        if (op.equals("no")) {
            s.cancelRequest = null;
            st.event(s, "已拒绝取消申请", "货主拒绝了司机的取消申请，运单继续");
            return new StubServer.Msg("已拒绝取消申请", null);
        }
        if (!op.equals("yes")) throw new StubServer.Fail("操作类型不正确");
        BigDecimal refundDeposit = amount(r.s("refund_deposit"), "退还订金");
        BigDecimal refundFreight = amount(r.s("refund_freight"), "运费补偿");
        if (refundDeposit.compareTo(s.money("deposit")) > 0) throw new StubServer.Fail("退还订金不能超过订金");
        s.refundDeposit = refundDeposit;
        s.refundFreight = refundFreight;
        s.cancelRequest = null;
        s.cancelTime = Store.now();
        st.change(s, 22, "运单已撤销", "货主同意了司机的取消申请，退还订金" + money(refundDeposit) + "元");
        String sn = "";
        if (refundFreight.signum() > 0) sn = newPayOrder(s, "cancel", refundFreight).sn;
        return new StubServer.Msg("已同意取消", o("order_sn", sn));
    }

    // ---- completing and paying

    private Object confirmComplete(StubServer.Req r) {
        Store.Shipment s = own(r, "id");
        if (s.status != 50) throw new StubServer.Fail("司机尚未送达");
        s.carryConfirmTime = Store.now();
        st.change(s, 60, "已确认收货", "货主确认货物已签收");
        if (s.money("freight").signum() == 0) {
            s.paid = BigDecimal.ZERO;
            s.payFreightTime = Store.now();
            st.change(s, 70, "运单已完成", "无需支付运费，运单完成");
        }
        return new StubServer.Msg("已确认收货", null);
    }

    private Store.PayOrder newPayOrder(Store.Shipment s, String kind, BigDecimal amount) {
        Store.PayOrder po = new Store.PayOrder();
        po.sn = "PO" + Store.now() + String.format("%04d", st.payOrders.size() + 1);
        po.kind = kind;
        po.member = s.owner;
        po.shipment = s.id;
        po.amount = amount;
        po.time = Store.now();
        st.payOrders.put(po.sn, po);
        return po;
    }

    private Object payFreight(StubServer.Req r) {
        Store.Shipment s = own(r, "shipments_id");
        if (!freightUnpaid(s)) throw new StubServer.Fail("当前运单无需支付运费");
        Store.PayOrder po = newPayOrder(s, "freight", s.money("freight"));
        return o("order_sn", po.sn, "amount", money(po.amount));
    }

    private Object paymentList() {
        List<Map<String, Object>> out = new ArrayList<>();
        st.seed.getAsJsonArray("payments").forEach(e -> out.add(o("code", e.getAsJsonObject().get("code").getAsString(),
                "name", e.getAsJsonObject().get("name").getAsString(), "image", e.getAsJsonObject().get("image").getAsString())));
        return out;
    }

    private Store.PayOrder payOrder(StubServer.Req r) {
        Store.Member m = r.me();
        Store.PayOrder po = st.payOrders.get(r.need("order_sn", "缺少支付单号"));
        if (po == null || po.member != m.id) throw new StubServer.Fail("支付单不存在");
        if (po.paid) throw new StubServer.Fail("该订单已支付");
        return po;
    }

    private Object payWallet(StubServer.Req r) {
        Store.PayOrder po = payOrder(r);
        Store.Member m = r.me();
        if (m.payHash == null) throw new StubServer.Fail("请先设置支付密码");
        if (!m.payHash.equals(Store.hash(String.valueOf(m.id), r.s("paypwd")))) throw new StubServer.Fail("支付密码错误");
        if (m.available.compareTo(po.amount) < 0) throw new StubServer.Fail("余额不足");
        po.payCode = "wallet";
        st.move(m, po.kind + " " + po.sn, po.amount.negate(), BigDecimal.ZERO);
        st.settle(po);
        return new StubServer.Msg("支付成功", o("order_sn", po.sn));
    }

    /** Pay fields for the payment SDK; the payment itself is never marked paid here. */
    private Object payThird(StubServer.Req r) {
        Store.PayOrder po = payOrder(r);
        String code = r.need("pay_code", "请选择支付方式");
        po.payCode = code;
        if (code.equals("wechat_app")) {
            String nonce = Store.randomHex(8), ts = String.valueOf(Store.now()), prepay = "wx" + po.sn;
            String sign = Store.hash("wechat", "appid=wxstandin0001&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=1900000001&prepayid="
                    + prepay + "&timestamp=" + ts).substring(0, 32).toUpperCase();
            return o("appid", "wxstandin0001", "mch_id", "1900000001", "prepay_id", prepay, "package", "Sign=WXPay",
                    "nonce_str", nonce, "timestamp", ts, "sign", sign);
        }
        String biz = "{\"out_trade_no\":\"" + po.sn + "\",\"total_amount\":\"" + money(po.amount) + "\",\"subject\":\"运费\"}";
        String order = "app_id=2021000000000001&biz_content=" + java.net.URLEncoder.encode(biz, java.nio.charset.StandardCharsets.UTF_8)
                + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + Store.now() + "&version=1.0";
        return o("response", order + "&sign=" + Store.hash("alipay", order));
    }

    // ---- logs, evaluations, reports

    private Object logList(StubServer.Req r) {
        Store.Shipment s = own(r, "id");
        int type = r.i("type", 1);
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = s.logs.size() - 1; i >= 0; i--) {
            Store.Log l = s.logs.get(i);
            if (l.type != type) continue;
            out.add(o("id", String.valueOf(l.id), "title", l.title, "describe", l.describe, "create_time", secs(l.time),
                    "type", String.valueOf(l.type), "images", l.images));
        }
        return out;
    }

    private Object evaluate(StubServer.Req r) {
        Store.Shipment s = own(r, "shipments_id");
        if (s.status != 70) throw new StubServer.Fail("运单完成后才能评价");
        if (s.evalScore != null) throw new StubServer.Fail("已评价过该运单");
        double score;
        try {
            score = Double.parseDouble(r.need("score", "请选择评分"));
        } catch (NumberFormatException e) {
            throw new StubServer.Fail("评分格式不正确");
        }
        if (score <= 0 || score > 5) throw new StubServer.Fail("评分应在0到5之间");
        s.evalScore = score;
        s.evalContent = r.need("content", "请输入评价内容");
        Store.Member d = st.members.get(s.driver);
        if (d != null) {
            d.score = Math.round((d.score * d.scoreCount + score) / (d.scoreCount + 1) * 10) / 10.0;
            d.scoreCount++;
        }
        st.event(s, "已评价", "货主评分" + score + "：" + s.evalContent);
        return new StubServer.Msg("评价成功", null);
    }

    private Object reEvaluate(StubServer.Req r) {
        Store.Shipment s = own(r, "shipments_id");
        if (s.evalScore == null) throw new StubServer.Fail("请先评价");
        if (s.reContent != null) throw new StubServer.Fail("已追评过该运单");
        s.reContent = r.need("content", "请输入追评内容");
        st.event(s, "已追评", s.reContent);
        return new StubServer.Msg("追评成功", null);
    }

    private Object abnormal(StubServer.Req r) {
        Store.Shipment s = own(r, "shipments_id");
        s.abnormal.add(r.need("content", "请输入异常描述"));
        return new StubServer.Msg("提交成功，平台将尽快处理", null);
    }

    // ---- driver side

    Map<String, Object> take(String shipmentId, String driverId, boolean paid) {
        Store.Shipment s = st.shipment(shipmentId);
        Store.Member d = st.driver(driverId);
        if (s.status != 20) throw new StubServer.Fail("shipment is not open for taking (status " + s.status + ")");
        Store.Receiver rc = s.receivers.stream().filter(x -> x.driver == d.id).findFirst().orElse(null);
        if (rc != null && rc.time > 0) throw new StubServer.Fail("driver already took this shipment");
        if (rc == null) {
            rc = new Store.Receiver();
            rc.driver = d.id;
            s.receivers.add(rc);
        }
        rc.time = Store.now();
        rc.isPay = paid ? 1 : 0;
        s.views++;
        st.event(s, "司机已接单", "司机" + d.name + "接了运单" + (paid ? "，已付订金" : ""));
        return info(s);
    }

    Map<String, Object> cancelRequest(String shipmentId, String title, String describe) {
        Store.Shipment s = st.shipment(shipmentId);
        if ((s.status != 30 && s.status != 40) || s.driver == null) throw new StubServer.Fail("only a confirmed shipment (30/40) can be cancelled by the driver");
        if (s.cancelRequest != null) throw new StubServer.Fail("a cancel request is already pending");
        if (title.isEmpty()) throw new StubServer.Fail("title is required");
        s.cancelRequest = new LinkedHashMap<>(Map.of("title", title, "describe", describe, "create_time", String.valueOf(Store.now())));
        st.event(s, "司机申请取消运单", title + "：" + describe);
        return info(s);
    }

    Map<String, Object> load(String shipmentId, String lat, String lng) {
        Store.Shipment s = st.shipment(shipmentId);
        if (!lat.matches("\\d+(\\.\\d+)?") || !lng.matches("\\d+(\\.\\d+)?")) throw new StubServer.Fail("lat and lng must be positive numbers");
        String point = lat + "-" + lng;
        s.trackLonlats = s.trackLonlats.isEmpty() ? point : s.trackLonlats + "," + point;
        s.carryLonlats = point;
        if (s.status == 30) {
            s.carryStartTime = Store.now();
            st.change(s, 40, "司机已装货", "司机已装货，运输中");
        } else if (s.status != 40) {
            throw new StubServer.Fail("shipment is not waiting for loading (status " + s.status + ")");
        }
        return info(s);
    }

    Map<String, Object> deliver(String shipmentId) {
        Store.Shipment s = st.shipment(shipmentId);
        if (s.status != 40) throw new StubServer.Fail("shipment is not in transport (status " + s.status + ")");
        s.carryCompleteTime = Store.now();
        st.change(s, 50, "司机已送达", "司机已送达，请确认收货");
        return info(s);
    }

    Map<String, Object> voucher(String shipmentId, String images) {
        Store.Shipment s = st.shipment(shipmentId);
        if (s.driver == null || s.status < 30) throw new StubServer.Fail("shipment has no confirmed driver");
        if (images.isEmpty()) throw new StubServer.Fail("images is required");
        st.log(s, 2, s.status >= 50 ? "回单凭证" : "装货凭证", "", images);
        return info(s);
    }
}
