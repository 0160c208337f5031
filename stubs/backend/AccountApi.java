// Part of the backend stand-in (see Backend): accounts — SMS codes, register, log in (password,
// SMS code, WeChat ids), bind phone, retrieve/change password, user info and its update,
// feedback, identity, account deletion, the chat account, the login log — and the start-up
// reads (version, reward config, default rule, channels, membership summary).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

final class AccountApi {

    private final Backend b;
    private final Store st;

    AccountApi(Backend b) {
        this.b = b;
        this.st = b.store;
    }

    void routes() {
        b.open("/app/start/checkAccount", this::checkAccount);
        b.open("/app/start/register/sms", q -> sms(q, "register"));
        b.open("/app/start/login/sms", q -> sms(q, "login"));
        b.open("/app/start/forgetPwd/sms", q -> sms(q, "reset"));
        b.auth("/app/start/bindPhone/sms", q -> sms(q, "bind"));
        b.auth("/app/start/destroy/sms", this::destroySms);
        b.open("/app/start/register", this::register);
        b.open("/app/start/login", this::login);
        b.auth("/app/start/updateUserInfo/thirdLogin", this::bindPhone);
        b.auth("/app/start/updateUserInfo/phoneLogin", this::perfectUser);
        b.open("/app/start/forgetPwd/check", this::resetCheck);
        b.open("/app/start/forgetPwd/change", this::changePwd);
        b.open("/app/start/versions", q -> b.content.one("version"));
        b.auth("/app/start/addLoginLog", this::loginLog);
        b.auth("/app/user/info", q -> userInfo(q.user));
        b.auth("/app/user/updateInfo", this::updateInfo);
        b.auth("/app/user/destroy", this::destroy);
        b.auth("/app/user/feedback", this::feedback);
        b.auth("/app/user/getUserIdentity", this::identity);
        b.auth("/app/user/verifyIdentity", this::verifyIdentity);
        b.auth("/app/contact/getFamousTeachers", q -> teachers());
        b.auth("/app/contact/verifyContactAccount", q -> J.s(q.user, "chatAccount"));
        b.auth("/app/home/getRewardConfig", q -> b.content.one("rewardConfig"));
        b.auth("/app/judge/chinese/defaultRule", q -> b.content.list("defaultRule"));
        b.auth("/app/judge/chinese/channel", q -> channels(JudgeApi.CN));
        b.auth("/app/judge/english/channel", q -> channels(JudgeApi.EN));
        b.auth("/app/member/vip/info", this::vipInfo);
        b.auth("/app/member/infos", this::memberInfos);
        b.auth("/app/judge/lixin/getLixinAmount", q -> J.obj("isVip", isVip(q.user) ? "1" : "0"));
    }

    // ------------------------------------------------------------------ SMS, register, log in

    private Object checkAccount(Req q) throws Backend.Fail {
        String account = q.need("account");
        if (account.length() < 8 || account.length() > 16) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "账号长度至少8位、最高16位");
        }
        if (st.userByAccount(account) != null) {
            throw new Backend.Fail(Backend.CONFLICT, "该账号已被注册");
        }
        return null;
    }

    private Object sms(Req q, String purpose) throws Backend.Fail {
        String phone = q.need("phone");
        if (!phone.matches("1\\d{10}")) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "请输入有效手机号码");
        }
        JsonObject owner = st.userByPhone(phone);
        if ("register".equals(purpose) && owner != null) {
            throw new Backend.Fail(Backend.CONFLICT, "该手机号已注册");
        }
        if ("reset".equals(purpose) && owner == null) {
            throw new Backend.Fail(Backend.NOT_FOUND, "该手机号未注册");
        }
        st.issueSms(purpose, phone);
        return null;
    }

    private Object register(Req q) throws Backend.Fail {
        String account = q.need("loginAccount");
        String pwd = q.need("pwd");
        String phone = q.need("phone");
        if (st.userByAccount(account) != null) {
            throw new Backend.Fail(Backend.CONFLICT, "该账号已被注册");
        }
        if (st.userByPhone(phone) != null) {
            throw new Backend.Fail(Backend.CONFLICT, "该手机号已注册");
        }
        if (!st.useSms("register", phone, q.s("vcode"))) {
            throw new Backend.Fail(Backend.REFUSED, "验证码错误");
        }
        JsonObject u = st.newUser(account, pwd, phone);
        if (q.s("nickName") != null && !q.s("nickName").isEmpty()) {
            u.addProperty("nickName", q.s("nickName"));
        }
        u.addProperty("channel", q.s("channel", ""));
        int reward = J.i(b.content.one("rewardConfig"), "register");
        if (reward > 0) {
            st.points(u, reward, "注册奖励");
        }
        ActivityApi.notice(b, J.i(u, "id"), "欢迎加入", "注册成功，欢迎使用作文批改。", "1", null);
        invitedBy(u, q.s("inviteCode"));
        return session(u);
    }

    private Object login(Req q) throws Backend.Fail {
        String account = q.need("account");
        String pwd = q.need("pwd");
        String type = q.s("type", "2");
        JsonObject u;
        if ("1".equals(type)) { // SMS code: a new phone becomes a new account
            if (!st.useSms("login", account, pwd)) {
                throw new Backend.Fail(Backend.REFUSED, "验证码错误");
            }
            u = st.userByPhone(account);
            if (u == null) {
                u = st.newUser(null, null, account);
            }
        } else if ("3".equals(type)) { // WeChat: account = openId, pwd = unionId
            u = st.first("user", x -> pwd.equals(J.s(x, "unionId")));
            if (u == null) {
                u = st.newUser(null, null, null);
                u.addProperty("unionId", pwd);
                u.addProperty("openId", account);
            }
        } else {
            u = st.userByAccount(account);
            if (u == null || !Store.hash(pwd).equals(J.s(u, "pwd"))) {
                throw new Backend.Fail(Backend.REFUSED, "账号或密码错误");
            }
        }
        if (q.s("channel") != null) {
            u.addProperty("channel", q.s("channel"));
        }
        return session(u);
    }

    /** LoginInfoBean.Data of a new session; the first session of an account is its first login. */
    private JsonObject session(JsonObject u) {
        String token = st.login(u);
        JsonObject d = J.obj("token", token, "uid", J.s(u, "id"),
                "bindPhone", J.s(u, "phone", "").isEmpty() ? "0" : "1", "firstLogin", J.s(u, "firstLogin", "0"));
        u.addProperty("firstLogin", "0");
        return d;
    }

    private Object bindPhone(Req q) throws Backend.Fail {
        String phone = q.need("phone");
        if (!st.useSms("bind", phone, q.s("vcode"))) {
            throw new Backend.Fail(Backend.REFUSED, "验证码错误");
        }
        JsonObject owner = st.userByPhone(phone);
        JsonObject u = q.user;
        if (owner != null && owner != u) {
            // The phone already has an account: the WeChat ids move to it and it is logged in.
            for (String k : new String[]{"unionId", "openId"}) {
                if (u.has(k)) {
                    owner.add(k, u.remove(k));
                }
            }
            u = owner;
        } else {
            u.addProperty("phone", phone);
            if (q.s("nickName") != null && !q.s("nickName").trim().isEmpty()) {
                u.addProperty("nickName", q.s("nickName").trim());
            }
            invitedBy(u, q.s("inviteCode"));
        }
        return session(u);
    }

    /** The older "complete your profile" step of phone-code accounts: nickname, password, inviter. */
    private Object perfectUser(Req q) {
        JsonObject u = q.user;
        if (q.s("pwd") != null && !q.s("pwd").isEmpty()) {
            u.addProperty("pwd", Store.hash(q.s("pwd")));
        }
        if (q.s("nickName") != null && !q.s("nickName").trim().isEmpty()) {
            u.addProperty("nickName", q.s("nickName").trim());
        }
        invitedBy(u, q.s("inviteCode"));
        return null;
    }

    /** Records the inviter of a new account when the code is another user's and none is set yet. */
    private void invitedBy(JsonObject u, String code) {
        if (code == null || code.trim().isEmpty() || !J.s(u, "invitedBy", "").isEmpty()) {
            return;
        }
        JsonObject inviter = st.first("user", x -> code.trim().equalsIgnoreCase(J.s(x, "inviteCode")));
        if (inviter != null && inviter != u) {
            ActivityApi.invited(b, inviter, u);
        }
    }

    private Object resetCheck(Req q) throws Backend.Fail {
        String phone = q.need("phone");
        JsonObject u = st.userByPhone(phone);
        if (u == null || !st.useSms("reset", phone, q.s("code"))) {
            throw new Backend.Fail(Backend.REFUSED, "验证码错误");
        }
        u.addProperty("resetAllowed", true);
        return J.i(u, "id");
    }

    /** New password after the SMS check, or with the old password (settings). */
    private Object changePwd(Req q) throws Backend.Fail {
        JsonObject u = st.get("user", q.need("id"));
        String pwd = q.need("pwd");
        String old = q.s("oldPwd");
        if (old != null) {
            if (!Store.hash(old).equals(J.s(u, "pwd"))) {
                throw new Backend.Fail(Backend.REFUSED, "原密码错误");
            }
        } else if (!u.has("resetAllowed")) {
            throw new Backend.Fail(Backend.REFUSED, "请先验证手机号");
        }
        u.remove("resetAllowed");
        u.addProperty("pwd", Store.hash(pwd));
        return null;
    }

    // ------------------------------------------------------------------ the account itself

    /** UserJavaBean.Data. */
    static JsonObject userInfo(JsonObject u) {
        JsonObject d = J.pick(u, "id", "loginAccount", "nickName", "avatar", "slogan", "phone", "vipLevel",
                "inviteCode", "promoteIdentity", "promoteImg");
        d.addProperty("balance", J.s(u, "balance"));
        d.addProperty("vipExpiryEndTime", date(J.s(u, "vipExpiryEndTime")));
        d.addProperty("promoteTime", date(J.s(u, "promoteTime")));
        JsonArray shown = new JsonArray();
        for (String img : J.strings(u.get("badgeShowList"))) {
            shown.add(img);
        }
        d.add("badgeShowList", shown);
        return d;
    }

    /** A stored day "yyyy-MM-dd" as an ISO date for the Date fields, or null. */
    static String date(String day) {
        return day == null || day.isEmpty() ? null : day.substring(0, 10) + "T00:00:00+08:00";
    }

    static boolean isVip(JsonObject u) {
        return !J.s(u, "vipLevel", "1").equals("1");
    }

    private Object updateInfo(Req q) {
        JsonObject u = q.user;
        if (!q.files.isEmpty()) {
            u.addProperty("avatar", st.saveFile(q.files.get(0)));
        }
        if (q.s("nickName") != null && !q.s("nickName").trim().isEmpty()) {
            u.addProperty("nickName", q.s("nickName").trim());
        }
        if (q.s("motto") != null) {
            u.addProperty("slogan", q.s("motto"));
        }
        return J.s(u, "avatar");
    }

    private Object destroySms(Req q) throws Backend.Fail {
        String phone = J.s(q.user, "phone", "");
        if (phone.isEmpty()) {
            throw new Backend.Fail(Backend.CONFLICT, "账号未绑定手机号");
        }
        st.issueSms("destroy", phone);
        return phone;
    }

    private Object destroy(Req q) throws Backend.Fail {
        JsonObject u = q.user;
        if (!st.useSms("destroy", J.s(u, "phone", ""), q.s("code"))) {
            throw new Backend.Fail(Backend.REFUSED, "验证码错误");
        }
        st.logoutAll(u);
        st.remove("user", x -> x == u);
        return null;
    }

    private Object feedback(Req q) throws Backend.Fail {
        st.insert("feedback", J.obj("userId", q.uid(), "content", q.need("content"), "phone", q.s("phone", "")));
        return null;
    }

    /** The login log: one entry per day (the sign-in and badge counts read it). */
    private Object loginLog(Req q) {
        String today = J.day(System.currentTimeMillis());
        if (st.first("loginLog", x -> J.is(x, "userId", q.uid()) && today.equals(J.s(x, "day"))) == null) {
            st.insert("loginLog", J.obj("userId", q.uid(), "day", today));
        }
        return st.mine("loginLog", q.uid()).size();
    }

    /** IdentityBean.Data: identity "1" once a teacher application exists; its status "0" waiting, "1" verified, "2" refused. */
    private Object identity(Req q) {
        JsonObject last = null;
        for (JsonObject x : st.mine("identity", q.uid())) {
            last = x;
        }
        JsonObject d = J.obj("identity", last == null ? "0" : "1", "status", last == null ? "" : J.s(last, "status"));
        if (last != null) {
            for (String k : new String[]{"teacherCertification", "rejectReason", "teacherPhase", "teacherSubject",
                    "teacherExperience", "orgName"}) {
                d.addProperty(k, J.s(last, k, ""));
            }
            d.addProperty("createTime", J.iso(J.s(last, "createTime")));
        }
        return d;
    }

    /** A teacher application: kept as submitted ("0" under review); nobody here reviews it. */
    private Object verifyIdentity(Req q) throws Backend.Fail {
        JsonObject app = q.json.deepCopy();
        if (app.size() == 0) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "缺少认证信息");
        }
        app.addProperty("userId", q.uid());
        app.addProperty("status", "0");
        st.insert("identity", app);
        return null;
    }

    /** TeacherSelectBean.Data: the teachers whose application was approved (latest application of each). */
    private Object teachers() {
        java.util.Map<String, JsonObject> latest = new java.util.LinkedHashMap<>();
        for (JsonObject x : st.all("identity")) {
            latest.put(J.s(x, "userId"), x);
        }
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject x : latest.values()) {
            JsonObject u = st.byId("user", J.s(x, "userId"));
            if (u != null && J.is(x, "status", "1")) {
                out.add(J.obj("account", J.s(u, "chatAccount", ""), "appUserId", J.s(u, "id"), "avatar", J.s(u, "avatar", ""),
                        "nickName", J.s(u, "nickName", ""), "intro", J.s(u, "slogan", ""), "label", J.s(x, "teacherSubject", ""),
                        "orgName", J.s(x, "orgName", ""), "teacherExperience", J.s(x, "teacherExperience", ""),
                        "teacherPhase", J.s(x, "teacherPhase", ""), "teacherSubject", J.s(x, "teacherSubject", ""), "teachingCost", ""));
            }
        }
        return out;
    }

    // ------------------------------------------------------------------ membership summaries

    private List<JsonObject> channels(String language) {
        return J.filter(b.content.list("channels"), c -> J.is(c, "language", language));
    }

    /** The screen's VIP type names (MemberBenefitsActivty) by the vipLevel the products grant. */
    private static final java.util.Map<String, String> VIP_TYPES = java.util.Map.of("2", "全能", "3", "作文批改", "4", "资源");

    /** MembervipBean.Data: whether the user is a member, and the membership products. */
    private Object vipInfo(Req q) {
        JsonArray products = new JsonArray();
        for (JsonObject p : J.filter(b.content.list("products"), p -> J.is(p, "kind", "vip"))) {
            products.add(J.obj("product_id", J.s(p, "id"), "product_name", J.s(p, "name"),
                    "product_type", VIP_TYPES.getOrDefault(J.s(p, "vipLevel"), ""), "original_price", J.s(p, "originalPrice"),
                    "discount_price", J.s(p, "price"),
                    "rights", J.obj("gift", J.s(p, "points", "0"), "judge_discount", J.s(p, "judgeDiscount", "")),
                    "isselected", false));
        }
        return J.obj("isVip", isVip(q.user) ? "1" : "0", "vipInfo", products);
    }

    /** The older membership summary (UserVipJavaBean). */
    private Object memberInfos(Req q) {
        return J.obj("vipLevel", J.s(q.user, "vipLevel"), "isVip", isVip(q.user) ? "1" : "0",
                "vipExpiryEndTime", date(J.s(q.user, "vipExpiryEndTime")), "balance", J.s(q.user, "balance"));
    }
}
