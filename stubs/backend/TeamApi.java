// Part of the backend stand-in (see Backend): study teams — create, edit, join by QR text,
// members and roles (1 owner, 2 administrator, 3 member), member history, notices, dissolving —
// and team homework: assignments, the members' uploads (photos, graded essays), review, send-back,
// scores, and the class report computed from the graded uploads.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class TeamApi {

    private final Backend b;
    private final Store st;

    TeamApi(Backend b) {
        this.b = b;
        this.st = b.store;
    }

    void routes() {
        b.auth("/app/team/list", this::teams);
        b.auth("/app/team/create", this::create);
        b.auth("/app/team/update", this::update);
        b.auth("/app/team/get", q -> teamView(team(q.need("teamId")), q));
        b.auth("/app/team/users", this::members);
        b.auth("/app/team/user/updateRole", this::role);
        b.auth("/app/team/user/remove", this::removeMember);
        b.auth("/app/team/dismiss", this::dismiss);
        b.auth("/app/team/user/records", q -> J.page(J.newest(st.find("teamRecord", r -> J.is(r, "teamId", q.s("teamId")))), q.page(), q.rows(10)));
        b.auth("/app/team/notice/send", this::notice);
        b.auth("/app/activity/scanQr", this::join);
        b.auth("/app/team/uploadImg", this::image);
        b.auth("/app/team/work/create", q -> createWork(q, q.need("teamId")));
        b.auth("/app/team/work/create/batch", this::createWorks);
        b.auth("/app/team/work/list", this::works);
        b.auth("/app/team/work/get", q -> workView(work(q.need("id")), q));
        b.auth("/app/team/work/delete", this::deleteWork);
        b.auth("/app/team/work/do", q -> doWork(q, work(q.need("workId")), q.uid()));
        b.auth("/app/team/teacherUpload/work/do", q -> doWork(q, teacherWork(q, q.need("workId")), Integer.parseInt(q.need("appUserId"))));
        b.auth("/app/team/work/upload/save", q -> saveUpload(q, q.uid()));
        b.auth("/app/team/teacherUpload/work/save", q -> saveUpload(q, Integer.parseInt(q.need("appUserId"))));
        b.auth("/app/team/work/upload/revoke", this::revoke);
        b.auth("/app/team/work/upload/list", this::uploads);
        b.auth("/app/team/work/upload/review", this::review);
        b.auth("/app/team/work/upload/updateScore", this::score);
        b.auth("/app/team/work/upload/reviewReturn", this::sendBack);
        b.auth("/app/team/work/upload/result", this::uploadResult);
        b.auth("/app/team/work/report", this::report);
        b.auth("/app/team/getTeamUsersByWorkId", this::studentsOfWork);
    }

    // ------------------------------------------------------------------ teams and members

    private JsonObject team(String id) throws Backend.Fail {
        JsonObject t = st.byId("team", id);
        if (t == null) {
            throw new Backend.Fail(Backend.NOT_FOUND, "学习群不存在");
        }
        return t;
    }

    private JsonObject member(String teamId, int userId) {
        return st.first("teamMember", m -> J.is(m, "teamId", teamId) && J.is(m, "userId", userId));
    }

    /** The caller's role in the team (0 = not a member). */
    private int role(JsonObject team, int userId) {
        JsonObject m = member(J.s(team, "id"), userId);
        return m == null ? 0 : J.i(m, "roleId");
    }

    private void needRole(JsonObject team, Req q, int max) throws Backend.Fail {
        int r = role(team, q.uid());
        if (r == 0 || r > max) {
            throw new Backend.Fail(Backend.CONFLICT, r == 0 ? "您不是该群成员" : "只有群主或管理员可以操作");
        }
    }

    private List<JsonObject> members(String teamId) {
        return st.find("teamMember", m -> J.is(m, "teamId", teamId));
    }

    private void record(String teamId, JsonObject user, int type, String remark) {
        st.insert("teamRecord", J.obj("teamId", Integer.parseInt(teamId), "type", type, "nickName", J.s(user, "nickName"),
                "avatar", J.s(user, "avatar"), "remark", remark, "operateTime", J.now()));
    }

    private JsonObject teamView(JsonObject t, Req q) {
        JsonObject owner = st.byId("user", J.s(t, "creatorId"));
        JsonObject group = st.byId("chatGroup", J.s(t, "groupId"));
        return J.obj("id", J.i(t, "id"), "name", J.s(t, "name"), "gradeName", J.s(t, "gradeName"), "intro", J.s(t, "intro"),
                "iconUrl", b.url() + "/static/team-" + J.s(t, "id") + ".png", "qrImg", b.url() + "/static/qrteam-" + J.s(t, "id") + ".png",
                "createUserName", J.s(owner, "nickName", ""), "createUserAvatar", J.s(owner, "avatar", ""), "createTime", J.s(t, "createTime"),
                "roleId", role(t, q.uid()), "userNum", members(J.s(t, "id")).size(), "checked", false,
                "groupId", J.s(t, "groupId", ""), "topic", J.s(group, "topic", ""), "topicId", J.s(group, "topicId", ""));
    }

    private Object teams(Req q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : J.newest(st.all("team"))) {
            if (role(t, q.uid()) > 0 && J.eq(t, "gradeName", q.s("grade")) && J.kw(t, q.s("keyword"), "name", "intro")) {
                out.add(teamView(t, q));
            }
        }
        return J.page(out, q.page(), q.rows(10));
    }

    private Object create(Req q) throws Backend.Fail {
        JsonObject t = st.insert("team", J.obj("name", q.need("name"), "gradeName", q.s("grade", ""), "intro", q.s("description", ""),
                "creatorId", q.uid(), "groupId", ""));
        st.insert("teamMember", J.obj("teamId", J.i(t, "id"), "userId", q.uid(), "roleId", 1));
        record(J.s(t, "id"), q.user, 1, "创建了学习群");
        return J.s(t, "id");
    }

    private Object update(Req q) throws Backend.Fail {
        JsonObject t = team(q.need("teamId"));
        needRole(t, q, 2);
        t.addProperty("name", q.s("name", J.s(t, "name")));
        t.addProperty("gradeName", q.s("grade", J.s(t, "gradeName")));
        if (q.s("description") != null) {
            t.addProperty("intro", q.s("description"));
        }
        return null;
    }

    private Object members(Req q) throws Backend.Fail {
        JsonObject t = team(q.need("teamId"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : members(J.s(t, "id"))) {
            JsonObject u = st.byId("user", J.s(m, "userId"));
            if (u != null && J.kw(u, q.s("keyword"), "nickName")) {
                out.add(J.obj("id", J.s(u, "id"), "nickName", J.s(u, "nickName"), "avatar", J.s(u, "avatar"), "roleId", J.i(m, "roleId")));
            }
        }
        out.sort((x, y) -> Integer.compare(J.i(x, "roleId"), J.i(y, "roleId")));
        return J.page(out, q.page(), q.rows(20));
    }

    private Object role(Req q) throws Backend.Fail {
        JsonObject t = team(q.need("teamId"));
        needRole(t, q, 1);
        JsonObject m = member(J.s(t, "id"), Integer.parseInt(q.need("id")));
        int role = q.i("role", 3);
        if (m == null || J.i(m, "roleId") == 1 || role < 2 || role > 3) {
            throw new Backend.Fail(Backend.CONFLICT, "不能修改该成员的角色");
        }
        m.addProperty("roleId", role);
        record(J.s(t, "id"), st.byId("user", J.s(m, "userId")), 3, role == 2 ? "被设为管理员" : "被设为成员");
        return null;
    }

    private Object removeMember(Req q) throws Backend.Fail {
        JsonObject t = team(q.need("teamId"));
        int target = Integer.parseInt(q.need("id"));
        JsonObject m = member(J.s(t, "id"), target);
        if (m == null) {
            throw new Backend.Fail(Backend.NOT_FOUND, "该成员不在群内");
        }
        if (target != q.uid()) {
            needRole(t, q, 2);
            if (J.i(m, "roleId") <= role(t, q.uid())) {
                throw new Backend.Fail(Backend.CONFLICT, "不能移除该成员");
            }
        } else if (J.i(m, "roleId") == 1) {
            throw new Backend.Fail(Backend.CONFLICT, "群主不能退出，请解散学习群");
        }
        st.remove("teamMember", x -> x == m);
        record(J.s(t, "id"), st.byId("user", String.valueOf(target)), 2, target == q.uid() ? "退出了学习群" : "被移出学习群");
        return null;
    }

    private Object dismiss(Req q) throws Backend.Fail {
        JsonObject t = team(q.need("teamId"));
        needRole(t, q, 1);
        String id = J.s(t, "id");
        for (JsonObject m : members(id)) {
            if (!J.is(m, "userId", q.uid())) {
                ActivityApi.notice(b, J.i(m, "userId"), "学习群已解散", "学习群“" + J.s(t, "name") + "”已被群主解散。", "1", null);
            }
        }
        st.remove("teamMember", m -> J.is(m, "teamId", id));
        st.remove("work", w -> J.is(w, "teamId", id));
        st.remove("team", x -> x == t);
        return null;
    }

    /** A notice to every member (their message list, narrowed by team). */
    private Object notice(Req q) throws Backend.Fail {
        JsonObject t = team(q.need("teamId"));
        needRole(t, q, 2);
        String title = q.need("title");
        String content = q.need("content");
        for (JsonObject m : members(J.s(t, "id"))) {
            JsonObject msg = ActivityApi.notice(b, J.i(m, "userId"), title, content, "2", null);
            msg.addProperty("teamId", J.s(t, "id"));
        }
        return null;
    }

    /** A scanned QR text "team::addin::<teamId>": the caller joins as a member. */
    private Object join(Req q) throws Backend.Fail {
        String content = q.need("content");
        if (!content.startsWith("team::addin::")) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "无法识别的二维码");
        }
        JsonObject t = team(content.substring("team::addin::".length()));
        if (role(t, q.uid()) > 0) {
            throw new Backend.Fail(Backend.CONFLICT, "您已在该学习群中");
        }
        st.insert("teamMember", J.obj("teamId", J.i(t, "id"), "userId", q.uid(), "roleId", 3));
        record(J.s(t, "id"), q.user, 1, "加入了学习群");
        JsonObject group = st.byId("chatGroup", J.s(t, "groupId"));
        if (group != null) {
            ChatApi.addMember(st, group, q.user, 3);
        }
        return J.s(t, "id");
    }

    private Object image(Req q) throws Backend.Fail {
        if (q.files.isEmpty()) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "缺少图片");
        }
        return st.saveFile(q.files.get(0));
    }

    // ------------------------------------------------------------------ assignments

    private JsonObject work(String id) throws Backend.Fail {
        JsonObject w = st.byId("work", id);
        if (w == null) {
            throw new Backend.Fail(Backend.NOT_FOUND, "作业不存在");
        }
        return w;
    }

    private JsonObject teacherWork(Req q, String id) throws Backend.Fail {
        JsonObject w = work(id);
        needRole(team(J.s(w, "teamId")), q, 2);
        return w;
    }

    private static final String[] WORK_FIELDS = {"name", "intro", "autoAssess", "themeName", "assessVersion", "gradeName", "fullScore",
            "isSyncBook", "syncBookVolumeId", "syncBookUnitId", "syncBookQuestionId", "paperCleanScore", "judgeRequire",
            "wordCountRequire", "topicQuestion", "topicSetWay", "language"};

    private Object createWork(Req q, String teamId) throws Backend.Fail {
        JsonObject t = team(teamId);
        needRole(t, q, 2);
        JsonObject w = J.obj("teamId", J.i(t, "id"), "creatorId", q.uid(), "name", q.need("name"));
        for (String f : WORK_FIELDS) {
            if (q.json.has(f) && !q.json.get(f).isJsonNull()) {
                w.add(f, q.json.get(f).deepCopy());
            }
        }
        w.add("imageUrls", q.array("imageUrls").deepCopy());
        w.addProperty("keyword", String.join(",", J.filter(q.list("keyword"), k -> !k.isEmpty())));
        if (!J.s(w, "syncBookQuestionId", "").isEmpty()) {
            JsonObject question = b.content.syncQuestion(J.s(w, "syncBookQuestionId"));
            if (question != null) {
                w.addProperty("syncBookQuestion", J.s(question, "questionTitle"));
                w.addProperty("syncBookQuestionName", J.s(question, "name"));
            }
        }
        st.insert("work", w);
        for (JsonObject m : members(J.s(t, "id"))) {
            if (J.i(m, "roleId") == 3) {
                JsonObject msg = ActivityApi.notice(b, J.i(m, "userId"), "新作业：" + J.s(w, "name"), J.s(w, "intro", ""), "3",
                        J.obj("actionType", "", "actionPage", "", "actionParam", J.s(w, "id")));
                msg.addProperty("teamId", J.s(t, "id"));
            }
        }
        return J.s(w, "id");
    }

    private Object createWorks(Req q) throws Backend.Fail {
        List<String> teams = q.list("teamIds");
        if (teams.isEmpty()) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "请选择学习群");
        }
        List<String> ids = new ArrayList<>();
        for (String t : teams) {
            ids.add((String) createWork(q, t));
        }
        return String.join(",", ids);
    }

    private JsonObject upload(String workId, int userId) {
        return st.first("upload", u -> J.is(u, "workId", workId) && J.is(u, "userId", userId));
    }

    private int students(JsonObject w) {
        return J.filter(members(J.s(w, "teamId")), m -> J.i(m, "roleId") == 3).size();
    }

    private int uploaded(JsonObject w) {
        return st.find("upload", u -> J.is(u, "workId", J.s(w, "id")) && J.is(u, "isUpload", "1")).size();
    }

    private Object works(Req q) throws Backend.Fail {
        JsonObject t = team(q.need("teamId"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject w : J.newest(st.find("work", w -> J.is(w, "teamId", J.s(t, "id"))))) {
            JsonObject u = upload(J.s(w, "id"), q.uid());
            out.add(J.obj("id", J.i(w, "id"), "name", J.s(w, "name"), "intro", J.s(w, "intro", ""), "imageUrls", w.get("imageUrls"),
                    "uploadNum", uploaded(w), "uploadTotalNum", students(w), "isUpload", u != null && J.is(u, "isUpload", "1") ? "1" : "0",
                    "createTime", J.s(w, "createTime"), "createTimeDate", J.s(w, "createTime").substring(0, 10),
                    "reviewStatus", u == null ? "0" : J.s(u, "reviewStatus", "0"), "autoAssess", J.s(w, "autoAssess", "0")));
        }
        return J.page(out, q.page(), q.rows(10));
    }

    /** TeamWorkDesBean.Data: the assignment, with the caller's own upload when there is one. */
    private JsonObject workView(JsonObject w, Req q) {
        JsonObject d = J.pick(w, "name", "intro", "autoAssess", "themeName", "assessVersion", "gradeName", "isSyncBook",
                "syncBookVolumeId", "syncBookUnitId", "syncBookQuestionId", "syncBookQuestion", "syncBookQuestionName",
                "paperCleanScore", "judgeRequire", "wordCountRequire", "topicQuestion", "topicSetWay", "keyword", "createTime", "imageUrls");
        d.addProperty("id", J.s(w, "id"));
        d.addProperty("language", J.i(w, "language") == 0 ? 1 : J.i(w, "language"));
        d.addProperty("uploadCount", String.valueOf(uploaded(w)));
        d.addProperty("uploadTotalCount", String.valueOf(students(w)));
        JsonObject u = upload(J.s(w, "id"), q.uid());
        if (u != null) {
            for (String f : new String[]{"score", "reviewComment", "reviewScore", "reviewLevel", "reviewStatus", "reviewTime",
                    "reviewReturnRemark", "uploadTime"}) {
                d.addProperty(f, J.s(u, f, ""));
            }
            d.addProperty("uploadId", J.s(u, "id"));
            JsonObject j = st.byId("judge", J.s(u, "judgeId"));
            if (j != null) {
                d.add("uploadHistory", J.obj("title", J.s(j, "title"), "content", J.s(j, "content")));
            }
        }
        List<JsonObject> history = new ArrayList<>(); // MyySubmitHistoryBean: the caller's hand-ins, and those sent back
        for (JsonObject x : J.newest(st.find("upload", x -> J.is(x, "workId", J.s(w, "id")) && J.is(x, "userId", q.uid())
                && (J.is(x, "isUpload", "1") || J.is(x, "reviewStatus", "-1"))))) {
            history.add(J.with(J.pick(x, "judgeStatus", "reviewComment", "reviewLevel", "reviewReturnRemark", "reviewScore", "reviewStatus",
                    "score", "uploadTime", "returnBackTime"), "assessId", J.s(x, "judgeId", ""), "imageUrl", x.get("imageUrls")));
        }
        d.add("mySubmitHistory", J.arr(history));
        return d;
    }

    private Object deleteWork(Req q) throws Backend.Fail {
        JsonObject w = teacherWork(q, q.need("id"));
        st.remove("upload", u -> J.is(u, "workId", J.s(w, "id")));
        st.remove("work", x -> x == w);
        return null;
    }

    // ------------------------------------------------------------------ uploads

    /** TeamWorkDoBean: the upload of the user for the work (created on first use) and its serial number. */
    private Object doWork(Req q, JsonObject w, int userId) throws Backend.Fail {
        JsonObject t = team(J.s(w, "teamId"));
        if (member(J.s(t, "id"), userId) == null) {
            throw new Backend.Fail(Backend.CONFLICT, "不是该群成员");
        }
        JsonObject u = upload(J.s(w, "id"), userId);
        if (u == null) {
            u = st.insert("upload", J.obj("workId", J.i(w, "id"), "teamId", J.i(t, "id"), "userId", userId,
                    "serialNo", "TW" + J.s(w, "id") + "-" + userId + "-" + System.currentTimeMillis(), "imageUrls", new JsonArray(),
                    "isUpload", "0", "reviewStatus", "", "judgeStatus", "0")); // reviewStatus: "" not handed in
        }
        return J.obj("assessVersion", J.s(w, "assessVersion", ""), "autoAssess", J.s(w, "autoAssess", "0"),
                "gradeName", J.s(w, "gradeName", ""), "serialNo", J.s(u, "serialNo"), "themeName", J.s(w, "themeName", ""));
    }

    /** Hands in the upload (photos) under its serial number. */
    private Object saveUpload(Req q, int userId) throws Backend.Fail {
        String serial = q.need("serialNo");
        JsonObject u = st.first("upload", x -> J.is(x, "serialNo", serial) && J.is(x, "userId", userId));
        if (u == null) {
            throw new Backend.Fail(Backend.NOT_FOUND, "作业不存在");
        }
        if (userId != q.uid()) {
            needRole(team(J.s(u, "teamId")), q, 2);
        }
        JsonArray images = q.array("imageUrl");
        if (images.size() > 0) {
            u.add("imageUrls", images.deepCopy());
        }
        u.addProperty("isUpload", "1");
        u.addProperty("uploadTime", J.now());
        u.addProperty("reviewStatus", "0");
        return J.s(u, "id");
    }

    /** A graded essay whose serial number is a team upload's: the upload takes its score. */
    static void graded(Backend b, JsonObject upload, JsonObject judge) {
        JsonObject w = b.store.byId("work", J.s(upload, "workId"));
        if (w != null && J.d(w, "fullScore") > 0 && J.d(judge, "fullScore") > 0) { // marked out of the work's full score
            judge.addProperty("score", String.valueOf(Math.round(J.d(judge, "score") * J.d(w, "fullScore") / J.d(judge, "fullScore"))));
            judge.addProperty("fullScore", J.s(w, "fullScore"));
        }
        upload.addProperty("judgeId", J.s(judge, "id"));
        upload.addProperty("score", J.s(judge, "score"));
        upload.addProperty("judgeStatus", "2"); // graded (0 grading, -1 failed)
        upload.addProperty("isUpload", "1");    // an auto-graded essay is handed in by its grading
        upload.addProperty("uploadTime", J.now());
        if (!J.is(upload, "reviewStatus", "1")) {
            upload.addProperty("reviewStatus", "0");
        }
        judge.addProperty("isTeamWork", "1");
        judge.addProperty("uploadId", J.s(upload, "id"));
        if (upload.getAsJsonArray("imageUrls").size() > 0) {
            judge.add("imageUrls", upload.get("imageUrls").deepCopy());
        }
    }

    private JsonObject ownUpload(Req q, String id) throws Backend.Fail {
        JsonObject u = st.byId("upload", id);
        if (u == null) {
            throw new Backend.Fail(Backend.NOT_FOUND, "作业不存在");
        }
        if (!J.is(u, "userId", q.uid())) {
            needRole(team(J.s(u, "teamId")), q, 2);
        }
        return u;
    }

    private Object revoke(Req q) throws Backend.Fail {
        JsonObject u = ownUpload(q, q.need("id"));
        if (J.is(u, "reviewStatus", "1")) {
            throw new Backend.Fail(Backend.CONFLICT, "作业已批阅，不能撤回");
        }
        u.addProperty("isUpload", "0");
        return null;
    }

    private Object uploads(Req q) throws Backend.Fail {
        JsonObject w = teacherWork(q, q.need("workId"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : members(J.s(w, "teamId"))) {
            if (J.i(m, "roleId") != 3) {
                continue;
            }
            JsonObject user = st.byId("user", J.s(m, "userId"));
            JsonObject u = upload(J.s(w, "id"), J.i(m, "userId"));
            JsonObject row = J.obj("appUserId", J.s(m, "userId"), "nickName", J.s(user, "nickName", ""), "avatar", J.s(user, "avatar", ""),
                    "slogan", J.s(user, "slogan", ""), "autoAssess", J.s(w, "autoAssess", "0"), "isUpload", "0", "imageUrlList", new JsonArray());
            if (u != null) {
                row.addProperty("id", J.s(u, "id"));
                row.addProperty("assessSerialNo", J.s(u, "serialNo"));
                row.addProperty("isUpload", J.s(u, "isUpload"));
                row.add("imageUrlList", u.get("imageUrls"));
                for (String f : new String[]{"judgeStatus", "reviewComment", "reviewLevel", "reviewReturnRemark", "reviewScore",
                        "reviewStatus", "score"}) {
                    row.addProperty(f, J.s(u, f, ""));
                }
                row.addProperty("judgeFailReason", "");
                row.addProperty("recheck", J.is(u, "reviewStatus", "1") ? "1" : "0");
                row.addProperty("updateTime", J.s(u, "uploadTime", J.s(u, "createTime")));
            }
            out.add(row);
        }
        return out;
    }

    private Object review(Req q) throws Backend.Fail {
        JsonObject u = ownUpload(q, q.need("id"));
        needRole(team(J.s(u, "teamId")), q, 2);
        for (String f : new String[]{"reviewScore", "reviewLevel", "reviewComment"}) {
            if (q.s(f) != null) {
                u.addProperty(f, q.s(f));
            }
        }
        u.addProperty("reviewStatus", q.s("reviewStatus", "1"));
        u.addProperty("reviewTime", J.now());
        ActivityApi.notice(b, J.i(u, "userId"), "作业已批阅", J.s(u, "reviewComment", ""), "3", null).addProperty("teamId", J.s(u, "teamId"));
        return null;
    }

    private Object score(Req q) throws Backend.Fail {
        JsonObject u = ownUpload(q, q.need("id"));
        needRole(team(J.s(u, "teamId")), q, 2);
        u.addProperty("reviewScore", q.need("score"));
        u.addProperty("score", q.need("score"));
        return null;
    }

    private Object sendBack(Req q) throws Backend.Fail {
        JsonObject u = ownUpload(q, q.need("id"));
        needRole(team(J.s(u, "teamId")), q, 2);
        u.addProperty("isUpload", "0");
        u.addProperty("reviewStatus", "-1"); // the screens' "已退回"
        u.addProperty("reviewReturnRemark", q.s("comment", ""));
        u.addProperty("returnBackTime", J.now());
        ActivityApi.notice(b, J.i(u, "userId"), "作业被退回", q.s("comment", ""), "3", null).addProperty("teamId", J.s(u, "teamId"));
        return null;
    }

    /** The graded result of an upload (by upload id, or the caller's upload of a work id). */
    private Object uploadResult(Req q) throws Backend.Fail {
        String id = q.need("workId");
        JsonObject u = st.byId("upload", id) != null ? ownUpload(q, id) : upload(id, q.uid());
        if (u == null) {
            throw new Backend.Fail(Backend.NOT_FOUND, "作业不存在");
        }
        JsonObject j = st.byId("judge", J.s(u, "judgeId"));
        JsonObject w = st.byId("work", J.s(u, "workId"));
        JsonObject d = J.obj("gradeName", J.s(w, "gradeName", ""), "themeName", J.s(w, "themeName", ""), "imageUrl", u.get("imageUrls"),
                "imageUrls", u.get("imageUrls"), "fullScore", J.s(w, "fullScore", ""), "score", J.s(u, "score", ""),
                "isSyncBook", J.s(w, "isSyncBook", "0"), "ocrChannel", 0, "ocrInfos", new JsonArray(), "ocrModify", "0");
        if (j != null) {
            JsonObject r = new JudgeApi(b).result(j);
            d.addProperty("title", J.s(j, "title"));
            d.addProperty("content", J.s(j, "content"));
            d.addProperty("fullScore", J.s(j, "fullScore"));
            d.addProperty("correctChannel", J.s(j, "correctChannel"));
            d.add("assessResult", r.get("judgeResult"));
            d.add("syncBookData", r.get("syncBookData"));
        }
        return d;
    }

    /** The class report of a work, from the graded uploads. */
    private Object report(Req q) throws Backend.Fail {
        JsonObject w = teacherWork(q, q.need("workId"));
        JsonObject t = team(J.s(w, "teamId"));
        List<JsonObject> done = new ArrayList<>();
        for (JsonObject u : st.find("upload", u -> J.is(u, "workId", J.s(w, "id")) && J.is(u, "isUpload", "1"))) {
            JsonObject j = st.byId("judge", J.s(u, "judgeId"));
            if (j != null) {
                done.add(J.with(j, "score", J.s(u, "score", J.s(j, "score")))); // the teacher's score when changed
            }
        }
        int total = students(w);
        int real = uploaded(w);
        double sum = 0;
        double max = 0;
        double min = done.isEmpty() ? 0 : Double.MAX_VALUE;
        JsonObject best = null;
        Map<String, Integer> words = new LinkedHashMap<>();
        Map<String, Integer> scores = new LinkedHashMap<>();
        for (String k : new String[]{"300字以下", "300-499字", "500-799字", "800字以上"}) {
            words.put(k, 0);
        }
        for (String k : new String[]{"0-59%", "60-69%", "70-79%", "80-89%", "90-100%"}) {
            scores.put(k, 0);
        }
        int[] dimSum = new int[5];
        int[] dimMax = new int[5];
        String[] dims = {"themeExplicit", "structureStrict", "essayFluence", "goodSent", "satisfyRequirement"};
        for (JsonObject j : done) {
            double s = J.d(j, "score");
            sum += s;
            if (s >= max) {
                max = s;
                best = j;
            }
            min = Math.min(min, s);
            int wc = J.i(j, "wordCount");
            words.merge(wc < 300 ? "300字以下" : wc < 500 ? "300-499字" : wc < 800 ? "500-799字" : "800字以上", 1, Integer::sum);
            double pct = 100 * s / Math.max(1, J.d(j, "fullScore"));
            scores.merge(pct < 60 ? "0-59%" : pct < 70 ? "60-69%" : pct < 80 ? "70-79%" : pct < 90 ? "80-89%" : "90-100%", 1, Integer::sum);
            JsonObject res = j.getAsJsonObject("result").has("result") ? j.getAsJsonObject("result").getAsJsonObject("result") : null;
            JsonObject per = res == null ? new JsonObject() : res.getAsJsonObject("scoreCollection").getAsJsonObject("perspectiveScore");
            for (int i = 0; i < dims.length; i++) {
                dimSum[i] += J.i(per, dims[i]);
                dimMax[i] = Math.max(dimMax[i], J.i(per, dims[i]));
            }
        }
        JsonArray avg = new JsonArray();
        JsonArray mx = new JsonArray();
        for (int i = 0; i < dims.length; i++) {
            avg.add(done.isEmpty() ? 0 : dimSum[i] / done.size());
            mx.add(dimMax[i]);
        }
        List<JsonObject> rank = new ArrayList<>();
        int r = 1;
        for (JsonObject j : J.sortBy(done, "score", true)) {
            JsonObject u = st.byId("user", J.s(j, "userId"));
            rank.add(J.obj("nickName", J.s(u, "nickName", ""), "score", J.s(j, "score"), "rank", String.valueOf(r++), "assessId", J.i(j, "id")));
        }
        JsonObject bestUser = best == null ? null : st.byId("user", J.s(best, "userId"));
        return J.obj("teamName", J.s(t, "name"), "workName", J.s(w, "name"), "assessVersion", J.s(w, "assessVersion", ""),
                "isSyncBook", J.s(w, "isSyncBook", "0"), "totalUploadNum", total, "realUploadNum", real, "notUploadNum", Math.max(0, total - real),
                "judgeSuccessNum", done.size(), "judgeFailNum", Math.max(0, real - done.size()),
                "avgScore", done.isEmpty() ? "0" : String.valueOf(Math.round(sum / done.size() * 10) / 10.0),
                "maxScore", String.valueOf((int) max), "minScore", String.valueOf((int) min), "paotiCount", 0, "qietiCount", done.size(),
                "paotiRate", "0%", "scoreRank", rank, "wordCountRange", words, "scoreRange", scores,
                "fiveRadar", J.obj("label", J.arr("主题", "结构", "语言", "文采", "篇幅"), "avg", avg, "max", mx),
                "bestArticle", best == null ? null : J.obj("author", J.s(bestUser, "nickName", ""), "title", J.s(best, "title"), "content", J.s(best, "content")),
                "levelRates", new JsonObject(), "syncBookData", J.obj("problemList", new JsonArray(), "adviceList", new JsonArray()));
    }

    private Object studentsOfWork(Req q) throws Backend.Fail {
        JsonObject w = teacherWork(q, q.need("workId"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : members(J.s(w, "teamId"))) {
            if (J.i(m, "roleId") != 3) {
                continue;
            }
            JsonObject user = st.byId("user", J.s(m, "userId"));
            JsonObject u = upload(J.s(w, "id"), J.i(m, "userId"));
            out.add(J.obj("teamUserId", J.s(m, "id"), "nickName", J.s(user, "nickName", ""), "roleId", J.s(m, "roleId"),
                    "account", J.s(user, "chatAccount", ""), "appUserId", J.s(m, "userId"), "workUploadId", u == null ? "" : J.s(u, "id"),
                    "imgUrl", J.s(user, "avatar", ""), "imageList", u == null ? new JsonArray() : u.get("imageUrls")));
        }
        return out;
    }
}
