package com.sylenex.nhstudent.activity.YingYuPiGai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.sylenex.nhstudent.JobSupport;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.fragment.EnglishxiezuowenShouxieshuruFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J10 English AI grading, typed: home "英文作文批改" opens EnglishxiezuowenNewActivty with an empty
 * zuowenid; the grade picker (no English grade saved yet), "手动输入", the text, the channel-11
 * price, then ReportSeniorActivity with the graded result.
 */
@RunWith(RobolectricTestRunner.class)
public class EnglishGradingJobTest {

    public static final String ESSAY = "My Summer Holiday\nLast summer I went to the seaside with my parents. "
            + "We swam in the sea every morning and built sand castles on the beach. In the evening we walked along "
            + "the shore and watched the sunset. I was very happy because I learned to swim by myself.";

    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void typedEssayIsGradedAndTheReportOpens() {
        JobSupport.backend();
        JobSupport.loginNewUser(ctx);
        Intent in = new Intent(ctx, EnglishxiezuowenNewActivty.class).putExtra("zuowenid", "");
        EnglishxiezuowenNewActivty a = Robolectric.buildActivity(EnglishxiezuowenNewActivty.class, in).setup().get();
        Dialog grades = JobSupport.dialogWith(R.id.textView_title);
        assertNotNull("the grade picker", grades);
        JobSupport.clickText(grades.getWindow().getDecorView(), "初中");
        assertEquals("初中", ((TextView) a.findViewById(R.id.tv_composition_grade)).getText().toString());

        a.findViewById(R.id.linear_shoudongshuru).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EnglishxiezuowenShouxieshuruFragment typed = JobSupport.fragment(a, EnglishxiezuowenShouxieshuruFragment.class);
        ((EditText) typed.getView().findViewById(R.id.et_comcontent)).setText(ESSAY);
        TextView submit = typed.getView().findViewById(R.id.btn_updata);
        JobSupport.waitUntil("the price", () -> "AI作文批改".contentEquals(submit.getText()));
        submit.performClick();
        Dialog price = JobSupport.dialogWith(R.id.linear_now);
        assertNotNull("the price dialog", price);
        String shown = JobSupport.screenText(price.getWindow().getDecorView());
        assertTrue(shown, shown.contains("本次作文批改消耗10积分"));
        price.findViewById(R.id.linear_now).performClick();

        // the answer is handled on the network thread: it starts the report, then closes this screen
        JobSupport.waitUntil("the report screen", () -> shadowOf(a).peekNextStartedActivity() != null && a.isFinishing());
        Intent report = shadowOf(a).getNextStartedActivity();
        assertEquals(ReportSeniorActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("junior", report.getStringExtra("gradeName"));
        assertNotNull(report.getSerializableExtra("msg"));
        // 初中 ("junior") is marked on the junior-high scale
        assertEquals(20, ((com.sylenex.nhstudent.bean.NoteCheckTextEntity) report.getSerializableExtra("msg")).getResult().getFullScore(), 0);
        assertTrue(a.isFinishing());
    }
}
