/*
 * Runs the model-essay and exam-case flows end to end under Robolectric, against the backend that
 * JobSupport.backend sets up. One test drives a single MainOnlineNewActivty through the home,
 * library and me tabs. It moves to each started screen with JobSupport.follow and waits on screen
 * text, because network answers arrive later. The other test picks a new grade while it holds the
 * monitor of the backend's store object. It then checks that the old grade's essays never replace
 * the new grade's list.
 */
package com.sylenex.nhstudent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.JobSupport;
import com.sylenex.nhstudent.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;

import stubs.backend.Backend;

/**
 * Home "作文案例" lists the model essays of the grade; one is collected and its score report
 * opens. Library "中考案例 · 更多" lists the exam case studies; one is collected and its report opens.
 * Me "我的收藏" then shows both.
 */
@RunWith(RobolectricTestRunner.class)
public class ModelEssayJobTest {

    /**
     * Collects one model essay and one exam case, then checks that both appear in the collection.
     * The two items must be collected in that order, because the collection list is read by
     * position at the end.
     */
    @Test
    public void collectModelEssayAndCaseStudyThenFindThemInMyCollection() {
        // The backend comes first, so the login that follows and every screen built afterwards
        // talk to this fresh backend.
        JobSupport.backend();
        JobSupport.loginNewUser(RuntimeEnvironment.getApplication());
        // setup() runs the activity through create, start and resume. Its views exist from here,
        // but their data comes later, which is why every check below waits.
        MainOnlineNewActivty main = Robolectric.buildActivity(MainOnlineNewActivty.class).setup().get();

        JobSupport.press(main.findViewById(R.id.tv_tozuowenanli));
        TuijianfanweiNewActivty models = JobSupport.follow(main, TuijianfanweiNewActivty.class);
        // Waiting for the title text, not for an item count, makes sure the rows are bound before
        // they are searched by text.
        JobSupport.waitUntil("the model essays", () -> JobSupport.screenText(models).contains("我的奶奶"));
        ArrayList<View> listed = new ArrayList<>();
        models.getWindow().getDecorView().findViewsWithText(listed, "我的奶奶", View.FIND_VIEWS_WITH_TEXT);
        // The score is read from the sibling tv_pigai_num in the same row as the title. The row is
        // reached through the title view's parent, so this assumes the title sits directly inside
        // the row layout.
        String listedScore = ((TextView) ((View) listed.get(0).getParent()).findViewById(R.id.tv_pigai_num)).getText().toString();
        JobSupport.clickText(models.getWindow().getDecorView(), "我的奶奶");
        TuijianfanweiDesActivty model = JobSupport.follow(models, TuijianfanweiDesActivty.class);
        JobSupport.waitUntil("the essay", () -> "我的奶奶".contentEquals(((TextView) model.findViewById(R.id.et_title)).getText()));
        JobSupport.press(model.findViewById(R.id.linear_collect));
        // The toast shadow keeps only the latest toast, so this wait passes only once the collect
        // answer has produced its own toast.
        JobSupport.waitUntil("collected", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        JobSupport.press(model.findViewById(R.id.btn_updata));
        TuijianfanweiPingfenDesActivty report = JobSupport.follow(model, TuijianfanweiPingfenDesActivty.class);
        String score = ((TextView) report.findViewById(R.id.tv_score)).getText().toString();
        assertTrue(score, score.matches("\\d+分"));
        // The list shows the bare number and the report adds the unit. For example, a listed "85"
        // must show as "85分" on the report.
        assertEquals("the list's score", listedScore + "分", score);

        // The library page is shown only after the main looper is idled, and the exam-case entry
        // below can only be found once it is.
        JobSupport.press(main.findViewById(R.id.rb_mainpaper_library));
        shadowOf(Looper.getMainLooper()).idle();
        JobSupport.press(main.findViewById(R.id.tv_zhongkaoanli));
        // The exam-case tab and then its "more" link are pressed on the main activity itself, so
        // both views live in the library fragment inside main, not in a new activity.
        JobSupport.press(main.findViewById(R.id.tv_more));
        ZhongkaoanliActivty cases = JobSupport.follow(main, ZhongkaoanliActivty.class);
        JobSupport.waitUntil("the case studies", () -> JobSupport.screenText(cases).contains("那一刻，我长大了"));
        JobSupport.clickText(cases.getWindow().getDecorView(), "那一刻，我长大了");
        ZhongkaoanliDesActivty one = JobSupport.follow(cases, ZhongkaoanliDesActivty.class);
        JobSupport.waitUntil("the case", () -> "那一刻，我长大了".contentEquals(((TextView) one.findViewById(R.id.et_title)).getText()));
        JobSupport.press(one.findViewById(R.id.linear_collect));
        JobSupport.waitUntil("collected", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        JobSupport.press(one.findViewById(R.id.btn_updata));
        ZhongkaoanliPingfenDesActivty caseReport = JobSupport.follow(one, ZhongkaoanliPingfenDesActivty.class);
        assertTrue(JobSupport.screenText(caseReport).contains("那一刻，我长大了"));

        // The me tab is opened with the helper from the contribution test, which keeps the
        // navigation steps in one place.
        ContributionJobTest.openMe(main);
        JobSupport.press(main.findViewById(R.id.linear_wodeshoucang));
        MyCollectionActivty mine = JobSupport.follow(main, MyCollectionActivty.class);
        // The collection screen shows a fragment. Its first fragment's recycler view is the list
        // that the later steps wait on and click.
        RecyclerView collected = mine.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerview);
        // The count must reach exactly 2 here. A third item, or a missing collect, fails the wait
        // rather than the clicks that follow.
        JobSupport.waitUntil("both in my collection", () -> collected.getAdapter().getItemCount() == 2);
        JobSupport.clickText(collected, "那一刻，我长大了");
        JobSupport.follow(mine, ZhongkaoanliDesActivty.class);
        // The exam case is expected to be visible without scrolling, and the model essay at
        // position 1. Scrolling and then idling binds that row, so clickText can find its text.
        collected.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        JobSupport.clickText(collected, "我的奶奶");
        JobSupport.follow(mine, TuijianfanweiDesActivty.class);
    }

    /** A grade picked while the list is still loading gets that grade's essays, not the old grade's. */
    @Test
    public void gradePickedWhileTheListLoadsListsThatGrade() {
        // The backend handle is kept because its store object is used as a lock below.
        Backend backend = JobSupport.backend();
        JobSupport.loginNewUser(RuntimeEnvironment.getApplication());
        MainOnlineNewActivty main = Robolectric.buildActivity(MainOnlineNewActivty.class).setup().get();
        // Earlier requests from the main screen are drained first, so none of them is still
        // pending when the lock is taken.
        JobSupport.networkDone("the main screen");
        JobSupport.press(main.findViewById(R.id.tv_tozuowenanli));
        TuijianfanweiNewActivty models;
        // The follow, the tap on the grade button and the pick of the grade all happen inside this
        // block. As a result, the grade change happens while the first list request is still open.
        synchronized (ReflectionHelpers.<Object>getField(backend, "store")) { // the stand-in answers nothing meanwhile
            models = JobSupport.follow(main, TuijianfanweiNewActivty.class);
            JobSupport.press(models.findViewById(R.id.right_btn));
            JobSupport.clickWhenShown(JobSupport.dialogWith(R.id.imageView_back).getWindow().getDecorView(), "初一");
        }
        // Leaving the block lets the held answers through. The new grade's essay has to show up
        // after that.
        JobSupport.waitUntil("初一's essays", () -> JobSupport.screenText(models).contains("读书的乐趣"));
        // Every remaining answer, including any late one for the old grade, has landed before the
        // screen is checked. Without this step a late answer could still overwrite the list after
        // the assertion.
        JobSupport.networkDone("the list");
        String shown = JobSupport.screenText(models);
        // "我的奶奶" is the essay of the grade shown first. Its absence shows that the old list was
        // not drawn over the new one.
        assertTrue(shown, shown.contains("初一") && !shown.contains("我的奶奶"));
    }
}
