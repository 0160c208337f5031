// Part of the backend stand-in (see Backend): everything the app sends, kept in memory for the
// life of the server — accounts, tokens, the SMS codes it issued, uploaded files, and one table
// of plain JSON records per kind (compositions, homework, teams, addresses, cart, orders,
// messages, chat, collections, sign-ins, points...). Callers hold the Backend's lock.
package stubs.backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

final class Store {

    static final class FileItem {
        final String type;
        final byte[] bytes;

        FileItem(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    private final Backend b;
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private int seq;
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String> sms = new HashMap<>();
    private final Map<String, FileItem> files = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    Store(Backend b) {
        this.b = b;
    }

    // ------------------------------------------------------------------ tables

    List<JsonObject> all(String table) {
        return tables.computeIfAbsent(table, t -> new ArrayList<>());
    }

    List<JsonObject> find(String table, Predicate<JsonObject> p) {
        return J.filter(all(table), p);
    }

    /** The records of the table that belong to the user. */
    List<JsonObject> mine(String table, int userId) {
        return find(table, x -> J.is(x, "userId", userId));
    }

    JsonObject first(String table, Predicate<JsonObject> p) {
        for (JsonObject o : all(table)) {
            if (p.test(o)) {
                return o;
            }
        }
        return null;
    }

    JsonObject byId(String table, Object id) {
        if (id == null) {
            return null;
        }
        String s = String.valueOf(id).trim();
        return first(table, o -> s.equals(J.s(o, "id")));
    }

    /** The record, or a NOT_FOUND failure. */
    JsonObject get(String table, Object id) throws Backend.Fail {
        JsonObject o = byId(table, id);
        if (o == null) {
            throw new Backend.Fail(Backend.NOT_FOUND, "记录不存在");
        }
        return o;
    }

    /** Adds the record with the next id (one sequence for all tables, so ids never mix up) and a creation time. */
    JsonObject insert(String table, JsonObject o) {
        int id = ++seq;
        o.addProperty("id", id);
        if (!o.has("createTime")) {
            o.addProperty("createTime", J.now());
        }
        all(table).add(o);
        return o;
    }

    boolean remove(String table, Predicate<JsonObject> p) {
        return all(table).removeIf(p);
    }

    // ------------------------------------------------------------------ accounts

    JsonObject userByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : byId("user", id);
    }

    JsonObject userByAccount(String account) {
        if (account == null || account.trim().isEmpty()) {
            return null;
        }
        String a = account.trim();
        return first("user", u -> a.equals(J.s(u, "loginAccount")) || a.equals(J.s(u, "phone")));
    }

    JsonObject userByPhone(String phone) {
        return phone == null ? null : first("user", u -> phone.trim().equals(J.s(u, "phone")));
    }

    JsonObject userByChatAccount(String account) {
        return account == null ? null : first("user", u -> account.trim().equals(J.s(u, "chatAccount")));
    }

    /** A new account with the defaults of a fresh student. */
    JsonObject newUser(String loginAccount, String pwd, String phone) {
        JsonObject u = J.obj("loginAccount", loginAccount, "pwd", pwd == null ? null : hash(pwd),
                "phone", phone == null ? "" : phone, "avatar", "", "slogan", "", "vipLevel", "1",
                "vipExpiryEndTime", "", "balance", 0, "promoteIdentity", "", "promoteImg", "",
                "promoteTime", "", "identity", "0", "firstLogin", "1");
        insert("user", u);
        int id = J.i(u, "id");
        u.addProperty("nickName", loginAccount != null ? loginAccount : "学员" + id);
        u.addProperty("chatAccount", loginAccount != null ? loginAccount : "nh" + id);
        u.addProperty("inviteCode", String.format("%07d", (id * 7919L + 1_234_567L) % 10_000_000L));
        return u;
    }

    String login(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, J.i(user, "id"));
        return token;
    }

    void logoutAll(JsonObject user) {
        int id = J.i(user, "id");
        tokens.values().removeIf(v -> v == id);
    }

    static String hash(String pwd) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(pwd.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) {
                sb.append(String.format("%02x", x));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Issues a 6-digit SMS code for the phone and purpose; it is printed to the log. */
    String issueSms(String purpose, String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        sms.put(purpose + "|" + phone, code);
        b.log("SMS code " + code + " for " + phone + " (" + purpose + ")");
        return code;
    }

    /** True (and the code is used up) when it is the one issued for the phone and purpose. */
    boolean useSms(String purpose, String phone, String code) {
        String key = purpose + "|" + phone;
        if (code != null && code.trim().equals(sms.get(key))) {
            sms.remove(key);
            return true;
        }
        return false;
    }

    // ------------------------------------------------------------------ points and payments

    /** Adds (or takes, when negative) points and records the change in the points history. */
    void points(JsonObject user, int delta, String title) {
        user.addProperty("balance", J.i(user, "balance") + delta);
        insert("medal", J.obj("userId", J.i(user, "id"), "type", delta >= 0 ? "1" : "2",
                "num", String.valueOf(Math.abs(delta)), "title", title, "time", J.now()));
    }

    /** Marks the unpaid order paid and gives what it bought. */
    boolean pay(String orderNo) {
        JsonObject o = first("order", x -> orderNo.equals(J.s(x, "orderNo")) && !J.is(x, "payStatus", "1"));
        if (o == null) {
            return false;
        }
        o.addProperty("payStatus", "1");
        o.addProperty("payTime", J.now());
        JsonObject user = byId("user", J.i(o, "userId"));
        String kind = J.s(o, "kind");
        if ("points".equals(kind) && user != null) {
            points(user, J.i(o, "points"), "购买积分");
        } else if ("vip".equals(kind) && user != null) {
            user.addProperty("vipLevel", J.s(o, "vipLevel", "2"));
            long base = System.currentTimeMillis();
            user.addProperty("vipExpiryEndTime", J.day(base + J.i(o, "days") * 86_400_000L));
            if (J.i(o, "points") > 0) {
                points(user, J.i(o, "points"), "会员赠送积分");
            }
        } else if ("shop".equals(kind)) {
            o.addProperty("status", 2); // paid, waiting to be shipped
        }
        if (o.has("couponId") && !J.s(o, "couponId", "").isEmpty()) {
            JsonObject c = byId("coupon", J.s(o, "couponId"));
            if (c != null) {
                c.addProperty("used", "1");
            }
        }
        return true;
    }

    // ------------------------------------------------------------------ files

    /** Keeps an uploaded file and answers the address it is served at. */
    String saveFile(Req.Part p) {
        String name = UUID.randomUUID().toString().substring(0, 8) + "-" + p.filename.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(name, new FileItem(p.type, p.bytes));
        return b.url() + "/files/" + name;
    }

    FileItem file(String name) {
        return files.get(name);
    }
}
