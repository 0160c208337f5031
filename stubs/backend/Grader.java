// Part of the backend stand-in (see Backend): the grading, polishing and guidance the real
// service does with its models, replaced by plain deterministic rules computed from the text sent
// — its length against the grade's requirement, paragraphs, sentences, sentence lengths, a few
// mechanical slips (a word written twice, Western punctuation in Chinese text, a lower-case
// "i" or sentence start in English) and linking words. Same text, same result.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Grader {

    /** One sentence of the text: paragraph index, start offset in the whole text, the text. */
    static final class Sentence {
        final int para;
        final int start;
        final String text;

        Sentence(int para, int start, String text) {
            this.para = para;
            this.start = start;
            this.text = text;
        }
    }

    /** What the rules measure in a text. */
    static final class Measure {
        String text = "";
        int chars;      // Chinese: characters without blanks; English: words
        int paragraphs;
        List<Sentence> sentences = new ArrayList<>();
        double avgSentence;
        int longSentences;
        int linkWords;
        List<JsonObject> slips = new ArrayList<>(); // errorInfos: orgChunk, corChunk, orgChunkStart, errorType
    }

    private static final String[] CN_LINKS = {"因为", "所以", "但是", "然而", "而且", "首先", "其次", "最后", "总之", "虽然", "不仅", "于是", "因此"};
    private static final String[] EN_LINKS = {"because", "so", "but", "however", "although", "first", "then", "finally",
            "besides", "moreover", "therefore", "and", "also", "when", "while"};
    private static final String[] CN_FIGURES = {"像", "仿佛", "好像", "如同", "宛如", "似乎"};

    // ------------------------------------------------------------------ measuring

    static Measure measureCn(String text) {
        Measure m = new Measure();
        m.text = text == null ? "" : text;
        m.chars = m.text.replaceAll("\\s", "").length();
        split(m, "[。！？!?…；;]+");
        for (String w : CN_LINKS) {
            m.linkWords += count(m.text, w);
        }
        // a word that is never doubled, written twice (是是), outside a doubled pair beside it (是是非非, 实实在在)
        Matcher dup = Pattern.compile("([的地得着是在和与及而但却就才也都还又再已被给从向为于以因所如若虽没很更我你他她它们这那有])\\1").matcher(m.text);
        while (dup.find()) {
            String c = dup.group(1);
            int s = dup.start();
            if (!(s >= 2 && m.text.charAt(s - 2) == m.text.charAt(s - 1)
                    || s + 3 < m.text.length() && m.text.charAt(s + 2) == m.text.charAt(s + 3))) {
                m.slips.add(J.obj("orgChunk", dup.group(), "corChunk", c, "orgChunkStart", dup.start(),
                        "errorType", "重复字", "subErrorType", "多字"));
            }
        }
        Matcher punct = Pattern.compile("(?<=[\\u4e00-\\u9fa5])[,.?!;:](?=[\\u4e00-\\u9fa5]|$)").matcher(m.text);
        while (punct.find()) {
            String p = punct.group();
            String cn = "，。？！；：".substring(",.?!;:".indexOf(p), ",.?!;:".indexOf(p) + 1);
            m.slips.add(J.obj("orgChunk", p, "corChunk", cn, "orgChunkStart", punct.start(),
                    "errorType", "标点", "subErrorType", "中英文标点混用"));
        }
        for (Sentence s : m.sentences) {
            if (s.text.length() > 60) {
                m.longSentences++;
            }
        }
        return m;
    }

    static Measure measureEn(String text) {
        Measure m = new Measure();
        m.text = text == null ? "" : text;
        Matcher w = Pattern.compile("[A-Za-z]+(?:'[A-Za-z]+)?").matcher(m.text);
        String prev = null;
        while (w.find()) {
            m.chars++;
            String word = w.group();
            String lower = word.toLowerCase(Locale.ROOT);
            for (String l : EN_LINKS) {
                if (l.equals(lower)) {
                    m.linkWords++;
                }
            }
            if ("i".equals(word)) {
                m.slips.add(J.obj("orgChunk", "i", "corChunk", "I", "orgChunkStart", w.start(), "errorType", "Capitalization"));
            }
            if (lower.equals(prev)) {
                m.slips.add(J.obj("orgChunk", word, "corChunk", "", "orgChunkStart", w.start(), "errorType", "Repetition"));
            }
            prev = lower;
        }
        split(m, "(?<=[.!?])\\s+|[.!?]+$");
        for (Sentence s : m.sentences) {
            char c = s.text.charAt(0);
            if (Character.isLowerCase(c)) {
                m.slips.add(J.obj("orgChunk", String.valueOf(c), "corChunk", String.valueOf(Character.toUpperCase(c)),
                        "orgChunkStart", s.start, "errorType", "Capitalization"));
            }
            if (words(s.text) > 30) {
                m.longSentences++;
            }
        }
        return m;
    }

    /** Paragraphs are the non-blank lines; sentences end at the given marks. */
    private static void split(Measure m, String ends) {
        int offset = 0;
        int total = 0;
        String[] lines = m.text.split("\n", -1);
        Pattern end = Pattern.compile(ends);
        for (String line : lines) {
            if (!line.trim().isEmpty()) {
                int para = m.paragraphs++;
                Matcher e = end.matcher(line);
                int from = 0;
                while (from < line.length()) {
                    int to = e.find(from) ? e.end() : line.length();
                    String s = line.substring(from, to).trim();
                    if (!s.isEmpty() && s.replaceAll("[\\p{Punct}。！？…；，、“”‘’\\s]", "").length() > 0) {
                        m.sentences.add(new Sentence(para, offset + from + (line.substring(from, to).indexOf(s)), s));
                        total += s.length();
                    }
                    if (to <= from) {
                        break;
                    }
                    from = to;
                }
            }
            offset += line.length() + 1;
        }
        m.avgSentence = m.sentences.isEmpty() ? 0 : (double) total / m.sentences.size();
    }

    private static int count(String text, String w) {
        int n = 0;
        for (int i = text.indexOf(w); i >= 0; i = text.indexOf(w, i + w.length())) {
            n++;
        }
        return n;
    }

    static int words(String text) {
        Matcher w = Pattern.compile("[A-Za-z]+").matcher(text == null ? "" : text);
        int n = 0;
        while (w.find()) {
            n++;
        }
        return n;
    }

    // ------------------------------------------------------------------ grades

    /**
     * 1 primary, 2 junior high, 3 senior high (and beyond), from a grade name such as "五年级", "初二",
     * "高一", or the English grade dialog's value ("elementary", "junior", "high", "cet4", "ielts"...).
     */
    static int stage(String grade) {
        String g = grade == null ? "" : grade;
        if (g.contains("高") || g.matches("high|cet4|cet6|graduate|toefl|ielts")) {
            return 3;
        }
        if (g.contains("初") || g.contains("七") || g.contains("八") || g.contains("九") || g.contains("中考") || g.equals("junior")) {
            return 2;
        }
        return 1;
    }

    static int cnFull(String grade) {
        return new int[]{0, 30, 50, 60}[stage(grade)];
    }

    static int cnRequire(String grade) {
        String g = grade == null ? "" : grade;
        if (g.contains("一") || g.contains("二")) {
            return stage(g) == 1 ? 150 : stage(g) == 2 ? 600 : 800;
        }
        return new int[]{0, 400, 600, 800}[stage(g)];
    }

    static int enFull(String grade) {
        return new int[]{0, 10, 20, 25}[stage(grade)];
    }

    static int enRequire(String grade) {
        return new int[]{0, 50, 80, 120}[stage(grade)];
    }

    /** Part scores 0..100 of a measured text against a required length. */
    static Map<String, Integer> parts(Measure m, int require, boolean english) {
        Map<String, Integer> p = new LinkedHashMap<>();
        int length = (int) Math.min(100, Math.round(100.0 * m.chars / Math.max(1, require)));
        int structure = m.paragraphs >= 3 ? (m.paragraphs <= 8 ? 100 : 80) : m.paragraphs == 2 ? 70 : 45;
        double ideal = english ? 14 : 22;
        int fluency = (int) Math.max(30, 100 - Math.abs(m.avgSentence - ideal) * (english ? 4 : 2) - m.longSentences * 8);
        int accuracy = Math.max(20, 100 - m.slips.size() * 10);
        int linking = Math.min(100, 50 + m.linkWords * 10);
        p.put("length", length);
        p.put("structure", structure);
        p.put("fluency", fluency);
        p.put("accuracy", accuracy);
        p.put("linking", linking);
        return p;
    }

    static int total(Map<String, Integer> p, int full) {
        double avg = p.get("length") * 0.3 + p.get("structure") * 0.2 + p.get("fluency") * 0.2
                + p.get("accuracy") * 0.2 + p.get("linking") * 0.1;
        return (int) Math.round(full * avg / 100.0);
    }

    // ------------------------------------------------------------------ Chinese result (channel "4")

    /** YoudaoPingfenBean.Data.JudgeResult for the text, with score and full score. */
    JsonObject chinese(String title, String content, String grade, String theme) {
        Measure m = measureCn(content);
        int full = cnFull(grade);
        int require = cnRequire(grade);
        Map<String, Integer> p = parts(m, require, false);
        int score = total(p, full);
        int figures = 0;
        JsonArray good = new JsonArray();
        for (Sentence s : m.sentences) {
            for (String f : CN_FIGURES) {
                if (s.text.contains(f)) {
                    good.add(J.obj("start", s.start, "end", s.start + s.text.length(), "type", "修辞"));
                    figures++;
                    break;
                }
            }
        }
        JsonArray phrases = new JsonArray();
        for (String idiom : new String[]{"春暖花开", "全神贯注", "兴高采烈", "一丝不苟", "五颜六色", "津津有味", "恍然大悟", "依依不舍",
                "争先恐后", "迫不及待", "聚精会神", "络绎不绝", "默默无闻", "坚持不懈", "自言自语"}) {
            if (content != null && content.contains(idiom)) {
                phrases.add(idiom);
            }
        }
        JsonArray corrected = new JsonArray();
        int sentId = 0;
        for (Sentence s : m.sentences) {
            JsonArray errs = new JsonArray();
            String cor = s.text;
            for (JsonObject slip : m.slips) {
                int at = J.i(slip, "orgChunkStart");
                if (at >= s.start && at < s.start + s.text.length()) {
                    errs.add(J.with(slip, "orgChunkStart", at - s.start, "sentId", String.valueOf(sentId)));
                    cor = cor.replaceFirst(Pattern.quote(J.s(slip, "orgChunk")), J.s(slip, "corChunk"));
                }
            }
            corrected.add(J.obj("paraId", s.para, "sentId", sentId, "orgSentStart", s.start, "orgSent", s.text,
                    "corSent", cor, "errorInfos", errs, "errorindex", errs.size() > 0 ? "1" : "0", "index", sentId));
            sentId++;
        }
        JsonObject perspective = J.obj("sentimentSincerity", (p.get("length") + p.get("fluency")) / 2,
                "essayFluence", p.get("fluency"), "structureStrict", p.get("structure"),
                "themeExplicit", title == null || title.trim().isEmpty() ? 40 : (p.get("length") + 100) / 2,
                "goodSent", Math.min(100, 50 + figures * 10 + phrases.size() * 5), "satisfyRequirement", p.get("length"));
        String comment = cnComment(m, require, figures, phrases.size(), theme);
        String adv = cnAdvice(m, require);
        JsonObject result = J.obj("orgContent", content, "aiComment", comment + adv,
                "scoreCollection", J.obj("score", String.valueOf(score), "fullScore", String.valueOf(full), "perspectiveScore", perspective),
                "commentCollection", J.obj("comment", comment),
                "detailedEvaluation", J.obj("phraseEvaluation", phrases, "sentenceEvaluation", good),
                "correctedContent", corrected);
        JsonArray strong = new JsonArray();
        JsonArray weak = new JsonArray();
        if (m.chars >= require) {
            strong.add(J.obj("comment", "篇幅充足，内容较完整。", "priority", "1"));
        } else {
            weak.add(J.obj("comment", "篇幅不足，要求约" + require + "字，现有" + m.chars + "字。", "priority", "1"));
        }
        if (m.paragraphs >= 3) {
            strong.add(J.obj("comment", "分段清楚，层次分明。", "priority", "2"));
        } else {
            weak.add(J.obj("comment", "段落偏少，结构不够清晰。", "priority", "2"));
        }
        if (figures + phrases.size() > 0) {
            strong.add(J.obj("comment", "语言生动，有修辞和好词。", "priority", "3"));
        }
        if (!m.slips.isEmpty()) {
            weak.add(J.obj("comment", "有" + m.slips.size() + "处字词或标点问题。", "priority", "3"));
        }
        JsonArray advice = new JsonArray();
        if (!adv.isEmpty()) {
            advice.add(J.obj("comment", adv.substring("建议：".length()), "priority", "1"));
        }
        return J.obj("errorCode", "0", "requestId", Integer.toHexString((title + "|" + content).hashCode()), "result", result,
                "score", score, "fullScore", full, "wordCount", m.chars, "paragraphCount", m.paragraphs,
                "sentenceCount", m.sentences.size(), "slips", m.slips.size(),
                "advantageList", strong, "weaknessList", weak, "adviceList", advice);
    }

    private static String cnComment(Measure m, int require, int figures, int phrases, String theme) {
        StringBuilder sb = new StringBuilder();
        sb.append("全文共").append(m.chars).append("字，").append(m.paragraphs).append("段，").append(m.sentences.size()).append("句。");
        sb.append(m.chars >= require ? "篇幅达到要求。" : "篇幅不足，要求约" + require + "字。");
        sb.append(m.paragraphs >= 3 ? "分段清楚，层次分明。" : "段落偏少，可按开头、经过、结尾分段。");
        if (figures > 0) {
            sb.append("运用了").append(figures).append("处比喻等修辞，语言生动。");
        }
        if (phrases > 0) {
            sb.append("恰当使用了").append(phrases).append("个成语。");
        }
        if (!m.slips.isEmpty()) {
            sb.append("发现").append(m.slips.size()).append("处字词或标点问题，请订正。");
        }
        if (theme != null && !theme.isEmpty()) {
            sb.append("文体：").append(theme).append("。");
        }
        return sb.toString();
    }

    private static String cnAdvice(Measure m, int require) {
        List<String> a = new ArrayList<>();
        if (m.chars < require) {
            a.add("补充细节描写，把事情的经过写具体。");
        }
        if (m.longSentences > 0) {
            a.add("有" + m.longSentences + "个句子过长，可拆成短句。");
        }
        if (m.linkWords < 2) {
            a.add("适当使用关联词，让段落衔接更自然。");
        }
        return a.isEmpty() ? "" : "建议：" + String.join("", a);
    }

    /** The older result shape (get_* fields) the model-essay and case-study screens read. */
    JsonObject cewenwang(String title, String content, String grade, String theme) {
        JsonObject y = chinese(title, content, grade, theme);
        Measure m = measureCn(content);
        int full = J.i(y, "fullScore");
        int score = J.i(y, "score");
        double pct = 100.0 * score / Math.max(1, full);
        String level = pct >= 90 ? "A" : pct >= 75 ? "B" : pct >= 60 ? "C" : "D";
        String comment = J.s(y.getAsJsonObject("result").getAsJsonObject("commentCollection"), "comment");
        JsonArray five = new JsonArray();
        JsonObject per = y.getAsJsonObject("result").getAsJsonObject("scoreCollection").getAsJsonObject("perspectiveScore");
        String[][] dims = {{"themeExplicit", "主题"}, {"structureStrict", "结构"}, {"essayFluence", "语言"},
                {"goodSent", "文采"}, {"satisfyRequirement", "篇幅"}};
        for (String[] d : dims) {
            five.add(J.obj("ctitle", d[1], "cvalue", J.i(per, d[0]) / 20.0f, "cadvice", ""));
        }
        return J.obj("errmsg", "", "result", "0", "get_score", String.valueOf(score), "get_Sfullmarks", String.valueOf(full),
                "get_bscore", String.valueOf(Math.round(pct)), "get_level", level, "get_grade", grade, "get_name", "",
                "get_title", title, "get_wenti", theme, "get_comments", comment, "get_jianyi", cnAdvice(m, cnRequire(grade)),
                "get_zicount", String.valueOf(m.chars), "get_dlcount", String.valueOf(m.paragraphs),
                "get_jvcount", String.valueOf(m.sentences.size()), "get_StandardWords", String.valueOf(cnRequire(grade)),
                "get_ranking", "", "get_keyword", "", "get_guilei", "", "get_qieti", "1", "get_cleanness", "",
                "get_yqzs", String.valueOf(cnRequire(grade)), "get_yqtitle", "", "get_yqwenti", theme,
                "contentList", new JsonArray(), "meiList", new JsonArray(), "errorList", new JsonArray(),
                "goodwordsList", new JsonArray(), "ctdataList", five, "cTdataList", five, "fiveCTList", five, "jiList", new JsonArray());
    }

    // ------------------------------------------------------------------ English result (NoteCheckTextEntity)

    JsonObject english(String title, String content, String grade) {
        Measure m = measureEn(content);
        int full = enFull(grade);
        int require = enRequire(grade);
        Map<String, Integer> p = parts(m, require, true);
        int score = total(p, full);
        JsonArray feedback = new JsonArray();
        // last slip first, so each correction keeps the earlier offsets; the list goes out in text order
        List<JsonObject> slips = new ArrayList<>(m.slips);
        slips.sort(Comparator.comparingInt((JsonObject x) -> J.i(x, "orgChunkStart")).reversed());
        int sentId = 0;
        for (Sentence s : m.sentences) {
            JsonArray errs = new JsonArray();
            String cor = s.text;
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject slip : slips) {
                int at = J.i(slip, "orgChunkStart");
                if (at >= s.start && at < s.start + s.text.length()) {
                    String org = J.s(slip, "orgChunk");
                    String fix = J.s(slip, "corChunk");
                    boolean caps = "Capitalization".equals(J.s(slip, "errorType"));
                    String reason = caps ? "Use a capital letter here." : "The word is repeated.";
                    // the senior report shows "[errorTypeTitle]  errBaseInfo" for each slip
                    found.add(0, J.obj("orgChunk", org, "correctChunk", fix, "type", J.s(slip, "errorType"),
                            "startPos", at - s.start, "endPos", at - s.start + org.length(), "reason", reason,
                            "errorTypeTitle", caps ? "大小写" : "重复", "errBaseInfo", caps ? "句首字母和代词 I 要大写。" : "同一个词连写了两次，删去一个。"));
                    cor = cor.substring(0, at - s.start) + fix + cor.substring(at - s.start + org.length());
                }
            }
            found.forEach(errs::add);
            int sentScore = Math.max(0, 100 - errs.size() * 20 - (words(s.text) > 30 ? 10 : 0));
            feedback.add(J.obj("sentId", sentId, "paraId", s.para, "sentStartPos", s.start, "rawSent", s.text, "rawSegSent", s.text,
                    "correctedSent", cor, "sentFeedback", errs.size() == 0 ? "" : "Check the marked words.", "isContainGrammarError", errs.size() > 0,
                    "isContainTypoError", false, "isValidLangSent", true, "sentScore", sentScore, "errorPosInfos", errs));
            sentId++;
        }
        String advice = enComment(m, require);
        String[] polished = polish(content, true);
        double ratio = full / 100.0;
        JsonObject major = J.obj("grammarScore", round(p.get("accuracy") * ratio), "structureScore", round(p.get("structure") * ratio),
                "topicScore", round(p.get("length") * ratio), "wordScore", round(p.get("linking") * ratio));
        JsonObject report = J.obj("totalScore", score, "fullScore", full, "wordNum", m.chars, "sentNum", m.sentences.size(),
                "paraNum", m.paragraphs, "charNum", content == null ? 0 : content.length(), "rawLength", content == null ? 0 : content.length(),
                "avgSentLen", (float) m.avgSentence, "avgSentLenAdvice", m.avgSentence > 20 ? "Some sentences are long." : "Sentence length is fine.",
                "conjWordNum", m.linkWords, "grammarErrorNum", m.slips.size(), "essayAdvice", advice, "majorScore", major,
                "sentComplexInfo", J.obj("complexSentNum", m.longSentences, "simpleSentNum", m.sentences.size() - m.longSentences,
                        "sentenceStructureAdvice", m.linkWords < 2 ? "Join ideas with linking words." : "Good use of linking words."),
                "grammarErrorAdvice", J.obj("advice", m.slips.isEmpty() ? "No mechanical errors found." : "Correct the marked errors.",
                        "evaluation", "", "errors", new JsonArray(), "highFreqErrors", new JsonArray()),
                "highFreqErrors", new JsonArray(), "conjTypeInfos", new JsonArray());
        JsonObject result = J.obj("rawEssay", content, "title", title == null ? "" : title, "totalScore", score, "fullScore", full,
                "wordNum", m.chars, "sentNum", m.sentences.size(), "paraNum", m.paragraphs, "conjWordNum", m.linkWords,
                "essayAdvice", advice, "totalEvaluation", advice, "stLevel", grade == null ? "" : grade, "stLevelCode", stage(grade),
                "majorScore", major,
                "allFeatureScore", J.obj("WordNum", p.get("length"), "Grammar", p.get("accuracy"), "Structure", p.get("structure"),
                        "Conjunction", p.get("linking"), "SentComplex", p.get("fluency"), "Spelling", 100, "Topic", p.get("length")),
                "allFeatureAdvice", J.obj("WordNum", m.chars >= require ? "Length is enough." : "Write at least " + require + " words.",
                        "Grammar", m.slips.isEmpty() ? "" : m.slips.size() + " errors found.", "Structure", m.paragraphs >= 3 ? "" : "Use more paragraphs.",
                        "Conjunction", new JsonArray()),
                "essayFeedback", J.obj("sentsFeedback", feedback), "essayReport", report,
                "polishEssay", polished[0], "polishReason", polished[1]);
        return J.obj("RequestId", Integer.toHexString(String.valueOf(content).hashCode()), "errorCode", "0", "nianji", grade, "result", result,
                "slips", m.slips.size());
    }

    private static double round(double v) {
        return Math.round(v * 10) / 10.0;
    }

    private static String enComment(Measure m, int require) {
        StringBuilder sb = new StringBuilder();
        sb.append(m.chars).append(" words, ").append(m.sentences.size()).append(" sentences, ").append(m.paragraphs).append(" paragraphs. ");
        sb.append(m.chars >= require ? "The length meets the requirement. " : "Too short: about " + require + " words are expected. ");
        sb.append(m.linkWords >= 3 ? "Ideas are well linked. " : "Use more linking words such as because, however and finally. ");
        if (!m.slips.isEmpty()) {
            sb.append(m.slips.size()).append(" mechanical errors to correct.");
        }
        return sb.toString().trim();
    }

    // ------------------------------------------------------------------ polishing and guidance

    /** {rewritten text, reasons}: the mechanical slips fixed, blanks tidied, long sentences split. */
    static String[] polish(String text, boolean english) {
        String t = text == null ? "" : text;
        List<String> why = new ArrayList<>();
        String out;
        if (english) {
            out = t.replaceAll("[ \\t]{2,}", " ").replaceAll("\\bi\\b", "I");
            Matcher start = Pattern.compile("(^|[.!?]\\s+)([a-z])").matcher(out);
            StringBuffer sb = new StringBuffer();
            while (start.find()) {
                start.appendReplacement(sb, start.group(1) + start.group(2).toUpperCase(Locale.ROOT));
            }
            start.appendTail(sb);
            String fixed = sb.toString().replaceAll("(?i)\\b(\\w+) \\1\\b", "$1");
            if (!fixed.equals(t)) {
                why.add("Fixed capital letters, repeated words and extra spaces.");
            }
            out = fixed;
        } else {
            out = t.replaceAll("[ \\t\\u3000]+", "");
            Matcher punct = Pattern.compile("(?<=[\\u4e00-\\u9fa5])[,.?!;:]").matcher(out);
            StringBuffer sb = new StringBuffer();
            while (punct.find()) {
                punct.appendReplacement(sb, "，。？！；：".substring(",.?!;:".indexOf(punct.group()), ",.?!;:".indexOf(punct.group()) + 1));
            }
            punct.appendTail(sb);
            String p = sb.toString();
            if (!p.equals(t)) {
                why.add("统一使用中文标点，去掉多余空格。");
            }
            Measure m = measureCn(p);
            for (int i = m.slips.size() - 1; i >= 0; i--) {
                JsonObject s = m.slips.get(i);
                if ("重复字".equals(J.s(s, "errorType"))) {
                    int at = J.i(s, "orgChunkStart");
                    p = p.substring(0, at) + J.s(s, "corChunk") + p.substring(at + 2);
                    why.add("删去重复的“" + J.s(s, "corChunk") + "”。");
                }
            }
            out = p.replaceAll("([^。！？\\n]{30,}?)，", "$1。");
            if (!out.equals(p)) {
                why.add("把过长的句子拆成短句。");
            }
        }
        if (why.isEmpty()) {
            why.add(english ? "No mechanical problems were found; the text is kept as written." : "未发现需要修改的字词和标点，原文保留。");
        }
        return new String[]{out, String.join("\n", why)};
    }

    /** ChineseWritingInstructionDesBean fields for a writing prompt. */
    static JsonObject guide(String requirement) {
        String r = requirement == null ? "" : requirement.trim();
        Matcher quoted = Pattern.compile("[“\"《]([^”\"》]{1,30})[”\"》]").matcher(r);
        String head = quoted.find() ? quoted.group(1) : r;
        boolean argue = r.contains("议论") || r.contains("观点") || r.contains("看法");
        boolean explain = !argue && r.contains("说明");
        return J.obj("requirement", r,
                "analysis", "题目要求围绕“" + head + "”写作。" + (argue ? "这是一道议论类题目，需要鲜明的观点和有力的论据。"
                        : explain ? "这是一道说明类题目，需要抓住事物的特征，把它介绍清楚。" : "这是一道记叙类题目，需要写清事情的起因、经过和结果。"),
                "corepoint", argue ? "中心论点要明确，分论点层层推进，结尾回扣论点。"
                        : explain ? "抓住说明对象的主要特征，用举例子、列数字、作比较等方法说明，语言准确。" : "选一件具体的事，抓住细节写出真情实感，点明中心。",
                "material", argue ? "可选用名人事例、生活见闻和读书所得作为论据。"
                        : explain ? "可选用身边熟悉的物品、家乡特产、动植物或参观所见。" : "可选用校园生活、家庭往事或成长中的一次经历。",
                "paraalloc", argue ? "开头提出观点（1段）；分论点与论据（2-3段）；结尾总结升华（1段）。"
                        : explain ? "开头引出说明对象（1段）；分几方面介绍特征（2-3段）；结尾总结（1段）。"
                        : "开头点题（1段）；经过详写（2-3段）；结尾抒情或点明中心（1段）。");
    }
}
