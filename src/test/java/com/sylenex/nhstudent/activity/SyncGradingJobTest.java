package com.sylenex.nhstudent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sylenex.nhstudent.JobSupport;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.SyncBookSetBean;
import com.sylenex.nhstudent.bean.YoudaoPingfenYTJBean;
import com.sylenex.nhstudent.fragment.TongbuxiezuowenShouxieshuruFragment;
import com.sylenex.nhstudent.webservice.OkHttptool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import stubs.backend.Backend;

/**
 * Textbook-synchronised Chinese grading: home "同步作文" opens CewenwangxiezuowenTongbuActivty
 * with an empty zuowenid; the textbook, grade, volume, unit and prompt are picked from the
 * server's lists; "手动输入", title and text, the channel-8 price, then the synced report screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncGradingJobTest {

    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void typedEssayForTheTextbookPromptIsGraded() {
        JobSupport.backend();
        String token = JobSupport.loginNewUser(ctx);
        Intent in = new Intent(ctx, CewenwangxiezuowenTongbuActivty.class).putExtra("zuowenid", "");
        CewenwangxiezuowenTongbuActivty a = Robolectric.buildActivity(CewenwangxiezuowenTongbuActivty.class, in).setup().get();
        if (JobSupport.dialogWith(R.id.btn_now) != null) { // the first visit's sample
            JobSupport.press(JobSupport.dialogWith(R.id.btn_now).findViewById(R.id.btn_now));
        }
        TextView prompt = a.findViewById(R.id.tv_tongbuinfo);
        JobSupport.waitUntil("the textbook prompt", () -> prompt.getText().toString().contains(":"));
        assertEquals("初一 - 上册 - 叙事记叙文\n第一单元: 以“我的乐园”为题，写一篇记叙文。", prompt.getText().toString());

        JobSupport.press(a.findViewById(R.id.linear_shoudongshuru));
        shadowOf(Looper.getMainLooper()).idle();
        TongbuxiezuowenShouxieshuruFragment typed = JobSupport.fragment(a, TongbuxiezuowenShouxieshuruFragment.class);
        assertTrue(typed.isVisible());
        ((EditText) typed.getView().findViewById(R.id.et_title)).setText("我的乐园");
        ((EditText) typed.getView().findViewById(R.id.et_comcontent)).setText(JobSupport.ESSAY_CN);
        JobSupport.press(typed.getView().findViewById(R.id.btn_updata));
        Dialog price = JobSupport.dialogWith(R.id.linear_now);
        assertEquals("本次作文批改消耗10积分", ((TextView) price.findViewById(R.id.tv_jichu)).getText().toString());
        JobSupport.press(price.findViewById(R.id.linear_now));

        JobSupport.waitUntil("the report screen", () -> shadowOf(a).peekNextStartedActivity() != null && a.isFinishing());
        Intent report = shadowOf(a).getNextStartedActivity();
        assertEquals(YoudaoPingfenDesYTJActivty.class.getName(), report.getComponent().getClassName());
        assertTrue(a.isFinishing());
        assertEquals("初一", report.getStringExtra("grade"));
        YoudaoPingfenYTJBean.Data kept = new Gson().fromJson(JobSupport.call(f -> OkHttptool.getchineseassessresult(token,
                report.getStringExtra("zuowenid"), JobSupport.custom(f))), YoudaoPingfenYTJBean.class).getData();
        assertEquals("上册", kept.getSyncBookSet().getVolumeName());
        assertEquals("第一单元", kept.getSyncBookSet().getUnitName());
        assertEquals("7111", kept.getSyncBookSet().getQuestionIndex());
    }

    /** A first visit offline: OK on the sample before any grade list has come keeps the screen. */
    @Test
    public void sampleOkBeforeTheGradeListKeepsTheScreen() {
        JobSupport.backend();
        JobSupport.loginNewUser(ctx);
        JobSupport.withServer("http://127.0.0.1:1", () -> { // the network is down
            Intent in = new Intent(ctx, CewenwangxiezuowenTongbuActivty.class).putExtra("zuowenid", "");
            CewenwangxiezuowenTongbuActivty a = Robolectric.buildActivity(CewenwangxiezuowenTongbuActivty.class, in).setup().get();
            JobSupport.press(JobSupport.dialogWith(R.id.btn_now).findViewById(R.id.btn_now));
            assertFalse(a.isFinishing());
        });
    }

    /**
     * The first opening since the app started, for a textbook unit whose prompt list is still
     * empty: the screen stays, and its summary names the grade, volume and unit it found.
     */
    @Test
    public void unitWithoutPromptsKeepsTheScreen() {
        Backend backend = JobSupport.backend();
        JobSupport.loginNewUser(ctx);
        // as in a fresh process: no textbook choice kept from an earlier opening
        CewenwangxiezuowenTongbuActivty.volumeinfo = CewenwangxiezuowenTongbuActivty.unitinfo = CewenwangxiezuowenTongbuActivty.questioninfo = null;
        OkHttpClient http = new OkHttpClient();
        JobSupport.withAnswers(r -> { // the stand-in, but for an empty prompt list
            if (r.getPath().startsWith("/app/team/sync/getSyncQuestion")) {
                return new MockResponse().setBody("{\"status\":0,\"msg\":\"\",\"data\":[]}");
            }
            String type = r.getHeader("Content-Type");
            Request.Builder fwd = new Request.Builder().url(backend.url() + r.getPath()).header("token", String.valueOf(r.getHeader("token")))
                    .method(r.getMethod(), "GET".equals(r.getMethod()) ? null
                            : RequestBody.create(r.getBody().readByteArray(), type == null ? null : MediaType.parse(type)));
            try (Response answer = http.newCall(fwd.build()).execute()) {
                return new MockResponse().setResponseCode(answer.code()).setBody(answer.body().string());
            } catch (IOException e) {
                return new MockResponse().setResponseCode(502);
            }
        }, () -> {
            Intent in = new Intent(ctx, CewenwangxiezuowenTongbuActivty.class).putExtra("zuowenid", "");
            CewenwangxiezuowenTongbuActivty a = Robolectric.buildActivity(CewenwangxiezuowenTongbuActivty.class, in).setup().get();
            if (JobSupport.dialogWith(R.id.btn_now) != null) { // the first visit's sample
                JobSupport.press(JobSupport.dialogWith(R.id.btn_now).findViewById(R.id.btn_now));
            }
            TextView prompt = a.findViewById(R.id.tv_tongbuinfo);
            JobSupport.waitUntil("the textbook summary", () -> prompt.getText().toString().contains(":"));
            JobSupport.networkDone("the textbook lists");
            assertEquals("初一 - 上册 - 叙事记叙文\n第一单元: ", prompt.getText().toString());
            assertFalse(a.isFinishing());
        });
    }

    /**
     * Opened with an earlier essay's textbook set (初一, the “我的乐园” prompt) but no essay: the
     * prompt of 三年级 上册 第一单元 chosen in the textbook dialog is kept once the dialog closes.
     */
    @Test
    public void questionChosenOverTheBookSetIsKept() {
        JobSupport.backend();
        JobSupport.loginNewUser(ctx);
        SyncBookSetBean book = new SyncBookSetBean();
        book.setGradeName("初一");
        book.setVolumeName("上册");
        book.setUnitName("第一单元");
        book.setQuestionIndex("7111");
        book.setQuestionName("以“我的乐园”为题，写一篇记叙文。");
        Intent in = new Intent(ctx, CewenwangxiezuowenTongbuActivty.class).putExtra("zuowenid", "").putExtra("syncBookSet", book);
        CewenwangxiezuowenTongbuActivty a = Robolectric.buildActivity(CewenwangxiezuowenTongbuActivty.class, in).setup().get();
        if (JobSupport.dialogWith(R.id.btn_now) != null) { // the first visit's sample
            JobSupport.press(JobSupport.dialogWith(R.id.btn_now).findViewById(R.id.btn_now));
        }
        TextView prompt = a.findViewById(R.id.tv_tongbuinfo);
        JobSupport.waitUntil("the textbook prompt", () -> prompt.getText().toString().contains(":"));
        JobSupport.networkDone("the textbook lists");

        JobSupport.press(a.findViewById(R.id.linear_tongbu));
        View textbook = JobSupport.dialogWith(R.id.tv_xiezuo_content).getWindow().getDecorView();
        pick(textbook, R.id.tv_grade, "三年级");
        pick(textbook, R.id.tv_shangxiace_type, "上册");
        pick(textbook, R.id.tv_unit, "第一单元");
        pick(textbook, R.id.tv_xiezuo_content, "选一位同学，写出他的特点，让大家猜一猜。");
        JobSupport.press(textbook.findViewById(R.id.tv_ok));
        for (String list : new String[]{"grade", "volume", "unit", "prompt"}) { // the lists loaded again, one after another
            JobSupport.networkDone("the " + list + " list again");
        }
        assertEquals("三年级 - 上册 - 叙事记叙文\n第一单元: 选一位同学，写出他的特点，让大家猜一猜。", prompt.getText().toString());
        assertEquals("3111", CewenwangxiezuowenTongbuActivty.questioninfo.getId());
    }

    /** Taps the textbook dialog's field, then the entry in the list it opens, and waits for the list that follows. */
    private static void pick(View textbook, int field, String entry) {
        JobSupport.press(textbook.findViewById(field));
        JobSupport.clickWhenShown(JobSupport.dialogWith(R.id.recyclerview).getWindow().getDecorView(), entry);
        JobSupport.networkDone("the list after " + entry);
    }
}
