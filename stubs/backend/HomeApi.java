// Part of the backend stand-in (see Backend): the reading side of the home and library tabs —
// banners, daily sentences, model essays, exam case studies, real/mock exam prompts, predicted
// prompts, the essay question bank, material search — filtered and paged by the request, plus the
// user's likes, collections and views of them (kept in the "mark" table).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class HomeApi {

    private final Backend b;
    private final Store st;

    HomeApi(Backend b) {
        this.b = b;
        this.st = b.store;
    }

    void routes() {
        b.auth("/app/share/banner", q -> b.content.list("banners"));
        b.auth("/app/home/recommend", q -> J.page(J.newest(recommend(q, q.s("type", "1"))), 1, 3));
        b.auth("/app/home/famous/list", q -> byDay(J.page(J.newest(recommend(q, "1")), q.page(), q.rows(10))));
        b.auth("/app/home/article/list", this::articles);
        b.auth("/app/home/article/detail", this::article);
        b.auth("/app/collect/collect/article", q -> mark(q, "collect", "article"));
        b.auth("/app/collect/like/article", q -> mark(q, "like", "article"));
        b.auth("/app/example/list", this::examples);
        b.auth("/app/example/detail", this::example);
        b.auth("/app/example/scoreRange", q -> b.content.list("exampleScoreRanges"));
        b.auth("/app/collect/collect/example", q -> mark(q, "collect", "example"));
        b.auth("/app/collect/like/example", q -> mark(q, "like", "example"));
        b.auth("/app/collect/list/articleExample", this::collected);
        b.auth("/app/home/searchMaterial", this::searchMaterial);
        b.auth("/app/middle/high/exam/question/select/list", this::exams);
        b.auth("/app/middle/high/exam/question/select/one", this::exam);
        b.auth("/app/middle/high/exam/question/select/area/list", q -> distinct("exams", "area"));
        b.auth("/app/middle/high/exam/question/select/year/list", q -> distinct("exams", "year"));
        b.auth("/app/middle/high/exam/question/highQuestion/type", q -> b.content.list("examQtypes"));
        b.auth("/app/middle/high/exam/question/like", q -> mark(q, "like", "exam"));
        b.auth("/app/examComposition/getExamCompositionList", this::predicted);
        b.auth("/app/examComposition/getExamCompositionDetail", this::predictedOne);
        b.auth("/app/questionBank/article/list", this::questionBank);
        b.auth("/app/questionBank/article/id", this::questionBankOne);
    }

    // ------------------------------------------------------------------ marks (likes, collections, views)

    /** Sets (status "1") or clears (any other status) the caller's like/collection of an item. */
    static Object mark(Req q, String kind, String item) throws Backend.Fail {
        String id = q.need("id");
        boolean on = "1".equals(q.s("status"));
        Store st = q.b.store;
        st.remove("mark", m -> J.is(m, "userId", q.uid()) && J.is(m, "kind", kind) && J.is(m, "item", item) && J.is(m, "itemId", id));
        if (on) {
            st.insert("mark", J.obj("userId", q.uid(), "kind", kind, "item", item, "itemId", id));
        }
        return null;
    }

    static void view(Req q, String item, String id) {
        q.b.store.insert("mark", J.obj("userId", q.uid(), "kind", "view", "item", item, "itemId", id));
    }

    static boolean has(Req q, String kind, String item, String id) {
        return q.b.store.first("mark", m -> J.is(m, "userId", q.uid()) && J.is(m, "kind", kind) && J.is(m, "item", item)
                && J.is(m, "itemId", id)) != null;
    }

    static int count(Store st, String kind, String item, String id) {
        return st.find("mark", m -> J.is(m, "kind", kind) && J.is(m, "item", item) && J.is(m, "itemId", id)).size();
    }

    /** The item's counts: the content's base numbers plus the marks kept here. */
    private JsonObject counted(JsonObject o, String item, Req q) {
        String id = J.s(o, "id");
        o.addProperty("likeNum", J.i(o, "likeNum") + count(st, "like", item, id));
        o.addProperty("collectNum", J.i(o, "collectNum") + count(st, "collect", item, id));
        o.addProperty("viewNum", J.i(o, "viewNum") + count(st, "view", item, id));
        o.addProperty("isLiked", has(q, "like", item, id) ? 1 : 0);
        o.addProperty("isCollected", has(q, "collect", item, id) ? 1 : 0);
        return o;
    }

    // ------------------------------------------------------------------ daily sentences, model essays

    private List<JsonObject> recommend(Req q, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : J.filter(b.content.list("recommend"), r -> J.is(r, "type", type))) {
            counted(r, "recommend", q);
            r.addProperty("params", Backend.GSON.toJson(r.get("params")));
            r.addProperty("formatTime", J.s(r, "time"));
            out.add(r);
        }
        return out;
    }

    /** EveryDayRecommendMoreBean: the items grouped by their day, newest day first. */
    private static List<JsonObject> byDay(List<JsonObject> items) {
        Map<String, JsonArray> days = new LinkedHashMap<>();
        for (JsonObject i : items) {
            days.computeIfAbsent(J.s(i, "time", ""), k -> new JsonArray()).add(i);
        }
        List<JsonObject> out = new ArrayList<>();
        days.forEach((day, list) -> out.add(J.obj("time", day, "list", list)));
        return out;
    }

    private Object articles(Req q) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject a : b.content.list("articles")) {
            if (J.eq(a, "grade", q.s("grade")) && J.kw(a, q.s("keyword"), "title", "content", "theme")) {
                counted(a, "article", q);
                JsonObject params = J.pick(a, "title", "content", "grade", "theme", "wordRequire");
                items.add(J.obj("id", J.s(a, "id"), "type", "2", "time", J.s(a, "time"), "formatTime", J.s(a, "time"),
                        "params", Backend.GSON.toJson(params), "score", score(a), "viewNum", J.s(a, "viewNum"),
                        "likeNum", J.s(a, "likeNum"), "collectNum", J.s(a, "collectNum"), "effective", "1"));
            }
        }
        if (!J.blank(q.s("hotSort"))) {
            items = J.sortBy(items, "viewNum", !"asc".equalsIgnoreCase(q.s("hotSort")));
        } else {
            items.sort((x, y) -> "asc".equalsIgnoreCase(q.s("timeSort")) ? J.s(x, "time").compareTo(J.s(y, "time"))
                    : J.s(y, "time").compareTo(J.s(x, "time")));
        }
        return byDay(J.page(items, q.page(), q.rows(10)));
    }

    /** A model essay's one score: the one its report shows, from the grading of its text. */
    private String score(JsonObject a) {
        return J.s(b.grader.cewenwang(J.s(a, "title"), J.s(a, "content"), J.s(a, "grade"), J.s(a, "theme")), "get_bscore");
    }

    private Object article(Req q) throws Backend.Fail {
        String id = q.need("id");
        JsonObject a = b.content.get("articles", id);
        view(q, "article", id);
        counted(a, "article", q);
        JsonObject r = b.grader.cewenwang(J.s(a, "title"), J.s(a, "content"), J.s(a, "grade"), J.s(a, "theme"));
        return J.obj("title", J.s(a, "title"), "content", J.s(a, "content"), "grade", J.s(a, "grade"), "gradeId", J.s(a, "gradeId"),
                "theme", J.s(a, "theme"), "themeId", J.s(a, "themeId"), "score", J.s(r, "get_bscore"), "language", J.s(a, "language", "1"),
                "wordCount", String.valueOf(J.s(a, "content").replaceAll("\\s", "").length()), "wordRequire", J.s(a, "wordRequire"),
                "likeNum", J.s(a, "likeNum"), "collectNum", J.s(a, "collectNum"), "isLiked", J.s(a, "isLiked"),
                "isCollected", J.s(a, "isCollected"), "judgeResult", r, "data", r);
    }

    // ------------------------------------------------------------------ exam case studies

    private Object examples(Req q) {
        double from = parse(q.s("startScore"), -1);
        double to = parse(q.s("endScore"), Double.MAX_VALUE);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : b.content.list("examples")) {
            double s = J.d(e, "score");
            if (s >= from && s <= to) {
                counted(e, "example", q);
                e.remove("isLiked");
                e.remove("isCollected");
                out.add(e);
            }
        }
        return J.page(out, q.page(), q.rows(10));
    }

    private static double parse(String v, double def) {
        try {
            return v == null || v.trim().isEmpty() ? def : Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private Object example(Req q) throws Backend.Fail {
        String id = q.need("id");
        JsonObject e = b.content.get("examples", id);
        view(q, "example", id);
        counted(e, "example", q);
        e.add("data", b.grader.cewenwang(J.s(e, "title"), J.s(e, "content"), J.s(e, "gradeName"), J.s(e, "themeName")));
        if (!e.has("imageList")) {
            e.add("imageList", new JsonArray());
        }
        return e;
    }

    /** ModelTextCollectInfoBean: the model essays (type 1) and case studies (type 8, which ModelTextCollectFragment opens as cases) the caller collected. */
    private Object collected(Req q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : J.newest(st.find("mark", m -> J.is(m, "userId", q.uid()) && J.is(m, "kind", "collect")))) {
            boolean article = J.is(m, "item", "article");
            JsonObject c = article ? b.content.byId("articles", J.s(m, "itemId"))
                    : J.is(m, "item", "example") ? b.content.byId("examples", J.s(m, "itemId")) : null;
            if (c != null) {
                counted(c, J.s(m, "item"), q);
                out.add(J.obj("id", J.i(c, "id"), "type", article ? 1 : 8, "title", J.s(c, "title"), "content", J.s(c, "content"),
                        "gradeName", J.s(c, article ? "grade" : "gradeName"), "themeName", J.s(c, article ? "theme" : "themeName"),
                        "wordRequire", J.s(c, "wordRequire"), "score", article ? score(c) : J.s(c, "score"), "collectNum", J.i(c, "collectNum"),
                        "viewNum", J.i(c, "viewNum")));
            }
        }
        return J.page(out, q.page(), q.rows(10));
    }

    /** SucaiBean: the material texts of the type that contain the searched words. */
    private Object searchMaterial(Req q) {
        List<String> out = new ArrayList<>();
        for (JsonObject m : b.content.list("materials")) {
            if (J.eq(m, "type", q.s("type")) && J.kw(m, q.s("content"), "text", "tags")) {
                out.add(J.s(m, "text"));
            }
        }
        return out;
    }

    // ------------------------------------------------------------------ exam prompts

    private Object exams(Req q) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject e : b.content.list("exams")) {
            if (J.eq(e, "examType", q.s("examType")) && J.eq(e, "year", q.s("year")) && J.eq(e, "area", q.s("area"))
                    && J.eq(e, "highExamType", q.s("highExamType")) && J.kw(e, q.s("keyword"), "questionTitle", "label", "area")) {
                counted(e, "exam", q);
                e.addProperty("isLiked", has(q, "like", "exam", J.s(e, "id")) ? 1 : 0);
                e.remove("isCollected");
                hits.add(e);
            }
        }
        List<JsonObject> page = J.page(hits, q.page(), q.rows(10));
        return J.obj("total", hits.size(), "returnSize", page.size(), "dataList", page);
    }

    private Object exam(Req q) throws Backend.Fail {
        String id = q.need("id");
        JsonObject e = b.content.get("exams", id);
        view(q, "exam", id);
        JsonObject d = J.pick(e, "year", "area", "highExamTypeStr", "questionTitle", "writingTips", "writingRequire",
                "guideIdea", "questionMeaning", "materialTreasury");
        // MiddleHighExamDesActivty shows one section per label name, and reads the model essay (范文) as JSON {title, content}
        JsonArray sections = new JsonArray();
        for (String[] s : EXAM_SECTIONS) {
            if (!J.blank(J.s(e, s[1]))) {
                sections.add(s[0]);
            }
        }
        d.add("label", sections);
        d.addProperty("sampleText", Backend.GSON.toJson(J.obj("title", J.s(e, "sampleTitle", ""), "content", J.s(e, "sampleText"))));
        return d;
    }

    private static final String[][] EXAM_SECTIONS = {{"原题", "questionTitle"}, {"理解题意", "questionMeaning"},
            {"思路引导", "guideIdea"}, {"写作要求", "writingRequire"}, {"写作提示", "writingTips"}, {"素材金库", "materialTreasury"},
            {"范文", "sampleText"}};

    private List<String> distinct(String kind, String field) {
        List<String> out = new ArrayList<>();
        for (JsonObject o : b.content.list(kind)) {
            String v = J.s(o, field);
            if (v != null && !out.contains(v)) {
                out.add(v);
            }
        }
        out.sort((x, y) -> y.compareTo(x));
        return out;
    }

    private Object predicted(Req q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : b.content.list("predictExams")) {
            if (J.eq(p, "type", q.s("type")) && J.kw(p, q.s("keyword"), "compositionType", "conception", "author")) {
                p.addProperty("viewNum", J.i(p, "viewNum") + count(st, "view", "predict", J.s(p, "id")));
                p.addProperty("createTime", J.iso(System.currentTimeMillis() - J.i(p, "daysAgo") * 86_400_000L));
                out.add(J.pick(p, "id", "compositionType", "conception", "rhyme", "author", "viewNum", "createTime"));
            }
        }
        return J.obj("records", J.page(out, q.page(), q.rows(10)), "total", out.size());
    }

    private Object predictedOne(Req q) throws Backend.Fail {
        String id = q.need("id");
        JsonObject p = b.content.get("predictExams", id);
        view(q, "predict", id);
        return J.pick(p, "analysis", "article", "conception", "rhyme");
    }

    // ------------------------------------------------------------------ question bank

    private Object questionBank(Req q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : b.content.list("questionBank")) {
            if (J.eq(a, "subject", q.s("subject")) && J.eq(a, "groupGrade", q.s("grade")) && J.kw(a, q.s("keyword"), "title", "dataTitle")) {
                a.addProperty("viewNum", J.i(a, "viewNum") + count(st, "view", "bank", J.s(a, "id")));
                out.add(J.pick(a, "id", "dataTitle", "groupGrade", "themeName", "title", "viewNum", "wordRequire"));
            }
        }
        return J.page(out, q.page(), q.rows(10));
    }

    private Object questionBankOne(Req q) throws Backend.Fail {
        String id = q.need("id");
        JsonObject a = b.content.get("questionBank", id);
        view(q, "bank", id);
        return J.pick(a, "dataExample", "dataExplain", "dataTitle", "title");
    }
}
