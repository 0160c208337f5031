// Stand-in for the app's own backend: every address under BaseUrl.URL_BASE_JAVA
// ("https://api.example"), which cannot be had here. A plain HTTP server on 127.0.0.1 (JDK
// com.sun.net.httpserver + Gson) that answers the endpoints OkHttptool calls
// in the envelope the callers parse: {"status": 0 | 10006 | other, "msg": "...", "data": ...}.
// It keeps what the app sends in memory (Store) and answers from that and from the request; the
// content the app only reads comes from content.json beside this file (Content). Orders stay
// unpaid unless a test calls markPaid. Point the app at it with the system property
// nhstudent.server = url().
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Backend {

    /** Status codes of the envelope (the callers' codes, and a few plain failures of our own). */
    static final int OK = 0;
    static final int BAD_REQUEST = 10001;   // a required field is missing or malformed
    static final int NOT_FOUND = 10002;     // no such record (or not the caller's)
    static final int CONFLICT = 10003;      // already exists / not allowed in this state
    static final int REFUSED = 10004;       // wrong password or SMS code
    static final int LOGIN_EXPIRED = 10006; // missing or unknown token
    static final int NO_MEMBERSHIP = 10051; // no membership and no points for a paid service
    static final int OCR_UNREADABLE = 10055;// the content of an upload cannot be read
    static final int BALANCE_LOW = 10058;   // the points balance is below the price
    static final int UNAVAILABLE = 10099;   // older app versions' calls (/legacy/...)

    /** One endpoint: its answer (the envelope's data) from the request. */
    interface Handler {
        Object handle(Req q) throws Fail;
    }

    /** An application error: answered as HTTP 200 with this status and message. */
    static final class Fail extends Exception {
        private static final long serialVersionUID = 1L;
        final int status;

        Fail(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    /** A handler's answer that is sent as it is instead of inside the envelope. */
    static final class Raw {
        final JsonObject body;

        Raw(JsonObject body) {
            this.body = body;
        }
    }

    private static final class Route {
        final boolean auth;
        final Handler handler;

        Route(boolean auth, Handler handler) {
            this.auth = auth;
            this.handler = handler;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    final Store store;
    final Content content;
    final Grader grader = new Grader();
    private final HttpServer server;
    private final ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "backend-stand-in");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, Route> routes = new HashMap<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private final String url;

    private Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        url = "http://127.0.0.1:" + server.getAddress().getPort();
        store = new Store(this);
        try {
            content = Content.load(url);
        } catch (IOException | RuntimeException e) {
            server.stop(0); // frees the port
            throw e;
        }
        new AccountApi(this).routes();
        new HomeApi(this).routes();
        new LessonApi(this).routes();
        new JudgeApi(this).routes();
        new ShopApi(this).routes();
        new ActivityApi(this).routes();
        new TeamApi(this).routes();
        new ChatApi(this).routes();
        // Addresses of screens nothing in the current app reaches (teacher reservations and live
        // lessons, famous-teacher certification, AI Q&A, the old material library): a plain
        // "not available" answer, like the older versions' /legacy/ calls.
        for (String p : new String[]{"/app/contact/endLive", "/app/contact/famousTeacherSet", "/app/contact/get/teacher/evaluate",
                "/app/contact/getFamousTeacherInfo", "/app/contact/getReserveCourseDetail",
                "/app/contact/getReserveCourseList", "/app/contact/joinFamousTeacherGroup", "/app/contact/reserve/evaluate",
                "/app/contact/reserve/getAliRtcToken", "/app/contact/reserve/getMessage", "/app/contact/reserve/pay",
                "/app/contact/reserve/rtc/getVideoPlayback", "/app/contact/reserve/rtc/startCloudRecord",
                "/app/contact/reserve/rtc/stopCloudRecord", "/app/contact/submitReserveCourse", "/app/contact/updateReserveCourse",
                "/app/contact/verifyFamousIdentity", "/app/contact/wx/checkReservePayStatus", "/app/home/qa/addQuestion",
                "/app/home/qa/list", "/app/home/qa/updateReadStatus", "/app/material/article/detail", "/app/material/article/list",
                "/app/material/category/list", "/app/material/famous/list", "/app/material/paragraph/list",
                "/app/material/sentence/list", "/app/material/theme/list", "/app/material/word/detail", "/app/material/word/list",
                "/app/collect/list/material", "/app/collect/collect/mt/article", "/app/collect/collect/mt/famous",
                "/app/collect/collect/mt/paragraph", "/app/collect/collect/mt/sentence", "/app/collect/collect/mt/word",
                "/app/collect/like/mt/article", "/app/collect/like/mt/famous", "/app/collect/like/mt/paragraph",
                "/app/collect/like/mt/sentence", "/app/collect/like/mt/word"}) {
            open(p, q -> {
                throw new Fail(UNAVAILABLE, "not available in this version of the service");
            });
        }
        server.createContext("/", this::exchange);
        server.setExecutor(pool);
        server.start();
    }

    /** Starts the stand-in on 127.0.0.1 at the port (0 = any free port). */
    public static Backend start(int port) {
        try {
            Backend b = new Backend(port);
            b.log("backend stand-in listening at " + b.url);
            return b;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the backend stand-in on port " + port, e);
        }
    }

    /** Its address, e.g. "http://127.0.0.1:8089": the value for the nhstudent.server property. */
    public String url() {
        return url;
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** Test only: the one way an order (membership, points or shop) becomes paid. */
    public void markPaid(String orderNo) {
        synchronized (store) {
            if (!store.pay(orderNo)) {
                throw new IllegalArgumentException("no unpaid order " + orderNo);
            }
        }
        log("order " + orderNo + " marked paid");
    }

    /**
     * Test only: the shop's back office ships a paid shop order with the carrier's tracking number
     * and the carrier's trace so far, given as time, event pairs (newest first).
     */
    public void ship(String orderNo, String trackingNumber, String carrier, String... trace) {
        synchronized (store) {
            JsonObject o = store.first("order", x -> orderNo.equals(J.s(x, "orderNo")) && J.is(x, "kind", "shop") && J.i(x, "status") == 2);
            if (o == null) {
                throw new IllegalArgumentException("no paid shop order " + orderNo);
            }
            o.addProperty("status", 3);
            o.addProperty("trackingNumber", trackingNumber);
            o.addProperty("trackingType", carrier);
            JsonArray lines = new JsonArray();
            for (int i = 0; i + 1 < trace.length; i += 2) {
                lines.add(J.obj("ftime", trace[i], "context", trace[i + 1]));
            }
            o.add("trace", lines);
        }
        log("order " + orderNo + " shipped: " + carrier + " " + trackingNumber);
    }

    /** Test only: the back office approves the user's latest teacher application. */
    public void approveTeacher(String userId) {
        synchronized (store) {
            JsonObject app = null;
            for (JsonObject x : store.find("identity", x -> J.is(x, "userId", userId))) {
                app = x;
            }
            if (app == null) {
                throw new IllegalArgumentException("no teacher application of user " + userId);
            }
            app.addProperty("status", "1");
        }
        log("teacher application of user " + userId + " approved");
    }

    /** Test only: the back office sets the user's promote identity ("1" a convener). */
    public void setPromoteIdentity(String userId, String identity) {
        synchronized (store) {
            JsonObject u = store.byId("user", userId);
            if (u == null) {
                throw new IllegalArgumentException("no user " + userId);
            }
            u.addProperty("promoteIdentity", identity);
        }
        log("promote identity of user " + userId + " set to " + identity);
    }

    /**
     * Test only: on the PK share page (essay-share.example/joinPk, outside the app) a friend answers
     * the invitation of the graded essay fromJudgeId with their own graded essay toJudgeId; the
     * higher score wins.
     */
    public void joinPk(String fromJudgeId, String toJudgeId) {
        synchronized (store) {
            JsonObject from = store.byId("judge", fromJudgeId);
            JsonObject to = store.byId("judge", toJudgeId);
            if (from == null || to == null) {
                throw new IllegalArgumentException("no graded essay " + (from == null ? fromJudgeId : toJudgeId));
            }
            JsonObject fu = store.byId("user", J.i(from, "userId"));
            JsonObject tu = store.byId("user", J.i(to, "userId"));
            int cmp = Double.compare(J.d(from, "score"), J.d(to, "score"));
            store.insert("pk", J.obj("fromUserId", J.s(fu, "id"), "fromUserNickName", J.s(fu, "nickName"), "fromUserAvatar",
                    J.s(fu, "avatar"), "toUserId", J.s(tu, "id"), "toUserNickName", J.s(tu, "nickName"), "toUserAvatar", J.s(tu, "avatar"),
                    "pkResult", Integer.signum(cmp), "winUserId", cmp == 0 ? null : J.s(cmp > 0 ? fu : tu, "id"),
                    "language", J.i(from, "language"), "award", "0", "grade", J.s(from, "gradeName"), "fromJudgeId", fromJudgeId,
                    "fromJudgeScore", J.s(from, "score"), "toJudgeId", toJudgeId, "toJudgeScore", J.s(to, "score")));
        }
        log("PK of essay " + fromJudgeId + " answered with essay " + toJudgeId);
    }

    /** Everything the stand-in printed so far (requests, issued SMS codes, payments). */
    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    void log(String line) {
        log.add(line);
        System.out.println("[backend] " + line);
    }

    /** Manual runs: port from the first argument or -Dnhstudent.backend.port (default 8089). */
    public static void main(String[] args) throws InterruptedException {
        String p = args.length > 0 ? args[0] : System.getProperty("nhstudent.backend.port", "8089");
        Backend b = start(Integer.parseInt(p.trim()));
        System.out.println(b.url());
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ routing

    /** A public (pre-login) endpoint. */
    void open(String path, Handler h) {
        routes.put(path, new Route(false, h));
    }

    /** An endpoint that needs a known token (10006 otherwise). */
    void auth(String path, Handler h) {
        routes.put(path, new Route(true, h));
    }

    private void exchange(HttpExchange ex) throws IOException {
        int http = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith("/static/") && path.endsWith(".png")) {
                out = Images.png(path.substring("/static/".length(), path.length() - 4), this);
                type = "image/png";
            } else if (path.startsWith("/files/")) {
                Store.FileItem f;
                synchronized (store) {
                    f = store.file(path.substring("/files/".length()));
                }
                if (f == null) {
                    http = 404;
                    out = "not found".getBytes(StandardCharsets.UTF_8);
                    type = "text/plain";
                } else {
                    out = f.bytes;
                    type = f.type;
                }
            } else {
                JsonObject body = answer(ex, path);
                if (body == null) {
                    http = 404;
                    body = envelope(NOT_FOUND, "no such address: " + path, JsonNull.INSTANCE);
                }
                out = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            log("error at " + path + ": " + e);
            http = 500;
            out = ("{\"status\":500,\"msg\":\"" + e.getClass().getSimpleName() + "\"}").getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(http, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** The JSON answer for the request, or null when the address is unknown. */
    private JsonObject answer(HttpExchange ex, String path) throws IOException {
        if (path.startsWith("/legacy/")) {
            log(ex.getRequestMethod() + " " + path + " -> " + UNAVAILABLE);
            JsonObject o = envelope(UNAVAILABLE, "not available in this version of the service", JsonNull.INSTANCE);
            o.addProperty("code", UNAVAILABLE);
            o.addProperty("success", false);
            return o;
        }
        Route route = routes.get(path);
        if (route == null) {
            log(ex.getRequestMethod() + " " + path + " -> 404");
            return null;
        }
        Req q;
        try {
            q = Req.read(this, ex);
        } catch (com.google.gson.JsonParseException e) {
            log(ex.getRequestMethod() + " " + path + " -> " + BAD_REQUEST + " (malformed JSON)");
            return envelope(BAD_REQUEST, "请求格式错误", JsonNull.INSTANCE);
        }
        JsonObject reply;
        synchronized (store) {
            try {
                if (route.auth) {
                    q.user = store.userByToken(q.token);
                    if (q.user == null) {
                        throw new Fail(LOGIN_EXPIRED, "登录已过期，请重新登录");
                    }
                }
                Object data = route.handler.handle(q);
                reply = data instanceof Raw ? ((Raw) data).body : envelope(OK, "成功", J.tree(data));
            } catch (Fail f) {
                reply = envelope(f.status, f.getMessage(), JsonNull.INSTANCE);
            }
        }
        log(ex.getRequestMethod() + " " + path + " -> " + reply.get("status"));
        return reply;
    }

    static JsonObject envelope(int status, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }
}
