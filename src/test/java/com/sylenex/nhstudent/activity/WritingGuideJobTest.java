/*
 * Drives the writing-guide screen end to end against the stub backend, following the points
 * balance that the screen keeps in its private field jifenyue. A fresh account opens the screen
 * from the home tile. A first submit with too little balance may only lead to the pay screen, and
 * the backend log must show that no guidance request went out. After a purchase made through
 * JobSupport.buy and a pause and resume, the same submit returns guidance. The list and detail
 * screens then show that guidance word for word. Every check polls with JobSupport.waitUntil
 * because the balance and the guidance arrive asynchronously.
 */
package com.sylenex.nhstudent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
 * Home "写作指导". A new account (20 points, no membership) is below the 30 points the screen
 * asks for: the balance dialog leads to the top-up screen and nothing is sent. After a paid points
 * order the requirement gets its guidance, which is then in the list and opens in the detail view.
 */
@RunWith(RobolectricTestRunner.class)
public class WritingGuideJobTest {

    /**
     * The requirement contains a quoted title, so the analysis is checked for the quoted phrase
     * alone. The expository request further down has no quotes and is checked for the whole
     * sentence.
     */
    private static final String REQUIREMENT = "以“我心爱的宝贝”为题，写一篇记叙文";

    @Test
    public void tooFewPointsLeadToTopUpThenPaidPointsGetTheGuidance() {
        Context ctx = RuntimeEnvironment.getApplication();
        Backend backend = JobSupport.backend();
        String token = JobSupport.loginNewUser(ctx);
        MainOnlineNewActivty main = Robolectric.buildActivity(MainOnlineNewActivty.class).setup().get();
        JobSupport.press(main.findViewById(R.id.linear_zhongwenxiezuozhidao));
        // The home tile only fires an intent, which Robolectric records instead of launching. The
        // test builds the target activity from that same intent so that any extras carry over.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(ChineseWritingInstructionActivty.class.getName(), open.getComponent().getClassName());
        ActivityController<ChineseWritingInstructionActivty> c = Robolectric.buildActivity(ChineseWritingInstructionActivty.class, open).setup();
        ChineseWritingInstructionActivty a = c.get();
        // The balance is read by reflection because the screen has no getter. Waiting for 20, the
        // new-account balance, ensures that the submit below sees the loaded value.
        JobSupport.waitUntil("the balance", () -> ReflectionHelpers.<Integer>getField(a, "jifenyue") == 20);

        ((EditText) a.findViewById(R.id.et_content)).setText(REQUIREMENT);
        JobSupport.press(a.findViewById(R.id.linear_ok));
        Dialog low = JobSupport.dialogWith(R.id.tv_buynow);
        JobSupport.press(low.findViewById(R.id.tv_buynow));
        assertEquals(PayDetailSecondActivty.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Checking the request log proves that the submit was stopped before any guidance call
        // reached the backend.
        assertFalse(backend.log().toString().contains("/app/judge/chinese/writingGuide "));

        // the top-up paid the way its pay page places an order for the account, then marked paid
        JobSupport.buy(backend, token, "201");
        // Returning from the pay screen is done as a pause and resume. The wait below then expects
        // 20 + 100 = 120 points.
        c.pause().resume();
        JobSupport.waitUntil("the new balance", () -> ReflectionHelpers.<Integer>getField(a, "jifenyue") == 120);

        JobSupport.press(a.findViewById(R.id.linear_ok));
        TextView analysis = a.findViewById(R.id.tv_timujiexi);
        JobSupport.waitUntil("the guidance", () -> a.findViewById(R.id.linear_xiezuozhidao).getVisibility() == View.VISIBLE);
        assertTrue(analysis.getText().toString(), analysis.getText().toString().contains("我心爱的宝贝"));
        // This only checks that points were taken, not how many, so a price change does not break
        // this step.
        JobSupport.waitUntil("the balance after the guidance", () -> ReflectionHelpers.<Integer>getField(a, "jifenyue") < 120);

        JobSupport.press(a.findViewById(R.id.right_btn));
        // right_btn starts the history list, and follow turns that started intent into a live list
        // activity.
        ChineseWritingInstructionListActivty list = JobSupport.follow(a, ChineseWritingInstructionListActivty.class);
        RecyclerView items = list.findViewById(R.id.recyclerview);
        JobSupport.waitUntil("the guidance in the list", () -> items.getAdapter().getItemCount() == 1);
        JobSupport.clickText(list.getWindow().getDecorView(), REQUIREMENT);
        XiezuozhidaoDesActivty des = JobSupport.follow(list, XiezuozhidaoDesActivty.class);
        // The detail screen must repeat exactly the analysis text the writing screen displayed, so
        // it reads back the stored guidance.
        assertEquals(analysis.getText().toString(), ((TextView) des.findViewById(R.id.tv_timujiexi)).getText().toString());
        assertEquals(REQUIREMENT, ((TextView) des.findViewById(R.id.et_content)).getText().toString());

        // an expository request with no quoted title: guidance for its genre, on the whole topic sent
        String expository = "介绍一种你家乡的特产，写一篇说明文，不少于五百字";
        ((EditText) a.findViewById(R.id.et_content)).setText(expository);
        JobSupport.press(a.findViewById(R.id.linear_ok));
        // 说明类 marks the expository genre. The next assertion requires the whole request inside
        // curly quotes, because without a quoted title the entire topic is what the guidance
        // analyses.
        JobSupport.waitUntil("the expository guidance", () -> analysis.getText().toString().contains("说明类"));
        assertTrue(analysis.getText().toString(), analysis.getText().toString().contains("“" + expository + "”"));
    }
}
