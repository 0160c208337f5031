// Part of the backend stand-in (see Backend): points activities — daily sign-in, weekly missions,
// the points history and ranking, badges (reached from the user's own counts, claimed for
// points, shown on the profile), invitations and their rewards, sharing — and system messages.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class ActivityApi {

    private static final long DAY = 86_400_000L;

    private final Backend b;
    private final Store st;

    ActivityApi(Backend b) {
        this.b = b;
        this.st = b.store;
    }

    void routes() {
        b.auth("/app/signin/do", this::signIn);
        b.auth("/app/signin/days", q -> String.valueOf(streak(q.uid())));
        b.auth("/app/signin/history", this::signHistory);
        b.auth("/app/activity/mission/list", this::missions);
        b.auth("/app/activity/medal/balance", q -> J.s(q.user, "balance", "0"));
        b.auth("/app/activity/medal/record", q -> J.page(J.newest(st.mine("medal", q.uid())), q.page(), q.rows(10)));
        b.auth("/app/activity/medal/rank", this::rank);
        b.auth("/app/badge/ownBadgeDetail", this::badges);
        b.auth("/app/badge/getOwnBadge", this::claimBadge);
        b.auth("/app/badge/badgeShowSet", this::showBadges);
        b.auth("/app/badge/ownBadgeList", this::ownBadges);
        b.auth("/app/activity/invite/code", this::inviteInfo);
        b.auth("/app/activity/invite/rank", this::inviteRank);
        b.auth("/app/activity/invite/record", this::inviteRecord);
        b.auth("/app/activity/receiveAward", this::inviteAward);
        b.auth("/app/activity/invite/bindState", this::bindState);
        b.auth("/app/activity/invite/bind", this::bind);
        b.auth("/app/share/shareQr", q -> b.url() + "/static/qr-" + J.s(q.user, "inviteCode") + ".png");
        b.auth("/app/share/sharePost", this::shared);
        b.auth("/app/notice/msg/list", this::messages);
        b.auth("/app/notice/msg/unReadCount", q -> String.valueOf(st.find("message", m -> J.is(m, "userId", q.uid()) && J.is(m, "isRead", "0")).size()));
        b.auth("/app/notice/msg/read", this::read);
        b.auth("/app/notice/msg/read2", this::read);
        b.auth("/app/notice/msg/readAll", q -> {
            st.mine("message", q.uid()).forEach(m -> m.addProperty("isRead", "1"));
            return null;
        });
    }

    private JsonObject rules() {
        return b.content.one("activityRules");
    }

    // ------------------------------------------------------------------ sign-in

    private boolean signed(int uid, long day) {
        String d = J.day(day);
        return st.first("signin", s -> J.is(s, "userId", uid) && d.equals(J.s(s, "day"))) != null;
    }

    /** Consecutive sign-in days up to today (or yesterday when today is not signed yet). */
    private int streak(int uid) {
        long day = System.currentTimeMillis();
        if (!signed(uid, day)) {
            day -= DAY;
        }
        int n = 0;
        while (signed(uid, day)) {
            n++;
            day -= DAY;
        }
        return n;
    }

    private Object signIn(Req q) throws Backend.Fail {
        long now = System.currentTimeMillis();
        if (signed(q.uid(), now)) {
            // MymedalNewActivty signs in on every visit and loads the page after a success; no medal text, no dialog
            return J.obj("medal", "");
        }
        st.insert("signin", J.obj("userId", q.uid(), "day", J.day(now)));
        JsonArray awards = rules().getAsJsonArray("signinAwards");
        int n = streak(q.uid());
        int award = awards == null || awards.size() == 0 ? 0 : awards.get(Math.min(n, awards.size()) - 1).getAsInt();
        if (award > 0) {
            st.points(q.user, award, "每日签到");
        }
        return J.obj("medal", String.valueOf(award));
    }

    /** type "1": this week (Monday first); "2": this month. */
    private Object signHistory(Req q) {
        Calendar c = Calendar.getInstance(Locale.CHINA);
        int days;
        if ("2".equals(q.s("type"))) {
            c.set(Calendar.DAY_OF_MONTH, 1);
            days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        } else {
            int dow = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7; // Monday = 0
            c.add(Calendar.DAY_OF_MONTH, -dow);
            days = 7;
        }
        String[] weekNames = {"日", "一", "二", "三", "四", "五", "六"};
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < days; i++) {
            long t = c.getTimeInMillis();
            out.add(J.obj("date", J.day(t), "state", signed(q.uid(), t) ? "1" : "0",
                    "week", "周" + weekNames[c.get(Calendar.DAY_OF_WEEK) - 1], "day", String.valueOf(c.get(Calendar.DAY_OF_MONTH))));
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return out;
    }

    // ------------------------------------------------------------------ missions, points

    /** The table that records each action a mission or badge counts. */
    private static final Map<String, String> ACTION_TABLES = Map.of("signin", "signin", "judge", "judge", "share", "share",
            "invite", "invite", "login", "loginLog");

    /** How often the user did something since the given time. */
    private int done(int uid, String action, long since) {
        String table = ACTION_TABLES.get(action);
        if (table == null) {
            return 0;
        }
        String from = J.time(since);
        return st.find(table, s -> J.is(s, "userId", uid) && J.s(s, "createTime").compareTo(from) >= 0).size();
    }

    private static long weekStart() {
        Calendar c = Calendar.getInstance(Locale.CHINA);
        c.add(Calendar.DAY_OF_MONTH, -((c.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private Object missions(Req q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : b.content.list("missions")) {
            int repeat = J.i(m, "repeatNum");
            int n = Math.min(repeat, done(q.uid(), J.s(m, "action"), weekStart()));
            out.add(J.obj("name", J.s(m, "name"), "intro", J.s(m, "intro"), "thumbnail", J.s(m, "thumbnail"),
                    "finishNum", String.valueOf(n), "repeatNum", String.valueOf(repeat)));
        }
        return out;
    }

    private Object rank(Req q) {
        List<JsonObject> out = new ArrayList<>();
        int r = 1;
        for (JsonObject u : J.sortBy(st.all("user"), "balance", true)) {
            out.add(J.obj("rank", r++, "name", J.s(u, "nickName"), "avatar", J.s(u, "avatar"), "slogan", J.s(u, "slogan"),
                    "balance", J.s(u, "balance")));
        }
        return J.page(out, q.page(), q.rows(20));
    }

    // ------------------------------------------------------------------ badges

    private int progress(int uid, String action) {
        return done(uid, action, 0);
    }

    /** 0 not reached, 1 reached and not claimed, 2 claimed. */
    private int badgeStatus(int uid, JsonObject badge) {
        if (st.first("badge", x -> J.is(x, "userId", uid) && J.is(x, "badgeId", J.s(badge, "id"))) != null) {
            return 2;
        }
        return progress(uid, J.s(badge, "action")) >= J.i(badge, "count") ? 1 : 0;
    }

    private Object badges(Req q) {
        JsonArray groups = new JsonArray();
        int owned = 0;
        int award = 0;
        int unclaimed = 0;
        for (JsonObject g : b.content.list("badgeGroups")) {
            JsonArray list = new JsonArray();
            for (JsonObject x : J.filter(b.content.list("badges"), x -> J.is(x, "type", J.s(g, "type")))) {
                int s = badgeStatus(q.uid(), x);
                owned += s == 2 ? 1 : 0;
                award += s == 2 ? J.i(x, "award") : 0;
                unclaimed += s == 1 ? 1 : 0;
                list.add(J.obj("id", J.s(x, "id"), "name", J.s(x, "name"), "type", J.i(x, "type"), "status", s,
                        "content", J.s(x, "content"), "award", J.s(x, "award"), "imgUrl", J.s(x, "imgUrl"), "remark", J.s(x, "remark")));
            }
            groups.add(J.obj("type", J.i(g, "type"), "typeName", J.s(g, "typeName"), "count", progress(q.uid(), J.s(g, "action")),
                    "badgeList", list));
        }
        return J.obj("badgeCount", owned, "totalAward", award, "unGetBadgeStatus", unclaimed > 0 ? 1 : 0, "allBadgeList", groups);
    }

    /** Claims the reached badge; an empty badgeId (BadgeActivty's "一键领取") claims every reached one. */
    private Object claimBadge(Req q) throws Backend.Fail {
        if (J.blank(q.s("badgeId"))) {
            int award = 0;
            int claimed = 0;
            for (JsonObject badge : b.content.list("badges")) {
                if (badgeStatus(q.uid(), badge) == 1) {
                    award += claim(q, badge);
                    claimed++;
                }
            }
            if (claimed == 0) {
                throw new Backend.Fail(Backend.CONFLICT, "无可领取徽章");
            }
            return String.valueOf(award);
        }
        JsonObject badge = b.content.get("badges", q.need("badgeId"));
        int s = badgeStatus(q.uid(), badge);
        if (s != 1) {
            throw new Backend.Fail(Backend.CONFLICT, s == 2 ? "徽章已领取" : "尚未获得该徽章");
        }
        return String.valueOf(claim(q, badge));
    }

    private int claim(Req q, JsonObject badge) {
        st.insert("badge", J.obj("userId", q.uid(), "badgeId", J.i(badge, "id"), "imgUrl", J.s(badge, "imgUrl"), "isShow", "0"));
        if (J.i(badge, "award") > 0) {
            st.points(q.user, J.i(badge, "award"), "徽章奖励：" + J.s(badge, "name"));
        }
        return J.i(badge, "award");
    }

    /** Shows the chosen claimed badges (at most two) on the profile. */
    private Object showBadges(Req q) throws Backend.Fail {
        List<String> ids = q.list("badgeIds");
        if (ids.size() > 2) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "最多展示两枚徽章");
        }
        JsonArray imgs = new JsonArray();
        for (JsonObject x : st.mine("badge", q.uid())) {
            boolean show = ids.contains(J.s(x, "badgeId")) || ids.contains(J.s(x, "id"));
            x.addProperty("isShow", show ? "1" : "0");
            if (show) {
                imgs.add(J.s(x, "imgUrl"));
            }
        }
        q.user.add("badgeShowList", imgs);
        return null;
    }

    private Object ownBadges(Req q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : st.mine("badge", q.uid())) {
            out.add(J.pick(x, "id", "badgeId", "imgUrl", "isShow"));
        }
        return out;
    }

    // ------------------------------------------------------------------ invitations

    /** Records that the inviter brought in the new user, with the inviter's points. */
    static void invited(Backend b, JsonObject inviter, JsonObject user) {
        int award = J.i(b.content.one("activityRules"), "inviteAward");
        b.store.insert("invite", J.obj("userId", J.i(inviter, "id"), "friendId", J.i(user, "id"), "medalAward", String.valueOf(award)));
        user.addProperty("invitedBy", J.s(inviter, "inviteCode"));
        if (award > 0) {
            b.store.points(inviter, award, "邀请好友注册");
        }
        notice(b, J.i(inviter, "id"), "邀请成功", J.s(user, "nickName") + " 通过你的邀请码注册了账号。", "1", null);
    }

    private JsonObject inviteConfig(Req q) {
        int n = st.mine("invite", q.uid()).size();
        JsonArray tiers = new JsonArray();
        for (JsonObject t : J.objects(rules().getAsJsonArray("inviteTiers"))) {
            String award = J.s(t, "award");
            boolean got = st.first("inviteAward", x -> J.is(x, "userId", q.uid()) && J.is(x, "award", award)) != null;
            tiers.add(J.obj("num", J.i(t, "num"), "award", award, "isReceive", got ? 1 : 0, "isshowyijian", false));
        }
        return J.obj("status", tiers.size() > 0 ? 1 : 0, "content", tiers, "invited", n);
    }

    private Object inviteInfo(Req q) {
        JsonArray friends = new JsonArray();
        for (JsonObject i : st.mine("invite", q.uid())) {
            JsonObject f = st.byId("user", J.s(i, "friendId"));
            if (f != null) {
                friends.add(J.obj("id", J.s(f, "id"), "userName", J.s(f, "nickName"), "avatar", J.s(f, "avatar")));
            }
        }
        JsonObject cfg = inviteConfig(q);
        return J.obj("inviteCode", J.s(q.user, "inviteCode"), "medalAward", J.s(rules(), "inviteAward", "0"),
                "activityInviteNum", J.i(cfg, "invited"), "inviteConfigStr", Backend.GSON.toJson(J.pick(cfg, "status", "content")),
                "inviteList", friends);
    }

    /** Claims an invitation tier (by its award) once enough friends were invited. */
    private Object inviteAward(Req q) throws Backend.Fail {
        String award = q.need("type");
        JsonObject tier = null;
        for (JsonObject t : J.objects(inviteConfig(q).getAsJsonArray("content"))) {
            if (J.is(t, "award", award)) {
                tier = t;
            }
        }
        if (tier == null || J.i(tier, "isReceive") == 1 || st.mine("invite", q.uid()).size() < J.i(tier, "num")) {
            throw new Backend.Fail(Backend.CONFLICT, "已经领取或者未达到满足条件");
        }
        st.insert("inviteAward", J.obj("userId", q.uid(), "award", award));
        st.points(q.user, Integer.parseInt(award), "邀请奖励");
        return award;
    }

    private Object inviteRank(Req q) {
        // The app asks with month "1" (this month) or "0" (all time).
        String month = "0".equals(q.s("month")) ? "" : J.day(System.currentTimeMillis()).substring(0, 7);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : st.all("user")) {
            int n = st.find("invite", i -> J.is(i, "userId", J.s(u, "id")) && J.s(i, "createTime").startsWith(month)).size();
            if (n > 0 || u == q.user) {
                rows.add(J.obj("id", J.s(u, "id"), "nickName", J.s(u, "nickName"), "avatar", J.s(u, "avatar"), "num", n));
            }
        }
        rows = J.sortBy(rows, "num", true);
        JsonObject own = null;
        List<JsonObject> list = new ArrayList<>();
        int r = 1;
        for (JsonObject row : rows) {
            JsonObject v = J.obj("rank", String.valueOf(r++), "avatar", J.s(row, "avatar"), "nickName", J.s(row, "nickName"),
                    "num", J.s(row, "num"));
            if (J.is(row, "id", q.uid())) {
                own = v;
            }
            if (J.i(row, "num") > 0) {
                list.add(v);
            }
        }
        return J.obj("own", own, "list", J.page(list, 1, 50));
    }

    private Object inviteRecord(Req q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject i : J.newest(st.mine("invite", q.uid()))) {
            JsonObject f = st.byId("user", J.s(i, "friendId"));
            out.add(J.obj("userName", f == null ? "已注销" : J.s(f, "nickName"), "avatar", f == null ? "" : J.s(f, "avatar"),
                    "medalAward", J.s(i, "medalAward"), "inviteTime", J.iso(J.s(i, "createTime"))));
        }
        return J.page(out, q.page(), q.rows(10));
    }

    private Object bindState(Req q) {
        String code = J.s(q.user, "invitedBy", "");
        return J.obj("code", code, "award", J.i(rules(), "inviteAward"), "state", code.isEmpty() ? "0" : "1");
    }

    private Object bind(Req q) throws Backend.Fail {
        String code = q.need("code");
        if (!J.s(q.user, "invitedBy", "").isEmpty()) {
            throw new Backend.Fail(Backend.CONFLICT, "您已绑定过邀请码");
        }
        JsonObject inviter = st.first("user", u -> code.equalsIgnoreCase(J.s(u, "inviteCode")));
        if (inviter == null || inviter == q.user) {
            throw new Backend.Fail(Backend.NOT_FOUND, "邀请码无效");
        }
        invited(b, inviter, q.user);
        return null;
    }

    /** A share: the first one of the week earns the weekly share points. */
    private Object shared(Req q) {
        boolean first = done(q.uid(), "share", weekStart()) == 0;
        st.insert("share", J.obj("userId", q.uid()));
        int award = first ? J.i(b.content.one("rewardConfig"), "weekShare") : 0;
        if (award > 0) {
            st.points(q.user, award, "每周分享");
        }
        return String.valueOf(award);
    }

    // ------------------------------------------------------------------ messages

    /** Adds a message for the user (type "1" system, "2" team notice, ...). */
    static JsonObject notice(Backend b, int userId, String title, String content, String type, JsonObject pushAction) {
        return b.store.insert("message", J.obj("userId", userId, "title", title, "content", content, "type", type, "isRead", "0",
                "pushAction", pushAction == null ? J.obj("actionType", "", "actionPage", "", "actionParam", "") : pushAction));
    }

    private Object messages(Req q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : J.newest(J.filter(st.mine("message", q.uid()), m -> J.eq(m, "teamId", q.s("teamId"))))) {
            out.add(J.pick(m, "id", "title", "content", "createTime", "type", "isRead", "pushAction", "teamId"));
        }
        return J.page(out, q.page(), q.rows(10));
    }

    private Object read(Req q) throws Backend.Fail {
        JsonObject m = st.byId("message", q.need("id"));
        if (m == null || !J.is(m, "userId", q.uid())) {
            throw new Backend.Fail(Backend.NOT_FOUND, "消息不存在");
        }
        m.addProperty("isRead", "1");
        return null;
    }
}
