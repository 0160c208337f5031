/*
 * Tests the "Me" tab's screens against the stub backend, switching between two users on one device
 * to play both sides of an invitation. The inviter's code is read from seven boxes, bound by a
 * second user, and then checked from the inviter's side in the count, the monthly ranking, the
 * progress bar and the reward. Other tests build single activities: the convener page with the
 * network down or destroyed while a message is queued, the messages page read twice to see that
 * the read state persists, and feedback and about. Sharing is tested only up to the toast shown
 * without WeChat.
 */
package com.sylenex.nhstudent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubs.backend.Backend;

/**
 * Jobs behind the "Me" tab's rows: inviting a friend with the invite code and sharing the app (up
 * to the program's own "install WeChat" path), the convener (召集人) page's share sheet, the
 * system messages and "mark all read", feedback and the about page.
 */
@RunWith(RobolectricTestRunner.class)
public class MeEntriesJobsTest {

    /**
     * Application context shared by every test for login and the clipboard service.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void inviteAFriendWithTheCodeThenShare() {
        Backend backend = JobSupport.backend();
        // The inviter's account details; the value at index 2 is what the ranking row must show.
        String[] inviter = JobSupport.account(app);
        // The code shows as exactly seven digits.
        String code = inviteCodeShown(Robolectric.buildActivity(MyYaoqingmaActivty.class).setup().get());
        assertEquals(7, code.length());

        // From here on the app is logged in as the friend.
        JobSupport.loginNewUser(app); // the friend, on another phone
        MyYaoqingmaActivty friendsPage = Robolectric.buildActivity(MyYaoqingmaActivty.class).setup().get();
        // Waits for the friend's own code, so the page has loaded before its code box is pressed.
        inviteCodeShown(friendsPage);
        JobSupport.press(friendsPage.findViewById(R.id.tv_myyaoqingma));
        WriteYaoqingmaActivty write = JobSupport.follow(friendsPage, WriteYaoqingmaActivty.class);
        TextView status = write.findViewById(R.id.tv_code_status);
        // "请输入邀请码" means the friend has not bound a code yet.
        JobSupport.waitUntil("the bind state", () -> "请输入邀请码".equals(status.getText().toString()));
        ((EditText) write.findViewById(R.id.et_yaoqingma)).setText(code);
        JobSupport.press(write.findViewById(R.id.img_ok));
        JobSupport.waitUntil("the code bound", () -> "您已成功绑定邀请码".equals(status.getText().toString()));
        // Once the code is bound, the confirm button is hidden.
        assertEquals(View.GONE, write.findViewById(R.id.img_ok).getVisibility());

        // Switches back to the inviter, whose page is rebuilt to read the new counts.
        JobSupport.as(app, inviter);
        MyYaoqingmaActivty mine = Robolectric.buildActivity(MyYaoqingmaActivty.class).setup().get();
        TextView invited = mine.findViewById(R.id.tv_yiyaoqing);
        JobSupport.waitUntil("the friend counted", () -> "您已成功邀请1个好友".equals(invited.getText().toString()));
        RecyclerView month = mine.findViewById(R.id.recycler_month);
        // Only the inviter is in this month's ranking, with one friend.
        JobSupport.waitUntil("this month's ranking", () -> month.getChildCount() == 1);
        assertEquals(inviter[2], ((TextView) month.getChildAt(0).findViewById(R.id.tv_medal_des)).getText().toString());
        assertEquals("1", ((TextView) month.getChildAt(0).findViewById(R.id.tv_mine_num)).getText().toString());
        // One invited friend out of five gives 1 / 5 × 100 = 20.
        assertEquals("one of five friends", 20, ((ProgressBar) mine.findViewById(R.id.progress)).getProgress());
        JobSupport.press(mine.findViewById(R.id.tv_yijianlingqu));
        JobSupport.waitUntil("the reward claimed", () -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));

        JobSupport.press(mine.findViewById(R.id.img_yaoqing));
        JobSupport.press(ShadowDialog.getLatestDialog().findViewById(R.id.tv_share_friend));
        // Under Robolectric WeChat is not installed, so sharing stops at this toast.
        assertEquals("请安装微信再进行分享！", ShadowToast.getTextOfLatestToast());

        Intent weekly = new Intent(app, ShareDesActivty.class).putExtra("banner", backend.url() + "/static/week-share.png");
        ShareDesActivty share = Robolectric.buildActivity(ShareDesActivty.class, weekly).setup().get();
        // The toast is reset so the next check cannot pass on the identical toast left by the
        // earlier share.
        ShadowToast.reset();
        JobSupport.press(share.findViewById(R.id.imageView_share));
        JobSupport.press(ShadowDialog.getLatestDialog().findViewById(R.id.tv_share_circle));
        assertEquals("请安装微信再进行分享！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void invitePageLeftBeforeItsRankingArrives() {
        JobSupport.backend();
        JobSupport.loginNewUser(app);
        ActivityController<MyYaoqingmaActivty> c = Robolectric.buildActivity(MyYaoqingmaActivty.class).create();
        JobSupport.queued("the ranking", c.get().mHandler, MyYaoqingmaActivty.INT_INVATION_SUCCESS);
        c.destroy(); // left before the queued ranking is shown
        shadowOf(Looper.getMainLooper()).idle(); // the answer reaches the page that is gone: nothing to show
    }

    @Test
    public void convenerLinkCopiedWhenItsUserInfoFailed() {
        JobSupport.backend();
        JobSupport.loginNewUser(app);
        // Nothing listens on port 1 of the loopback address, so each request fails.
        JobSupport.withServer("http://127.0.0.1:1", () -> { // the network is down
            DailishangActivty page = Robolectric.buildActivity(DailishangActivty.class).setup().get();
            JobSupport.waitUntil("the failure", () -> "获取用户失败".equals(ShadowToast.getTextOfLatestToast()));
            JobSupport.press(page.findViewById(R.id.img_share));
            JobSupport.press(JobSupport.dialogWith(R.id.linear_lianjie).findViewById(R.id.linear_lianjie));
            // With no user info there is no link to copy.
            assertEquals("无复制内容", ShadowToast.getTextOfLatestToast());
        });
    }

    @Test
    public void convenerPageLeftBeforeItsUserInfoArrives() {
        JobSupport.backend();
        JobSupport.loginNewUser(app);
        ActivityController<DailishangActivty> c = Robolectric.buildActivity(DailishangActivty.class).create();
        // The message code is private, so it is read reflectively.
        int userInfo = ReflectionHelpers.getStaticField(DailishangActivty.class, "INT_STUDENT_SUCCESS");
        JobSupport.queued("the user info", c.get().mHandler, userInfo);
        c.destroy(); // left before the queued user info is shown
        shadowOf(Looper.getMainLooper()).idle(); // it reaches the page that is gone: no head picture to load
    }

    @Test
    public void messagesListedAndAllMarkedRead() {
        JobSupport.backend();
        JobSupport.loginNewUser(app);
        MessageActivty messages = Robolectric.buildActivity(MessageActivty.class).setup().get();
        RecyclerView list = messages.findViewById(R.id.recyclerview);
        JobSupport.waitUntil("the messages", () -> list.getChildCount() > 0);
        View welcome = list.getChildAt(0);
        assertEquals("注册成功，欢迎使用作文批改。", ((TextView) welcome.findViewById(R.id.tv_des)).getText().toString());
        assertEquals("系统通知", ((TextView) welcome.findViewById(R.id.tv_title)).getText().toString());
        // A new user's welcome message starts unread, with its dot showing.
        assertEquals("unread", View.VISIBLE, welcome.findViewById(R.id.img_dian).getVisibility());

        JobSupport.press(messages.findViewById(R.id.img_readed));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定全部标记为已读消息吗？", ((TextView) confirm.findViewById(R.id.tv_titlecontent)).getText().toString());
        JobSupport.press(confirm.findViewById(R.id.tv_ok));
        // The first row's dot goes away once "mark all read" has been confirmed.
        JobSupport.waitUntil("all read", () -> list.getChildAt(0).findViewById(R.id.img_dian).getVisibility() == View.GONE);

        // A fresh activity loads the list again from the service, which shows whether the read
        // state was stored there.
        MessageActivty again = Robolectric.buildActivity(MessageActivty.class).setup().get();
        RecyclerView relisted = again.findViewById(R.id.recyclerview);
        JobSupport.waitUntil("the messages again", () -> relisted.getChildCount() > 0);
        assertEquals("the service kept them read", View.GONE, relisted.getChildAt(0).findViewById(R.id.img_dian).getVisibility());
    }

    @Test
    public void feedbackAndAboutUs() {
        Backend backend = JobSupport.backend();
        JobSupport.loginNewUser(app);
        AdvicebackActivty advice = Robolectric.buildActivity(AdvicebackActivty.class).setup().get();
        ((EditText) advice.findViewById(R.id.ed_advice)).setText("批改结果能否给出更多修改建议？");
        ((EditText) advice.findViewById(R.id.ed_phone)).setText("not-a-contact");
        JobSupport.press(advice.findViewById(R.id.btn_ok));
        // The toast is read right after the press with no wait, so the contact is rejected before
        // anything is sent.
        assertEquals("请填写正确的联系方式...", ShadowToast.getTextOfLatestToast());
        ((EditText) advice.findViewById(R.id.ed_phone)).setText("parent@example.com");
        JobSupport.press(advice.findViewById(R.id.btn_ok));
        JobSupport.waitUntil("feedback sent", advice::isFinishing);
        assertEquals("谢谢你的意见，我们会更加努力...", ShadowToast.getTextOfLatestToast());
        // The backend log confirms the feedback request was answered with 0.
        assertTrue(backend.log().stream().anyMatch(l -> l.endsWith("/app/user/feedback -> 0")));

        AboutUsActivty about = Robolectric.buildActivity(AboutUsActivty.class).setup().get();
        assertEquals("Version  1.0", ((TextView) about.findViewById(R.id.tv_myversion)).getText().toString());
        JobSupport.press(about.findViewById(R.id.relative_publicnum));
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        // Pressing the public-account row copies its name to the clipboard.
        assertEquals("示例公众号", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        JobSupport.press(about.findViewById(R.id.relative_wx_qun));
        // follow checks that the press started the group page.
        JobSupport.follow(about, WxQunActivty.class);
        JobSupport.press(about.findViewById(R.id.tv_fuwuxieyi));
        JobSupport.follow(about, YonghuxieyiActivty.class);
    }

    /** The invite code the page shows, one character a box, once it has arrived. */
    private static String inviteCodeShown(MyYaoqingmaActivty page) {
        // One box per digit, in reading order.
        int[] boxes = {R.id.tv_myyaoqingma_one, R.id.tv_myyaoqingma_two, R.id.tv_myyaoqingma_three,
                R.id.tv_myyaoqingma_four, R.id.tv_myyaoqingma_five, R.id.tv_myyaoqingma_six, R.id.tv_myyaoqingma_seven};
        StringBuilder code = new StringBuilder();
        JobSupport.waitUntil("the invite code", () -> {
            // Cleared on every poll, so partly filled boxes from an earlier poll are not kept.
            code.setLength(0);
            for (int id : boxes) {
                code.append(((TextView) page.findViewById(id)).getText());
            }
            // The code only counts once all seven boxes hold digits.
            return code.toString().matches("\\d{7}");
        });
        return code.toString();
    }
}
