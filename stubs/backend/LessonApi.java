// Part of the backend stand-in (see Backend): grades and genres, textbook-synchronised prompts,
// score-boosting templates, lesson audio lists, outside-reading books, learn-to-write journals,
// college-application Q&A and recommended practice questions (content.json), with the user's
// practice collections, public flags and rankings from their graded essays.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class LessonApi {

    private final Backend b;
    private final Store st;

    LessonApi(Backend b) {
        this.b = b;
        this.st = b.store;
    }

    void routes() {
        b.auth("/app/judge/grades", q -> names("grades", "grade"));
        b.auth("/app/judge/chinese/themes", q -> b.content.list("themes"));
        b.auth("/app/material/grade/list", q -> b.content.list("grades"));
        b.auth("/app/team/sync/getGrade", q -> sync("grades"));
        b.auth("/app/team/sync/getSyncMaterial", q -> sync("materials"));
        b.auth("/app/team/sync/getSyncVolume", q -> sync("volumes", "materialId", q.s("materialId")));
        b.auth("/app/team/sync/getSyncUnit", q -> sync("units", "volumeId", q.s("volumeId"), "gradeId", q.s("gradeId")));
        b.auth("/app/team/sync/getSyncQuestion", q -> sync("questions", "unitId", q.s("unitId")));
        b.auth("/app/composition/template/getThemeList", q -> J.filter(b.content.list("templateThemes"), t -> J.eq(t, "parentId", q.s("parentId"))));
        b.auth("/app/composition/template/list", this::templates);
        b.auth("/app/composition/template/audio/list", q -> J.filter(b.content.list("audios"), a -> J.eq(a, "type", q.s("type"))));
        b.auth("/app/mac/bookExcellent/list", q -> J.filter(b.content.list("books"), x -> J.eq(x, "grade", q.s("grade"))));
        b.auth("/app/mac/bookExcellent/detail", q -> b.content.get("books", q.need("id")));
        b.auth("/app/judge/journal/list", q -> J.filter(b.content.list("journals"), x -> J.eq(x, "grade", q.s("grade"))
                && J.kw(x, q.s("keyword"), "title", "name", "intro")));
        b.auth("/app/judge/journal/detail", this::journal);
        b.auth("/app/judge/jounal/share/template", this::journalShare);
        b.auth("/app/college/question/question/type", q -> b.content.list("collegeTypes"));
        b.auth("/app/college/question/select/hot", q -> J.filter(b.content.list("collegeQuestions"), x -> J.is(x, "hot", true)));
        b.auth("/app/college/question/question/list", q -> J.page(college(q.s("type"), q.s("keyword")), q.page(), q.rows(10)));
        b.auth("/app/college/question/search", this::collegeSearch);
        b.auth("/app/college/question/search/tip", this::collegeTip);
        b.auth("/app/college/question/select/question/details", this::collegeAnswer);
        b.auth("/app/practice/question/list", this::practices);
        b.auth("/app/practice/question/detail", this::practice);
        b.auth("/app/practice/question/rank", this::rank);
        b.auth("/app/practice/question/public", this::setPublic);
        b.auth("/app/collect/status/practice", q -> HomeApi.has(q, "collect", "practice", q.need("id")) ? 1 : 0);
        b.auth("/app/collect/collect/practice", q -> HomeApi.mark(q, "collect", "practice"));
        b.auth("/app/collect/list/practice", this::collectedPractices);
        b.auth("/app/practice/question/detailFromCollect", this::collectedPractice);
    }

    private List<JsonObject> names(String kind, String as) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : b.content.list(kind)) {
            out.add(J.obj(as, J.s(g, "name")));
        }
        return out;
    }

    /** The textbook list of the kind whose fields match the (field, value) pairs (a blank value matches all). */
    private List<JsonObject> sync(String kind, String... fieldValues) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : J.objects(b.content.one("sync").getAsJsonArray(kind))) {
            boolean match = true;
            for (int i = 0; i < fieldValues.length; i += 2) {
                match &= J.eq(o, fieldValues[i], fieldValues[i + 1]);
            }
            if (match) {
                out.add(J.pick(o, "id", "name", "questionTitle"));
            }
        }
        return out;
    }

    /** TifenMobanBean: the theme's templates; each content is the JSON text of its sections [{title, detail}], "@" a blank to fill. */
    private Object templates(Req q) {
        List<JsonObject> out = J.filter(b.content.list("templates"), t -> J.is(t, "themeId", q.s("themeId")));
        for (JsonObject t : out) {
            t.addProperty("content", Backend.GSON.toJson(t.get("content")));
        }
        return out;
    }

    // ------------------------------------------------------------------ journals

    /** LearnWriteDesBean: the journal's items as the JSON text the screen parses. */
    private Object journal(Req q) throws Backend.Fail {
        JsonObject j = b.content.get("journals", q.need("journalId"));
        return J.obj("content", Backend.GSON.toJson(j.get("items")), "coverImg", J.s(j, "coverImg"), "intro", J.s(j, "intro"));
    }

    private Object journalShare(Req q) throws Backend.Fail {
        JsonObject j = b.content.get("journals", q.need("journalId"));
        JsonObject coord = J.obj("avatar", J.arr(40, 40, 96, 96), "title", J.arr(40, 160, 640, 60),
                "intro", J.arr(40, 230, 640, 120), "cover", J.arr(40, 380, 640, 360));
        return J.obj("img", J.s(j, "shareImg", J.s(j, "coverImg")), "coord", Backend.GSON.toJson(coord));
    }

    // ------------------------------------------------------------------ college Q&A

    private List<JsonObject> college(String type, String keyword) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : b.content.list("collegeQuestions")) {
            if (J.eq(x, "questionType", type) && J.kw(x, keyword, "question", "collegeName", "answer")) {
                out.add(J.pick(x, "id", "question", "questionType", "collegeName"));
            }
        }
        return out;
    }

    private Object collegeSearch(Req q) {
        List<JsonObject> docs = new ArrayList<>();
        for (JsonObject x : b.content.list("collegeQuestions")) {
            if (J.kw(x, q.s("keyword"), "question", "collegeName", "answer")) {
                docs.add(J.obj("questionId", J.s(x, "id"), "questionType", J.s(x, "questionType"), "collegeName", J.s(x, "collegeName"),
                        "questionAndAnswer", J.s(x, "question") + "\n" + J.s(x, "answer")));
            }
        }
        return J.obj("question", J.page(docs, Math.max(1, q.i("from", 1)), q.rows(10)));
    }

    private Object collegeTip(Req q) {
        List<String> out = new ArrayList<>();
        for (JsonObject x : b.content.list("collegeQuestions")) {
            if (!J.blank(q.s("keyword")) && J.kw(x, q.s("keyword"), "question") && out.size() < 8) {
                out.add(J.s(x, "question"));
            }
        }
        return out;
    }

    private Object collegeAnswer(Req q) throws Backend.Fail {
        JsonObject x = b.content.get("collegeQuestions", q.need("questionId"));
        JsonArray a = new JsonArray();
        a.add(J.obj("answer", J.s(x, "answer"), "answerCreateTime", J.s(x, "answerTime", "")));
        return a;
    }

    // ------------------------------------------------------------------ practice questions

    /** The graded essays written for the practice. */
    private List<JsonObject> attempts(String practiceId) {
        return st.find("judge", j -> J.is(j, "practiceId", practiceId) && j.has("score") && !J.s(j, "score", "").isEmpty());
    }

    private JsonObject practiceItem(JsonObject p, Req q) {
        String id = J.s(p, "id");
        double max = 0;
        List<JsonObject> tries = attempts(id);
        for (JsonObject j : tries) {
            max = Math.max(max, J.d(j, "score"));
        }
        p.addProperty("practiceNum", tries.size());
        p.addProperty("maxScore", tries.isEmpty() ? "" : String.valueOf((int) max));
        p.addProperty("viewNum", J.i(p, "viewNum") + HomeApi.count(st, "view", "practice", id));
        return p;
    }

    private Object practices(Req q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : b.content.list("practices")) {
            if (J.eq(p, "type", q.s("type")) && J.eq(p, "gradeName", q.s("grade")) && J.kw(p, q.s("keyword"), "title", "content", "themeName")) {
                out.add(J.pick(practiceItem(p, q), "id", "title", "content", "gradeName", "themeName", "wordRequire", "viewNum",
                        "practiceNum", "maxScore", "createTime"));
            }
        }
        if (!J.blank(q.s("sortHot"))) {
            out = J.sortBy(out, "practiceNum", !"asc".equalsIgnoreCase(q.s("sortHot")));
        } else if ("asc".equalsIgnoreCase(q.s("sortTime"))) {
            out.sort((x, y) -> J.s(x, "createTime").compareTo(J.s(y, "createTime")));
        } else {
            out.sort((x, y) -> J.s(y, "createTime").compareTo(J.s(x, "createTime")));
        }
        return J.page(out, q.page(), q.rows(10));
    }

    private Object practice(Req q) throws Backend.Fail {
        String id = q.need("id");
        JsonObject p = practiceItem(b.content.get("practices", id), q);
        HomeApi.view(q, "practice", id);
        p.addProperty("createTimeFormat", J.s(p, "createTime"));
        return J.pick(p, "id", "title", "gradeName", "themeName", "wordRequire", "dataTitle", "dataExample", "dataExplain",
                "viewNum", "practiceNum", "createTimeFormat");
    }

    /**
     * TuijianlianxirankBean: the caller's own entry first (their best essay for the practice, or no
     * history when they have not written it yet), then the best public essay of each writer,
     * highest score first.
     */
    private Object rank(Req q) throws Backend.Fail {
        String id = q.need("id");
        List<JsonObject> best = new ArrayList<>();
        JsonObject mine = null;
        for (JsonObject j : attempts(id)) {
            if (J.is(j, "userId", q.uid()) && (mine == null || J.d(mine, "score") < J.d(j, "score"))) {
                mine = j;
            }
            if (!J.is(j, "practicePublic", "1")) {
                continue;
            }
            JsonObject same = null;
            for (JsonObject x : best) {
                if (J.s(x, "userId").equals(J.s(j, "userId"))) {
                    same = x;
                }
            }
            if (same == null || J.d(same, "score") < J.d(j, "score")) {
                best.remove(same);
                best.add(j);
            }
        }
        List<JsonObject> out = new ArrayList<>();
        int above = 0;
        for (JsonObject j : best) {
            if (mine != null && !J.is(j, "userId", q.uid()) && J.d(j, "score") > J.d(mine, "score")) {
                above++;
            }
        }
        out.add(entry(mine, mine == null ? "" : String.valueOf(above + 1), q.user));
        int rank = 1;
        for (JsonObject j : J.sortBy(best, "score", true)) {
            out.add(entry(j, String.valueOf(rank++), st.byId("user", J.s(j, "userId"))));
        }
        return out;
    }

    private static JsonObject entry(JsonObject j, String rank, JsonObject u) {
        return J.obj("rank", rank, "userId", J.s(u, "id"), "nickName", J.s(u, "nickName", ""), "avatar", J.s(u, "avatar", ""),
                "score", j == null ? "" : J.s(j, "score"), "historyId", j == null ? "" : J.s(j, "id"),
                "serialNo", j == null ? "" : J.s(j, "serialNo"), "isShow", j == null ? "0" : J.s(j, "practicePublic", "0"));
    }

    private Object setPublic(Req q) throws Backend.Fail {
        String id = q.need("id");
        String status = "1".equals(q.s("status")) ? "1" : "0";
        for (JsonObject j : st.find("judge", j -> J.is(j, "userId", q.uid()) && (J.is(j, "practiceId", id) || J.is(j, "id", id)))) {
            j.addProperty("practicePublic", status);
        }
        return null;
    }

    private Object collectedPractices(Req q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : J.newest(st.find("mark", m -> J.is(m, "userId", q.uid()) && J.is(m, "kind", "collect") && J.is(m, "item", "practice")))) {
            JsonObject p = b.content.byId("practices", J.s(m, "itemId"));
            if (p != null && J.eq(p, "gradeName", q.s("gradeName")) && J.kw(p, q.s("keyword"), "title", "content")) {
                practiceItem(p, q);
                out.add(J.obj("id", J.i(p, "id"), "practiceId", J.i(p, "id"), "title", J.s(p, "title"), "content", J.s(p, "content"),
                        "gradeName", J.s(p, "gradeName"), "themeName", J.s(p, "themeName"), "wordRequire", J.s(p, "wordRequire"),
                        "score", J.s(p, "maxScore"), "userId", String.valueOf(q.uid())));
            }
        }
        return J.page(out, q.page(), q.rows(10));
    }

    private Object collectedPractice(Req q) throws Backend.Fail {
        JsonObject p = b.content.get("practices", q.need("id"));
        return J.obj("userName", J.s(q.user, "nickName"), "avatar", J.s(q.user, "avatar"),
                "practiceQuestion", J.obj("id", J.i(p, "id"), "gradeName", J.s(p, "gradeName"), "themeName", J.s(p, "themeName"),
                        "wordRequire", J.s(p, "wordRequire"), "dataTitle", J.s(p, "dataTitle")));
    }
}
