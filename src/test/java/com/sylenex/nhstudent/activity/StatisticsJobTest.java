/*
 * Grades essays for a newly logged-in user, then opens ZuowenTongjiActivty and checks that its
 * pages sum them up. The Chinese test reads the ZuowentongjiFragment page. The English test
 * presses the English tab and finds its page by the subject argument 英语. Both wait for the essay
 * count to appear before reading the other fields, since those are filled in after the screen
 * opens.
 */
package com.sylenex.nhstudent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sylenex.nhstudent.JobSupport;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.YoudaoPingfenBean;
import com.sylenex.nhstudent.fragment.ZuowentongjiFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Composition statistics: "我的 → 作文统计" opens ZuowenTongjiActivty; its Chinese page shows
 * the user's graded essays: how many, how often graded, the highest, lowest and average score.
 */
@RunWith(RobolectricTestRunner.class)
public class StatisticsJobTest {

    /**
     * The application context passed to loginNewUser; the activities built later run in the same
     * application.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void chinesePageSumsUpTheGradings() {
        JobSupport.backend();
        String token = JobSupport.loginNewUser(ctx);
        // The same title is graded twice with different types; each score is parsed as an int, so
        // a non-numeric score fails here.
        int a = Integer.parseInt(JobSupport.gradeChinese(token, "快乐的早晨", "初二", "叙事记叙文", "2", JobSupport.ESSAY_CN).getScore());
        int b = Integer.parseInt(JobSupport.gradeChinese(token, "快乐的早晨", "初二", "写景记叙文", "3", JobSupport.ESSAY_CN).getScore());

        ZuowenTongjiActivty s = Robolectric.buildActivity(ZuowenTongjiActivty.class).setup().get();
        ZuowentongjiFragment chinese = JobSupport.fragment(s, ZuowentongjiFragment.class);
        View page = chinese.getView();
        TextView essays = page.findViewById(R.id.tv_composition_all_num);
        // Two gradings of one title are expected to show as one essay, so 1 here and 2 gradings
        // below.
        JobSupport.waitUntil("the statistics", () -> "1".contentEquals(essays.getText()));
        assertEquals("2", ((TextView) page.findViewById(R.id.tv_composition_correct_num)).getText().toString());
        assertEquals("" + Math.max(a, b), ((TextView) page.findViewById(R.id.tv_composition_highest)).getText().toString());
        assertEquals("" + Math.min(a, b), ((TextView) page.findViewById(R.id.tv_composition_lastbr)).getText().toString());
        // The average is computed as a double, so scores 80 and 85 give 82.5 and 80 and 90 give
        // 85.0; the page must show exactly that form.
        assertEquals("" + (a + b) / 2.0, ((TextView) page.findViewById(R.id.tv_composition_avbr)).getText().toString());
        // The trailing space is part of the expected text.
        assertEquals("批改次数：2次 ", ((TextView) page.findViewById(R.id.tv_tongji_pingpan_pigai_num)).getText().toString());
        assertTrue(((TextView) page.findViewById(R.id.tv_composition_qushi_title_type)).getText().toString().contains("中文"));
    }

    /** The English page counts the slips of the English essays ("last", "i" and "the the"). */
    @Test
    public void englishPageCountsTheSlips() {
        JobSupport.backend();
        String token = JobSupport.loginNewUser(ctx);
        // Grades one English essay directly through OkHttptool; the text holds the three slips the
        // page must count.
        JobSupport.call(f -> com.sylenex.nhstudent.webservice.OkHttptool.englishtextpingfenjava(token, "junior",
                "last summer i went to the the seaside with my parents. We swam in the sea every morning.", "", "0", "1", JobSupport.custom(f)));

        ZuowenTongjiActivty s = Robolectric.buildActivity(ZuowenTongjiActivty.class).setup().get();
        JobSupport.press(s.findViewById(R.id.linear_yingwen));
        // The English page is the fragment whose arguments carry subject 英语; every fragment in the
        // manager must have arguments, or getString is called on null and throws.
        View page = s.getSupportFragmentManager().getFragments().stream()
                .filter(f -> "英语".equals(f.getArguments().getString("subject"))).findFirst().get().getView();
        TextView wrong = page.findViewById(R.id.tv_tongji_pingpan_badnum_all);
        JobSupport.waitUntil("the English statistics", () -> "1".contentEquals(((TextView) page.findViewById(R.id.tv_composition_all_num)).getText()));
        assertEquals("文中错误处共计：3处", wrong.getText().toString());
    }
}
