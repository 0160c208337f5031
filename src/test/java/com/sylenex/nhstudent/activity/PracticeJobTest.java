package com.sylenex.nhstudent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.sylenex.nhstudent.JobSupport;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.CewenwangRequestBean;
import com.sylenex.nhstudent.bean.YoudaoPingfenBean;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The home banner "推荐练习" lists the practice prompts of the chosen grade; a prompt shows
 * the user's own entry above the ranking, opens its model essay, and the user's graded essay for
 * it is made public from its history, after which another student sees it in the ranking.
 */
@RunWith(RobolectricTestRunner.class)
public class PracticeJobTest {

    private final Context ctx = RuntimeEnvironment.getApplication();

    private static TuijianlianxiChineseActivty openPractice(MainOnlineNewActivty main) {
        Banner<?, ?> banner = main.findViewById(R.id.banner);
        JobSupport.waitUntil("the banners", () -> banner.getRealCount() == 4);
        banner.setCurrentItem(4, false); // the 4th banner ("推荐练习", action 8); the loop puts it at item 4
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        // a banner is a picture that carries its word (the stand-in writes its name on it), which press can't read
        pages.findViewHolderForAdapterPosition(4).itemView.performClick();
        TuijianlianxiActivty practices = JobSupport.follow(main, TuijianlianxiActivty.class);
        if (JobSupport.dialogWith(R.id.imageView_back) == null) {
            JobSupport.press(practices.findViewById(R.id.right_btn));
        }
        View grades = JobSupport.dialogWith(R.id.imageView_back).getWindow().getDecorView();
        JobSupport.clickWhenShown(grades, "三年级");
        View list = practices.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerview);
        JobSupport.waitUntil("the prompts", () -> JobSupport.screenText(practices).contains("我的好朋友"));
        JobSupport.clickText(list, "我的好朋友");
        return JobSupport.follow(practices, TuijianlianxiChineseActivty.class);
    }

    @Test
    public void practicesOfferNoEnglishTabWithoutAnEnglishPage() {
        JobSupport.backend();
        JobSupport.loginNewUser(ctx);
        TuijianlianxiActivty practices = Robolectric.buildActivity(TuijianlianxiActivty.class).setup().get();
        androidx.viewpager.widget.ViewPager pages = practices.findViewById(R.id.viewpager_wrong_book);
        assertEquals("the practices are Chinese only", 1, pages.getAdapter().getCount());
        assertFalse(JobSupport.screenText(practices).contains("英文教材"));
    }

    @Test
    public void practicePromptRankModelEssayAndPublicEssay() {
        JobSupport.backend();
        String token = JobSupport.loginNewUser(ctx);
        // an essay written for the prompt (the Chinese AI grading with its practiceId, through the app's network layer)
        CewenwangRequestBean essay = new CewenwangRequestBean();
        essay.setGradeName("三年级");
        essay.setThemeName("写人记叙文");
        essay.setThemeId("1");
        essay.setTitle("我的好朋友");
        essay.setContent(ContributionJobTest.ESSAY);
        essay.setPracticeId("1301");
        YoudaoPingfenBean graded = new Gson().fromJson(JobSupport.call(f -> OkHttptool.getyoudaopingfeninfo(token, essay,
                JobSupport.custom(f))), YoudaoPingfenBean.class);
        assertEquals(graded.getMsg(), 0, graded.getStatus());

        MainOnlineNewActivty main = Robolectric.buildActivity(MainOnlineNewActivty.class).setup().get();
        TuijianlianxiChineseActivty prompt = openPractice(main);
        TextView look = prompt.findViewById(R.id.tv_mylook);
        JobSupport.waitUntil("my entry", () -> "查看".contentEquals(look.getText()));
        assertEquals("1", ((TextView) prompt.findViewById(R.id.tv_myrank)).getText().toString());

        JobSupport.press(prompt.findViewById(R.id.right_btn));
        TuijianlianxiliwenandjiexiActivty model = JobSupport.follow(prompt, TuijianlianxiliwenandjiexiActivty.class);
        JobSupport.waitUntil("the model essay", () -> JobSupport.screenText(model).contains("我的好朋友叫小明，他长着一双大眼睛……"));

        JobSupport.press(prompt.findViewById(R.id.linear_myinfo));
        TuijianlianxitiHistoryActivty history = JobSupport.follow(prompt, TuijianlianxitiHistoryActivty.class);
        JobSupport.waitUntil("my essay in its history", () -> JobSupport.screenText(history).contains("我的好朋友"));
        JobSupport.press(history.findViewById(R.id.linear_public));
        JobSupport.waitUntil("made public", () -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));

        // another student sees it in the prompt's ranking
        String mine = com.sylenex.nhstudent.utils.PreferenceHelper.getInstance(ctx).getAccountname();
        JobSupport.loginNewUser(ctx);
        TuijianlianxiChineseActivty other = openPractice(Robolectric.buildActivity(MainOnlineNewActivty.class).setup().get());
        JobSupport.waitUntil("the ranking", () -> JobSupport.screenText(other).contains(mine));
        assertEquals("未写作", ((TextView) other.findViewById(R.id.tv_mylook)).getText().toString());

        // ... and, opening its report as the practice's history does, can collect the practice
        YoudaoPingfenDesActivty report = Robolectric.buildActivity(YoudaoPingfenDesActivty.class, new Intent(ctx, YoudaoPingfenDesActivty.class)
                .putExtra("zuowenid", graded.getData().getId()).putExtra("ismine", false).putExtra("practiceId", "1301")
                .putExtra("titlename", "我的好朋友").putExtra("channel", graded.getData().getCorrectChannel())).setup().get();
        View collect = report.findViewById(R.id.img_collect);
        JobSupport.waitUntil("the collect icon", () -> collect.getVisibility() == View.VISIBLE);
        JobSupport.press(collect);
        JobSupport.waitUntil("collected", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
