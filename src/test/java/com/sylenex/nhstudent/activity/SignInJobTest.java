package com.sylenex.nhstudent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.JobSupport;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.utils.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Home "签到" signs the day in (dialog with the points, balance and streak), the points log and
 * the ranking show it, and a second visit the same day adds nothing. Me "徽章" claims the reached
 * badges at once and puts one on show.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInJobTest {

    private static MymedalNewActivty openSignIn(MainOnlineNewActivty main) {
        JobSupport.press(main.findViewById(R.id.img_qiandao));
        MymedalNewActivty m = JobSupport.follow(main, MymedalNewActivty.class);
        TextView points = m.findViewById(R.id.tv_xunzhang_num);
        JobSupport.waitUntil("the balance", () -> "22".contentEquals(points.getText()));
        JobSupport.waitUntil("the streak", () -> "1".contentEquals(((TextView) m.findViewById(R.id.tv_days)).getText()));
        return m;
    }

    /** A login the server no longer knows (10006) is cleared and the user sent to log in again. */
    @Test
    public void expiredLoginIsSentBackToLogin() {
        JobSupport.backend();
        PreferenceHelper prefs = PreferenceHelper.getInstance(RuntimeEnvironment.getApplication());
        prefs.settoken("expired-token");
        MymedalNewActivty m = Robolectric.buildActivity(MymedalNewActivty.class).setup().get();
        JobSupport.waitUntil("sent to login", m::isFinishing);
        assertEquals("", prefs.getToken());
        assertEquals(LoginActivty.class.getName(),
                org.robolectric.Shadows.shadowOf(m).getNextStartedActivity().getComponent().getClassName());
    }

    /** Leaving before the sign-in answer: the late answer shows no dialog over the gone screen. */
    @Test
    public void signInAnswerAfterLeavingIsDropped() {
        JobSupport.backend();
        JobSupport.loginNewUser(RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(MymedalNewActivty.class).create().start().resume().pause().stop().destroy();
        JobSupport.networkDone("the late sign-in");
        assertNull(JobSupport.dialogWith(R.id.tv_share_message));
    }

    /** Every answer empty (HTTP 200, as a broken gateway may send): failures, not a crash, here or in the ranking. */
    @Test
    public void emptyAnswersAreFailuresNotACrash() {
        JobSupport.backend();
        assertNull(JobSupport.crashWithEmptyAnswers(() -> {
            Robolectric.buildActivity(MymedalNewActivty.class).setup();
            JobSupport.networkDone("the sign-in page's answers");
            Robolectric.buildActivity(MedalPaihangbangActivty.class).setup();
            JobSupport.networkDone("the ranking's answer");
        }));
    }

    @Test
    public void signInPointsLogRankThenBadgeClaimedAndShown() {
        JobSupport.backend();
        JobSupport.loginNewUser(RuntimeEnvironment.getApplication());
        String me = PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).getAccountname();
        MainOnlineNewActivty main = Robolectric.buildActivity(MainOnlineNewActivty.class).setup().get();

        MymedalNewActivty m = openSignIn(main);
        Dialog signed = JobSupport.dialogWith(R.id.tv_share_message);
        assertEquals("+2积分", ((TextView) signed.findViewById(R.id.tv_share_message)).getText().toString());
        JobSupport.press(signed.findViewById(R.id.img_close));

        JobSupport.press(m.findViewById(R.id.tv_mymedia_more));
        MymedalDelMoreActivty log = JobSupport.follow(m, MymedalDelMoreActivty.class);
        JobSupport.waitUntil("the points log", () -> JobSupport.screenText(log).contains("每日签到")
                && JobSupport.screenText(log).contains("注册奖励"));
        JobSupport.press(m.findViewById(R.id.tv_xunzhang_paihangbang));
        MedalPaihangbangActivty rank = JobSupport.follow(m, MedalPaihangbangActivty.class);
        JobSupport.waitUntil("me in the ranking", () -> JobSupport.screenText(rank).contains(me));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // the answer came before the dialog's delay
        assertNull(JobSupport.dialogWith(R.id.tvTip));

        openSignIn(main); // the same day again: still 22 points, no new dialog
        assertNull(JobSupport.dialogWith(R.id.tv_share_message));

        ContributionJobTest.openMe(main);
        JobSupport.press(main.findViewById(R.id.linear_mybadge));
        BadgeActivty badges = JobSupport.follow(main, BadgeActivty.class);
        TextView owned = badges.findViewById(R.id.tv_badge_allnum);
        JobSupport.waitUntil("the badges", () -> "0".contentEquals(owned.getText()));
        assertEquals(View.VISIBLE, badges.findViewById(R.id.img_xiaodian).getVisibility());
        JobSupport.press(badges.findViewById(R.id.relative_onekeyget));
        JobSupport.waitUntil("claimed", () -> "徽章领取成功!".equals(ShadowToast.getTextOfLatestToast()));
        JobSupport.waitUntil("the claimed badge", () -> "1".contentEquals(owned.getText()));
        assertEquals("5", ((TextView) badges.findViewById(R.id.tv_integral_allnum)).getText().toString());
        // the owned list is asked for again beside the counts; the chooser is built from its answer
        JobSupport.waitUntil("the owned badge list", () -> badges.badgeOwnBean != null
                && badges.badgeOwnBean.getData() != null && !badges.badgeOwnBean.getData().isEmpty());

        JobSupport.press(badges.findViewById(R.id.img_setting));
        Dialog choose = JobSupport.dialogWith(R.id.recycler_select);
        RecyclerView cells = choose.findViewById(R.id.recycler_select);
        JobSupport.waitUntil("the owned badges", () -> cells.findViewHolderForAdapterPosition(0) != null);
        JobSupport.press(cells.findViewHolderForAdapterPosition(0).itemView);
        JobSupport.press(choose.findViewById(R.id.tv_ok));
        JobSupport.waitUntil("shown", () -> "设置成功!".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!choose.isShowing());
    }
}
