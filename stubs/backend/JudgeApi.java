// Part of the backend stand-in (see Backend): compositions — OCR uploads (kept and read by Ocr;
// no text read: status 10055), Chinese and English grading from the text sent (Grader), the price in
// points or membership (10051 / 10058), results, lists and histories, statistics, report
// documents, polishing, writing guidance, human grading requests, contributions and the
// excellent-essay gallery, and PK counts.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class JudgeApi {

    static final String CN = "1";
    static final String EN = "2";

    private final Backend b;
    private final Store st;

    JudgeApi(Backend b) {
        this.b = b;
        this.st = b.store;
    }

    void routes() {
        b.auth("/app/judge/chinese/ocr", q -> ocr(q, CN));
        b.auth("/app/judge/chinese/rejudge/ocr", q -> ocr(q, CN));
        b.auth("/app/judge/english/ocr", q -> ocr(q, EN));
        b.auth("/app/judge/english/assess/image", q -> {
            ocr(q, EN);
            return english(q);
        });
        b.auth("/app/judge/chinese/ocr/result", this::ocrResult);
        b.auth("/app/judge/english/ocr/result", this::ocrResult);
        b.auth("/app/judge/chinese/assess/yd", q -> chinese(q, "4"));
        b.auth("/app/judge/chinese/assess/sync", q -> chinese(q, "8"));
        b.auth("/app/judge/reJudge/async", this::rejudge);
        b.auth("/app/judge/chinese/assess/lixin", this::human);
        b.auth("/app/judge/english/assess/text", this::english);
        b.auth("/app/judge/chinese/assess/result/v2", q -> result(judge(q.need("id"), q)));
        b.auth("/app/judge/english/assess/result", q -> result(judge(q.need("id"), q)));
        b.auth("/app/judge/chinese/list", q -> list(q, CN, null));
        b.auth("/app/judge/chinese/list/v2", q -> list(q, CN, q.s("flag", "0")));
        b.auth("/app/judge/english/list", q -> list(q, EN, null));
        b.auth("/app/judge/chinese/history", q -> history(q));
        b.auth("/app/judge/english/history", q -> history(q));
        b.auth("/app/judge/delHistory", this::delete);
        b.auth("/app/judge/chinese/statistic", q -> statistic(q, CN));
        b.auth("/app/judge/english/statistic", q -> statistic(q, EN));
        b.auth("/app/judge/getJudgeTeacher", q -> b.content.list("judgeTeachers"));
        b.auth("/app/17cp/pdf/create", this::report);
        b.auth("/app/mac/getAssess", this::scanned);
        b.auth("/app/mac/addToJudgeHistory", this::addScanned);
        b.auth("/app/judge/composition/reWrite/cn", q -> polish(q, CN));
        b.auth("/app/judge/composition/reWrite/en", q -> polish(q, EN));
        b.auth("/app/judge/composition/reWrite/detail", q -> polishItem(st.get("polish", q.need("id")), q));
        b.auth("/app/judge/composition/reWrite/list", this::polishList);
        b.auth("/app/judge/chinese/writingGuide", this::guide);
        b.auth("/app/judge/chinese/writingGuideList", q -> J.page(J.newest(st.mine("guide", q.uid())), q.page(), q.rows(10)));
        b.auth("/app/judge/chinese/contribute", this::contribute);
        b.auth("/app/judge/chinese/contribute/getContributeSet", q -> J.s(b.content.one("rewardConfig"), "contributeScore", "24"));
        b.auth("/app/judge/chinese/contribute/list", this::contributions);
        b.auth("/app/judge/chinese/getPublicList", this::gallery);
        b.auth("/app/judge/chinese/getPublicAssessDetail", this::galleryItem);
        b.auth("/app/judge/chinese/contribute/collect", q -> HomeApi.mark(q, "collect", "essay"));
        b.auth("/app/judge/chinese/contribute/like", q -> HomeApi.mark(q, "like", "essay"));
        b.auth("/app/collect/list/excellentContributeList", this::collectedGallery);
        b.auth("/app/judge/pk/count", this::pkCount);
        b.auth("/app/judge/pk/listByUserId", q -> pks(J.page(J.newest(st.find("pk", p -> J.is(p, "fromUserId", q.uid())
                || J.is(p, "toUserId", q.uid()))), q.page(), q.rows(10))));
        b.auth("/app/judge/pk/listByJudgeId", q -> pks(J.page(J.newest(st.find("pk", p -> J.is(p, "fromJudgeId", q.s("judgeId"))
                || J.is(p, "toJudgeId", q.s("judgeId")))), q.page(), q.rows(10))));
    }

    // ------------------------------------------------------------------ prices

    /**
     * Takes the price of a channel in points; members pay it times their membership's judge
     * discount. No points at all without membership: 10051; too few points: 10058.
     */
    void charge(JsonObject user, String language, String channel, String title) throws Backend.Fail {
        double price = 0;
        for (JsonObject c : b.content.list("channels")) {
            if (J.is(c, "language", language) && (J.is(c, "channel", channel) || J.is(c, "name", channel))) {
                price = J.d(c, "amount");
            }
        }
        boolean member = AccountApi.isVip(user);
        if (member) {
            for (JsonObject p : b.content.list("products")) {
                if (J.is(p, "kind", "vip") && J.is(p, "vipLevel", J.s(user, "vipLevel"))) {
                    price = price * J.d(p, "judgeDiscount");
                }
            }
        }
        int cost = (int) Math.ceil(price);
        if (cost <= 0) {
            return;
        }
        int balance = J.i(user, "balance");
        if (balance <= 0 && !member) {
            throw new Backend.Fail(Backend.NO_MEMBERSHIP, "您还不是会员，请开通会员或购买积分");
        }
        if (balance < cost) {
            throw new Backend.Fail(Backend.BALANCE_LOW, "积分余额不足，本次需要" + cost + "积分");
        }
        st.points(user, -cost, title);
    }

    private String serial(String serialNo) {
        return serialNo == null || serialNo.trim().isEmpty() ? "NH" + System.currentTimeMillis() + st.all("judge").size() : serialNo.trim();
    }

    // ------------------------------------------------------------------ OCR

    /**
     * Keeps the photos under the serial number and reads their text, which then goes on as typed
     * text: English as it is, Chinese as its first line (the title) and the rest.
     */
    private Object ocr(Req q, String language) throws Backend.Fail {
        String serial = serial(q.s("serialNo"));
        JsonObject rec = st.first("ocr", o -> J.is(o, "serialNo", serial) && J.is(o, "userId", q.uid()));
        if (rec == null) {
            rec = st.insert("ocr", J.obj("userId", q.uid(), "serialNo", serial, "language", language, "imageUrls", new JsonArray()));
        }
        for (Req.Part p : q.files) {
            rec.getAsJsonArray("imageUrls").add(st.saveFile(p));
        }
        String text = Ocr.read(q.files, EN.equals(language));
        if (text.isEmpty()) {
            throw new Backend.Fail(Backend.OCR_UNREADABLE, "图片内容无法识别，请手动输入作文内容");
        }
        q.json.addProperty("content", text);
        String[] lines = text.split("\n", 2);
        return EN.equals(language) ? text : J.obj("serialNo", serial, "ocrId", J.s(rec, "id"), "title", lines.length > 1 ? lines[0] : "",
                "content", lines[lines.length - 1]);
    }

    /** "Continue" an earlier correction: its text and serial number. */
    private Object ocrResult(Req q) throws Backend.Fail {
        JsonObject j = judge(q.need("id"), q);
        return J.obj("serialNo", J.s(j, "serialNo"), "gradeName", J.s(j, "gradeName"), "themeName", J.s(j, "themeName"),
                "themeId", J.s(j, "themeId"), "title", J.s(j, "title"), "content", J.s(j, "content"));
    }

    // ------------------------------------------------------------------ grading

    /** Chinese AI grading (channel "4"; "9" for a team upload), or the textbook-synchronised kind (channel "8"). */
    private Object chinese(Req q, String channel) throws Backend.Fail {
        String content = q.need("content");
        if (content.replaceAll("\\s", "").length() < 20) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "字数太少，评分失败");
        }
        String serial = serial(q.s("serialNo"));
        JsonObject upload = st.first("upload", u -> J.is(u, "serialNo", serial));
        boolean team = upload != null;
        if (!team) {
            charge(q.user, CN, channel, "作文批改");
        }
        // a team upload's free-topic essay is the one-stop kind ("9"): the team result screens read 8 or 9
        JsonObject j = newJudge(q.uid(), CN, team && "4".equals(channel) ? "9" : channel, serial, q.s("title", ""), content,
                q.s("gradeName", ""), q);
        j.addProperty("themeId", q.s("themeId", ""));
        j.addProperty("themeName", q.s("themeName", ""));
        j.addProperty("practiceId", q.s("practiceId", ""));
        j.addProperty("practicePublic", q.s("practicePublic", "0"));
        JsonObject expand = q.json.has("expandParam") && q.json.get("expandParam").isJsonObject() ? q.json.getAsJsonObject("expandParam") : null;
        if (expand != null || "8".equals(channel)) {
            j.addProperty("isSyncBook", "1");
            JsonObject e = expand == null ? new JsonObject() : expand;
            String qid = J.s(e, "syncQuestionId", J.s(e, "syncQuestionIndex", ""));
            JsonObject question = b.content.syncQuestion(qid);
            String prompt = question == null ? "" : J.s(question, "questionTitle");
            // questionIndex is the prompt's id, questionName its text (what "continue" shows and matches)
            j.add("syncBookSet", J.obj("gradeName", J.s(j, "gradeName"), "questionIndex", qid,
                    "unitName", J.s(e, "syncUnitName", ""), "volumeName", J.s(e, "syncVolumeName", ""), "questionName", prompt));
        }
        grade(j);
        if (team) {
            TeamApi.graded(b, upload, j);
        }
        return result(j);
    }

    /** A teacher grades a student's synced essay for a team upload (the re-judge address). */
    private Object rejudge(Req q) throws Backend.Fail {
        String serial = q.need("serialNo");
        JsonObject upload = st.first("upload", u -> J.is(u, "serialNo", serial));
        if (upload == null) {
            throw new Backend.Fail(Backend.NOT_FOUND, "作业不存在");
        }
        String content = q.need("content");
        JsonObject j = newJudge(J.i(upload, "userId"), CN, "8", serial, q.s("title", ""), content, q.s("gradeName", ""), q);
        j.addProperty("themeName", q.s("themeName", ""));
        grade(j);
        TeamApi.graded(b, upload, j);
        return J.s(j, "id");
    }

    private JsonObject newJudge(int userId, String language, String channel, String serial, String title, String content,
                                String grade, Req q) {
        JsonObject ocr = st.first("ocr", o -> J.is(o, "serialNo", serial));
        JsonArray images = ocr == null ? new JsonArray() : ocr.getAsJsonArray("imageUrls").deepCopy();
        return st.insert("judge", J.obj("userId", userId, "language", language, "correctChannel", channel, "serialNo", serial,
                "title", title, "content", content, "gradeName", grade, "themeName", "", "themeId", "", "imageUrls", images,
                "judgeStatus", "1", "judgeTime", J.now(), "isSyncBook", "0", "isTeamWork", "0", "hasContribute", "0",
                "practiceId", "", "practicePublic", "0", "source", q.s("source", "1")));
    }

    /** Grades the record from its text and keeps the result. */
    private void grade(JsonObject j) {
        String content = J.s(j, "content");
        JsonObject r;
        if (EN.equals(J.s(j, "language"))) {
            r = b.grader.english(J.s(j, "title"), content, J.s(j, "gradeName"));
            JsonObject res = r.getAsJsonObject("result");
            j.addProperty("score", J.s(res, "totalScore"));
            j.addProperty("fullScore", J.s(res, "fullScore"));
            j.addProperty("wordCount", J.s(res, "wordNum"));
        } else {
            r = b.grader.chinese(J.s(j, "title"), content, J.s(j, "gradeName"), J.s(j, "themeName"));
            j.addProperty("score", J.s(r, "score"));
            j.addProperty("fullScore", J.s(r, "fullScore"));
            j.addProperty("wordCount", J.s(r, "wordCount"));
        }
        j.add("result", r);
    }

    private Object english(Req q) throws Backend.Fail {
        String content = q.need("content");
        if (Grader.words(content) < 5) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "字数太少，评分失败");
        }
        String serial = serial(q.s("serialNo"));
        JsonObject upload = st.first("upload", u -> J.is(u, "serialNo", serial));
        if (upload == null && !"2".equals(q.s("source"))) {
            charge(q.user, EN, "11", "英文作文批改");
        }
        JsonObject j = newJudge(q.uid(), EN, "11", serial, q.s("title", ""), content, q.s("grade", ""), q);
        grade(j);
        if (upload != null) {
            TeamApi.graded(b, upload, j);
        }
        return result(j);
    }

    /** A request for a human teacher: paid, kept waiting for a teacher (none here grades it). */
    private Object human(Req q) throws Backend.Fail {
        String content = q.need("content");
        // the app's channel by school stage: 5 primary, 6 junior, 7 senior
        String channel = "6".equals(q.s("correctChannel")) || "7".equals(q.s("correctChannel")) ? q.s("correctChannel") : "5";
        charge(q.user, CN, channel, "真人批改");
        JsonObject j = newJudge(q.uid(), CN, channel, serial(q.s("serialNo")), q.s("title", ""), content, q.s("gradeName", ""), q);
        j.addProperty("themeName", q.s("themeName", ""));
        j.addProperty("themeId", q.s("themeId", ""));
        j.addProperty("judgeStatus", "0");
        j.addProperty("judgeTeacherId", q.s("judgeTeacherId", ""));
        JsonObject teacher = b.content.byId("judgeTeachers", q.s("judgeTeacherId"));
        j.addProperty("judgeTeacherName", J.s(teacher, "name", ""));
        j.addProperty("judgeTeacherTitle", J.s(teacher, "title", ""));
        j.addProperty("judgeTeacherAvatar", J.s(teacher, "avatar", ""));
        j.add("result", J.obj("c_total_scores", "0")); // not marked yet
        return J.obj("id", J.s(j, "id"), "title", J.s(j, "title"), "serialNo", J.s(j, "serialNo"), "gradeName", J.s(j, "gradeName"),
                "themeName", J.s(j, "themeName"), "isSyncBook", "0", "judgeResult", new JsonObject());
    }

    // ------------------------------------------------------------------ reading results

    /** The caller's record, someone's shared one (gallery, PK, ranks), or a content essay graded now. */
    JsonObject judge(String id, Req q) throws Backend.Fail {
        JsonObject j = st.byId("judge", id);
        if (j != null) {
            return j;
        }
        JsonObject essay = b.content.byId("essays", id);
        if (essay == null) {
            throw new Backend.Fail(Backend.NOT_FOUND, "批改记录不存在");
        }
        JsonObject c = J.obj("id", J.s(essay, "id"), "userId", 0, "language", J.s(essay, "language", CN), "correctChannel",
                EN.equals(J.s(essay, "language")) ? "11" : "9", "serialNo", "E" + J.s(essay, "id"), "title", J.s(essay, "title"),
                "content", J.s(essay, "content"), "gradeName", J.s(essay, "grade"), "themeName", J.s(essay, "theme"),
                "imageUrls", new JsonArray(), "judgeStatus", "1", "isSyncBook", "0", "isTeamWork", "0", "hasContribute", "0",
                "createTime", J.s(essay, "createTime", J.now()));
        grade(c);
        return c;
    }

    /** The answer for a record: one object read by all the report beans of its language. */
    JsonObject result(JsonObject j) {
        JsonObject r = j.has("result") ? j.getAsJsonObject("result").deepCopy() : new JsonObject();
        JsonObject d = J.pick(j, "id", "userId", "serialNo", "title", "content", "gradeName", "themeName", "themeId", "score",
                "fullScore", "imageUrls", "isSyncBook", "isTeamWork", "hasContribute", "uploadId", "createTime", "syncBookSet",
                "judgeTeacherId", "judgeTeacherName", "judgeTeacherTitle", "judgeTeacherAvatar");
        d.addProperty("correctChannel", J.s(j, "correctChannel"));
        d.addProperty("channel", J.s(j, "correctChannel"));
        d.add("imageUrl", j.has("imageUrls") ? j.get("imageUrls").deepCopy() : new JsonArray());
        d.addProperty("ocrChannel", 0);
        d.add("ocrInfos", new JsonArray());
        d.addProperty("ocrModify", "0");
        d.addProperty("practiceShow", J.s(j, "practicePublic", "0"));
        d.add("rewriteList", rewrites(j));
        if (!EN.equals(J.s(j, "language")) && r.has("result")) {
            // channels 4/8 read judgeResult.result, channel 9/10 judgeResult.youdaoResult.result
            r.add("youdaoResult", J.obj("errorCode", "0", "requestId", J.s(r, "requestId"), "result", r.get("result").deepCopy()));
            r.addProperty("aiComment", J.s(r.getAsJsonObject("result"), "aiComment"));
            r.addProperty("score", J.s(j, "score"));
            d.add("syncBookData", J.obj("aiComment", J.s(r, "aiComment"), "wish", "继续加油！", "advantageList", r.get("advantageList"),
                    "weaknessList", r.get("weaknessList"), "adviceList", r.get("adviceList")));
        }
        d.add("judgeResult", r);
        return d;
    }

    /** The polishings made from the record. */
    private JsonArray rewrites(JsonObject j) {
        JsonArray out = new JsonArray();
        for (JsonObject p : st.find("polish", p -> J.is(p, "judgeId", J.s(j, "id")))) {
            out.add(J.pick(p, "grade", "title", "originalContent", "id", "createTime"));
        }
        return out;
    }

    // ------------------------------------------------------------------ lists and histories

    /** An English essay (sent without a title) is one serial number: its continued gradings keep it. */
    private static String key(JsonObject j) {
        return J.s(j, "userId") + "|" + J.s(j, "language") + "|" + (EN.equals(J.s(j, "language")) ? J.s(j, "serialNo") : J.s(j, "title", "").trim());
    }

    /** Records of the same essay form one list entry (assessCount = how often it was graded). */
    private Object list(Req q, String language, String flag) {
        String sortBy = q.s("sortBy", "0");
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject j : st.mine("judge", q.uid())) {
            boolean human = "5".equals(J.s(j, "correctChannel")) || "6".equals(J.s(j, "correctChannel")) || "7".equals(J.s(j, "correctChannel"));
            if (J.is(j, "language", language) && (flag == null || flag.equals(human ? "1" : "0"))
                    && J.eq(j, "gradeName", q.s("gradeName")) && J.eq(j, "themeName", q.s("themeName"))
                    && J.kw(j, q.s("keyword"), "title", "content")) {
                groups.computeIfAbsent(key(j), k -> new ArrayList<>()).add(j);
            }
        }
        List<JsonObject> items = new ArrayList<>();
        for (List<JsonObject> g : groups.values()) {
            JsonObject last = g.get(g.size() - 1);
            JsonObject first = g.get(0);
            items.add(J.obj("id", J.s(last, "id"), "title", J.s(last, "title"), "content", J.s(last, "content"),
                    "score", J.s(last, "score", ""), "assessCount", g.size(), "createTime", J.s(first, "createTime"),
                    "updateTime", J.s(last, "createTime"), "theme", J.s(last, "themeName"), "grade", J.s(last, "gradeName"),
                    "wordRequire", String.valueOf(EN.equals(language) ? Grader.enRequire(J.s(last, "gradeName")) : Grader.cnRequire(J.s(last, "gradeName"))),
                    "type", "1".equals(J.s(last, "isSyncBook")) ? "4" : "1", "correctChannel", J.s(last, "correctChannel"), "select", false));
        }
        if ("2".equals(sortBy)) {
            items = J.sortBy(items, "score", true);
        } else if ("1".equals(sortBy)) {
            items.sort(Comparator.comparing((JsonObject o) -> J.s(o, "createTime")));
        } else {
            items.sort(Comparator.comparing((JsonObject o) -> J.s(o, "updateTime")).thenComparingInt(o -> J.i(o, "id")).reversed());
        }
        return J.page(items, q.page(), q.rows(10));
    }

    private Object history(Req q) throws Backend.Fail {
        JsonObject any = judge(q.need("titleId"), q);
        String k = key(any);
        List<JsonObject> g = J.filter(st.all("judge"), j -> key(j).equals(k));
        if (g.isEmpty()) {
            g.add(any);
        }
        JsonObject last = g.get(g.size() - 1);
        JsonArray hist = new JsonArray();
        int n = g.size();
        for (JsonObject j : J.newest(g)) {
            hist.add(J.obj("id", J.s(j, "id"), "channel", J.s(j, "correctChannel"), "correctChannel", J.s(j, "correctChannel"),
                    "createTime", J.s(j, "createTime"), "judgeTime", J.s(j, "judgeTime", ""), "judgeStatus", J.s(j, "judgeStatus"),
                    "judgeTeacherId", J.s(j, "judgeTeacherId", ""), "grade", J.s(j, "gradeName"), "themeName", J.s(j, "themeName"),
                    "wordCount", J.s(j, "wordCount", ""), "score", J.s(j, "score", ""), "orders", String.valueOf(n--),
                    "imgUrl", j.get("imageUrls"), "backReason", "", "hasContribute", J.s(j, "hasContribute"),
                    "isTeamWork", J.s(j, "isTeamWork"), "syncBookSet", j.get("syncBookSet"), "rewriteList", rewrites(j)));
        }
        return J.obj("content", J.obj("title", J.s(last, "title"), "content", J.s(last, "content"), "score", J.s(last, "score", ""),
                "assessCount", String.valueOf(g.size()), "createTime", J.s(g.get(0), "createTime"), "serialNo", J.s(last, "serialNo"),
                "practiceShow", J.s(last, "practicePublic", "0")), "historyList", hist);
    }

    /** Deletes a list entry: every grading of that essay. */
    private Object delete(Req q) throws Backend.Fail {
        JsonObject j = st.byId("judge", q.need("id"));
        if (j == null || !J.is(j, "userId", q.uid())) {
            throw new Backend.Fail(Backend.NOT_FOUND, "批改记录不存在");
        }
        String k = key(j);
        st.remove("judge", x -> key(x).equals(k));
        return null;
    }

    private Object statistic(Req q, String language) {
        List<JsonObject> js = J.filter(st.mine("judge", q.uid()), j -> J.is(j, "language", language) && j.has("score") && !J.s(j, "score").isEmpty());
        Map<String, Integer> bands = new LinkedHashMap<>();
        for (String band : new String[]{"0-59", "60-69", "70-79", "80-89", "90-100"}) {
            bands.put(band, 0);
        }
        int words = 0;
        int wrong = 0;
        int maxWrong = 0;
        int minWrong = Integer.MAX_VALUE;
        double sum = 0;
        double max = 0;
        double min = Double.MAX_VALUE;
        int good = 0;
        java.util.Set<String> titles = new java.util.HashSet<>();
        for (JsonObject j : js) {
            double s = J.d(j, "score");
            double pct = 100 * s / Math.max(1, J.d(j, "fullScore"));
            String band = pct < 60 ? "0-59" : pct < 70 ? "60-69" : pct < 80 ? "70-79" : pct < 90 ? "80-89" : "90-100";
            bands.merge(band, 1, Integer::sum);
            words += J.i(j, "wordCount");
            int slips = J.i(j.getAsJsonObject("result"), "slips");
            wrong += slips;
            maxWrong = Math.max(maxWrong, slips);
            minWrong = Math.min(minWrong, slips);
            JsonObject de = j.getAsJsonObject("result").has("result") ? j.getAsJsonObject("result").getAsJsonObject("result")
                    .getAsJsonObject("detailedEvaluation") : null;
            good += de == null ? 0 : de.getAsJsonArray("phraseEvaluation").size();
            sum += s;
            max = Math.max(max, s);
            min = Math.min(min, s);
            titles.add(key(j));
        }
        int n = js.size();
        String avg = n == 0 ? "0" : String.valueOf(Math.round(sum / n * 10) / 10.0);
        return J.obj("scoreMap", bands, "articleCount", titles.size(), "assessCount", n, "statisticRange", 30,
                "avgWordCount", n == 0 ? 0 : words / n, "totalWordCount", words,
                "range", J.obj("avgScore", avg, "maxScore", n == 0 ? "0" : fmt(max), "minScore", n == 0 ? "0" : fmt(min)),
                "detail", J.obj("articleCount", titles.size(), "assessCount", n, "goodWordCount", good,
                        "avgAssess", titles.isEmpty() ? 0 : n / titles.size(), "avgWrong", n == 0 ? 0 : wrong / n, "avgScore", avg,
                        "wrongCount", wrong, "maxScore", n == 0 ? "0" : fmt(max), "maxWrongCountInOnePiece", maxWrong,
                        "minWrongCountInOnePiece", n == 0 ? 0 : minWrong));
    }

    private static String fmt(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    /** A plain HTML report of the record (opened in the browser), served by the stand-in. */
    private Object report(Req q) throws Backend.Fail {
        JsonObject j = judge(q.need("id"), q);
        JsonObject r = result(j);
        JsonObject res = r.getAsJsonObject("judgeResult");
        JsonObject inner = res.has("result") && res.get("result").isJsonObject() ? res.getAsJsonObject("result") : new JsonObject();
        String comment = EN.equals(J.s(j, "language")) ? J.s(inner, "essayAdvice", "") : J.s(inner, "aiComment", "");
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(J.s(j, "title")) + "</title></head><body>"
                + "<h1>" + esc(J.s(j, "title")) + "</h1><p>" + esc(J.s(j, "gradeName")) + " " + esc(J.s(j, "themeName"))
                + "</p><p>得分：" + esc(J.s(j, "score")) + " / " + esc(J.s(j, "fullScore")) + "</p><pre>" + esc(J.s(j, "content"))
                + "</pre><h2>评语</h2><p>" + esc(comment) + "</p></body></html>";
        // This stub writes the report as an HTML page, even though the route is named pdf/create.
        return st.saveFile(new Req.Part("report-" + J.s(j, "id") + ".html", "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8)));
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** A report reached by scanning its code: the record, as the scan screen reads it. */
    private Object scanned(Req q) throws Backend.Fail {
        JsonObject r = result(judge(q.need("id"), q));
        r.addProperty("judgeChannel", J.s(r, "correctChannel"));
        r.add("imageUrl", r.get("imageUrls"));
        r.addProperty("wordRequire", "");
        r.addProperty("showCwwComment", "0");
        r.addProperty("showParagraphComment", "0");
        JsonArray a = new JsonArray();
        a.add(r);
        return a;
    }

    /** Copies a scanned report into the caller's own history. */
    private Object addScanned(Req q) throws Backend.Fail {
        JsonObject j = judge(q.need("id"), q);
        if (J.is(j, "userId", q.uid())) {
            return J.s(j, "id");
        }
        JsonObject c = j.deepCopy();
        c.remove("id");
        c.remove("createTime");
        c.addProperty("userId", q.uid());
        return J.s(st.insert("judge", c), "id");
    }

    // ------------------------------------------------------------------ polishing, guidance

    private Object polish(Req q, String language) throws Backend.Fail {
        String content = q.need("content");
        charge(q.user, language, "作文润色", "作文润色");
        String[] out = Grader.polish(content, EN.equals(language));
        JsonObject p = st.insert("polish", J.obj("userId", q.uid(), "appUserId", q.uid(), "language", Integer.parseInt(language),
                "grade", q.s("grade", ""), "theme", q.s("theme", ""), "title", q.s("title", ""), "originalContent", content,
                "rewriteContent", out[0], "rewriteReason", out[1], "judgeId", q.s("judgeId") == null ? null : q.i("judgeId", 0),
                "require", q.s("require", "")));
        return polishItem(p, q);
    }

    private Object polishItem(JsonObject p, Req q) throws Backend.Fail {
        if (!J.is(p, "userId", q.uid())) {
            throw new Backend.Fail(Backend.NOT_FOUND, "记录不存在");
        }
        return J.pick(p, "appUserId", "language", "grade", "theme", "title", "originalContent", "rewriteContent", "rewriteReason",
                "id", "judgeId", "createTime");
    }

    private Object polishList(Req q) {
        List<JsonObject> all = J.newest(J.filter(st.mine("polish", q.uid()), p -> J.eq(p, "language", q.s("language"))
                && J.eq(p, "grade", q.s("gradeName")) && J.kw(p, q.s("searchStr"), "title", "originalContent")));
        int size = q.rows(10);
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject p : J.page(all, q.page(), size)) {
            records.add(J.with(J.pick(p, "grade", "title", "originalContent", "id"), "createTime", stamp(J.s(p, "createTime"))));
        }
        return J.obj("records", records, "total", all.size(), "size", size, "current", q.page(),
                "pages", (all.size() + size - 1) / size);
    }

    /** A stored time as the record lists parse it (DataUtil): "yyyy-MM-dd'T'HH:mm:ss.SSSZ". */
    private static String stamp(String time) {
        try {
            java.text.SimpleDateFormat in = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA);
            return new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", java.util.Locale.ROOT).format(in.parse(time));
        } catch (java.text.ParseException | NullPointerException e) {
            return time;
        }
    }

    private Object guide(Req q) throws Backend.Fail {
        String content = q.need("content");
        charge(q.user, CN, "写作指导", "写作指导");
        JsonObject g = Grader.guide(content);
        g.addProperty("userId", J.s(q.user, "id"));
        st.insert("guide", g);
        g.addProperty("createTime", J.iso(System.currentTimeMillis()));
        return g;
    }

    // ------------------------------------------------------------------ contributions and gallery

    private Object contribute(Req q) throws Backend.Fail {
        JsonObject j = st.byId("judge", q.need("id"));
        if (j == null || !J.is(j, "userId", q.uid())) {
            throw new Backend.Fail(Backend.NOT_FOUND, "批改记录不存在");
        }
        if (J.is(j, "hasContribute", "1")) {
            throw new Backend.Fail(Backend.CONFLICT, "该作文已投稿");
        }
        String threshold = J.s(b.content.one("rewardConfig"), "contributeScore", "24");
        if (J.d(j, "score") < Double.parseDouble(threshold)) {
            throw new Backend.Fail(Backend.CONFLICT, "得分未达到投稿要求（" + threshold + "分）");
        }
        j.addProperty("hasContribute", "1");
        st.insert("contribute", J.obj("userId", q.uid(), "judgeId", J.s(j, "id"), "status", "0"));
        return null;
    }

    /** TouGaoBean: the caller's contributions ("0" waiting for review). */
    private Object contributions(Req q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : J.newest(st.mine("contribute", q.uid()))) {
            JsonObject j = st.byId("judge", J.s(c, "judgeId"));
            if (j != null) {
                out.add(J.obj("id", J.s(j, "id"), "status", J.s(c, "status"), "title", J.s(j, "title"), "content", J.s(j, "content"),
                        "correctChannel", J.s(j, "correctChannel"), "createTime", J.s(c, "createTime"), "grade", J.s(j, "gradeName"),
                        "score", J.s(j, "score"), "theme", J.s(j, "themeName"),
                        "wordRequire", String.valueOf(Grader.cnRequire(J.s(j, "gradeName")))));
            }
        }
        return J.page(out, q.page(), q.rows(10));
    }

    /** The published excellent essays (content; contributions wait for a review that is not done here). */
    private List<JsonObject> published(Req q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : b.content.list("essays")) {
            if (J.is(e, "published", true)) {
                String id = J.s(e, "id");
                JsonObject j = judgeQuiet(id, q);
                out.add(J.obj("assessId", id, "checkTime", J.iso(System.currentTimeMillis() - J.i(e, "daysAgo") * 86_400_000L),
                        "collectNum", HomeApi.count(st, "collect", "essay", id), "likeNum", HomeApi.count(st, "like", "essay", id),
                        "viewNum", HomeApi.count(st, "view", "essay", id), "content", J.s(e, "content"), "grade", J.s(e, "grade"),
                        "score", J.s(j, "score"), "themeName", J.s(e, "theme"), "title", J.s(e, "title"),
                        "wordCount", J.s(j, "wordCount"), "nickName", J.s(e, "author", "")));
            }
        }
        return out;
    }

    private JsonObject judgeQuiet(String id, Req q) {
        try {
            return judge(id, q);
        } catch (Backend.Fail f) {
            return new JsonObject();
        }
    }

    private Object gallery(Req q) {
        List<JsonObject> items = J.filter(published(q), e -> J.eq(e, "grade", q.s("grade")));
        return J.obj("records", J.page(items, q.page(), q.rows(10)), "total", items.size());
    }

    private Object galleryItem(Req q) throws Backend.Fail {
        String id = q.need("id");
        JsonObject e = b.content.get("essays", id);
        JsonObject j = judge(id, q);
        HomeApi.view(q, "essay", id);
        JsonObject r = j.getAsJsonObject("result");
        return J.obj("assessId", id, "historyId", id, "title", J.s(e, "title"), "content", J.s(e, "content"), "grade", J.s(e, "grade"),
                "themeName", J.s(e, "theme"), "score", J.s(j, "score"), "wordCount", J.s(j, "wordCount"), "language", "1",
                "nickName", J.s(e, "author", ""), "correctChannel", J.s(j, "correctChannel"), "serialNo", J.s(j, "serialNo"),
                "collectNum", String.valueOf(HomeApi.count(st, "collect", "essay", id)), "likeNum", String.valueOf(HomeApi.count(st, "like", "essay", id)),
                "hasCollect", HomeApi.has(q, "collect", "essay", id) ? "1" : "0", "hasLike", HomeApi.has(q, "like", "essay", id) ? "1" : "0",
                "hasPublic", "1", "status", "1", "imgUrlList", new JsonArray(), "wordRequire", String.valueOf(Grader.cnRequire(J.s(e, "grade"))),
                "resRawData", Backend.GSON.toJson(r), "createTime", J.iso(System.currentTimeMillis()),
                "checkTime", J.iso(System.currentTimeMillis()));
    }

    private Object collectedGallery(Req q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : published(q)) {
            if (HomeApi.has(q, "collect", "essay", J.s(e, "assessId"))) {
                out.add(J.obj("id", J.i(e, "assessId"), "type", 3, "title", J.s(e, "title"), "content", J.s(e, "content"),
                        "gradeName", J.s(e, "grade"), "themeName", J.s(e, "themeName"), "wordRequire", "",
                        "score", J.s(e, "score"), "collectNum", J.i(e, "collectNum"), "viewNum", J.i(e, "viewNum")));
            }
        }
        return J.page(out, q.page(), q.rows(10));
    }

    /** PK records with the time as the PK list parses it. */
    private static List<JsonObject> pks(List<JsonObject> page) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : page) {
            out.add(J.with(p, "createTime", stamp(J.s(p, "createTime"))));
        }
        return out;
    }

    private Object pkCount(Req q) {
        List<JsonObject> pks = st.find("pk", p -> J.is(p, "fromUserId", q.uid()) || J.is(p, "toUserId", q.uid()));
        int win = 0;
        int tie = 0;
        for (JsonObject p : pks) {
            if (J.is(p, "pkResult", 0)) {
                tie++;
            } else if (J.is(p, "winUserId", q.uid())) {
                win++;
            }
        }
        return J.obj("total", pks.size(), "pkTieCount", tie, "pkSuccessCount", win, "failNum", pks.size() - win - tie);
    }
}
