/*
 * Runs the English essay grading flow under Robolectric with a freshly logged-in user. Two tests
 * drive EnglishxiezuowenNewActivty from the grade choice, through typed text or a cropped photo,
 * to the price dialog, then check the intent that starts ReportSeniorActivity. A third test drives
 * the older EnglishCompositionActivty through its grade and topic pickers and checks the prompt
 * text. The photo test also asks the backend for the medal balance left after the charge.
 */
package com.sylenex.nhstudent.activity.YingYuPiGai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.sylenex.nhstudent.JobSupport;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.MedalBalanceInfoBean;
import com.sylenex.nhstudent.bean.NoteCheckTextEntity;
import com.sylenex.nhstudent.fragment.EnglishXiezuowenStepFragment;
import com.sylenex.nhstudent.fragment.EnglishxiezuowenShouxieshuruFragment;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.yalantis.ucrop.UCrop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

/**
 * English AI grading, typed or from a photo: home "英文作文批改" opens EnglishxiezuowenNewActivty
 * with an empty zuowenid; the grade picker (no English grade saved yet), "手动输入", the text (or a
 * photo), the channel-11 price, then ReportSeniorActivity with the graded result.
 */
@RunWith(RobolectricTestRunner.class)
public class EnglishGradingJobTest {

    /**
     * A title line followed by one paragraph; typed as the essay in the first test.
     */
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
        // No press comes before this: after setup the grade picker is already showing, and it is
        // found by its title view id.
        Dialog grades = JobSupport.dialogWith(R.id.textView_title);
        assertNotNull("the grade picker", grades);
        JobSupport.clickText(grades.getWindow().getDecorView(), "初中");
        // The chosen grade is written back to the screen's grade label.
        assertEquals("初中", ((TextView) a.findViewById(R.id.tv_composition_grade)).getText().toString());

        JobSupport.press(a.findViewById(R.id.linear_shoudongshuru));
        // Idling the main looper runs the fragment transaction the press queued, so the fragment
        // lookup below finds the typed-input fragment.
        shadowOf(Looper.getMainLooper()).idle();
        EnglishxiezuowenShouxieshuruFragment typed = JobSupport.fragment(a, EnglishxiezuowenShouxieshuruFragment.class);
        ((EditText) typed.getView().findViewById(R.id.et_comcontent)).setText(ESSAY);
        TextView submit = typed.getView().findViewById(R.id.btn_updata);
        // the button reads "AI作文批改" from the start: the price and the balance the dialog reads come on their own requests
        JobSupport.waitUntil("the price", () -> !ReflectionHelpers.<java.util.List<?>>getField(typed, "l_channel_english").isEmpty()
                && ReflectionHelpers.getField(typed, "medalBalanceInfoBean") != null);
        JobSupport.press(submit);
        Dialog price = JobSupport.dialogWith(R.id.linear_now);
        assertNotNull("the price dialog", price);
        String shown = JobSupport.screenText(price.getWindow().getDecorView());
        // The dialog must name the 10-point cost taken from the channel-11 price.
        assertTrue(shown, shown.contains("本次作文批改消耗10积分"));
        // linear_now confirms the charge and sends the essay.
        JobSupport.press(price.findViewById(R.id.linear_now));

        // the answer is handled on the network thread: it starts the report, then closes this screen
        JobSupport.waitUntil("the report screen", () -> shadowOf(a).peekNextStartedActivity() != null && a.isFinishing());
        // peekNextStartedActivity in the wait leaves the intent queued; getNextStartedActivity
        // here takes it.
        Intent report = shadowOf(a).getNextStartedActivity();
        assertEquals(ReportSeniorActivity.class.getName(), report.getComponent().getClassName());
        // The "初中" choice reaches the report as the gradeName "junior".
        assertEquals("junior", report.getStringExtra("gradeName"));
        assertNotNull(report.getSerializableExtra("msg"));
        // 初中 ("junior") is marked on the junior-high scale
        assertEquals(20, ((com.sylenex.nhstudent.bean.NoteCheckTextEntity) report.getSerializableExtra("msg")).getResult().getFullScore(), 0);
        assertTrue(a.isFinishing());
    }

    /** The older English screen: the prompt of a chosen topic asks for that topic. */
    @Test
    public void chosenTopicsPromptNamesIt() {
        JobSupport.backend();
        JobSupport.loginNewUser(ctx);
        com.sylenex.nhstudent.activity.EnglishCompositionActivty a = Robolectric.buildActivity(
                com.sylenex.nhstudent.activity.EnglishCompositionActivty.class).setup().get();
        // Tapping the grade label opens a list dialog; the topic label does the same below.
        JobSupport.press(a.findViewById(R.id.tv_composition_grade));
        View grades = JobSupport.dialogWith(R.id.lv_dialog).getWindow().getDecorView();
        // A ListView only creates its rows when laid out, so the dialog is laid out before its
        // text can be found and clicked.
        JobSupport.layOut(grades);
        JobSupport.clickText(grades, "六级");
        JobSupport.press(a.findViewById(R.id.tv_composition_type));
        View topics = JobSupport.dialogWith(R.id.lv_dialog).getWindow().getDecorView();
        JobSupport.layOut(topics);
        JobSupport.clickText(topics, "Sharing economy");
        String prompt = ((TextView) a.findViewById(R.id.tv_comdes)).getText().toString();
        // Choosing a topic rewrites the prompt text to name that topic.
        assertTrue(prompt, prompt.contains("write Sharing economy."));
    }

    /** A photo of a written page (a title and two paragraphs) is read, graded at the channel-11 price and opens its report. */
    @Test
    public void photoIsReadGradedAndTheReportOpens() throws Exception {
        JobSupport.backend();
        String token = JobSupport.loginNewUser(ctx);
        Intent in = new Intent(ctx, EnglishxiezuowenNewActivty.class).putExtra("zuowenid", "");
        EnglishxiezuowenNewActivty a = Robolectric.buildActivity(EnglishxiezuowenNewActivty.class, in).setup().get();
        JobSupport.clickText(JobSupport.dialogWith(R.id.textView_title).getWindow().getDecorView(), "初中");
        // The page image goes into the app's external files directory as a title and paragraph
        // lines; the empty string marks the break between the two paragraphs.
        Uri photo = Uri.fromFile(JobSupport.page(new File(ctx.getExternalFilesDir(null), "page-en.png"), "A Day at the Zoo",
                "Last Sunday my friends and I visited the zoo.", "We saw tall giraffes and a sleepy lion.", "",
                "In the afternoon we fed the ducks by the lake.", "It was a wonderful day for all of us."));
        // the crop screen's answer (UCrop, request 69) that the activity hands to the photo step
        a.onActivityResult(UCrop.REQUEST_CROP, Activity.RESULT_OK, UCrop.of(photo, photo).getIntent(a));
        // The crop result was passed on to the photo-step fragment, which is checked next.
        EnglishXiezuowenStepFragment photos = JobSupport.fragment(a, EnglishXiezuowenStepFragment.class);
        RecyclerView grid = photos.getView().findViewById(R.id.recy);
        // The grid holds two items once the cropped photo is in.
        JobSupport.waitUntil("the photo in the grid", () -> grid.getAdapter().getItemCount() == 2);
        JobSupport.press(photos.getView().findViewById(R.id.btn_updata));
        Dialog price = JobSupport.dialogWith(R.id.linear_now);
        String shown = JobSupport.screenText(price.getWindow().getDecorView());
        assertTrue(shown, shown.contains("本次作文批改消耗10积分"));
        JobSupport.press(price.findViewById(R.id.linear_now));

        JobSupport.waitUntil("the report screen", () -> shadowOf(a).peekNextStartedActivity() != null && a.isFinishing());
        Intent report = shadowOf(a).getNextStartedActivity();
        assertEquals(ReportSeniorActivity.class.getName(), report.getComponent().getClassName());
        String text = ((NoteCheckTextEntity) report.getSerializableExtra("msg")).getResult().getRawEssay();
        // The raw essay starts with the title line and holds text from both paragraphs, so the
        // whole page was read and graded.
        assertTrue(text, text.startsWith("A Day at the Zoo\n") && text.contains("tall giraffes") && text.contains("fed the ducks"));
        // The balance is read through the app's own OkHttptool call and must be "10" after the
        // charge.
        assertEquals("10", new Gson().fromJson(JobSupport.call(f -> OkHttptool.getmedalbalance(token, JobSupport.custom(f))),
                MedalBalanceInfoBean.class).getData());
    }
}
