package com.sylenex.nhstudent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.sylenex.nhstudent.JobSupport;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.CnPolishRequest;
import com.sylenex.nhstudent.bean.MedalBalanceInfoBean;
import com.sylenex.nhstudent.bean.YoudaoPingfenBean;
import com.sylenex.nhstudent.fragment.XiezuowenShouxieTypeFragment;
import com.sylenex.nhstudent.fragment.XiezuowenStepFragment;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.yalantis.ucrop.UCrop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * Chinese AI grading, typed or from a photo: home "AI批改" opens CewenwangxiezuowenActivty with an
 * empty zuowenid; the first-visit sample dialog, the grade picker, "手动输入", title and text (or a
 * photo), the price dialog, then the report screen for the new correction.
 */
@RunWith(RobolectricTestRunner.class)
public class ChineseGradingJobTest {

    static final String ESSAY = JobSupport.ESSAY_CN;

    private final Context ctx = RuntimeEnvironment.getApplication();

    /** Home "AI批改" (zuowenid ""): the sample dialog on a first visit, the grade picker opens; picks 初二. */
    private CewenwangxiezuowenActivty open() {
        Intent in = new Intent(ctx, CewenwangxiezuowenActivty.class).putExtra("zuowenid", "");
        CewenwangxiezuowenActivty a = Robolectric.buildActivity(CewenwangxiezuowenActivty.class, in).setup().get();
        if (JobSupport.dialogWith(R.id.btn_now) != null) { // the first visit's sample (the prefs outlive a test)
            JobSupport.press(JobSupport.dialogWith(R.id.btn_now).findViewById(R.id.btn_now));
        }
        JobSupport.waitUntil("the grade picker", () -> JobSupport.dialogWith(R.id.textView_title) != null);
        Dialog picker = JobSupport.dialogWith(R.id.textView_title);
        assertEquals("选择年级", ((TextView) picker.findViewById(R.id.textView_title)).getText().toString());
        JobSupport.clickText(picker.getWindow().getDecorView(), "初二");
        TextView theme = a.findViewById(R.id.tv_composition_type);
        JobSupport.waitUntil("the genre", () -> theme.getText().length() > 0);
        assertEquals("初二", ((TextView) a.findViewById(R.id.tv_composition_grade)).getText().toString());
        return a;
    }

    /** "手动输入", the title and text, "开始判", and the price dialog's confirm. */
    private static void submitTyped(CewenwangxiezuowenActivty a, String title, String text, String shownPoints) {
        JobSupport.press(a.findViewById(R.id.linear_shoudongshuru));
        shadowOf(Looper.getMainLooper()).idle();
        XiezuowenShouxieTypeFragment typed = JobSupport.fragment(a, XiezuowenShouxieTypeFragment.class);
        assertTrue(typed.isVisible());
        ((EditText) typed.getView().findViewById(R.id.et_title)).setText(title);
        ((EditText) typed.getView().findViewById(R.id.et_comcontent)).setText(text);
        JobSupport.press(typed.getView().findViewById(R.id.btn_updata));
        Dialog price = JobSupport.dialogWith(R.id.linear_now);
        assertEquals("本次作文批改消耗10积分", ((TextView) price.findViewById(R.id.tv_jichu)).getText().toString());
        assertEquals(shownPoints, ((TextView) price.findViewById(R.id.tv_myjifen)).getText().toString());
        JobSupport.press(price.findViewById(R.id.linear_now));
    }

    /** A photo through the photo step: the crop screen's answer (UCrop, request 69), upload and the price dialog's confirm. */
    private static void sendPhoto(CewenwangxiezuowenActivty a, File photo) {
        a.onActivityResult(UCrop.REQUEST_CROP, Activity.RESULT_OK, UCrop.of(Uri.fromFile(photo), Uri.fromFile(photo)).getIntent(a));
        XiezuowenStepFragment photos = JobSupport.fragment(a, XiezuowenStepFragment.class);
        RecyclerView grid = photos.getView().findViewById(R.id.recy);
        JobSupport.waitUntil("the photo in the grid", () -> grid.getAdapter().getItemCount() == 2);
        JobSupport.press(photos.getView().findViewById(R.id.btn_updata));
        JobSupport.press(JobSupport.dialogWith(R.id.linear_now).findViewById(R.id.linear_now));
    }

    private static String balance(String token) {
        return new Gson().fromJson(JobSupport.call(f -> OkHttptool.getmedalbalance(token, JobSupport.custom(f))),
                MedalBalanceInfoBean.class).getData();
    }

    @Test
    public void typedEssayIsGradedAndTheReportOpens() {
        JobSupport.backend();
        String token = JobSupport.loginNewUser(ctx);
        CewenwangxiezuowenActivty a = open();
        submitTyped(a, "快乐的早晨", ESSAY, "20个");

        JobSupport.waitUntil("the report screen", () -> shadowOf(a).peekNextStartedActivity() != null && a.isFinishing());
        Intent report = shadowOf(a).getNextStartedActivity();
        assertEquals(YoudaoPingfenDesActivty.class.getName(), report.getComponent().getClassName());
        assertEquals("快乐的早晨", report.getStringExtra("titlename"));
        assertEquals("4", report.getStringExtra("channel"));
        assertTrue(a.isFinishing());
        assertEquals("10", balance(token));
        YoudaoPingfenBean.Data graded = new Gson().fromJson(JobSupport.call(f -> OkHttptool.getchineseassessresult(token,
                report.getStringExtra("zuowenid"), JobSupport.custom(f))), YoudaoPingfenBean.class).getData();
        assertEquals("初二", graded.getGradeName());
        assertEquals(((TextView) a.findViewById(R.id.tv_composition_type)).getText().toString(), graded.getThemeName());
    }

    /** Ordinary doubled words (爷爷, 奶奶, 早早, 圆圆, 津津有味) are no slips; a word written twice (是是) is. */
    @Test
    public void onlyAWordWrittenTwiceIsARepeatedCharacter() {
        JobSupport.backend();
        String token = JobSupport.loginNewUser(ctx);
        YoudaoPingfenBean.Data graded = JobSupport.gradeChinese(token, "中秋节", "五年级", "叙事记叙文", "2",
                "中秋节的晚上，爷爷奶奶早早来到我家。圆圆的月亮挂在天上，我们津津有味地吃着月饼。\n这是是我最快乐的一天。");
        java.util.List<String> slips = new java.util.ArrayList<>();
        graded.getJudgeResult().getResult().getCorrectedContent().forEach(s -> s.getErrorInfos().forEach(e -> slips.add(e.getOrgChunk())));
        assertEquals(java.util.Collections.singletonList("是是"), slips);
    }

    /**
     * A photo of a written page (a title and two paragraphs) is read, graded at the channel-4 price
     * and opens its report: the title and the text are the page's.
     */
    @Test
    public void photoIsReadGradedAndTheReportOpens() throws Exception {
        JobSupport.backend();
        String token = JobSupport.loginNewUser(ctx);
        CewenwangxiezuowenActivty a = open();
        sendPhoto(a, JobSupport.page(new File(ctx.getExternalFilesDir(null), "page.png"), "春天的公园", "春天来了，公园里的桃花开了，",
                "小鸟在树上快乐地唱歌。", "", "我和弟弟在草地上放风筝，", "风筝飞得又高又远。"));

        JobSupport.waitUntil("the report screen", () -> shadowOf(a).peekNextStartedActivity() != null && a.isFinishing());
        Intent report = shadowOf(a).getNextStartedActivity();
        assertEquals(YoudaoPingfenDesActivty.class.getName(), report.getComponent().getClassName());
        assertEquals("春天的公园", report.getStringExtra("titlename"));
        assertEquals("10", balance(token));
        String text = new Gson().fromJson(JobSupport.call(f -> OkHttptool.getchineseassessresult(token, report.getStringExtra("zuowenid"),
                JobSupport.custom(f))), YoudaoPingfenBean.class).getData().getJudgeResult().getResult().getOrgContent();
        assertTrue(text, text.contains("公园里的桃花开了") && text.contains("我和弟弟在草地上"));
    }

    /**
     * A blank photo (no text read: 10055) leaves the user on the screen with its message and
     * costs nothing; too few points (10058) offer the top-up from the balance dialog; no points at
     * all without membership (10051) open the top-up screen directly.
     */
    @Test
    public void unreadablePhotoThenTooFewPointsThenNonePayPath() throws Exception {
        JobSupport.backend();
        String token = JobSupport.loginNewUser(ctx);
        CnPolishRequest polish = new CnPolishRequest();
        polish.setGrade("初二");
        polish.setContent(ESSAY);
        JobSupport.call(f -> OkHttptool.cnPolish(token, polish, JobSupport.custom(f)));
        JobSupport.gradeChinese(token, "公园", "初二", "叙事记叙文", "2", ESSAY);
        CewenwangxiezuowenActivty a = open();

        sendPhoto(a, JobSupport.page(new File(ctx.getExternalFilesDir(null), "blank.png")));
        JobSupport.waitUntil("the unreadable answer", () -> ShadowToast.getLatestToast() != null);
        assertEquals("图片内容无法识别，请手动输入作文内容", ShadowToast.getTextOfLatestToast());
        assertEquals("5", balance(token));

        submitTyped(a, "快乐的早晨", ESSAY, "5个");
        JobSupport.waitUntil("the balance dialog", () -> JobSupport.dialogWith(R.id.tv_buynow) != null);
        JobSupport.press(JobSupport.dialogWith(R.id.tv_buynow).findViewById(R.id.tv_buynow));
        assertEquals(PayDetailSecondActivty.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertFalse(a.isFinishing());

        JobSupport.call(f -> OkHttptool.cnPolish(token, polish, JobSupport.custom(f)));
        CewenwangxiezuowenActivty again = open();
        submitTyped(again, "快乐的早晨", ESSAY, "0个");
        JobSupport.waitUntil("the top-up screen", () -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals(PayDetailSecondActivty.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertEquals("0", balance(token));
    }

    /**
     * The genre list answered with an empty body (HTTP 200, as a broken gateway may send) is a
     * failure like any other: the app does not crash, and the grade picker is still offered.
     */
    @Test
    public void emptyGenreAnswerIsAFailureNotACrash() throws Exception {
        JobSupport.backend();
        JobSupport.loginNewUser(ctx);
        Intent in = new Intent(ctx, CewenwangxiezuowenActivty.class).putExtra("zuowenid", "");
        Robolectric.buildActivity(CewenwangxiezuowenActivty.class, in).setup();
        JobSupport.networkDone("the grade list"); // kept while the first visit's sample is open
        assertNull(JobSupport.crashWithEmptyAnswers(() -> {
            JobSupport.press(JobSupport.dialogWith(R.id.btn_now).findViewById(R.id.btn_now)); // asks for the genres
            JobSupport.networkDone("the genre list");
        }));
        assertEquals("选择年级", ((TextView) JobSupport.dialogWith(R.id.textView_title).findViewById(R.id.textView_title)).getText().toString());
    }

    /** Left before the grade list is handled: the late list opens no grade picker over the gone screen. */
    @Test
    public void gradeListAfterLeavingIsDropped() {
        JobSupport.backend();
        JobSupport.loginNewUser(ctx);
        PreferenceHelper.getInstance(ctx).setIsfirstxiezuowen(false); // no first-visit sample holds the picker back
        Intent in = new Intent(ctx, CewenwangxiezuowenActivty.class).putExtra("zuowenid", "");
        ActivityController<CewenwangxiezuowenActivty> c = Robolectric.buildActivity(CewenwangxiezuowenActivty.class, in).create();
        JobSupport.queued("the grade list", c.get().mHandler, CewenwangxiezuowenActivty.INT_GRADE_SUCCESS);
        c.destroy(); // left before the queued grade list is handled
        JobSupport.networkDone("the answers for the closed screen");
        assertNull(JobSupport.dialogWith(R.id.textView_title));
    }
}
