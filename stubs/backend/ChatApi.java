// Part of the backend stand-in (see Backend): the chat's server side — accounts found by chat
// account name, friend requests and friends, one-to-one topics, groups (members, roles 1 owner /
// 2 administrator / 3 member, join requests and their review, renaming, leaving, dissolving, a
// study team's group) and the messages sent, kept for the conversation list. Delivery itself goes
// over the MQTT broker (the app publishes); this only keeps and lists.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class ChatApi {

    private final Backend b;
    private final Store st;

    ChatApi(Backend b) {
        this.b = b;
        this.st = b.store;
    }

    void routes() {
        b.auth("/app/contact/getFriendList", this::friends);
        b.auth("/app/contact/getFriendInfoByAccount", this::person);
        b.auth("/app/contact/getFriendBySearchAcount", this::search);
        b.auth("/app/contact/addFriend", this::addFriend);
        b.auth("/app/contact/agreeFriends", this::agree);
        b.auth("/app/contact/newFriends", this::requests);
        b.auth("/app/contact/delFriend", this::delFriend);
        b.auth("/app/contact/getTopic", this::topic);
        b.auth("/app/contact/sendMessage", this::send);
        b.auth("/app/contact/getMessageList", this::conversations);
        b.auth("/app/contact/delMsg", this::hide);
        b.auth("/app/contact/createGroup", this::createGroup);
        b.auth("/app/contact/getGroupDetail", this::group);
        b.auth("/app/contact/updateGroupName", this::rename);
        b.auth("/app/contact/quitGroup", this::quit);
        b.auth("/app/contact/groupManage", this::manage);
        b.auth("/app/contact/joinGroup", this::applyJoin);
        b.auth("/app/contact/joinGroupReview", this::reviewJoin);
        b.auth("/app/contact/team/createGroup", this::teamGroup);
        b.auth("/app/contact/getUnReadNum", q -> "0");
    }

    private JsonObject byAccount(String account) throws Backend.Fail {
        JsonObject u = st.userByChatAccount(account);
        if (u == null) {
            u = st.userByAccount(account);
        }
        if (u == null) {
            throw new Backend.Fail(Backend.NOT_FOUND, "用户不存在");
        }
        return u;
    }

    // ------------------------------------------------------------------ friends

    private JsonObject friendship(int a, int c) {
        return st.first("chatFriend", f -> J.is(f, "fromId", a) && J.is(f, "toId", c) || J.is(f, "fromId", c) && J.is(f, "toId", a));
    }

    private boolean friends(int a, int c) {
        JsonObject f = friendship(a, c);
        return f != null && J.is(f, "status", "1");
    }

    private Object friends(Req q) {
        JsonArray myFriends = new JsonArray();
        for (JsonObject f : st.find("chatFriend", f -> J.is(f, "status", "1") && (J.is(f, "fromId", q.uid()) || J.is(f, "toId", q.uid())))) {
            JsonObject o = st.byId("user", J.is(f, "fromId", q.uid()) ? J.s(f, "toId") : J.s(f, "fromId"));
            if (o != null) {
                myFriends.add(J.obj("account", J.s(o, "chatAccount"), "avatar", J.s(o, "avatar"), "nickName", J.s(o, "nickName"),
                        "friendType", J.s(f, "friendType", "1"), "isselected", false));
            }
        }
        JsonArray myGroups = new JsonArray();
        for (JsonObject m : st.find("chatMember", m -> J.is(m, "userId", q.uid()) && J.is(m, "status", "1"))) {
            JsonObject g = st.byId("chatGroup", J.s(m, "groupId"));
            if (g != null) {
                myGroups.add(J.obj("id", J.s(g, "id"), "name", J.s(g, "name"), "qrImg", qr(g), "topic", J.s(g, "topic"),
                        "topicId", J.s(g, "topicId")));
            }
        }
        int unread = st.find("chatFriend", f -> J.is(f, "toId", q.uid()) && J.is(f, "status", "0")).size();
        return J.obj("myFriends", myFriends, "myGroups", myGroups, "myTeachers", new JsonArray(), "myClassMates", new JsonArray(),
                "unReadCount", unread);
    }

    private String qr(JsonObject g) {
        return b.url() + "/static/qrgroup-" + J.s(g, "id") + ".png";
    }

    private Object person(Req q) throws Backend.Fail {
        JsonObject o = byAccount(q.need("account"));
        JsonObject f = friendship(q.uid(), J.i(o, "id"));
        return J.obj("account", J.s(o, "chatAccount"), "avatar", J.s(o, "avatar"), "nickName", J.s(o, "nickName"),
                "friend", f != null && J.is(f, "status", "1"), "friendId", f == null ? "" : J.s(f, "id"), "info", J.arr(J.s(o, "slogan", "")));
    }

    /** An account by its exact chat account name or phone. */
    private Object search(Req q) throws Backend.Fail {
        String k = q.need("keyword");
        JsonObject o = st.userByChatAccount(k);
        if (o == null) {
            o = st.userByAccount(k);
        }
        if (o == null) {
            throw new Backend.Fail(Backend.NOT_FOUND, "没有找到该用户");
        }
        return J.obj("account", J.s(o, "chatAccount"), "avatar", J.s(o, "avatar"), "nickName", J.s(o, "nickName"),
                "friend", friends(q.uid(), J.i(o, "id")), "friendType", "1", "info", J.arr(J.s(o, "slogan", "")));
    }

    private Object addFriend(Req q) throws Backend.Fail {
        JsonObject o = byAccount(q.need("friendAccount"));
        if (o == q.user) {
            throw new Backend.Fail(Backend.CONFLICT, "不能添加自己为好友");
        }
        JsonObject f = friendship(q.uid(), J.i(o, "id"));
        if (f != null && J.is(f, "status", "1")) {
            throw new Backend.Fail(Backend.CONFLICT, "你们已经是好友了");
        }
        if (f == null) {
            st.insert("chatFriend", J.obj("fromId", q.uid(), "toId", J.i(o, "id"), "status", "0", "friendType", q.s("friendType", "1")));
        }
        return null;
    }

    private Object agree(Req q) throws Backend.Fail {
        JsonObject o = byAccount(q.need("account"));
        JsonObject f = st.first("chatFriend", x -> J.is(x, "fromId", J.s(o, "id")) && J.is(x, "toId", q.uid()));
        if (f == null) {
            throw new Backend.Fail(Backend.NOT_FOUND, "没有该好友申请");
        }
        f.addProperty("status", "1");
        topicOf(new int[]{q.uid(), J.i(o, "id")});
        return null;
    }

    private Object requests(Req q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : J.newest(st.find("chatFriend", f -> J.is(f, "toId", q.uid())))) {
            JsonObject o = st.byId("user", J.s(f, "fromId"));
            if (o != null) {
                out.add(J.obj("status", J.s(f, "status"), "avatar", J.s(o, "avatar"), "friendId", J.s(o, "chatAccount"),
                        "nickName", J.s(o, "nickName")));
            }
        }
        return out;
    }

    private Object delFriend(Req q) throws Backend.Fail {
        JsonObject f = st.byId("chatFriend", q.need("id"));
        if (f == null || !(J.is(f, "fromId", q.uid()) || J.is(f, "toId", q.uid()))) {
            throw new Backend.Fail(Backend.NOT_FOUND, "好友不存在");
        }
        st.remove("chatFriend", x -> x == f);
        return null;
    }

    // ------------------------------------------------------------------ topics and messages

    private JsonObject topicOf(int[] users) {
        int a = Math.min(users[0], users[1]);
        int c = Math.max(users[0], users[1]);
        String name = "nhchat/single/" + a + "_" + c;
        JsonObject t = st.first("chatTopic", x -> J.is(x, "topic", name));
        if (t == null) {
            t = st.insert("chatTopic", J.obj("topic", name, "type", "0", "users", a + "," + c));
        }
        return t;
    }

    /** The one-to-one topic of "me,other" (chat account names). */
    private Object topic(Req q) throws Backend.Fail {
        List<String> accounts = q.list("accounts");
        if (accounts.size() != 2) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "缺少参数 accounts");
        }
        JsonObject a = byAccount(accounts.get(0));
        JsonObject c = byAccount(accounts.get(1));
        if (a != q.user && c != q.user) {
            throw new Backend.Fail(Backend.CONFLICT, "不能读取别人的会话");
        }
        JsonObject t = topicOf(new int[]{J.i(a, "id"), J.i(c, "id")});
        return J.obj("topic", J.s(t, "topic"), "topicId", J.s(t, "id"));
    }

    /** The members of a topic (user ids). */
    private List<Integer> people(JsonObject t) {
        List<Integer> out = new ArrayList<>();
        if (J.is(t, "type", "1")) {
            for (JsonObject m : st.find("chatMember", m -> J.is(m, "groupId", J.s(t, "groupId")) && J.is(m, "status", "1"))) {
                out.add(J.i(m, "userId"));
            }
        } else {
            for (String u : J.s(t, "users", "").split(",")) {
                if (!u.isEmpty()) {
                    out.add(Integer.parseInt(u));
                }
            }
        }
        return out;
    }

    private Object send(Req q) throws Backend.Fail {
        JsonObject t = st.byId("chatTopic", q.need("topicId"));
        if (t == null || !people(t).contains(q.uid())) {
            throw new Backend.Fail(Backend.NOT_FOUND, "会话不存在");
        }
        JsonObject m = st.insert("chatMsg", J.obj("topicId", J.i(t, "id"), "fromUserId", q.uid(), "content", q.need("content"),
                "type", q.s("type", "1"), "isReserve", q.i("isReserve", 0), "time", System.currentTimeMillis()));
        return J.i(m, "id");
    }

    private Object conversations(Req q) {
        long since = parseLong(q.s("time"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : st.all("chatTopic")) {
            if (!people(t).contains(q.uid())) {
                continue;
            }
            long hiddenBefore = 0;
            for (JsonObject h : st.find("chatHidden", h -> J.is(h, "userId", q.uid()) && J.is(h, "topic", J.s(t, "topic")))) {
                hiddenBefore = Math.max(hiddenBefore, (long) J.d(h, "time"));
            }
            long from = Math.max(since, hiddenBefore);
            JsonArray msgs = new JsonArray();
            int unread = 0;
            for (JsonObject m : st.find("chatMsg", m -> J.is(m, "topicId", J.s(t, "id")) && J.d(m, "time") > from)) {
                JsonObject sender = st.byId("user", J.s(m, "fromUserId"));
                boolean mine = J.is(m, "fromUserId", q.uid());
                unread += mine ? 0 : 1;
                msgs.add(J.obj("id", J.i(m, "id"), "topicId", J.s(t, "id"), "fromUserId", J.s(m, "fromUserId"),
                        "nickName", J.s(sender, "nickName", ""), "avatar", J.s(sender, "avatar", ""), "content", J.s(m, "content"),
                        "type", J.s(m, "type"), "isReserve", J.i(m, "isReserve"), "isUnReadNum", mine ? 0 : 1,
                        "createTime", J.iso((long) J.d(m, "time"))));
            }
            long hidden = hiddenBefore;
            if (msgs.size() == 0 && st.first("chatMsg", m -> J.is(m, "topicId", J.s(t, "id")) && J.d(m, "time") > hidden) == null) {
                continue; // never talked in (or deleted since): not a conversation; older ones stay, their messages are on the phone
            }
            // the screens' conversation types: "1" one-to-one, "2" group (stored here as "0" and "1")
            JsonObject row = J.obj("topic", J.s(t, "topic"), "topicId", J.s(t, "id"), "type", J.is(t, "type", "1") ? "2" : "1", "msgList", msgs,
                    "unReadNum", unread, "personNum", people(t).size(), "isdellocalhistory", false);
            if (J.is(t, "type", "1")) {
                JsonObject g = st.byId("chatGroup", J.s(t, "groupId"));
                row.addProperty("groupId", J.s(t, "groupId"));
                row.addProperty("friendName", J.s(g, "name", ""));
                row.addProperty("avatar", "");
            } else {
                for (int u : people(t)) {
                    if (u != q.uid()) {
                        JsonObject o = st.byId("user", u);
                        row.addProperty("friendAccount", J.s(o, "chatAccount", ""));
                        row.addProperty("friendName", J.s(o, "nickName", ""));
                        row.addProperty("avatar", J.s(o, "avatar", ""));
                    }
                }
            }
            out.add(row);
        }
        return out;
    }

    private static long parseLong(String v) {
        try {
            return v == null || v.isEmpty() ? 0 : Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Clears the caller's history of a topic (messages before now no longer listed for them). */
    private Object hide(Req q) throws Backend.Fail {
        st.insert("chatHidden", J.obj("userId", q.uid(), "topic", q.need("topic"), "time", System.currentTimeMillis()));
        return null;
    }

    // ------------------------------------------------------------------ groups

    static JsonObject addMember(Store st, JsonObject group, JsonObject user, int role) {
        JsonObject m = st.first("chatMember", x -> J.is(x, "groupId", J.s(group, "id")) && J.is(x, "userId", J.s(user, "id")));
        if (m == null) {
            m = st.insert("chatMember", J.obj("groupId", J.i(group, "id"), "userId", J.i(user, "id"), "roleId", role, "status", "1"));
        } else {
            m.addProperty("status", "1");
        }
        return m;
    }

    private JsonObject newGroup(String name, JsonObject creator) {
        JsonObject g = st.insert("chatGroup", J.obj("name", name, "creatorId", J.i(creator, "id")));
        JsonObject t = st.insert("chatTopic", J.obj("topic", "nhchat/group/" + J.s(g, "id"), "type", "1", "groupId", J.i(g, "id")));
        g.addProperty("topic", J.s(t, "topic"));
        g.addProperty("topicId", J.s(t, "id"));
        addMember(st, g, creator, 1);
        return g;
    }

    private Object createGroup(Req q) throws Backend.Fail {
        JsonArray members = q.array("members");
        String name = q.s("name", "");
        JsonObject g = newGroup(name.isEmpty() ? J.s(q.user, "nickName") + "的群聊" : name, q.user);
        for (JsonObject m : J.objects(members)) {
            JsonObject u = st.userByChatAccount(J.s(m, "account"));
            if (u != null && u != q.user) {
                addMember(st, g, u, 3);
            }
        }
        return J.obj("groupId", J.s(g, "id"), "groupName", J.s(g, "name"), "topic", J.s(g, "topic"), "topicId", J.s(g, "topicId"));
    }

    private JsonObject groupOf(String id) throws Backend.Fail {
        JsonObject g = st.byId("chatGroup", id);
        if (g == null) {
            throw new Backend.Fail(Backend.NOT_FOUND, "群聊不存在");
        }
        return g;
    }

    private JsonObject myMembership(JsonObject g, Req q) {
        return st.first("chatMember", m -> J.is(m, "groupId", J.s(g, "id")) && J.is(m, "userId", q.uid()) && J.is(m, "status", "1"));
    }

    private JsonObject memberView(JsonObject m) {
        JsonObject u = st.byId("user", J.s(m, "userId"));
        return J.obj("id", J.s(m, "id"), "account", J.s(u, "chatAccount", ""), "avatar", J.s(u, "avatar", ""),
                "nickName", J.s(u, "nickName", ""), "roleId", J.i(m, "roleId"), "status", J.s(m, "status"), "isselected", false);
    }

    private Object group(Req q) throws Backend.Fail {
        JsonObject g = groupOf(q.need("groupId"));
        JsonArray members = new JsonArray();
        JsonArray waiting = new JsonArray();
        for (JsonObject m : st.find("chatMember", m -> J.is(m, "groupId", J.s(g, "id")))) {
            (J.is(m, "status", "1") ? members : waiting).add(memberView(m));
        }
        JsonObject mine = myMembership(g, q);
        return J.obj("group", J.obj("name", J.s(g, "name"), "qrImg", qr(g)), "members", members,
                "waitReviewList", mine != null && J.i(mine, "roleId") <= 2 ? waiting : new JsonArray());
    }

    private JsonObject needGroupRole(JsonObject g, Req q, int max) throws Backend.Fail {
        JsonObject m = myMembership(g, q);
        if (m == null || J.i(m, "roleId") > max) {
            throw new Backend.Fail(Backend.CONFLICT, m == null ? "您不在该群聊中" : "只有群主或管理员可以操作");
        }
        return m;
    }

    private Object rename(Req q) throws Backend.Fail {
        JsonObject g = groupOf(q.need("groupId"));
        needGroupRole(g, q, 2);
        g.addProperty("name", q.need("groupName"));
        return null;
    }

    /** type 1 leave, 2 remove a member, 3 dissolve (owner); ownId/exitId are member ids. */
    private Object quit(Req q) throws Backend.Fail {
        JsonObject own = st.byId("chatMember", q.need("ownId"));
        if (own == null || !J.is(own, "userId", q.uid())) {
            throw new Backend.Fail(Backend.NOT_FOUND, "您不在该群聊中");
        }
        String groupId = J.s(own, "groupId");
        int type = q.i("type", 1);
        if (type == 3) {
            if (J.i(own, "roleId") != 1) {
                throw new Backend.Fail(Backend.CONFLICT, "只有群主可以解散群聊");
            }
            st.remove("chatMember", m -> J.is(m, "groupId", groupId));
            st.remove("chatGroup", g -> J.is(g, "id", groupId));
            for (JsonObject t : st.all("team")) {
                if (J.is(t, "groupId", groupId)) {
                    t.addProperty("groupId", "");
                }
            }
            return null;
        }
        JsonObject exit = st.byId("chatMember", q.need("exitId"));
        if (exit == null || !J.is(exit, "groupId", groupId)) {
            throw new Backend.Fail(Backend.NOT_FOUND, "该成员不在群聊中");
        }
        if (type == 2 && (J.i(own, "roleId") > 2 || J.i(exit, "roleId") <= J.i(own, "roleId"))) {
            throw new Backend.Fail(Backend.CONFLICT, "不能移除该成员");
        }
        if (type == 1 && J.i(own, "roleId") == 1) {
            throw new Backend.Fail(Backend.CONFLICT, "群主不能退出，请先转让群主或解散群聊");
        }
        st.remove("chatMember", m -> m == exit);
        return null;
    }

    /** role 1: the (single) member becomes owner and the caller an administrator; role 2/3: administrators / members. */
    private Object manage(Req q) throws Backend.Fail {
        JsonObject own = st.byId("chatMember", q.need("ownId"));
        if (own == null || !J.is(own, "userId", q.uid()) || J.i(own, "roleId") != 1) {
            throw new Backend.Fail(Backend.CONFLICT, "只有群主可以设置");
        }
        int role = q.i("role", 2);
        for (String id : q.list("ids")) {
            JsonObject m = st.byId("chatMember", id);
            if (m != null && J.is(m, "groupId", J.s(own, "groupId")) && m != own) {
                m.addProperty("roleId", role);
                if (role == 1) {
                    own.addProperty("roleId", 2);
                }
            }
        }
        return null;
    }

    private Object applyJoin(Req q) throws Backend.Fail {
        JsonObject g = groupOf(q.need("groupId"));
        if (myMembership(g, q) != null) {
            throw new Backend.Fail(Backend.CONFLICT, "您已在该群聊中");
        }
        JsonObject m = st.first("chatMember", x -> J.is(x, "groupId", J.s(g, "id")) && J.is(x, "userId", q.uid()));
        if (m == null) {
            st.insert("chatMember", J.obj("groupId", J.i(g, "id"), "userId", q.uid(), "roleId", 3, "status", "0"));
        }
        return null;
    }

    /** The owner or an administrator answers a join request: status "1" accepts, other refuses. */
    private Object reviewJoin(Req q) throws Backend.Fail {
        JsonObject g = groupOf(q.need("groupId"));
        needGroupRole(g, q, 2);
        JsonObject m = st.byId("chatMember", q.s("id"));
        if (m == null) {
            JsonObject u = byAccount(q.need("account"));
            m = st.first("chatMember", x -> J.is(x, "groupId", J.s(g, "id")) && J.is(x, "userId", J.s(u, "id")));
        }
        if (m == null || !J.is(m, "status", "0")) {
            throw new Backend.Fail(Backend.NOT_FOUND, "没有该入群申请");
        }
        if ("1".equals(q.s("status"))) {
            m.addProperty("status", "1");
        } else {
            JsonObject gone = m;
            st.remove("chatMember", x -> x == gone);
        }
        return null;
    }

    /** The study team's chat group, made once with every team member in it. */
    private Object teamGroup(Req q) throws Backend.Fail {
        JsonObject t = st.byId("team", q.need("teamId"));
        if (t == null) {
            throw new Backend.Fail(Backend.NOT_FOUND, "学习群不存在");
        }
        JsonObject g = st.byId("chatGroup", J.s(t, "groupId"));
        if (g == null) {
            JsonObject me = st.first("teamMember", m -> J.is(m, "teamId", J.s(t, "id")) && J.is(m, "userId", q.uid()));
            if (me == null || J.i(me, "roleId") > 2) {
                throw new Backend.Fail(Backend.CONFLICT, "只有群主或管理员可以创建群聊");
            }
            g = newGroup(J.s(t, "name"), q.user);
            g.addProperty("teamId", J.s(t, "id"));
            t.addProperty("groupId", J.s(g, "id"));
            for (JsonObject m : st.find("teamMember", m -> J.is(m, "teamId", J.s(t, "id")))) {
                JsonObject u = st.byId("user", J.s(m, "userId"));
                if (u != null && u != q.user) {
                    addMember(st, g, u, J.i(m, "roleId") == 1 ? 1 : J.i(m, "roleId"));
                }
            }
        }
        return J.obj("groupId", J.s(g, "id"), "topic", J.s(g, "topic"), "topicId", J.s(g, "topicId"));
    }
}
