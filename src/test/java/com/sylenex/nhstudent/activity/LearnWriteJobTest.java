/*
 * Tests the home "学写作" path: the journal list for the user's grade, the membership offer shown to
 * a non-member, the opened journal, and its example essay's report. Activities are built from the
 * intents the presses start, and the list's controller is kept so it can be paused and resumed
 * after the order. Two further tests cover a journal destroyed while its share-info message is
 * still queued, and an example report whose answer carries no original text.
 */
package com.sylenex.nhstudent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.JobSupport;
import com.sylenex.nhstudent.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import stubs.backend.Backend;

/**
 * Home "学写作" lists the graded journals of the grade. A non-member is offered membership
 * instead of a journal; after a paid 全能会员 order the journal opens with its points and its
 * example essay's full report.
 */
@RunWith(RobolectricTestRunner.class)
public class LearnWriteJobTest {

    @Test
    public void journalNeedsMembershipThenOpensWithItsExampleReport() {
        Context ctx = RuntimeEnvironment.getApplication();
        Backend backend = JobSupport.backend();
        String token = JobSupport.loginNewUser(ctx);
        // Backend and login come first, since the main screen is built with that user.
        MainOnlineNewActivty main = Robolectric.buildActivity(MainOnlineNewActivty.class).setup().get();
        JobSupport.press(main.findViewById(R.id.linear_learntowrite));
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(LearnWriteListActivty.class.getName(), open.getComponent().getClassName());
        // The controller is kept so that, after the purchase, the list can be paused and resumed.
        ActivityController<LearnWriteListActivty> c = Robolectric.buildActivity(LearnWriteListActivty.class, open).setup();
        LearnWriteListActivty list = c.get();
        RecyclerView journals = list.findViewById(R.id.recyclerview);
        // Only one journal is listed for the new user's grade.
        JobSupport.waitUntil("the journals", () -> journals.getAdapter().getItemCount() == 1);

        JobSupport.clickText(journals, "写人专题");
        // The membership offer is recognised by its close button.
        Dialog offer = JobSupport.dialogWith(R.id.img_close);
        assertNotNull(offer);
        JobSupport.press(offer.findViewById(R.id.tv_ok));
        assertEquals(MemberBenefitsActivty.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        JobSupport.buy(backend, token, "101");
        // Pausing and resuming the list gets it to learn of the new membership, which the next
        // wait checks.
        c.pause().resume();
        // isVip is private, so it is read reflectively.
        JobSupport.waitUntil("the membership known", () -> ReflectionHelpers.<Boolean>getField(list, "isVip"));
        JobSupport.clickText(journals, "写人专题");
        LearnWriteDesActivty journal = JobSupport.follow(list, LearnWriteDesActivty.class);
        RecyclerView points = journal.findViewById(R.id.recyclerview);
        // The journal has three points; the one at adapter position 2 carries the example report
        // button.
        JobSupport.waitUntil("the journal", () -> points.getAdapter().getItemCount() == 3);
        assertEquals("写人专题•怎样把人物写活", journal.getIntent().getStringExtra("titlename"));
        // Looked up by adapter position rather than by child index, so the lookup does not depend
        // on which rows are attached.
        View report = points.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_report);
        assertEquals(View.VISIBLE, report.getVisibility());
        JobSupport.press(report);
        LearnWriteDesForReportActivty essay = JobSupport.follow(journal, LearnWriteDesForReportActivty.class);
        JobSupport.waitUntil("the example's report", () -> JobSupport.screenText(essay).contains("\n我的奶奶\n"));
        String shown = JobSupport.screenText(essay);
        assertTrue(shown, shown.contains("\n四年级\n") && shown.contains("\n写人记叙文\n"));
        assertFalse(shown, shown.contains("字词或标点问题")); // 奶奶, 早早, 红红 are no slips

        // the 写景 journal sits in a grade the picker offers
        JobSupport.press(list.findViewById(R.id.linear_grade));
        // Picks "五年级" from the grade picker dialog once it is shown.
        JobSupport.clickWhenShown(JobSupport.dialogWith(R.id.recyclerview).getWindow().getDecorView(), "五年级");
        JobSupport.waitUntil("the 五年级 journal", () -> JobSupport.screenText(journals).contains("写景专题"));
    }

    @Test
    public void journalLeftBeforeItsShareInfoArrives() throws InterruptedException {
        JobSupport.backend();
        JobSupport.loginNewUser(RuntimeEnvironment.getApplication());
        Intent open = new Intent().putExtra("journalId", "1101").putExtra("titlename", "写人专题•怎样把人物写活");
        ActivityController<LearnWriteDesActivty> c = Robolectric.buildActivity(LearnWriteDesActivty.class, open).setup();
        RecyclerView points = c.get().findViewById(R.id.recyclerview);
        // A 20-second wall-clock deadline for the manual loop below.
        long end = System.currentTimeMillis() + 20000;
        // idle() would also run the queued share-info message; running single tasks stops as soon
        // as the three points are shown.
        while (points.getAdapter().getItemCount() < 3) { // one task at a time: the journal asks for the share info, which stays queued
            assertTrue("timed out waiting for the journal", System.currentTimeMillis() < end);
            // While the looper is idle, sleeping leaves time for background answers to be posted.
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                Thread.sleep(20);
            } else {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        }
        // The message code is private, so it is read reflectively.
        int shareInfo = ReflectionHelpers.getStaticField(LearnWriteDesActivty.class, "INT_LEARNWRITE_SHARE_SUCCESS");
        JobSupport.queued("the share info", c.get().mHandler, shareInfo);
        c.pause().stop().destroy(); // left before the queued share info is handled
        shadowOf(Looper.getMainLooper()).idle(); // it reaches the page that is gone: no pictures to load
    }

    /** A journal's example report (channel 9) whose answer has no original text still opens with its grading. */
    @Test
    public void exampleReportWithoutOriginalTextOpens() {
        Context ctx = RuntimeEnvironment.getApplication();
        JobSupport.backend();
        // Builds an /assess/result answer for grading 900004 that has no original text.
        String answer = JobSupport.assessAnswerWithoutText(JobSupport.loginNewUser(ctx), "900004");
        JobSupport.withAnswer("/assess/result", answer, () -> {
            // The extras mark it as someone else's example report on channel 9, with "no" for
            // bujixu.
            LearnWriteDesForReportActivty essay = Robolectric.buildActivity(LearnWriteDesForReportActivty.class,
                    new Intent(ctx, LearnWriteDesForReportActivty.class).putExtra("zuowenid", "900004").putExtra("isNewReport", true)
                            .putExtra("channel", "9").putExtra("ismine", false).putExtra("bujixu", "no")).setup().get();
            // The title still shows, although the answer has no text.
            JobSupport.waitUntil("the example's report", () -> JobSupport.screenText(essay).contains("\n读书的乐趣\n"));
        });
    }
}
