/*
 * Each test drives the correction-history screens under Robolectric against the stub backend. It
 * logs in a fresh user and seeds gradings straight through OkHttptool. It then opens the main
 * activity on the history tab and finds the Chinese or English list fragment among
 * ZuowenFragment's child fragments. Pressing rows, the tests check which activity the press starts
 * and with which extras, and some results are checked again against the service itself. Every test
 * sets up the backend and logs in before it builds any activity. The last test swaps all answers
 * for an empty one and pulls with synthetic touch events.
 */
package com.sylenex.nhstudent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.sylenex.nhstudent.JobSupport;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.YingYuPiGai.ReportSeniorActivity;
import com.sylenex.nhstudent.bean.ChineseListBean;
import com.sylenex.nhstudent.bean.EnglishResultBean;
import com.sylenex.nhstudent.bean.YoudaoPingfenBean;
import com.sylenex.nhstudent.fragment.ChineseListFragment;
import com.sylenex.nhstudent.fragment.EnglishListFragment;
import com.sylenex.nhstudent.fragment.ZuowenFragment;
import com.sylenex.nhstudent.webservice.OkHttptool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import okhttp3.mockwebserver.MockResponse;

/**
 * Correction history: the main screen's tab "批改记录" lists the user's essays by title (one
 * essay graded twice); its row opens the title's history with both gradings, a row's "report"
 * opens the channel's report, and deleting the entry removes every grading of that title. The
 * English page lists the English essays and opens their history and report.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryJobTest {

    /**
     * Application context that JobSupport logs the new user into.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Blocks until a child fragment of the type is attached and has created its view, so callers
     * can read getView() straight away; find runs twice per poll because the first call only tests
     * for null.
     */
    static <T extends Fragment> T child(FragmentActivity a, Class<T> type) {
        JobSupport.waitUntil("the history pages", () -> find(a, type) != null && find(a, type).getView() != null);
        return find(a, type);
    }

    /**
     * Looks only one level down, inside ZuowenFragment instances of the activity's support
     * fragment manager, and returns the first child of the type, or null while the pager has not
     * created it yet.
     */
    private static <T extends Fragment> T find(FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof ZuowenFragment) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(c)) {
                        return type.cast(c);
                    }
                }
            }
        }
        return null;
    }

    /** The list row that shows the text. */
    static View row(RecyclerView list, String text) {
        // Walks only the row views the RecyclerView currently has attached, not adapter positions,
        // so a row outside the laid-out area is never found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (JobSupport.screenText(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // Failing here, instead of returning null, puts the missing text into the test report.
        throw new AssertionError("no row shows " + text);
    }

    private MainOnlineNewActivty historyTab() {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the tab button is pressed.
        MainOnlineNewActivty main = Robolectric.buildActivity(MainOnlineNewActivty.class).setup().get();
        // Switches the main screen to the correction-history tab whose pages the tests inspect.
        JobSupport.press(main.findViewById(R.id.rb_mainpapaer_correcthistory));
        return main;
    }

    @Test
    public void titleHistoryOpensReportAndDeleteRemovesTheTitle() {
        // The stub backend must be up before login and the seeding calls below.
        JobSupport.backend();
        String token = JobSupport.loginNewUser(ctx);
        YoudaoPingfenBean.Data first = JobSupport.gradeChinese(token, "快乐的早晨", "初二", "叙事记叙文", "2", JobSupport.ESSAY_CN);
        // Same title as the first grading but another theme and theme id, so the list must merge
        // both gradings into one entry whose count is 2.
        YoudaoPingfenBean.Data second = JobSupport.gradeChinese(token, "快乐的早晨", "初二", "写景记叙文", "3", JobSupport.ESSAY_CN);

        MainOnlineNewActivty main = historyTab();
        ChineseListFragment chinese = child(main, ChineseListFragment.class);
        RecyclerView list = chinese.getView().findViewById(R.id.recyclerview);
        // Both counts must be 1: the adapter can hold the item before layout attaches its row
        // view, and row() searches only attached views.
        JobSupport.waitUntil("the history list", () -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        View entry = row(list, "快乐的早晨");
        assertEquals("2", ((TextView) entry.findViewById(R.id.tv_pigai_num)).getText().toString());
        JobSupport.press(entry.findViewById(R.id.linear_all));
        // Robolectric records the started intent without launching it, so the test builds the
        // history activity from that intent itself.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(ZhongwenzuowenPigaiDesActivty.class.getName(), open.getComponent().getClassName());

        ZhongwenzuowenPigaiDesActivty des = Robolectric.buildActivity(ZhongwenzuowenPigaiDesActivty.class, open).setup().get();
        // "2次修改" appears only once both gradings of the title have loaded.
        JobSupport.waitUntil("the title's history", () -> JobSupport.screenText(des).contains("2次修改"));
        RecyclerView rows = des.findViewById(R.id.recyclerview);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertTrue(JobSupport.screenText(des).contains("初二 | 写景记叙文 | 134字")); // the newest first
        // Row 0 holds the newest grading, so its report button must carry the second grading's id.
        JobSupport.press(rows.getChildAt(0).findViewById(R.id.tv_pigaides));
        Intent report = shadowOf(des).getNextStartedActivity();
        assertEquals(YoudaoPingfenDesActivty.class.getName(), report.getComponent().getClassName());
        assertEquals(second.getId(), report.getStringExtra("zuowenid"));
        assertEquals("4", report.getStringExtra("channel"));

        // The entry view still belongs to the main activity's list, which stays alive while the
        // history activity is checked.
        JobSupport.press(entry.findViewById(R.id.linear_del));
        JobSupport.waitUntil("the entry gone", () -> list.getAdapter().getItemCount() == 0);
        // Checks the service, not only the screen: the user's Chinese list query, page 1 of size
        // 10, must come back empty.
        ChineseListBean left = new Gson().fromJson(JobSupport.call(f -> OkHttptool.getZhongwenPangpingListtwo(token, "0", "", "", "",
                1, 10, 0, JobSupport.custom(f))), ChineseListBean.class);
        assertEquals(0, left.getData().size());
        // Even the older grading, which the report did not open, no longer has a result: the
        // lookup's answer contains 10002.
        assertTrue(JobSupport.call(f -> OkHttptool.getchineseassessresult(token, first.getId(), JobSupport.custom(f))).contains("10002"));
    }

    @Test
    @Config(qualifiers = "h1000dp") // the generated tab header leaves a 470dp screen's pager no room for the list
    public void englishPageOpensTheEssayHistoryAndItsReport() {
        JobSupport.backend();
        String token = JobSupport.loginNewUser(ctx);
        // The first line of the English text is what the list row shows, as the row lookup for "My
        // Summer Holiday" relies on.
        EnglishResultBean graded = new Gson().fromJson(JobSupport.call(f -> OkHttptool.englishtextpingfenjava(token, "junior",
                "My Summer Holiday\nLast summer I went to the seaside with my parents. We swam in the sea every morning.", "", "0", "1", JobSupport.custom(f))), EnglishResultBean.class);

        MainOnlineNewActivty main = historyTab();
        // Waits for the Chinese page first, before pressing the English tab.
        child(main, ChineseListFragment.class);
        JobSupport.press(main.findViewById(R.id.tv_english));
        EnglishListFragment english = child(main, EnglishListFragment.class);
        RecyclerView list = english.getView().findViewById(R.id.recyclerview);
        // One attached row is enough here, since a single English essay was graded.
        JobSupport.waitUntil("the English list", () -> list.getChildCount() == 1);
        JobSupport.press(row(list, "My Summer Holiday"));
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(EnglishzuowenPigaiDesActivty.class.getName(), open.getComponent().getClassName());

        EnglishzuowenPigaiDesActivty des = Robolectric.buildActivity(EnglishzuowenPigaiDesActivty.class, open).setup().get();
        // A single grading makes the history read "1次修改".
        JobSupport.waitUntil("the essay's history", () -> JobSupport.screenText(des).contains("1次修改"));
        RecyclerView rows = des.findViewById(R.id.recyclerview);
        JobSupport.press(rows.getChildAt(0).findViewById(R.id.tv_pigaides));
        Intent report = shadowOf(des).getNextStartedActivity();
        assertEquals(ReportSeniorActivity.class.getName(), report.getComponent().getClassName());
        // The English report goes to ReportSeniorActivity with the grading's own id.
        assertEquals(graded.getData().getId(), report.getStringExtra("zuowenid"));
    }

    /** Two different English essays are two entries; only a continued grading (its serial number) is a revision. */
    @Test
    @Config(qualifiers = "h1000dp")
    public void twoEnglishEssaysAreTwoEntriesAndAContinuedOneIsARevision() {
        // The backend handle is kept because buy needs it.
        stubs.backend.Backend backend = JobSupport.backend();
        String token = JobSupport.loginNewUser(ctx);
        // A paid order before the three gradings below.
        JobSupport.buy(backend, token, "201");
        String seaside = "Last summer I went to the seaside with my parents. We swam in the sea every morning.";
        EnglishResultBean first = new Gson().fromJson(JobSupport.call(f -> OkHttptool.englishtextpingfenjava(token, "junior", seaside,
                "", "0", "1", JobSupport.custom(f))), EnglishResultBean.class);
        // A different essay with an empty serial number becomes an entry of its own.
        JobSupport.call(f -> OkHttptool.englishtextpingfenjava(token, "junior", "My best friend is Tom. We play football after school "
                + "every day.", "", "0", "1", JobSupport.custom(f)));
        // Passing the first grading's serial number makes this longer seaside text a revision of
        // it, not a third entry.
        JobSupport.call(f -> OkHttptool.englishtextpingfenjava(token, "junior", seaside + " It was great fun.",
                first.getData().getSerialNo(), "1", "1", JobSupport.custom(f)));

        MainOnlineNewActivty main = historyTab();
        child(main, ChineseListFragment.class);
        JobSupport.press(main.findViewById(R.id.tv_english));
        RecyclerView list = child(main, EnglishListFragment.class).getView().findViewById(R.id.recyclerview);
        // Two entries for three gradings: the revision is folded into the seaside entry.
        JobSupport.waitUntil("the English list", () -> list.getChildCount() == 2);
        // The seaside entry is found by the revision's added words, and its count shows 2.
        assertEquals("2", ((TextView) row(list, "great fun").findViewById(R.id.tv_pigai_num)).getText().toString());
        assertEquals("1", ((TextView) row(list, "football").findViewById(R.id.tv_pigai_num)).getText().toString());
    }

    /** A pull to refresh answered with no data (status 0): both pages show their empty view. */
    @Test
    public void refreshAnsweredWithoutDataShowsTheEmptyPages() {
        JobSupport.backend();
        JobSupport.loginNewUser(ctx);
        MainOnlineNewActivty main = historyTab();
        ChineseListFragment chinese = child(main, ChineseListFragment.class);
        // The English page is fetched without switching tabs; child() waits until it exists and
        // has a view.
        EnglishListFragment english = child(main, EnglishListFragment.class);
        // The first loads must finish before the answers are swapped, otherwise they could get the
        // empty answer as well.
        JobSupport.networkDone("the history lists");
        // Within the block every request gets status 0 with null data.
        JobSupport.withAnswers(r -> new MockResponse().setBody("{\"status\":0,\"msg\":\"\",\"data\":null}"), () -> {
            pull(chinese.getView().findViewById(R.id.refreshLayout));
            pull(english.getView().findViewById(R.id.refreshLayout));
            // Waiting inside the block keeps the refresh requests on the stubbed answer.
            JobSupport.networkDone("the lists without data");
        });
        assertEquals(View.VISIBLE, chinese.getView().findViewById(R.id.linear_nulldata).getVisibility());
        assertEquals(View.VISIBLE, english.getView().findViewById(R.id.linear_nulldata).getVisibility());
    }

    /** A finger pulling the list down, well past the refresh header, and letting go. */
    private static void pull(View list) {
        // All four events share this down time, with event times 50 ms apart.
        long t = SystemClock.uptimeMillis();
        // Down at y 10, a short move to y 60 to start the drag, a long move to y 1500 past the
        // header, and the release at the same point.
        for (MotionEvent e : new MotionEvent[]{MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0),
                MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 60, 0),
                MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 10, 1500, 0),
                MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 10, 1500, 0)}) {
            list.dispatchTouchEvent(e);
            // Each event goes back to the pool only after the view has handled it.
            e.recycle();
        }
    }
}
