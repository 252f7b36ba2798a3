/*
 * Stand-in for the app's own backend server (which can't be had): login, codes, member profile,
 * verification, articles, help, adverts, version, upload, system messages, blacklist and collected
 * drivers.
 */
package com.ixnevex.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.ixnevex.server.Store.o;

final class AccountApi {
    private final StubServer srv;
    private final Store st;

    AccountApi(StubServer srv) {
        this.srv = srv;
        this.st = srv.store;
        Map<String, StubServer.Handler> a = srv.api;
        a.put("api/sms/send", this::smsSend);
        a.put("api/ems/send", this::emsSend);
        a.put("api/login/login_mobile", this::loginMobile);
        a.put("api/login/login_wx", this::loginWx);
        a.put("api/login/logout", r -> {
            st.tokens.remove(r.s("token"));
            return null;
        });
        a.put("api/login/account_cancellation", this::cancelAccount);
        a.put("api/member/get_member_info", this::memberInfo);
        a.put("api/member/edit_info", this::editInfo);
        a.put("api/member/set_paypwd", this::setPaypwd);
        a.put("api/sms/bind", this::bindMobile);
        a.put("api/ems/bind", this::bindEmail);
        a.put("api/member/get_push_top", this::pushTop);
        a.put("api/member/get_push_list", this::pushList);
        a.put("api/docu/info", this::docInfo);
        a.put("api/docu/help_list", r -> helpList());
        a.put("api/docu/add_comment", this::addComment);
        a.put("api/adv/adv_list", this::advList);
        a.put("api/cargo.common/version", r -> versionInfo());
        a.put("api/cargo.common/upload", this::upload);
        a.put("api/cargo.approve/personal", this::personal);
        a.put("api/cargo.approve/company", this::company);
        a.put("api/blacklist/list", this::blackList);
        a.put("api/blacklist/add", this::blackToggle);
        a.put("api/cargo.member_collect/collect", this::collect);
        a.put("api/cargo.member_collect/collect_list", this::collectList);
        a.put("api/cargo.member_collect/discern_list", this::discernList);
        srv.plain.put("admin/approve", r -> approve(r.s("member_id"), r.s("kind"), r.i("result", 0)));
        srv.plain.put("admin/version", r -> setVersion(r.s("newversion"), r.s("apkfile"), r.s("content"), r.i("enforce", 0)));
    }

    // ---- codes and login

    private static String mobile(StubServer.Req r) {
        String m = r.need("mobile", "请输入手机号码");
        if (!m.matches("1\\d{10}")) throw new StubServer.Fail("手机号码格式不正确");
        return m;
    }

    private Object smsSend(StubServer.Req r) {
        String mobile = mobile(r);
        String event = r.need("event", "缺少短信类型");
        if (!List.of("login", "approve", "bind", "paypwd").contains(event)) throw new StubServer.Fail("短信类型不支持");
        if (event.equals("paypwd") && !mobile.equals(r.me().mobile)) throw new StubServer.Fail("请使用已绑定的手机号");
        st.sendCode(mobile, event, "sms");
        return new StubServer.Msg("验证码已发送", null);
    }

    private Object emsSend(StubServer.Req r) {
        r.me();
        String email = r.need("email", "请输入邮箱");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new StubServer.Fail("邮箱格式不正确");
        st.sendCode(email, r.s("event").isEmpty() ? "bind" : r.s("event"), "email");
        return new StubServer.Msg("验证码已发送", null);
    }

    private Map<String, Object> userBean(Store.Member m, String token) {
        return o("token", token, "member_id", m.id, "member_type", "1", "member_mobile", m.mobile,
                "member_name", m.name, "member_avatar", m.avatar, "approve_data", m.approve,
                "approve_company_data", m.approveCompany, "member_mobilebind", m.mobile.isEmpty() ? "0" : "1",
                "pushid", m.pushid, "chatid", String.valueOf(m.id), "chatpwd", m.chatpwd);
    }

    private Object loginMobile(StubServer.Req r) {
        String mobile = mobile(r);
        st.checkCode(mobile, "login", r.need("captcha", "请输入验证码"));
        Store.Member m = null;
        for (Store.Member x : st.members.values()) if (!x.driver && x.mobile.equals(mobile)) m = x;
        if (m == null) {
            m = st.newMember();
            m.mobile = mobile;
            m.name = "货主" + mobile.substring(7);
        }
        return new StubServer.Msg("登录成功", userBean(m, st.issueToken(m)));
    }

    private Object loginWx(StubServer.Req r) {
        String openid = r.s("openid"), unionid = r.s("unionid");
        if (openid.isEmpty() && unionid.isEmpty()) throw new StubServer.Fail("微信授权信息缺失");
        Store.Member m = null;
        for (Store.Member x : st.members.values()) {
            if (x.driver) continue;
            if (!unionid.isEmpty() && unionid.equals(x.unionid) || !openid.isEmpty() && openid.equals(x.openid)) m = x;
        }
        if (m == null) {
            m = st.newMember();
            m.name = r.s("nickname").isEmpty() ? "微信用户" : r.s("nickname");
            m.avatar = r.s("headimgurl");
        }
        m.openid = openid;
        m.unionid = unionid;
        return new StubServer.Msg("登录成功", userBean(m, st.issueToken(m)));
    }

    private Object cancelAccount(StubServer.Req r) {
        Store.Member m = r.me();
        boolean open = false;
        for (Store.Shipment s : st.shipments.values()) {
            if (s.owner == m.id && List.of(20, 30, 40, 50, 60).contains(s.status)) open = true;
        }
        boolean balance = m.available.signum() != 0 || m.frozen.signum() != 0;
        if ((open || balance) && !r.s("ignore").equals("1")) {
            throw new StubServer.Fail(109, (open ? "您还有未完成的运单" : "") + (open && balance ? "，" : "")
                    + (balance ? "钱包中还有余额" : "") + "，注销后将无法恢复，确定注销账号吗？");
        }
        st.members.remove(m.id);
        st.tokens.values().removeIf(id -> id == m.id);
        return new StubServer.Msg("账号已注销", null);
    }

    // ---- member

    private Object memberInfo(StubServer.Req r) {
        Store.Member me = r.me();
        String id = r.s("member_id");
        if (id.isEmpty() || id.equals(String.valueOf(me.id))) {
            return o("member_id", String.valueOf(me.id), "member_type", "1", "member_mobile", me.mobile,
                    "member_email", me.email, "member_name", me.name, "member_avatar", me.avatar,
                    "approve_data", String.valueOf(me.approve), "approve_company_data", String.valueOf(me.approveCompany),
                    "member_mobilebind", me.mobile.isEmpty() ? "0" : "1", "pushid", me.pushid,
                    "chatid", String.valueOf(me.id), "chatpwd", me.chatpwd, "is_collect", 0, "is_black", 0);
        }
        Store.Member peer = st.member(id);
        if (peer == null) throw new StubServer.Fail("用户不存在");
        return o("member_id", String.valueOf(peer.id), "member_type", peer.driver ? "2" : "1",
                "member_mobile", peer.mobile, "member_name", peer.name, "member_avatar", peer.avatar,
                "approve_data", String.valueOf(peer.approve), "approve_company_data", String.valueOf(peer.approveCompany),
                "chatid", String.valueOf(peer.id), "is_collect", me.collects.contains(peer.id) ? 1 : 0,
                "is_black", me.blacks.contains(peer.id) ? 1 : 0);
    }

    private Object editInfo(StubServer.Req r) {
        Store.Member m = r.me();
        if (r.s("member_avatar").isEmpty() && r.s("member_name").isEmpty()) throw new StubServer.Fail("没有要修改的资料");
        if (!r.s("member_avatar").isEmpty()) m.avatar = r.s("member_avatar");
        if (!r.s("member_name").isEmpty()) m.name = r.s("member_name");
        return new StubServer.Msg("修改成功", null);
    }

    private Object setPaypwd(StubServer.Req r) {
        Store.Member m = r.me();
        if (m.mobile.isEmpty()) throw new StubServer.Fail("请先绑定手机号");
        String pwd = r.need("paypwd", "请输入支付密码");
        if (!pwd.matches("\\d{6}")) throw new StubServer.Fail("支付密码为6位数字");
        if (!pwd.equals(r.s("re_paypwd"))) throw new StubServer.Fail("两次输入的密码不一致");
        st.checkCode(m.mobile, "paypwd", r.need("captcha", "请输入验证码"));
        m.payHash = Store.hash(String.valueOf(m.id), pwd);
        return new StubServer.Msg("支付密码设置成功", null);
    }

    private Object bindMobile(StubServer.Req r) {
        Store.Member m = r.me();
        String mobile = mobile(r);
        st.checkCode(mobile, "bind", r.need("captcha", "请输入验证码"));
        for (Store.Member x : st.members.values()) {
            if (x != m && !x.driver && x.mobile.equals(mobile)) throw new StubServer.Fail("该手机号已被其他账号绑定");
        }
        m.mobile = mobile;
        return new StubServer.Msg("手机号绑定成功", null);
    }

    private Object bindEmail(StubServer.Req r) {
        Store.Member m = r.me();
        String email = r.need("email", "请输入邮箱");
        st.checkCode(email, "bind", r.need("captcha", "请输入验证码"));
        m.email = email;
        return new StubServer.Msg("邮箱绑定成功", null);
    }

    // ---- verification

    private Object personal(StubServer.Req r) {
        Store.Member m = r.me();
        if (m.approve == 1 || m.approve == 2) throw new StubServer.Fail(m.approve == 1 ? "实名认证审核中" : "已完成实名认证");
        String name = r.need("truename", "请输入真实姓名");
        String mobile = mobile(r);
        String idcard = r.need("idcard", "请输入身份证号");
        if (!idcard.matches("\\d{17}[\\dXx]")) throw new StubServer.Fail("身份证号格式不正确");
        String before = r.need("before_image", "请上传身份证正面照");
        String after = r.need("after_image", "请上传身份证反面照");
        st.checkCode(mobile, "approve", r.need("captcha", "请输入验证码"));
        m.personal = new LinkedHashMap<>(Map.of("truename", name, "mobile", mobile, "idcard", idcard,
                "before_image", before, "after_image", after));
        m.approve = 1;
        return new StubServer.Msg("实名认证已提交，请等待审核", null);
    }

    private Object company(StubServer.Req r) {
        Store.Member m = r.me();
        if (m.approveCompany == 1 || m.approveCompany == 2) {
            throw new StubServer.Fail(m.approveCompany == 1 ? "企业认证审核中" : "已完成企业认证");
        }
        String code = r.need("credit_code", "请输入统一社会信用代码");
        if (!code.matches("[0-9A-Za-z]{18}")) throw new StubServer.Fail("统一社会信用代码格式不正确");
        String license = r.need("business_license_image", "请上传营业执照");
        String intro = r.need("personal_introduce_image", "请上传企业介绍信");
        m.company = new LinkedHashMap<>(Map.of("credit_code", code, "business_license_image", license,
                "personal_introduce_image", intro));
        m.approveCompany = 1;
        return new StubServer.Msg("企业认证已提交，请等待审核", null);
    }

    /** Back office: approve (2) or reject (3) a pending personal or company verification. */
    Map<String, Object> approve(String memberId, String kind, int result) {
        Store.Member m = st.member(memberId);
        if (m == null) throw new StubServer.Fail("用户不存在");
        if (result != 2 && result != 3) throw new StubServer.Fail("result must be 2 or 3");
        boolean company = kind.equals("company");
        if (!company && !kind.equals("personal")) throw new StubServer.Fail("kind must be personal or company");
        if ((company ? m.approveCompany : m.approve) != 1) throw new StubServer.Fail("no pending verification");
        if (company) m.approveCompany = result;
        else m.approve = result;
        String what = company ? "企业认证" : "实名认证";
        st.message(m.id, what + (result == 2 ? "已通过" : "未通过"), "您提交的" + what + (result == 2 ? "已审核通过" : "未通过审核，请重新提交"), null);
        return o("member_id", m.id, "approve_data", m.approve, "approve_company_data", m.approveCompany);
    }

    // ---- messages

    private List<Store.Message> mine(Store.Member m) {
        List<Store.Message> list = new ArrayList<>();
        for (Store.Message x : st.messages) if (x.member == m.id) list.add(x);
        list.sort(Comparator.comparingInt((Store.Message x) -> x.id).reversed());
        return list;
    }

    private Object pushTop(StubServer.Req r) {
        List<Store.Message> list = mine(r.me());
        if (r.s("remove").equals("1")) list.forEach(x -> x.read = true);
        int unread = (int) list.stream().filter(x -> !x.read).count();
        Store.Message top = list.isEmpty() ? null : list.get(0);
        return o("message", top == null ? "" : top.message, "create_time", top == null ? "" : String.valueOf(top.timeMs / 1000),
                "unread_num", unread);
    }

    private Object pushList(StubServer.Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Message x : mine(r.me())) {
            Map<String, Object> item = o("id", String.valueOf(x.id), "title", x.title, "message", x.message,
                    "push_time", String.valueOf(x.timeMs), "msg_type", x.type);
            Store.Shipment s = x.shipment == null ? null : st.shipments.get(x.shipment);
            if (s != null) {
                item.put("shipments", o("shipments_id", String.valueOf(s.id), "avatar", srv.orders.avatar(s),
                        "place_name", OrderApi.placeName(s), "info_name", s.f("info_name"), "info_weight", s.f("info_weight"),
                        "info_volume", s.f("info_volume"), "car_long", s.f("car_long"), "car_model", s.f("car_model"),
                        "deposit", Store.money(s.money("deposit")), "freight", Store.money(s.money("freight")),
                        "status", String.valueOf(s.status), "send_time", Store.secs(s.sendTime == 0 ? s.createTime : s.sendTime)));
            }
            out.add(item);
        }
        return StubServer.page(r, out);
    }

    // ---- articles, help, adverts, version, comments

    private Object docInfo(StubServer.Req r) {
        JsonObject doc = null;
        if (!r.s("id").isEmpty()) {
            doc = st.docs.get(r.i("id", -1));
        } else if (!r.s("docuclass_id").isEmpty()) {
            for (JsonObject d : st.docs.values()) {
                if (doc == null && d.get("docuclass_id").getAsString().equals(r.s("docuclass_id"))) doc = d;
            }
        }
        if (doc == null) throw new StubServer.Fail("文章不存在");
        return o("id", doc.get("id").getAsString(), "title", doc.get("title").getAsString(), "content", doc.get("content").getAsString());
    }

    private Object helpList() {
        List<Map<String, Object>> groups = new ArrayList<>();
        for (JsonElement g : st.seed.getAsJsonArray("help")) {
            List<Map<String, Object>> children = new ArrayList<>();
            for (JsonElement id : g.getAsJsonObject().getAsJsonArray("docs")) {
                JsonObject d = st.docs.get(id.getAsInt());
                children.add(o("id", d.get("id").getAsString(), "title", d.get("title").getAsString()));
            }
            groups.add(o("id", g.getAsJsonObject().get("id").getAsString(), "title", g.getAsJsonObject().get("title").getAsString(),
                    "child_list", children));
        }
        return groups;
    }

    private Object addComment(StubServer.Req r) {
        Store.Member m = r.meOrNull();
        st.comments.add(o("member_id", m == null ? 0 : m.id, "content", r.need("content", "请输入留言内容"), "time", Store.now()));
        return new StubServer.Msg("留言成功", null);
    }

    private Object advList(StubServer.Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : st.seed.getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject();
            if (!r.s("code").isEmpty() && !b.get("code").getAsString().equals(r.s("code"))) continue;
            if (!r.s("advclass_id").isEmpty() && !b.get("advclass_id").getAsString().equals(r.s("advclass_id"))) continue;
            out.add(o("id", b.get("id").getAsInt(), "image", b.get("image").getAsString(), "url_type", b.get("url_type").getAsString(),
                    "url", b.get("url").getAsString(), "top", 0, "left", 0));
        }
        return out;
    }

    private Object versionInfo() {
        Map<String, Object> v = new LinkedHashMap<>(st.version);
        v.put("enforce", Integer.parseInt(String.valueOf(v.getOrDefault("enforce", "0"))));
        v.put("downloadurl", srv.baseUrl() + "download");
        return v;
    }

    /** Back office: publish a version. An apkfile path not yet uploaded is served as a stand-in package. */
    Map<String, Object> setVersion(String newversion, String apkfile, String content, int enforce) {
        if (!newversion.matches("\\d+(\\.\\d+)*")) throw new StubServer.Fail("newversion must look like 1.0.2");
        apkfile = apkfile.replaceFirst("^/+", "");
        if (!apkfile.isEmpty()) {
            st.files.putIfAbsent(apkfile, ("stand-in package for version " + newversion).getBytes());
        }
        st.version.put("newversion", newversion);
        st.version.put("apkfile", apkfile);
        st.version.put("content", content);
        st.version.put("enforce", String.valueOf(enforce));
        return new LinkedHashMap<>(st.version);
    }

    private Object upload(StubServer.Req r) {
        r.me();
        if (r.file == null || r.file.length == 0) throw new StubServer.Fail("请选择要上传的文件");
        String name = r.fileName == null ? "" : r.fileName;
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')).toLowerCase() : ".jpg";
        if (!ext.matches("\\.[a-z0-9]{1,5}")) ext = ".jpg";
        String url = "upload/" + Store.randomHex(8) + ext;
        st.files.put(url, r.file);
        return new StubServer.Msg("上传成功", o("url", url, "fullurl", srv.abs(url)));
    }

    // ---- blacklist and collected drivers

    private Object blackList(StubServer.Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int id : r.me().blacks) {
            Store.Member b = st.members.get(id);
            if (b != null) {
                out.add(o("id", String.valueOf(id), "black_id", String.valueOf(id), "black_nickname", b.name,
                        "black_avatar", b.avatar, "chatid", String.valueOf(id)));
            }
        }
        java.util.Collections.reverse(out);
        return StubServer.page(r, out);
    }

    private Object blackToggle(StubServer.Req r) {
        Store.Member me = r.me();
        Store.Member peer = st.member(r.need("black_id", "缺少用户"));
        if (peer == null || peer == me) throw new StubServer.Fail("用户不存在");
        boolean now = !me.blacks.remove(peer.id);
        if (now) me.blacks.add(peer.id);
        return new StubServer.Msg(now ? "已加入黑名单" : "已移出黑名单", o("black_state", now ? 1 : 0));
    }

    private Object collect(StubServer.Req r) {
        Store.Member me = r.me();
        Store.Member peer = st.member(r.need("target_id", "缺少司机"));
        if (peer == null || !peer.driver) throw new StubServer.Fail("司机不存在");
        boolean now = !me.collects.remove(peer.id);
        if (now) me.collects.add(peer.id);
        return new StubServer.Msg(now ? "收藏成功" : "已取消收藏", o("is_collect", now ? 1 : 0));
    }

    private Map<String, Object> contact(Store.Member me, Store.Member d) {
        long together = st.shipments.values().stream()
                .filter(s -> s.owner == me.id && d.id == (s.driver == null ? -1 : s.driver)).count();
        return o("target_id", String.valueOf(d.id), "nickname", d.name, "mobile", d.mobile,
                "collaborate_num", String.valueOf(together), "avatar", d.avatar, "is_collect", me.collects.contains(d.id) ? 1 : 0);
    }

    private Object collectList(StubServer.Req r) {
        Store.Member me = r.me();
        List<Map<String, Object>> out = new ArrayList<>();
        for (int id : me.collects) if (st.members.containsKey(id)) out.add(contact(me, st.members.get(id)));
        return out;
    }

    /** Phone contacts (`mobiles`, comma-joined) that are drivers on the platform. */
    private Object discernList(StubServer.Req r) {
        Store.Member me = r.me();
        List<String> mobiles = List.of(r.s("mobiles").split(","));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Member d : st.members.values()) {
            if (d.driver && mobiles.contains(d.mobile)) out.add(contact(me, d));
        }
        return out;
    }
}
