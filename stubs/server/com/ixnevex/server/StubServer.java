/*
 * Stand-in for the app's own backend server (which can't be had): the HTTP side.
 * Listens on 127.0.0.1. App calls: POST <base>api/... with the form field requestParams (RSA, see
 * Crypto), answered {code, msg, data} with data encrypted by the private key. Driver side
 * (POST <base>driver/...) and back office (POST <base>admin/...) take plain form fields and answer
 * plain JSON. GET serves uploaded files, generated images (img/<rrggbb>.png) and the download page.
 * Tests start it in-process: StubServer s = StubServer.start(0); s.baseUrl(); ... s.stop();
 */
package com.ixnevex.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public final class StubServer {
    /** A refused call: its code and msg go to the app as they are. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(String msg) {
            this(0, msg);
        }

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    interface Handler {
        Object call(Req r);
    }

    /** One call's parameters (missing, empty and "null" read the same: "") and its caller. */
    static final class Req {
        final Map<String, String> p;
        final Store st;
        byte[] file;
        String fileName;

        Req(Map<String, String> p, Store st) {
            this.p = p;
            this.st = st;
        }

        String s(String key) {
            String v = p.get(key);
            return v == null || v.trim().equals("null") ? "" : v.trim();
        }

        String need(String key, String msg) {
            String v = s(key);
            if (v.isEmpty()) throw new Fail(msg);
            return v;
        }

        int i(String key, int def) {
            try {
                return Integer.parseInt(s(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        Store.Member me() {
            Integer id = st.tokens.get(s("token"));
            Store.Member m = id == null ? null : st.members.get(id);
            if (m == null) throw new Fail(103, "登录已失效，请重新登录");
            return m;
        }

        Store.Member meOrNull() {
            Integer id = st.tokens.get(s("token"));
            return id == null ? null : st.members.get(id);
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final Store store = new Store();
    final Crypto crypto = new Crypto();
    final Map<String, Handler> api = new HashMap<>();
    final Map<String, Handler> plain = new HashMap<>();
    private final HttpServer http;
    private final String base;
    final AccountApi account;
    final OrderApi orders;
    final MoneyApi money;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        account = new AccountApi(this);
        orders = new OrderApi(this);
        money = new MoneyApi(this);
        http.createContext("/", this::serve);
        http.start();
        System.out.println("[stub-server] listening on " + base);
    }

    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public String baseUrl() {
        return base;
    }

    public String publicKey() {
        return crypto.publicKeyB64;
    }

    public void stop() {
        http.stop(0);
    }

    /** The last code sent to a mobile or email for an event (login, approve, bind, paypwd). */
    public synchronized String lastCode(String mobileOrEmail, String event) {
        return store.lastCode(mobileOrEmail, event);
    }

    // ---- driver side (what a driver's own app would do) and back office, as Java calls

    public synchronized Map<String, Object> driverTake(String shipmentId, String driverId, boolean paid) {
        return orders.take(shipmentId, driverId, paid);
    }

    public synchronized Map<String, Object> driverCancelRequest(String shipmentId, String title, String describe) {
        return orders.cancelRequest(shipmentId, title, describe);
    }

    public synchronized Map<String, Object> driverLoad(String shipmentId, String lat, String lng) {
        return orders.load(shipmentId, lat, lng);
    }

    public synchronized Map<String, Object> driverDeliver(String shipmentId) {
        return orders.deliver(shipmentId);
    }

    public synchronized Map<String, Object> driverVoucher(String shipmentId, String images) {
        return orders.voucher(shipmentId, images);
    }

    public synchronized Map<String, Object> adminCredit(String memberId, String amount) {
        return money.credit(memberId, amount);
    }

    public synchronized Map<String, Object> adminApprove(String memberId, String kind, int result) {
        return account.approve(memberId, kind, result);
    }

    public synchronized Map<String, Object> adminInvoice(String shipmentId, int status, String file) {
        return money.issueInvoice(shipmentId, status, file);
    }

    public synchronized Map<String, Object> adminVersion(String newversion, String apkfile, String content, int enforce) {
        return account.setVersion(newversion, apkfile, content, enforce);
    }

    // ---- transport

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if (ex.getRequestMethod().equals("GET") && !path.startsWith("driver/") && !path.startsWith("admin/")) {
                serveFile(ex, path);
                return;
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            Map<String, String> form = new LinkedHashMap<>();
            parseQuery(ex.getRequestURI().getRawQuery(), form);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            Req req = new Req(form, store);
            if (type.startsWith("multipart/form-data")) {
                parseMultipart(body, type, req);
            } else {
                parseQuery(new String(body, StandardCharsets.UTF_8), form);
            }
            if (path.startsWith("api/")) {
                answerApi(ex, path, req);
            } else {
                answerPlain(ex, path, req);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void answerApi(HttpExchange ex, String path, Req req) throws Exception {
        Map<String, Object> env = new LinkedHashMap<>();
        Handler h = api.get(path);
        try {
            if (h == null) throw new Fail(404, "接口不存在：" + path);
            String enc = req.p.remove("requestParams");
            if (enc == null || enc.isEmpty()) throw new Fail(400, "缺少请求参数");
            Map<String, String> params;
            try {
                params = GSON.fromJson(crypto.decrypt(enc), new TypeToken<Map<String, String>>() {
                }.getType());
            } catch (Exception e) {
                throw new Fail(400, "请求参数无法解密");
            }
            if (params != null) req.p.putAll(params);
            Object data;
            synchronized (this) {
                store.expire();
                data = h.call(req);
            }
            env.put("code", 200);
            env.put("msg", data instanceof Msg ? ((Msg) data).msg : "操作成功");
            if (data instanceof Msg) data = ((Msg) data).data;
            env.put("data", crypto.encrypt(GSON.toJson(data == null ? new LinkedHashMap<>() : data)));
        } catch (Fail f) {
            env.put("code", f.code);
            env.put("msg", f.getMessage());
            env.put("data", "");
        }
        System.out.println("[stub-server] " + path + " -> " + env.get("code") + " " + env.get("msg"));
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    private void answerPlain(HttpExchange ex, String path, Req req) throws IOException {
        Map<String, Object> env = new LinkedHashMap<>();
        Handler h = plain.get(path);
        try {
            if (h == null) throw new Fail(404, "no such call: " + path);
            Object data;
            synchronized (this) {
                data = h.call(req);
            }
            env.put("code", 200);
            env.put("msg", "ok");
            env.put("data", data);
        } catch (Fail f) {
            env.put("code", f.code);
            env.put("msg", f.getMessage());
            env.put("data", "");
        }
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    /** A success with its own msg, for calls whose msg the app shows. */
    static final class Msg {
        final String msg;
        final Object data;

        Msg(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        byte[] bytes;
        synchronized (this) {
            bytes = store.files.get(path);
        }
        if (bytes != null) {
            send(ex, 200, path.endsWith(".png") ? "image/png" : path.endsWith(".jpg") ? "image/jpeg"
                    : path.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream", bytes);
        } else if (path.matches("img/[0-9a-fA-F]{6}\\.png")) {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            int rgb = new Color(Integer.parseInt(path.substring(4, 10), 16)).getRGB();
            for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            send(ex, 200, "image/png", out.toByteArray());
        } else if (path.equals("download")) {
            String apk = String.valueOf(store.version.get("apkfile"));
            String html = "<html><body><h3>货主端下载</h3><p>版本 " + store.version.get("newversion") + "</p>"
                    + (apk.isEmpty() ? "" : "<a href=\"/" + apk + "\">下载安装包</a>") + "</body></html>";
            send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parseQuery(String q, Map<String, String> into) {
        if (q == null || q.isEmpty()) return;
        for (String pair : q.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** multipart/form-data: text parts go into the params, the part with a filename is the file. */
    private static void parseMultipart(byte[] body, String contentType, Req req) {
        String boundary = contentType.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the boundary
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, headerEnd);
            if (headerEnd < 0 || next < 0) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            String name = headers.replaceFirst("(?s).*\\bname=\"([^\"]*)\".*", "$1");
            if (headers.contains("filename=")) {
                req.file = content;
                req.fileName = headers.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1");
            } else {
                req.p.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- shared answer shapes

    /** Shape P: {hasmore, data} for `page` (1-based) and `pagesize` (10 unless given). */
    static Map<String, Object> page(Req r, java.util.List<?> all) {
        if (r.s("page").isEmpty() && r.s("pagesize").isEmpty()) {
            return Store.o("hasmore", "0", "data", all);
        }
        int page = Math.max(1, r.i("page", 1));
        int size = Math.max(1, r.i("pagesize", 10));
        int from = Math.min(all.size(), (page - 1) * size);
        int to = Math.min(all.size(), from + size);
        return Store.o("hasmore", to < all.size() ? "1" : "0", "data", all.subList(from, to));
    }

    String abs(String path) {
        return store.absolute(base, path);
    }
}
