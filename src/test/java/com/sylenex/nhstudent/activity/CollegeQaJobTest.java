/*
 * Walks the college-application Q&A from its home entry along three routes: a hot question, a
 * category and a word search. Each step follows the started activity with JobSupport.follow and
 * waits for screen text served by the backend stub. The same home screen is the starting point for
 * every route, so each route begins there.
 */
package com.sylenex.nhstudent.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.JobSupport;
import com.sylenex.nhstudent.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Home "高考志愿填报" shows the categories and the hot questions; a hot question opens with its
 * answer, a category lists its questions, and the search finds a question by a word.
 */
@RunWith(RobolectricTestRunner.class)
public class CollegeQaJobTest {

    @Test
    public void hotQuestionCategoryAndSearchLeadToAnswers() {
        JobSupport.backend();
        JobSupport.loginNewUser(RuntimeEnvironment.getApplication());
        MainOnlineNewActivty main = Robolectric.buildActivity(MainOnlineNewActivty.class).setup().get();
        JobSupport.press(main.findViewById(R.id.linear_gaokaotianbaozhiyuan));
        GaokaozhiyuantianbaoActivty home = JobSupport.follow(main, GaokaozhiyuantianbaoActivty.class);
        RecyclerView categories = home.findViewById(R.id.recyclerview);
        // Both the three category rows and the hot question must be loaded before anything is
        // clicked.
        JobSupport.waitUntil("categories and hot questions", () -> categories.getAdapter().getItemCount() == 3
                && JobSupport.screenText(home).contains("平行志愿是怎样投档的？"));

        JobSupport.clickText(home.getWindow().getDecorView(), "平行志愿是怎样投档的？");
        CollegeQuesstionDesActivty hot = JobSupport.follow(home, CollegeQuesstionDesActivty.class);
        JobSupport.waitUntil("the answer", () -> JobSupport.screenText(hot).contains("按分数从高到低，依次检索考生填报的志愿"));

        // A RecyclerView lays out only the rows in view, so the third category is scrolled to and
        // the looper idled before clickText searches for it.
        categories.scrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idle();
        JobSupport.clickText(categories, "学校生活");
        GaokaoQuestionForCardActivty category = JobSupport.follow(home, GaokaoQuestionForCardActivty.class);
        JobSupport.waitUntil("the category's questions", () -> JobSupport.screenText(category).contains("示例大学的宿舍是几人间？"));
        // The category screen lists only that category's questions and not the hot one.
        assertTrue(!JobSupport.screenText(category).contains("平行志愿是怎样投档的？"));
        JobSupport.clickText(category.findViewById(R.id.recyclerview), "示例大学的宿舍是几人间？");
        CollegeQuesstionDesActivty school = JobSupport.follow(category, CollegeQuesstionDesActivty.class);
        JobSupport.waitUntil("the school's answer", () -> JobSupport.screenText(school).contains("本科生宿舍多为四人间"));
        // The answer screen also shows the school's tag.
        assertTrue(JobSupport.screenText(school).contains("#示例大学"));

        // The search starts from the home screen again, which stays built while the other screens
        // are followed.
        JobSupport.press(home.findViewById(R.id.relative_search));
        GaokaoQuestionActivty search = JobSupport.follow(home, GaokaoQuestionActivty.class);
        ((EditText) search.findViewById(R.id.autocompleteTv)).setText("级差");
        JobSupport.press(search.findViewById(R.id.img_search));
        JobSupport.waitUntil("the search result", () -> JobSupport.screenText(search).contains("专业级差是什么意思？"));
        RecyclerView results = search.findViewById(R.id.recyclerview);
        // Exactly one question matches the word.
        assertTrue(results.getAdapter().getItemCount() == 1);
        JobSupport.press(results.findViewHolderForAdapterPosition(0).itemView);
        CollegeQuesstionDesActivty found = JobSupport.follow(search, CollegeQuesstionDesActivty.class);
        JobSupport.waitUntil("its answer", () -> JobSupport.screenText(found).contains("减去一定分数后再排序"));
    }
}
