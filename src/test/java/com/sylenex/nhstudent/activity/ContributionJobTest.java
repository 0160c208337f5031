/*
 * Covers contributing a graded essay and liking a gallery essay. gradedReport grades an essay
 * through JobSupport and builds the report intent, so the test starts on the report screen without
 * going through the editor. The contribution is then found in Me's list. A like is checked on the
 * open screen and again on a rebuilt one, which must load the count from the server.
 */
package com.sylenex.nhstudent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.JobSupport;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.YoudaoPingfenBean;
import com.sylenex.nhstudent.utils.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The report of a graded essay offers "投稿" once its score reaches the server's threshold;
 * the contribution then shows under Me "我的投稿". The Library's "优秀投稿" gallery opens an essay
 * whose like is kept by the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ContributionJobTest {

    /**
     * Graded as "写人记叙文" at 二年级, this essay is expected to score high enough for 投稿 to be offered.
     */
    static final String ESSAY = "我的奶奶今年七十岁了，头发像雪一样白，脸上总是挂着和蔼的笑容。\n"
            + "每天清晨，奶奶都会早早起床，在院子里给花浇水。她一边浇水，一边轻轻地哼着歌，那些花儿仿佛也听懂了，在风中点头。\n"
            + "有一次我生病了，奶奶整夜守在床边，一会儿给我量体温，一会儿给我擦汗。第二天早上，我看见她的眼睛红红的，心里很难过。\n"
            + "奶奶常说，做人要诚实，做事要认真。我会记住她的话，做一个让她骄傲的孩子。";

    private final Context ctx = RuntimeEnvironment.getApplication();

    /** A typed essay graded for the account (the Chinese AI grading, through the app's network layer); its report as the editor opens it. */
    private static Intent gradedReport(Context ctx, String token, String grade, String title, String text) {
        YoudaoPingfenBean.Data graded = JobSupport.gradeChinese(token, title, grade, "写人记叙文", "1", text);
        // content_num is the character count as a string, channel comes from the grading, and
        // isNewReport is true.
        return new Intent(ctx, YoudaoPingfenDesActivty.class).putExtra("zuowenid", graded.getId())
                .putExtra("titlename", title).putExtra("content_num", "" + text.length())
                .putExtra("channel", graded.getCorrectChannel()).putExtra("isNewReport", true);
    }

    /** The Me tab, once it has the user's info (its buttons send to login until then). */
    static void openMe(MainOnlineNewActivty main) {
        JobSupport.press(main.findViewById(R.id.rb_person));
        // The account name is read from the preferences before the wait. contentEquals compares it
        // with the TextView's CharSequence without converting the text first.
        String me = PreferenceHelper.getInstance(main).getAccountname();
        // tv_username may not be in the layout until the Me tab is shown, hence the null check
        // inside the wait.
        JobSupport.waitUntil("the Me tab", () -> main.findViewById(R.id.tv_username) != null
                && me.contentEquals(((TextView) main.findViewById(R.id.tv_username)).getText()));
    }

    @Test
    public void contributeFromReportThenSeeItInMyListAndLikeAGalleryEssay() {
        JobSupport.backend();
        String token = JobSupport.loginNewUser(ctx);
        YoudaoPingfenDesActivty report = Robolectric.buildActivity(YoudaoPingfenDesActivty.class,
                gradedReport(ctx, token, "二年级", "我的奶奶", ESSAY)).setup().get();
        View tougao = report.findViewById(R.id.linear_tougao);
        // The button is shown only once the report is loaded, so the test waits for it to become
        // visible.
        JobSupport.waitUntil("投稿 offered", () -> tougao.getVisibility() == View.VISIBLE);
        JobSupport.press(tougao);
        Dialog rules = JobSupport.dialogWith(R.id.tv_guize);
        // The rules dialog's text must begin with the score rule, and pressing tv_ok submits the
        // contribution.
        assertTrue(((TextView) rules.findViewById(R.id.tv_titlecontent)).getText().toString().startsWith("1、得分24及以上的作文可以进行投稿。"));
        JobSupport.press(rules.findViewById(R.id.tv_ok));
        JobSupport.waitUntil("the contribution answer", () -> "投稿成功".equals(ShadowToast.getTextOfLatestToast()));

        MainOnlineNewActivty main = Robolectric.buildActivity(MainOnlineNewActivty.class).setup().get();
        openMe(main);
        JobSupport.press(main.findViewById(R.id.linear_wodetougao));
        MyTougaoListActivty mine = JobSupport.follow(main, MyTougaoListActivty.class);
        // The contribution is found in the list by its title.
        JobSupport.waitUntil("my contribution", () -> JobSupport.screenText(mine).contains("我的奶奶"));

        JobSupport.press(main.findViewById(R.id.rb_mainpaper_library));
        // Idling lets the Library tab come up before its buttons are pressed.
        shadowOf(Looper.getMainLooper()).idle();
        JobSupport.press(main.findViewById(R.id.tv_youxiuzuowentougao));
        JobSupport.press(main.findViewById(R.id.tv_more));
        YouxiuzuowenActivty gallery = JobSupport.follow(main, YouxiuzuowenActivty.class);
        RecyclerView list = gallery.findViewById(R.id.recyclerview);
        JobSupport.waitUntil("the gallery", () -> list.getAdapter().getItemCount() > 0);
        JobSupport.press(list.findViewHolderForAdapterPosition(0).itemView);
        YouxiuzuowenDesActivty des = JobSupport.follow(gallery, YouxiuzuowenDesActivty.class);
        TextView likes = des.findViewById(R.id.tv_fabulous_num);
        // Waiting until the text is all digits means parseInt gets a number. For example "7" means
        // the count after the like must read "8".
        JobSupport.waitUntil("the essay", () -> likes.getText().toString().matches("\\d+"));
        int before = Integer.parseInt(likes.getText().toString());
        JobSupport.press(des.findViewById(R.id.linear_fabulous));
        JobSupport.waitUntil("the like", () -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(String.valueOf(before + 1), likes.getText().toString());

        // The screen is rebuilt from the same intent so the count is shown anew; a like kept only
        // in the first screen would leave it at before.
        YouxiuzuowenDesActivty again = Robolectric.buildActivity(YouxiuzuowenDesActivty.class, des.getIntent()).setup().get();
        TextView kept = again.findViewById(R.id.tv_fabulous_num);
        JobSupport.waitUntil("the like kept", () -> String.valueOf(before + 1).equals(kept.getText().toString()));
    }
}
