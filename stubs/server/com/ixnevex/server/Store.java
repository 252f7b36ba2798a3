/*
 * Stand-in for the app's own backend server (which can't be had): its in-memory state.
 * Starts from seed.json (drivers, banks, articles, help tree, dictionaries, banners, payment
 * methods, version) and holds members, tokens, codes, shipments, payments, wallets, cards,
 * invoices and messages. Shipment state changes go through change(), which writes the status log
 * and the owner's system message.
 */
package com.ixnevex.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {
    static final ZoneId ZONE = ZoneId.systemDefault();
    static final SecureRandom RANDOM = new SecureRandom();

    static final class Member {
        int id;
        boolean driver;
        String mobile = "", email = "", name = "", avatar = "", openid = "", unionid = "";
        String chatpwd, pushid, payHash;
        int approve, approveCompany;
        Map<String, String> personal, company;
        double score;
        int scoreCount;
        String licensePlate = "";
        List<Map<String, String>> cars = new ArrayList<>();
        BigDecimal available = BigDecimal.ZERO, frozen = BigDecimal.ZERO;
        final List<Map<String, Object>> ledger = new ArrayList<>();
        final List<String> searches = new ArrayList<>();
        final Set<Integer> blacks = new LinkedHashSet<>(), collects = new LinkedHashSet<>();
    }

    static final class Receiver {
        int driver, type, isPay;
        long time;
    }

    static final class Log {
        int id, type;
        String title, describe, images = "";
        long time;
    }

    static final class Shipment {
        int id, owner, status = 10, views;
        String sn;
        boolean complete;
        final Map<String, String> form = new LinkedHashMap<>();
        long createTime, sendTime, selectTime, cancelTime, carryStartTime, carryCompleteTime, carryConfirmTime, payFreightTime;
        final List<Receiver> receivers = new ArrayList<>();
        Integer driver;
        String carryLonlats = "", trackLonlats = "";
        Map<String, String> cancelRequest;
        BigDecimal paid, refundDeposit, refundFreight;
        Double evalScore;
        String evalContent, reContent;
        final List<Log> logs = new ArrayList<>();
        final List<String> abnormal = new ArrayList<>();
        Invoice invoice;

        String f(String key) {
            String v = form.get(key);
            return v == null ? "" : v;
        }

        BigDecimal money(String key) {
            String v = f(key);
            return v.isEmpty() ? BigDecimal.ZERO : new BigDecimal(v);
        }
    }

    static final class Invoice {
        int status = 1, resent;
        final Map<String, String> fields = new LinkedHashMap<>();
        String file = "", express = "";
        long time;
    }

    static final class PayOrder {
        String sn, kind, payCode = "";
        int member, shipment;
        BigDecimal amount;
        boolean paid;
        long time;
    }

    static final class Message {
        int id, member;
        Integer shipment;
        String title, message, type;
        long timeMs;
        boolean read;
    }

    static final class Card {
        int id, member;
        String bankCard, bankName, phone, bankImage;
    }

    static final class Rise {
        int id, member;
        final Map<String, String> fields = new LinkedHashMap<>();
    }

    // seed
    final JsonObject seed;
    final Map<Integer, JsonObject> docs = new LinkedHashMap<>();
    final Map<String, List<Map<String, Object>>> items = new HashMap<>();
    Map<String, Object> version = new LinkedHashMap<>();

    // state
    int nextId = 100;
    final Map<Integer, Member> members = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String[]> codes = new HashMap<>();  // mobile|event -> {code, expiry seconds}
    final Map<Integer, Shipment> shipments = new LinkedHashMap<>();
    final Map<String, PayOrder> payOrders = new LinkedHashMap<>();
    final List<Message> messages = new ArrayList<>();
    final Map<Integer, Card> cards = new LinkedHashMap<>();
    final Map<Integer, Rise> rises = new LinkedHashMap<>();
    final List<Map<String, Object>> comments = new ArrayList<>();
    final List<Map<String, Object>> cashApplications = new ArrayList<>();
    final Map<String, byte[]> files = new HashMap<>();

    Store() {
        try (InputStreamReader in = new InputStreamReader(Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed = new Gson().fromJson(in, JsonObject.class);
        } catch (Exception e) {
            throw new IllegalStateException("seed.json unreadable", e);
        }
        for (JsonElement e : seed.getAsJsonArray("drivers")) {
            JsonObject d = e.getAsJsonObject();
            Member m = new Member();
            m.id = d.get("id").getAsInt();
            m.driver = true;
            m.name = d.get("nickname").getAsString();
            m.avatar = d.get("avatar").getAsString();
            m.mobile = d.get("mobile").getAsString();
            m.score = d.get("score").getAsDouble();
            m.scoreCount = 10;
            m.licensePlate = d.get("license_plate").getAsString();
            for (JsonElement c : d.getAsJsonArray("car_list")) {
                Map<String, String> car = new LinkedHashMap<>();
                c.getAsJsonObject().entrySet().forEach(x -> car.put(x.getKey(), x.getValue().getAsString()));
                m.cars.add(car);
            }
            m.approve = 2;
            m.chatpwd = "drv" + m.id;
            m.pushid = "p" + m.id;
            members.put(m.id, m);
        }
        for (JsonElement e : seed.getAsJsonArray("docs")) {
            docs.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        }
        for (Map.Entry<String, JsonElement> t : seed.getAsJsonObject("items").entrySet()) {
            List<Map<String, Object>> list = new ArrayList<>();
            JsonArray arr = t.getValue().getAsJsonArray();
            for (int i = 0; i < arr.size(); i++) {
                JsonElement x = arr.get(i);
                if (x.isJsonObject()) {
                    JsonObject o = x.getAsJsonObject();
                    list.add(o("id", o.get("id").getAsInt(), "name", o.get("name").getAsString(),
                            "p_id", o.has("p_id") ? o.get("p_id").getAsInt() : 0));
                } else {
                    list.add(o("id", Integer.parseInt(t.getKey()) * 100 + i + 1, "name", x.getAsString(), "p_id", 0));
                }
            }
            items.put(t.getKey(), list);
        }
        seed.getAsJsonObject("version").entrySet().forEach(x -> version.put(x.getKey(), x.getValue().getAsString()));
    }

    // ---- helpers

    static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String secs(long t) {
        return t == 0 ? "" : String.valueOf(t);
    }

    static String money(BigDecimal v) {
        return v == null ? "0.00" : v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String ymd(long seconds) {
        return LocalDateTime.ofEpochSecond(seconds, 0, ZONE.getRules().getOffset(java.time.Instant.ofEpochSecond(seconds)))
                .format(DateTimeFormatter.ISO_LOCAL_DATE);
    }

    static String hash(String salt, String text) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((salt + ":" + text).getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().formatHex(d);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(RANDOM.nextInt(10));
        return sb.toString();
    }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    Member member(String id) {
        try {
            return members.get(Integer.parseInt(id.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    Member driver(String id) {
        Member m = member(id);
        if (m == null || !m.driver) throw new StubServer.Fail("司机不存在");
        return m;
    }

    Shipment shipment(String id) {
        try {
            Shipment s = shipments.get(Integer.parseInt(id.trim()));
            if (s != null) return s;
        } catch (NumberFormatException ignored) {
        }
        throw new StubServer.Fail("运单不存在");
    }

    Member newMember() {
        Member m = new Member();
        m.id = nextId++;
        m.chatpwd = randomHex(6);
        m.pushid = "p" + m.id;
        members.put(m.id, m);
        return m;
    }

    String issueToken(Member m) {
        String t = randomHex(16);
        tokens.put(t, m.id);
        return t;
    }

    // ---- verification codes

    String sendCode(String to, String event, String channel) {
        String code = randomDigits(6);
        codes.put(to + "|" + event, new String[]{code, String.valueOf(now() + 600)});
        System.out.println("[stub-server " + channel + "] to " + to + " event " + event + ": code " + code);
        return code;
    }

    String lastCode(String to, String event) {
        String[] c = codes.get(to + "|" + event);
        return c == null ? null : c[0];
    }

    /** Checks and uses up a code; a wrong or stale code fails. */
    void checkCode(String to, String event, String code) {
        String[] c = codes.get(to + "|" + event);
        if (c == null || Long.parseLong(c[1]) < now() || !c[0].equals(code)) {
            throw new StubServer.Fail("验证码错误或已过期");
        }
        codes.remove(to + "|" + event);
    }

    // ---- wallet ledger

    void move(Member m, String what, BigDecimal availableDelta, BigDecimal frozenDelta) {
        m.available = m.available.add(availableDelta);
        m.frozen = m.frozen.add(frozenDelta);
        m.ledger.add(o("what", what, "available", money(availableDelta), "frozen", money(frozenDelta), "time", now()));
    }

    // ---- messages and status log

    Message message(int member, String title, String text, Integer shipment) {
        Message msg = new Message();
        msg.id = messages.size() + 1;
        msg.member = member;
        msg.title = title;
        msg.message = text;
        msg.shipment = shipment;
        msg.type = shipment == null ? "push" : "shipments";
        msg.timeMs = System.currentTimeMillis();
        messages.add(msg);
        return msg;
    }

    Log log(Shipment s, int type, String title, String describe, String images) {
        Log l = new Log();
        l.id = s.logs.size() + 1;
        l.type = type;
        l.title = title;
        l.describe = describe == null ? "" : describe;
        l.images = images == null ? "" : images;
        l.time = now();
        s.logs.add(l);
        return l;
    }

    /** A shipment event: status log entry (type 1) and a system message to the owner. */
    void event(Shipment s, String title, String describe) {
        log(s, 1, title, describe, "");
        message(s.owner, title, "运单" + s.sn + "：" + describe, s.id);
    }

    void change(Shipment s, int status, String title, String describe) {
        s.status = status;
        event(s, title, describe);
    }

    /** Published shipments whose loading window has passed with no driver chosen expire (status 3). */
    void expire() {
        long now = now();
        for (Shipment s : shipments.values()) {
            if (s.status != 20) continue;
            String range = s.f("get_range");
            int dash = range.lastIndexOf(" - ");
            if (dash < 0) continue;
            try {
                LocalDateTime end = LocalDateTime.parse(range.substring(dash + 3).trim(), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
                long endSec = end.atZone(ZONE).toEpochSecond();
                if (endSec < now) {
                    s.cancelTime = endSec;
                    change(s, 3, "运单已失效", "装货时间已过，未选定司机");
                }
            } catch (Exception ignored) {
                // an unreadable range never expires
            }
        }
    }

    /** Marks a payment order paid and moves what it pays for on. Wallet payments end here. */
    void settle(PayOrder po) {
        po.paid = true;
        Shipment s = shipments.get(po.shipment);
        Member driver = s.driver == null ? null : members.get(s.driver);
        if (driver != null) move(driver, po.kind + " " + s.sn, po.amount, BigDecimal.ZERO);
        if (po.kind.equals("freight")) {
            s.paid = po.amount;
            s.payFreightTime = now();
            change(s, 70, "运费已支付", "已支付运费" + money(po.amount) + "元，运单完成");
        } else {
            event(s, "取消补偿已支付", "已向司机支付运费补偿" + money(po.amount) + "元");
        }
    }

    String absolute(String base, String path) {
        return path == null || path.isEmpty() || path.startsWith("http") ? (path == null ? "" : path) : base + path;
    }
}
