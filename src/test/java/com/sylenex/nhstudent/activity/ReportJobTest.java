/*
 * Opens the grading-report screens with intents built the way the app builds them. Their data
 * comes from real gradings made through the backend and JobSupport. Each test waits for the score
 * to end in "分" before it reads the screen. It then idles the looper so delayed layout can run,
 * and checks the drawn text, the scroll positions or the next activity started. Two tests swap in
 * a silent server or a canned answer through JobSupport so they can check what happens when data
 * is late or missing. gridText reads the paragraph grids of the writing-slip section by laying
 * each one out by hand.
 */
package com.sylenex.nhstudent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sylenex.nhstudent.JobSupport;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.YingYuPiGai.ReportSeniorActivity;
import com.sylenex.nhstudent.bean.EnglishResultBean;
import com.sylenex.nhstudent.bean.OptimizeHomeworkBean;
import com.sylenex.nhstudent.bean.SyncZuowenRequestBean;
import com.sylenex.nhstudent.bean.YoudaoPingfenBean;
import com.sylenex.nhstudent.bean.YoudaoPingfenYTJBean;
import com.sylenex.nhstudent.fragment.PeiYouFragment;
import com.sylenex.nhstudent.fragment.ThreeZicijupigaiFragment;
import com.sylenex.nhstudent.utils.UIUtils;
import com.sylenex.nhstudent.webservice.OkHttptool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockWebServer;
import stubs.backend.Backend;

/**
 * Reading a grading report: the Chinese AI report (channel 4) opened the way the grading step
 * opens it; the score, title, grade, genre, word count, the section tabs (a tab scrolls to its
 * section) and the comment; download is a membership feature; "继续批改" goes back to the writing
 * screen with this correction. The English report numbers each slip in the essay.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportJobTest {

    /**
     * The application context from Robolectric. It is used for login and for every intent these
     * tests build.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * One grading gives the data for every check: the header fields, the section tabs, the scroll
     * to a tab, the download blocked for non-members, and "继续批改".
     */
    @Test
    public void chineseReportShowsTheGradingAndItsActions() {
        Backend backend = JobSupport.backend();
        String token = JobSupport.loginNewUser(ctx);
        // The grading is made first, through JobSupport, so the report has a real correction id
        // and channel to load.
        YoudaoPingfenBean.Data graded = JobSupport.gradeChinese(token, "快乐的早晨", "初二", "叙事记叙文", "2", JobSupport.ESSAY_CN);
        // These extras mirror the ones the grading step passes. content_num is the essay's length,
        // which the screen later shows as its word count.
        Intent in = new Intent(ctx, YoudaoPingfenDesActivty.class).putExtra("zuowenid", graded.getId()).putExtra("titlename", "快乐的早晨")
                .putExtra("content_num", "" + JobSupport.ESSAY_CN.length()).putExtra("channel", graded.getCorrectChannel())
                .putExtra("isNewReport", true);
        YoudaoPingfenDesActivty a = Robolectric.buildActivity(YoudaoPingfenDesActivty.class, in).setup().get();
        TextView score = a.findViewById(R.id.tv_score);
        // The score gains its "分" suffix only once the report has loaded, so it serves as the
        // ready signal.
        JobSupport.waitUntil("the report", () -> score.getText().toString().endsWith("分"));
        assertEquals(graded.getScore() + "分", score.getText().toString());
        assertEquals("快乐的早晨", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("初二", ((TextView) a.findViewById(R.id.tv_grade)).getText().toString());
        assertEquals("叙事记叙文", ((TextView) a.findViewById(R.id.tv_zuowentype)).getText().toString());
        assertEquals(JobSupport.ESSAY_CN.length() + "字", ((TextView) a.findViewById(R.id.tv_zishu)).getText().toString());
        // Idling the looper for two seconds runs the delayed tab layout. Without it, the tab
        // titles are not yet on screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the tabs are laid out a second later
        String shown = JobSupport.screenText(a);
        // The three tab titles must appear in this order, one per line. "篇幅不足" is the comment
        // expected for a short essay.
        assertTrue(shown, shown.contains("卷面批改\n篇评\n总评") && shown.contains("篇幅不足"));
        JobSupport.clickText(a.findViewById(R.id.recycler_leimu), "篇评"); // the tab scrolls the report to its section
        ViewGroup report = a.findViewById(R.id.scrollview_all);
        // The target is the section's top minus a 120dp margin. The scroll view clamps it to its
        // maximum scroll, content height less view height. For example, a section at 1500 with a
        // 300px margin gives 1200. With content 1800 and a view of 800, the cap is 1000, so 1000
        // is expected.
        int section = (int) a.findViewById(R.id.fragment_pianping).getY() - UIUtils.dp2px(120);
        assertEquals(Math.min(section, report.getChildAt(0).getHeight() - report.getHeight()), report.getScrollY());
        // A scroll greater than zero shows that the tab really moved the report, not just that
        // both sides of the check were 0.
        assertTrue(report.getScrollY() > 0);

        // Requests to create the PDF are counted before the download, to prove that none is sent
        // without membership.
        long pdfs = backend.log().stream().filter(l -> l.contains("/app/17cp/pdf/create")).count();
        JobSupport.press(a.findViewById(R.id.linear_xiazai));
        // Confirming the dialog must open the membership screen instead of making the document.
        JobSupport.press(JobSupport.dialogWith(R.id.tv_ok).findViewById(R.id.tv_ok));
        assertEquals(MemberBenefitsActivty.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("no report document without membership", pdfs, backend.log().stream().filter(l -> l.contains("/app/17cp/pdf/create")).count());

        // "继续批改" must start the writing screen with the same correction id, so the essay can be
        // corrected further.
        JobSupport.press(a.findViewById(R.id.right_btn));
        Intent again = shadowOf(a).getNextStartedActivity();
        assertEquals(CewenwangxiezuowenActivty.class.getName(), again.getComponent().getClassName());
        assertEquals(graded.getId(), again.getStringExtra("zuowenid"));
    }

    /** The slip labels in the "卷面批改" grid stay as they are when the grid is drawn again (scrolled back, refreshed). */
    @Test
    public void chineseReportGridKeepsItsSlipLabelsWhenDrawnAgain() {
        JobSupport.backend();
        String token = JobSupport.loginNewUser(ctx);
        // "是是" is deliberately doubled, so the grading marks a slip there.
        YoudaoPingfenBean.Data graded = JobSupport.gradeChinese(token, "中秋节", "五年级", "叙事记叙文", "2",
                "中秋节的晚上，爷爷奶奶早早来到我家。圆圆的月亮挂在天上，我们津津有味地吃着月饼。\n这是是我最快乐的一天。");
        Intent in = new Intent(ctx, YoudaoPingfenDesActivty.class).putExtra("zuowenid", graded.getId()).putExtra("titlename", "中秋节")
                .putExtra("channel", graded.getCorrectChannel()).putExtra("isNewReport", true);
        YoudaoPingfenDesActivty a = Robolectric.buildActivity(YoudaoPingfenDesActivty.class, in).setup().get();
        TextView score = a.findViewById(R.id.tv_score);
        JobSupport.waitUntil("the report", () -> score.getText().toString().endsWith("分"));
        // The delay lets the fragment's grid rows be created before they are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        RecyclerView rows = JobSupport.fragment(a, ThreeZicijupigaiFragment.class).getView().findViewById(R.id.recyclerview);
        String first = gridText(rows);
        // The doubled character must carry its slip label, which starts with an opening bracket.
        assertTrue(first, first.contains("是是("));
        // notifyDataSetChanged rebinds every row, as a refresh or a scroll back does. The text
        // read again must match the first read exactly.
        rows.getAdapter().notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(first, gridText(rows));
    }

    /** The characters of every paragraph's grid, one line a paragraph. */
    private static String gridText(RecyclerView rows) {
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            RecyclerView grid = rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.recycler_fangge);
            // The inner grid has no size of its own here. It is measured at exactly 1300px wide
            // with an unbounded height, then laid out, so every cell gets a view holder.
            grid.measure(View.MeasureSpec.makeMeasureSpec(1300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            grid.layout(0, 0, grid.getMeasuredWidth(), grid.getMeasuredHeight());
            for (int j = 0; j < grid.getAdapter().getItemCount(); j++) {
                // Each cell's character or label is appended in adapter order, with no separator
                // between cells.
                all.append(((TextView) grid.findViewHolderForAdapterPosition(j).itemView.findViewById(R.id.tv_str_name)).getText());
            }
            // One newline ends each paragraph, so the before and after texts line up paragraph by
            // paragraph.
            all.append('\n');
        }
        return all.toString();
    }

    /** A report's "培优作业" section, as the report screens add it, shows the homework text with the capitals of its words. */
    @Test
    public void tutoringHomeworkKeepsTheCapitalsOfItsWords() {
        // The homework content is a JSON string holding a title, the text and a question list. It
        // is packed into the bean just as the report screens receive it.
        JsonObject text = new JsonObject();
        text.addProperty("title", "阅读练习");
        text.addProperty("content", "读一读Lucy写的《Rain》，说说London的雨。");
        text.add("questionList", JsonParser.parseString("[\"Lucy喜欢雨吗？\"]"));
        OptimizeHomeworkBean homework = new OptimizeHomeworkBean();
        homework.setContent(text.toString());
        Bundle args = new Bundle();
        // The fragment reads its homework list from the "peiyoudianping" argument, so the list
        // must be set before the fragment is added.
        args.putParcelableArrayList("peiyoudianping", new ArrayList<>(List.of(homework)));
        PeiYouFragment section = new PeiYouFragment();
        section.setArguments(args);
        FragmentActivity report = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment at once, so its list is ready for the row lookup that
        // follows.
        report.getSupportFragmentManager().beginTransaction().add(android.R.id.content, section).commitNow();
        TextView shown = JobSupport.row(report, R.id.recyclerview, 0).findViewById(R.id.tv_content);
        assertEquals(View.VISIBLE, shown.getVisibility());
        // The shown text keeps Lucy, Rain and London as written. It is indented by eight spaces
        // and ends with a newline, and it holds only the content, without the title or the
        // question.
        assertEquals("        读一读Lucy写的《Rain》，说说London的雨。\n", shown.getText().toString());
    }

    @Test
    public void englishReportNumbersEachSlipInTheEssay() {
        JobSupport.backend();
        String token = JobSupport.loginNewUser(ctx);
        // The essay has three slips: "last" at the start of the sentence, "i", and the doubled
        // "the". The report must number them 1, 2 and 3 in front of each word.
        String essay = "last summer i went to the the seaside with my parents. We swam in the sea every morning. "
                + "In the evening we watched the sunset on the beach.";
        EnglishResultBean r = new Gson().fromJson(JobSupport.call(f -> OkHttptool.englishtextpingfenjava(token, "junior", essay, "", "0",
                "1", JobSupport.custom(f))), EnglishResultBean.class);
        assertEquals(r.getMsg(), 0, r.getStatus());
        // The judge result travels in the intent as "msg", so the screen draws the report from it
        // together with the serial number and id.
        Intent in = new Intent(ctx, ReportSeniorActivity.class).putExtra("msg", r.getData().getJudgeResult())
                .putExtra("serialNo", r.getData().getSerialNo()).putExtra("gradeName", "junior").putExtra("zuowenid", r.getData().getId());
        ReportSeniorActivity a = Robolectric.buildActivity(ReportSeniorActivity.class, in).setup().get();
        TextView score = a.findViewById(R.id.tv_report_score_l);
        JobSupport.waitUntil("the report", () -> score.getText().length() > 0);
        // The expected score uses the pattern "#.00", which always shows two decimals. For
        // example, 12.5 becomes "12.50".
        assertEquals(new java.text.DecimalFormat("#.00").format(r.getData().getJudgeResult().getResult().getTotalScore()),
                score.getText().toString());
        String text = ((TextView) a.findViewById(R.id.tv_report_content)).getText().toString();
        // The content begins with eight spaces of indent. Each slip number is placed straight
        // before its word, with no space.
        assertTrue(text, text.startsWith("        1last summer 2i went to the 3the seaside"));
        // Three pages are expected in the bottom pager of the English report.
        assertEquals(3, ((ViewPager) a.findViewById(R.id.vp_report_bottom_content)).getAdapter().getCount());
    }

    /**
     * Grades an essay written for a textbook prompt with volume, unit and question id, then opens
     * the synced report screen with its correction id and grade.
     */
    @Test
    public void syncReportShowsTheGradingOfTheTextbookPrompt() {
        JobSupport.backend();
        String token = JobSupport.loginNewUser(ctx);
        SyncZuowenRequestBean req = new SyncZuowenRequestBean();
        req.setGradeName("初一");
        req.setThemeName("叙事记叙文");
        req.setThemeId("");
        req.setTitle("我的乐园");
        req.setContent(JobSupport.ESSAY_CN);
        req.setPayType("2");
        // The expand parameters name the textbook prompt. Its id 7111 is what ties the grading to
        // that question.
        SyncZuowenRequestBean.ExpandParam prompt = new SyncZuowenRequestBean.ExpandParam();
        prompt.setSyncVolumeName("上册");
        prompt.setSyncUnitName("第一单元");
        prompt.setSyncQuestionId("7111");
        req.setExpandParam(prompt);
        YoudaoPingfenYTJBean graded = new Gson().fromJson(JobSupport.call(f -> OkHttptool.getsynczuowenpingfeninfo(token, req,
                JobSupport.custom(f))), YoudaoPingfenYTJBean.class);
        assertEquals(graded.getMsg(), 0, graded.getStatus());

        Intent in = new Intent(ctx, YoudaoPingfenDesYTJActivty.class).putExtra("zuowenid", graded.getData().getId()).putExtra("grade", "初一");
        YoudaoPingfenDesYTJActivty a = Robolectric.buildActivity(YoudaoPingfenDesYTJActivty.class, in).setup().get();
        TextView score = a.findViewById(R.id.tv_score);
        JobSupport.waitUntil("the report", () -> score.getText().toString().endsWith("分"));
        assertEquals(graded.getData().getScore() + "分", score.getText().toString());
        assertEquals("我的乐园", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("初一", ((TextView) a.findViewById(R.id.tv_grade)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        String shown = JobSupport.screenText(a);
        // The synced report's four tab titles appear in order, one per line, with the improvement
        // note and the closing message below them.
        assertTrue(shown, shown.contains("字词句批改\n总评\n提升\n寄语") && shown.contains("提升项:段落偏少，结构不够清晰。")
                && shown.contains("继续加油！"));
    }

    /**
     * The excellent-essay report handed a grading reply without its data (the grading did not
     * come through): the screen does not crash and loads the correction from the server instead.
     */
    @Test
    public void excellentEssayReportWithoutResultDataLoadsItFromTheServer() {
        JobSupport.backend();
        String token = JobSupport.loginNewUser(ctx);
        YoudaoPingfenBean.Data graded = JobSupport.gradeChinese(token, "快乐的早晨", "初二", "叙事记叙文", "2", JobSupport.ESSAY_CN);
        // The "result" extra holds a failed reply whose data is null. The screen must not crash on
        // it, and must load the correction by its id instead.
        Intent in = new Intent(ctx, YoudaoPingfenDes_YXZWActivty.class).putExtra("zuowenid", graded.getId()).putExtra("channel", "4")
                .putExtra("result", "{\"status\":1,\"msg\":\"批改失败\",\"data\":null}");
        YoudaoPingfenDes_YXZWActivty a = Robolectric.buildActivity(YoudaoPingfenDes_YXZWActivty.class, in).setup().get();
        TextView score = a.findViewById(R.id.tv_score);
        JobSupport.waitUntil("the report", () -> score.getText().toString().endsWith("分"));
        // A score equal to the real grading shows that the data came from the server, not from the
        // extra.
        assertEquals(graded.getScore() + "分", score.getText().toString());
    }

    /**
     * "作文润色" tapped while the report is still on its way does nothing, on both Chinese report
     * screens, and so does the synced report's "继续批改".
     */
    @Test
    public void actionsTappedBeforeTheReportArrivesDoNothing() throws Exception {
        JobSupport.backend();
        // try-with-resources closes the server at the end of the block. The server has nothing
        // queued, so every request stays open until then.
        try (MockWebServer slow = new MockWebServer()) { // answers nothing until it closes
            // Both screens are built inside withServer, given the silent server's URL. Their
            // reports therefore never arrive during the taps.
            JobSupport.withServer(slow.url("/").toString(), () -> {
                YoudaoPingfenDesActivty cn = Robolectric.buildActivity(YoudaoPingfenDesActivty.class,
                        new Intent(ctx, YoudaoPingfenDesActivty.class).putExtra("zuowenid", "1").putExtra("channel", "4")).setup().get();
                YoudaoPingfenDesYTJActivty sync = Robolectric.buildActivity(YoudaoPingfenDesYTJActivty.class,
                        new Intent(ctx, YoudaoPingfenDesYTJActivty.class).putExtra("zuowenid", "1")).setup().get();
                JobSupport.press(cn.findViewById(R.id.linear_polish));
                JobSupport.press(sync.findViewById(R.id.linear_polish));
                JobSupport.press(sync.findViewById(R.id.right_btn));
                // "继续批改" on the synced report must not close the screen while no report has come
                // in.
                assertFalse(sync.isFinishing());
                // Neither "作文润色" tap may start another activity.
                assertNull(shadowOf(cn).getNextStartedActivity());
                assertNull(shadowOf(sync).getNextStartedActivity());
            });
        }
        // The requests released when the server closed are drained here, so they cannot run into
        // the next test.
        JobSupport.networkDone("the closed server's answers");
    }

    /**
     * A channel-9 report (a model essay's) whose answer has no original text still opens with its
     * grading, on the report screen and on the excellent-essay one.
     */
    @Test
    public void nineReportWithoutOriginalTextOpens() {
        // The answer is fetched for correction 900004 and then returned without its original text.
        // It is served for "/assess/result" while both screens open.
        JobSupport.backend();
        String answer = JobSupport.assessAnswerWithoutText(JobSupport.loginNewUser(ctx), "900004");
        JobSupport.withAnswer("/assess/result", answer, () -> {
            YoudaoPingfenDesActivty a = Robolectric.buildActivity(YoudaoPingfenDesActivty.class,
                    new Intent(ctx, YoudaoPingfenDesActivty.class).putExtra("zuowenid", "900004").putExtra("channel", "9")).setup().get();
            TextView score = a.findViewById(R.id.tv_score);
            // The report must still load its score and title from the grading. The title is not
            // taken from text that is missing.
            JobSupport.waitUntil("the report", () -> score.getText().toString().endsWith("分"));
            assertEquals("读书的乐趣", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // After the delayed layout, the writing-slip section must still be drawn even without
            // the original text.
            assertTrue(JobSupport.screenText(a), JobSupport.screenText(a).contains("卷面批改"));

            YoudaoPingfenDes_YXZWActivty x = Robolectric.buildActivity(YoudaoPingfenDes_YXZWActivty.class,
                    new Intent(ctx, YoudaoPingfenDes_YXZWActivty.class).putExtra("zuowenid", "900004").putExtra("channel", "9")).setup().get();
            TextView shown = x.findViewById(R.id.tv_score);
            // The excellent-essay screen has to cope with the same answer and show its score and
            // title as well.
            JobSupport.waitUntil("the excellent-essay report", () -> shown.getText().toString().endsWith("分"));
            assertEquals("读书的乐趣", ((TextView) x.findViewById(R.id.tv_title)).getText().toString());
        });
    }
}
