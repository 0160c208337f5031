/*
 * Drives the membership-gated lesson screens end to end under Robolectric, each test logging a
 * fresh user in and walking from the main screen's entries to the template, topic-lesson and book
 * screens. The first two tests compare a user without membership with one who bought order "101"
 * before the main screen is built. Two helpers find the membership dialog owned by a given screen,
 * press its confirm button and check that the membership screen starts next. The last two tests
 * drive the lesson screen's lifecycle by hand: one checks the playback position after a stop and
 * restart, the other lets a list request finish after its page is destroyed.
 */
package com.sylenex.nhstudent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.TextView;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.JobSupport;
import com.sylenex.nhstudent.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import stubs.backend.Backend;

/**
 * The membership-gated lessons. A non-member reads the first template, the free "语言表达"
 * topic's first lesson and the book list, and every further step offers membership; after a paid
 * 全能会员 order the next template, a gated topic's lessons and the full book open.
 */
@RunWith(RobolectricTestRunner.class)
public class VipLessonJobTest {

    private final Context ctx = RuntimeEnvironment.getApplication();

    /** The "not a member" dialog the screen shows, or null. */
    private static Dialog offer(Activity a) {
        // ShadowDialog lists every dialog shown during the test, including dismissed ones, so
        // isShowing drops old ones. The close-button id selects the membership layout. Comparing
        // the ContextWrapper's base context with the activity keeps only this screen's dialog,
        // since earlier screens in the same test may still show their own offer.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.img_close) != null
                    && ((ContextWrapper) d.getContext()).getBaseContext() == a) {
                return d;
            }
        }
        // A null result makes membershipOffered fail with the screen's class name; the paid test
        // instead asserts null to prove no offer appeared.
        return null;
    }

    /** The "not a member" dialog is showing; its button opens the membership screen. */
    private static void membershipOffered(Activity a) {
        Dialog d = offer(a);
        assertNotNull("no membership offer on " + a.getClass().getSimpleName(), d);
        // getNextStartedActivity removes the intent from the shadow's queue, so the class checked
        // is the start caused by this press and later checks see only newer starts.
        JobSupport.press(d.findViewById(R.id.tv_ok));
        assertEquals(MemberBenefitsActivty.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Main screen, then the template kinds, then the "记叙文" kind; returns the detail screen once
     * its first template is loaded. Both gated tests start from here.
     */
    private static TifenmobanDesActivty templates(MainOnlineNewActivty main) {
        JobSupport.press(main.findViewById(R.id.linear_tifenmoban));
        TifenmobanActivty kinds = JobSupport.follow(main, TifenmobanActivty.class);
        JobSupport.clickText(kinds.findViewById(R.id.recyclerview), "记叙文");
        TifenmobanDesActivty t = JobSupport.follow(kinds, TifenmobanDesActivty.class);
        // Waiting for the "1." prefix makes the exact-text assertions below run after the template
        // has loaded rather than against the view's initial text.
        JobSupport.waitUntil("the first template", () -> ((TextView) t.findViewById(R.id.tv_moban_title)).getText().toString().startsWith("1."));
        assertEquals("1.记叙文-写人-外貌描写", ((TextView) t.findViewById(R.id.tv_moban_title)).getText().toString());
        assertTrue(((TextView) t.findViewById(R.id.tv_moban_des)).getText().toString().startsWith("【外貌】\n        他有一双______________的眼睛"));
        return t;
    }

    /** The screen learnt the membership from the user info it asked for. */
    private static void member(Activity a) {
        // Reads the private isvip field by reflection, so it must match the activity's field name.
        // Gated presses come after this wait, so the screen is tested only once it holds the
        // membership answer.
        JobSupport.waitUntil("the membership known", () -> ReflectionHelpers.<Boolean>getField(a, "isvip"));
    }

    @Test
    public void nonMemberGetsTheOpenPartsAndMembershipOffers() {
        JobSupport.backend();
        JobSupport.loginNewUser(ctx);
        MainOnlineNewActivty main = Robolectric.buildActivity(MainOnlineNewActivty.class).setup().get();

        TifenmobanDesActivty t = templates(main);
        // For a non-member the next-template button opens the offer, and template 2 is not shown.
        JobSupport.press(t.findViewById(R.id.tv_xiayipian));
        membershipOffered(t);

        JobSupport.press(main.findViewById(R.id.linear_xiaodingjiangzuowen));
        XDjiangzuowenActivty topics = JobSupport.follow(main, XDjiangzuowenActivty.class);
        JobSupport.press(topics.findViewById(R.id.relative_moupianbuju));
        // A null next activity proves the gated topic's press stopped before navigating.
        assertNull(shadowOf(topics).getNextStartedActivity());
        membershipOffered(topics);
        JobSupport.press(topics.findViewById(R.id.relative_yuyanbiaoda));
        VideoDesActtivity lessons = JobSupport.follow(topics, VideoDesActtivity.class);
        RecyclerView list = lessons.findViewById(R.id.recyclerview);
        // The topic's list holds two lessons; tapping "语言表达：句式变化" brings the offer, so only the
        // other lesson is open.
        JobSupport.waitUntil("the lessons", () -> list.getAdapter().getItemCount() == 2);
        JobSupport.clickText(list, "语言表达：句式变化");
        membershipOffered(lessons);

        JobSupport.press(main.findViewById(R.id.linear_ryhz));
        BookExcellentActivty books = JobSupport.follow(main, BookExcellentActivty.class);
        JobSupport.waitUntil("the books", () -> JobSupport.screenText(books).contains("中国古代神话"));
        // The linear_novip banner is visible for a non-member and is itself the way to the offer.
        assertEquals(View.VISIBLE, books.findViewById(R.id.linear_novip).getVisibility());
        JobSupport.press(books.findViewById(R.id.linear_novip));
        membershipOffered(books);
    }

    @Test
    public void paidMembershipOpensTheGatedLessons() {
        Backend backend = JobSupport.backend();
        String token = JobSupport.loginNewUser(ctx);
        // The order is bought before any screen exists, so every user-info request made by the
        // screens below already sees the membership.
        JobSupport.buy(backend, token, "101");
        MainOnlineNewActivty main = Robolectric.buildActivity(MainOnlineNewActivty.class).setup().get();

        TifenmobanDesActivty t = templates(main);
        member(t);
        JobSupport.press(t.findViewById(R.id.tv_xiayipian));
        // The same screen moves to template 2 in place, with no dialog in between.
        assertEquals("2.记叙文-写人-外貌描写", ((TextView) t.findViewById(R.id.tv_moban_title)).getText().toString());
        assertEquals("【外貌】\n        她个子不高，______________，一说话就______________。\n",
                ((TextView) t.findViewById(R.id.tv_moban_des)).getText().toString());

        JobSupport.press(main.findViewById(R.id.linear_xiaodingjiangzuowen));
        XDjiangzuowenActivty topics = JobSupport.follow(main, XDjiangzuowenActivty.class);
        member(topics);
        // The gated topic now starts the lesson screen instead of showing an offer.
        JobSupport.press(topics.findViewById(R.id.relative_moupianbuju));
        VideoDesActtivity lessons = JobSupport.follow(topics, VideoDesActtivity.class);
        RecyclerView list = lessons.findViewById(R.id.recyclerview);
        JobSupport.waitUntil("the lessons", () -> list.getAdapter().getItemCount() == 2);
        // Waiting for membership after the list arrives keeps the tap on the second lesson from
        // being judged before the user info is in.
        member(lessons);
        JobSupport.clickText(list, "谋篇布局：结尾的写法");
        assertNull(offer(lessons));
        // The player title takes the tapped row's numbered title, "2.…", so the gated lesson
        // became the current one.
        assertEquals("2.谋篇布局：结尾的写法", ((TextView) lessons.findViewById(R.id.tv_bfmz)).getText().toString());

        JobSupport.press(main.findViewById(R.id.linear_ryhz));
        BookExcellentActivty books = JobSupport.follow(main, BookExcellentActivty.class);
        // Both conditions are awaited together: the book list and the hidden banner are separate
        // results, and either may be checked first.
        JobSupport.waitUntil("the books for a member", () -> JobSupport.screenText(books).contains("中国古代神话")
                && books.findViewById(R.id.linear_novip).getVisibility() == View.GONE);
        JobSupport.clickText(books.findViewById(R.id.recyclerview), "中国古代神话");
        OutClassReadingDesActivty book = JobSupport.follow(books, OutClassReadingDesActivty.class);
        JobSupport.waitUntil("the book", () -> JobSupport.screenText(book).contains("书中收录盘古开天、女娲补天等神话故事。")
                && book.findViewById(R.id.linear_novip).getVisibility() == View.GONE);

        // the book left before its detail arrives: the late answer finds the screen gone
        Robolectric.buildActivity(OutClassReadingDesActivty.class, book.getIntent()).create().start().resume().pause().stop().destroy();
        // The detail request started by the second, destroyed screen is let finish here, so its
        // late answer is handled within this test.
        JobSupport.networkDone("the late detail");
    }

    /** A lesson left and returned to goes on where it was: the list reloaded on return does not load it again. */
    @Test
    public void lessonLeftAndReturnedToGoesOnWhereItWas() {
        JobSupport.backend();
        JobSupport.loginNewUser(ctx);
        MainOnlineNewActivty main = Robolectric.buildActivity(MainOnlineNewActivty.class).setup().get();
        JobSupport.press(main.findViewById(R.id.linear_xiaodingjiangzuowen));
        XDjiangzuowenActivty topics = JobSupport.follow(main, XDjiangzuowenActivty.class);
        JobSupport.press(topics.findViewById(R.id.relative_yuyanbiaoda));
        // The started intent is used to build the lesson screen by hand, so the controller can
        // drive pause, stop and restart.
        ActivityController<VideoDesActtivity> page = Robolectric.buildActivity(VideoDesActtivity.class,
                shadowOf(topics).getNextStartedActivity()).setup();
        RecyclerView list = page.get().findViewById(R.id.recyclerview);
        JobSupport.waitUntil("the lessons", () -> list.getAdapter().getItemCount() == 2);
        JobSupport.networkDone("the lesson page");
        ExoPlayer player = ReflectionHelpers.getField(page.get(), "player");
        // 90_000 ms puts the player 90 seconds in; any reload that prepared the lesson again would
        // move it away from this position.
        player.seekTo(90_000);
        page.pause().stop();
        // restart followed by resume follows the path of a user coming back to the stopped page.
        page.restart().resume();
        JobSupport.networkDone("the lessons again");
        // The position is unchanged after the list reload on return, so the reload did not load
        // the current lesson again.
        assertEquals(90_000, player.getCurrentPosition());
    }

    /** The lesson page closed before its list arrives: the list that comes later is let be. */
    @Test
    public void lessonPageClosedBeforeItsListArrives() {
        Backend backend = JobSupport.backend();
        JobSupport.loginNewUser(ctx);
        MainOnlineNewActivty main = Robolectric.buildActivity(MainOnlineNewActivty.class).setup().get();
        JobSupport.press(main.findViewById(R.id.linear_xiaodingjiangzuowen));
        XDjiangzuowenActivty topics = JobSupport.follow(main, XDjiangzuowenActivty.class);
        JobSupport.press(topics.findViewById(R.id.relative_yuyanbiaoda));
        // While this thread holds the monitor of the backend's store field, backend code that
        // synchronizes on it cannot answer, so the list request is still pending when the page is
        // destroyed.
        synchronized (ReflectionHelpers.<Object>getField(backend, "store")) { // the stand-in answers nothing meanwhile
            Robolectric.buildActivity(VideoDesActtivity.class, shadowOf(topics).getNextStartedActivity()).setup().pause().stop().destroy();
        }
        // Once the monitor is released the pending answer arrives for a destroyed page; the test
        // finishes only after that request.
        JobSupport.networkDone("the list for the closed page");
    }
}
