package com.sylenex.nhstudent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.sylenex.nhstudent.JobSupport;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.CewenwangRequestBean;
import com.sylenex.nhstudent.bean.LixinBean;
import com.sylenex.nhstudent.fragment.ZhenrenShouxieTypeFragment;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.webservice.OkHttptool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.Backend;

/**
 * Human-teacher grading, as far as the current app reaches it: no home button starts a new
 * one, so the user has an earlier human grading (初二, teacher 李老师) and points bought through a
 * paid order; the history's "continue" on that row opens ZhenrenpigaiActivty with its zuowenid
 * and judgeTeacherId. An unchanged essay is refused; the revised one is sent to the same teacher
 * at the junior-school price and the success screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class HumanGradingJobTest {

    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void revisedEssayGoesToTheSameTeacher() {
        Backend backend = JobSupport.backend();
        String token = JobSupport.loginNewUser(ctx);
        JobSupport.buy(backend, token, "202");
        CewenwangRequestBean earlier = new CewenwangRequestBean();
        earlier.setGradeName("初二");
        earlier.setThemeName("叙事记叙文");
        earlier.setThemeId("2");
        earlier.setTitle("我的乐园");
        earlier.setContent(JobSupport.ESSAY_CN);
        earlier.setCorrectChannel("6");
        earlier.setJudgeTeacherId("2");
        LixinBean first = new Gson().fromJson(JobSupport.call(f -> OkHttptool.lixinping(token, earlier, JobSupport.custom(f))),
                LixinBean.class);
        assertEquals(first.getMsg(), 0, first.getStatus());

        Intent in = new Intent(ctx, ZhenrenpigaiActivty.class).putExtra("zuowenid", first.getData().getId()).putExtra("judgeTeacherId", "2");
        ZhenrenpigaiActivty a = Robolectric.buildActivity(ZhenrenpigaiActivty.class, in).setup().get();
        if (JobSupport.dialogWith(R.id.btn_now) != null) { // the first visit's sample
            JobSupport.press(JobSupport.dialogWith(R.id.btn_now).findViewById(R.id.btn_now));
        }
        JobSupport.waitUntil("the typed page", () -> a.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ZhenrenShouxieTypeFragment && f.getView() != null));
        ZhenrenShouxieTypeFragment typed = JobSupport.fragment(a, ZhenrenShouxieTypeFragment.class);
        EditText content = typed.getView().findViewById(R.id.et_comcontent);
        JobSupport.waitUntil("the earlier essay", () -> content.getText().toString().contains("公园散步"));
        ViewPager teachers = a.findViewById(R.id.viewpager);
        JobSupport.waitUntil("the teachers", () -> teachers.getAdapter().getCount() == 2);
        assertEquals(1, teachers.getCurrentItem());
        assertEquals("初二", ((TextView) a.findViewById(R.id.tv_composition_grade)).getText().toString());
        assertEquals("我的乐园", ((EditText) typed.getView().findViewById(R.id.et_title)).getText().toString());

        JobSupport.press(typed.getView().findViewById(R.id.btn_updata));
        assertEquals("请修改作文后再判评", ShadowToast.getTextOfLatestToast());

        content.append("\n        我爱我的乐园。");
        JobSupport.press(typed.getView().findViewById(R.id.btn_updata));
        Dialog price = JobSupport.dialogWith(R.id.linear_now);
        assertEquals("本次作文批改消耗60积分", ((TextView) price.findViewById(R.id.tv_jichu)).getText().toString());
        assertEquals("280个", ((TextView) price.findViewById(R.id.tv_myjifen)).getText().toString());
        JobSupport.press(price.findViewById(R.id.linear_now));

        JobSupport.waitUntil("the success screen", () -> shadowOf(a).peekNextStartedActivity() != null && a.isFinishing());
        assertEquals(ZhenrenpigaiSuccessActivty.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
        String history = JobSupport.call(f -> OkHttptool.getchinesehistory(token, first.getData().getId(), JobSupport.custom(f)));
        assertTrue(history, history.contains("我爱我的乐园") && history.split("\"judgeTeacherId\":\"2\"", -1).length == 3);

        // the report of a grading no teacher has marked yet: its teacher, no score, no contribution offered
        ZhenrenpigaiDesActivty pending = Robolectric.buildActivity(ZhenrenpigaiDesActivty.class,
                new Intent(ctx, ZhenrenpigaiDesActivty.class).putExtra("zuowenid", first.getData().getId())).setup().get();
        JobSupport.waitUntil("the threshold compared with the score",
                () -> "24".equals(org.robolectric.util.ReflectionHelpers.getField(pending, "fenshu")));
        assertEquals("0分", ((TextView) pending.findViewById(R.id.tv_score)).getText().toString());
        assertEquals("李老师", ((TextView) pending.findViewById(R.id.tv_teachername)).getText().toString());
        assertEquals(android.view.View.GONE, pending.findViewById(R.id.linear_tougao).getVisibility());
    }

    /** Left before the grade list is handled (a screen without an essay): no grade picker over the gone screen. */
    @Test
    public void gradeListAfterLeavingIsDropped() {
        JobSupport.backend();
        JobSupport.loginNewUser(ctx);
        PreferenceHelper.getInstance(ctx).setIsfirstxiezuowen(false); // no first-visit sample holds the picker back
        Intent in = new Intent(ctx, ZhenrenpigaiActivty.class).putExtra("zuowenid", "");
        ActivityController<ZhenrenpigaiActivty> c = Robolectric.buildActivity(ZhenrenpigaiActivty.class, in).create();
        JobSupport.queued("the grade list", c.get().mHandler, ZhenrenpigaiActivty.INT_GRADE_SUCCESS);
        c.destroy(); // left before the queued grade list is handled
        JobSupport.networkDone("the answers for the closed screen");
        assertNull(JobSupport.dialogWith(R.id.textView_title));
    }
}
