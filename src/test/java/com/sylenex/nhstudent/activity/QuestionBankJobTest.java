/*
 * Drives the Chinese prompt library from the library tab with a freshly logged-in user: it picks a
 * grade in the grade dialog, opens the one prompt listed, checks its explanation and model essay,
 * and checks that the write button starts CewenwangxiezuowenActivty with that grade. It then
 * searches from the first page for a word and switches to the English page, picking a grade group
 * there. The pages are the activity's fragments, index 0 Chinese and 1 English.
 */
package com.sylenex.nhstudent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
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

/**
 * Library "中文作文题库" lists the prompts of the chosen grade; one opens with its model essay
 * and explanation and "写作文" starts the Chinese writing screen for that grade. The English page
 * lists the English prompts of its grade group; the search finds a prompt by a word.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionBankJobTest {

    /**
     * The grade dialog is recognised by holding imageView_back; right_btn opens it only when it is
     * not already showing, and the grade is clicked once the dialog lists it.
     */
    private static void pickGrade(StudyResourceThreeActivty bank, String grade) {
        if (JobSupport.dialogWith(R.id.imageView_back) == null) {
            JobSupport.press(bank.findViewById(R.id.right_btn));
        }
        View grades = JobSupport.dialogWith(R.id.imageView_back).getWindow().getDecorView();
        JobSupport.clickWhenShown(grades, grade);
    }

    /**
     * The i-th fragment in the manager's list, 0 for the Chinese page and 1 for the English page
     * as used below; its list has the id recyclerview.
     */
    private static RecyclerView page(StudyResourceThreeActivty bank, int i) {
        Fragment f = bank.getSupportFragmentManager().getFragments().get(i);
        return f.getView().findViewById(R.id.recyclerview);
    }

    @Test
    public void gradePromptsOpenToWritingThenEnglishPageAndSearch() {
        JobSupport.backend();
        JobSupport.loginNewUser(RuntimeEnvironment.getApplication());
        MainOnlineNewActivty main = Robolectric.buildActivity(MainOnlineNewActivty.class).setup().get();
        JobSupport.press(main.findViewById(R.id.rb_mainpaper_library));
        // Runs the tab switch before the library entry is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        JobSupport.press(main.findViewById(R.id.relative_chinesetiku));
        StudyResourceThreeActivty bank = JobSupport.follow(main, StudyResourceThreeActivty.class);
        // Both pages first load the saved grade. A grade picked before those answers are handed on
        // could be overwritten by them, so the pick waits for them, as a user sees the lists first.
        JobSupport.networkDone("the saved grade's prompts");

        pickGrade(bank, "三年级");
        RecyclerView chinese = page(bank, 0);
        // Exactly one prompt is expected for the picked grade.
        JobSupport.waitUntil("the 三年级 prompts", () -> chinese.getAdapter().getItemCount() == 1);
        JobSupport.clickText(chinese, "我的好朋友");
        StudyResourceDesSecondActivty prompt = JobSupport.follow(bank, StudyResourceDesSecondActivty.class);
        TextView explain = prompt.findViewById(R.id.tv_parse);
        JobSupport.waitUntil("the prompt", () -> explain.getText().length() > 0);
        assertEquals("抓住外貌、性格和一件具体的事来写。", explain.getText().toString().trim());
        assertEquals("我的好朋友叫小明……", ((TextView) prompt.findViewById(R.id.tv_answer)).getText().toString().trim());
        JobSupport.press(prompt.findViewById(R.id.img_xiezuowen));
        // Only the start intent is checked, so the writing screen itself is never built here.
        Intent write = shadowOf(prompt).getNextStartedActivity();
        assertEquals(CewenwangxiezuowenActivty.class.getName(), write.getComponent().getClassName());
        assertEquals("三年级", write.getStringExtra("tikugrade"));

        // The search entry sits on the Chinese page's fragment view, not on the activity layout.
        JobSupport.press(bank.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.tv_search));
        SearchTikuActivity search = JobSupport.follow(bank, SearchTikuActivity.class);
        ((EditText) search.findViewById(R.id.ed_search)).setText("朋友");
        JobSupport.press(search.findViewById(R.id.tv_searchtest));
        RecyclerView found = search.findViewById(R.id.recyclerview);
        JobSupport.waitUntil("the search result", () -> found.getAdapter().getItemCount() == 1);
        assertTrue(JobSupport.screenText(search).contains("我的好朋友"));

        // The English entry is on the bank screen; picking a grade group afterwards refills page
        // 1's list.
        JobSupport.press(bank.findViewById(R.id.linear_yingwen));
        pickGrade(bank, "初中");
        RecyclerView english = page(bank, 1);
        JobSupport.waitUntil("the 初中 English prompts", () -> english.getAdapter().getItemCount() == 1);
        assertTrue(JobSupport.screenText(bank).contains("My Best Friend"));
    }
}
