package com.sylenex.nhstudent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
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

import java.util.ArrayList;
import java.util.List;

import stubs.backend.Backend;

/**
 * The Library header's current 中考真题 opens its analysis, where a non-member reads the
 * original question while the other sections offer membership; switching to 高考 and "more" lists
 * the real and mock papers. Home "押题-更多" lists the predicted prompts, one opens with its model
 * essay, and "写作文" starts the Chinese writing screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamPromptJobTest {

    @Test
    public void examPaperSectionsForNonMemberThenHighExamListThenPredictedPromptToWriting() {
        JobSupport.backend();
        JobSupport.loginNewUser(RuntimeEnvironment.getApplication());
        MainOnlineNewActivty main = Robolectric.buildActivity(MainOnlineNewActivty.class).setup().get();
        JobSupport.press(main.findViewById(R.id.rb_mainpaper_library));
        shadowOf(Looper.getMainLooper()).idle();
        TextView current = main.findViewById(R.id.tv_zuowencontent);
        JobSupport.waitUntil("the current paper", () -> "以“我的一个新发现”为题，写一篇记叙文。".contentEquals(current.getText()));

        JobSupport.press(main.findViewById(R.id.linear_currentcomposition));
        MiddleHighExamDesActivty paper = JobSupport.follow(main, MiddleHighExamDesActivty.class);
        JobSupport.waitUntil("the sections", () -> JobSupport.screenText(paper).contains("理解题意"));
        String shown = JobSupport.screenText(paper);
        assertTrue(shown, shown.contains("2023  北京-中考真题") && shown.contains("原题\n以“我的一个新发现”为题，写一篇记叙文。"));
        assertFalse("a VIP section shown to a non-member", shown.contains("写清发现的过程和感受。"));
        // the open-membership prompt of the 思路引导 section
        for (Fragment f : paper.getSupportFragmentManager().getFragments()) {
            if ("思路引导".contentEquals(((TextView) f.getView().findViewById(R.id.tv_title)).getText())) {
                JobSupport.press(f.getView().findViewById(R.id.linear_kaitongvip));
            }
        }
        assertEquals(MemberBenefitsActivty.class.getName(), shadowOf(paper).getNextStartedActivity().getComponent().getClassName());

        JobSupport.press(main.findViewById(R.id.linear_gaokaozuowen));
        JobSupport.waitUntil("the 高考 paper", () -> "阅读材料，围绕“好的故事”写一篇文章。".contentEquals(current.getText()));
        JobSupport.press(main.findViewById(R.id.tv_zuowen_more));
        ZhongGaoKaoZhentiActivty papers = JobSupport.follow(main, ZhongGaoKaoZhentiActivty.class);
        JobSupport.waitUntil("the real papers", () -> JobSupport.screenText(papers).contains("阅读材料，围绕“好的故事”写一篇文章。"));
        // "不限年份", the first entry of the year picker, filters by no year
        JobSupport.waitUntil("the years", () -> !papers.l_year.isEmpty());
        JobSupport.press(papers.findViewById(R.id.relative_selectyear));
        JobSupport.clickWhenShown(JobSupport.dialogWith(R.id.imageView_back).getWindow().getDecorView(), "不限年份");
        JobSupport.waitUntil("the papers of any year", () -> !ShadowDialog.getLatestDialog().isShowing());
        String anyYear = JobSupport.screenText(papers);
        assertTrue(anyYear, anyYear.contains("阅读材料，围绕“好的故事”写一篇文章。"));
        JobSupport.press(papers.findViewById(R.id.linear_moniti));
        JobSupport.waitUntil("the mock papers", () -> JobSupport.screenText(papers).contains("以“跨越”为话题写一篇议论文。"));
        assertFalse(JobSupport.screenText(papers).contains("好的故事"));

        JobSupport.press(main.findViewById(R.id.rb_mainpaper_home));
        shadowOf(Looper.getMainLooper()).idle();
        JobSupport.press(main.findViewById(R.id.tv_yati_more));
        SchoolPredictExamActivty predicted = JobSupport.follow(main, SchoolPredictExamActivty.class);
        RecyclerView list = predicted.findViewById(R.id.recyclerview);
        JobSupport.waitUntil("the predicted prompts", () -> list.getAdapter().getItemCount() == 2);
        JobSupport.clickText(list, "以“成长的滋味”为题");
        SchoolPredictExamDesActivty one = JobSupport.follow(predicted, SchoolPredictExamDesActivty.class);
        TextView essayTitle = one.findViewById(R.id.tv_liwen_title);
        JobSupport.waitUntil("the model essay", () -> "成长的滋味".contentEquals(essayTitle.getText()));
        JobSupport.press(one.findViewById(R.id.img_xiezuowen));
        assertEquals(CewenwangxiezuowenActivty.class.getName(), shadowOf(one).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A paid 全能会员 reads every section of the paper, the model essay (范文) with its title included;
     * back on the paper, the sections are built again and each is there once.
     */
    @Test
    public void memberReadsEverySectionAndTheModelEssay() {
        Backend backend = JobSupport.backend();
        String token = JobSupport.loginNewUser(RuntimeEnvironment.getApplication());
        JobSupport.buy(backend, token, "101");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MiddleHighExamDesActivty.class).putExtra("id", "601")
                .putExtra("type_middleorhigh", 0).putExtra("type_simulationorreal", 0); // as the Library header passes them
        ActivityController<MiddleHighExamDesActivty> screen = Robolectric.buildActivity(MiddleHighExamDesActivty.class, open).setup();
        MiddleHighExamDesActivty paper = screen.get();
        JobSupport.waitUntil("the sections", () -> JobSupport.screenText(paper).contains("写清发现的过程和感受。"));
        String shown = JobSupport.screenText(paper);
        assertTrue(shown, shown.contains("范文\n我的一个新发现\n        那天放学路上……"));

        // back to the paper from another screen: the sections are built again, each one once
        List<Fragment> sections = new ArrayList<>(paper.getSupportFragmentManager().getFragments());
        screen.pause().resume();
        JobSupport.waitUntil("the sections built again", () -> !sections.containsAll(paper.getSupportFragmentManager().getFragments()));
        assertEquals(sections.size(), paper.getSupportFragmentManager().getFragments().size());
    }
}
