/*
 * Walks the essay PK flow under Robolectric. A user with one graded Chinese essay opens the PK
 * home, starts a PK from the chooser and reaches the share step. A second registered user's weaker
 * essay is then joined to it through the backend, and the tally, the contest row and the essay's
 * PK page are checked after the home resumes. A second test runs the chooser while
 * JobSupport.crashWithEmptyAnswers is in effect and requires a null result plus the retry toast.
 */
package com.sylenex.nhstudent.activity.pk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.JobSupport;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.LoginInfoBean;
import com.sylenex.nhstudent.bean.YoudaoPingfenBean;
import com.sylenex.nhstudent.fragment.pk.PkChooseChineseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.Backend;

/**
 * PK contests: home "作文PK" opens PkActivity (nothing yet); "发起PK" lists the user's graded
 * essays, one is chosen and shared, which needs WeChat (not installed here: the app says so). A
 * friend answers the invitation on the share page with a weaker essay; the tally shows the win,
 * the list the contest, and its row the essay's PK page.
 */
@RunWith(RobolectricTestRunner.class)
public class PkJobTest {

    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void essayIsOfferedForPkAndTheAnsweredContestIsTallied() {
        Backend backend = JobSupport.backend();
        String token = JobSupport.loginNewUser(ctx);
        // The essay is graded before any screen opens, so the chooser's list has exactly one
        // entry.
        YoudaoPingfenBean.Data mine = JobSupport.gradeChinese(token, "快乐的早晨", "初二", "叙事记叙文", "2", JobSupport.ESSAY_CN);
        ActivityController<PkActivity> c = Robolectric.buildActivity(PkActivity.class).setup();
        PkActivity pk = c.get();
        TextView wins = pk.findViewById(R.id.tvWinNum);
        // getText returns a CharSequence, so contentEquals compares it with "0" without converting
        // it.
        JobSupport.waitUntil("the empty tally", () -> "0".contentEquals(wins.getText()));
        assertEquals(View.VISIBLE, pk.findViewById(R.id.tvNoContent).getVisibility());

        JobSupport.press(pk.findViewById(R.id.tvInitiatePK));
        Intent initiate = shadowOf(pk).getNextStartedActivity();
        InitiatePkActivity choose = Robolectric.buildActivity(InitiatePkActivity.class, initiate).setup().get();
        PkChooseChineseFragment essays = JobSupport.fragment(choose, PkChooseChineseFragment.class);
        RecyclerView list = essays.getView().findViewById(R.id.rcvList);
        // The row count is the number of laid-out children, one for the single graded essay.
        JobSupport.waitUntil("my graded essays", () -> list.getChildCount() == 1);
        JobSupport.press(list.getChildAt(0).findViewById(R.id.viewLeft));
        JobSupport.press(essays.getView().findViewById(R.id.tvInitiatePK));
        JobSupport.press(JobSupport.dialogWith(R.id.tvConfirm).findViewById(R.id.tvConfirm));
        JobSupport.waitUntil("the share choice", () -> JobSupport.dialogWith(R.id.tv_share_friend) != null);
        JobSupport.press(JobSupport.dialogWith(R.id.tv_share_friend).findViewById(R.id.tv_share_friend));
        // With no share app installed, the share press ends in this toast instead of a share.
        assertEquals("请安装微信再进行分享！", ShadowToast.getTextOfLatestToast());

        // nanoTime modulo 100000000 gives a suffix of up to eight digits, so a name used in an
        // earlier run is unlikely to come up again.
        LoginInfoBean.Data friend = JobSupport.register("frd" + System.nanoTime() % 100000000, "abc12345");
        YoudaoPingfenBean.Data theirs = JobSupport.gradeChinese(friend.getToken(), "公园", "初二", "叙事记叙文", "2",
                "今天我去了公园，公园里有花有草，我很开心。");
        // The win checked below holds only if the friend's essay scored lower; this checks that
        // precondition on the graded results.
        assertTrue(Integer.parseInt(mine.getScore()) > Integer.parseInt(theirs.getScore()));
        // The friend's essay answers my contest directly in the backend, bypassing the share page.
        backend.joinPk(mine.getId(), theirs.getId());

        // Pausing and resuming is what makes the home show the new contest; the waits below depend
        // on it.
        c.pause().resume();
        JobSupport.waitUntil("the won contest", () -> "1".contentEquals(wins.getText()));
        assertEquals("0", ((TextView) pk.findViewById(R.id.tvFailNum)).getText().toString());
        RecyclerView contests = pk.findViewById(R.id.rcvPk);
        JobSupport.waitUntil("the contest", () -> contests.getChildCount() == 1);
        String row = JobSupport.screenText(contests.getChildAt(0));
        // The row shows both essays' scores, each followed by "分".
        assertTrue(row, row.contains(mine.getScore() + "分") && row.contains(theirs.getScore() + "分"));
        JobSupport.press(contests.getChildAt(0));
        Intent des = shadowOf(pk).getNextStartedActivity();
        assertEquals(PkDesActivity.class.getName(), des.getComponent().getClassName());
        // The contest row opens the PK page of my essay, identified by its id.
        assertEquals(mine.getId(), des.getStringExtra("judgeId"));

        PkDesActivity d = Robolectric.buildActivity(PkDesActivity.class, des).setup().get();
        TextView title = d.findViewById(R.id.tvTitle);
        JobSupport.waitUntil("the essay's PK page", () -> "快乐的早晨".contentEquals(title.getText()));
        assertEquals(mine.getScore() + "分", ((TextView) d.findViewById(R.id.tvScore)).getText().toString());
        RecyclerView mineContests = d.findViewById(R.id.rcvPk);
        JobSupport.waitUntil("the essay's contest", () -> mineContests.getAdapter().getItemCount() == 1);
    }

    /**
     * The essay chooser's lists answered with empty bodies (HTTP 200, as a broken gateway may send)
     * are failures like any other: the app does not crash, and the genre filter asks to try later.
     */
    @Test
    public void emptyGenreAnswerIsAFailureNotACrash() {
        JobSupport.backend();
        JobSupport.loginNewUser(ctx);
        assertNull(JobSupport.crashWithEmptyAnswers(() -> {
            InitiatePkActivity choose = Robolectric.buildActivity(InitiatePkActivity.class).setup().get();
            // The essay, grade and genre lists all receive empty answers before the genre filter
            // is tapped.
            JobSupport.networkDone("the essay, grade and genre lists");
            JobSupport.press(JobSupport.fragment(choose, PkChooseChineseFragment.class).getView().findViewById(R.id.rlTheme));
            // With no genre data, tapping the filter shows the retry toast instead of a picker.
            assertEquals("数据获取中，请稍后重试", ShadowToast.getTextOfLatestToast());
            // The tap asks for the genre list again; waiting here lets that request finish inside
            // the block.
            JobSupport.networkDone("the genre list again");
        }));
    }
}
