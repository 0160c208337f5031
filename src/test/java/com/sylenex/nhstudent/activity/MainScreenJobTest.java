/*
 * Checks the work the main screen does by itself when a logged-in user opens it, by reading the
 * stub backend's request log and the dialogs that are showing. count() matches log lines by their
 * "path -> code" ending, and each test takes a baseline first, so its assertions are deltas from
 * that baseline. Pausing and resuming the kept ActivityController repeats the per-open work,
 * showing which steps run again and which are held back by stored state. weekPrompt() tells the
 * share dialog apart from others by two of its views.
 */
package com.sylenex.nhstudent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.sylenex.mqtt.room.ChatUserDataBase;
import com.sylenex.mqtt.stbean.ChatUserBean;
import com.sylenex.nhstudent.JobSupport;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.fragment.MainMainPageThreeFragment;
import com.sylenex.nhstudent.utils.DateUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.backend.Backend;

/**
 * What the main screen does on its own when a logged-in user opens it — the update check
 * (the service's version is the installed one, so no prompt), the day's login log, the refresh of
 * the user and chat account, and the weekly share prompt, which leads to the share page and is not
 * shown again in the same week. (The MQTT part is tested in MqttChatTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenJobTest {

    @Test
    public void housekeepingWhenTheMainScreenOpens() {
        Backend backend = JobSupport.backend();
        Context app = RuntimeEnvironment.getApplication();
        JobSupport.loginNewUser(app);
        PreferenceHelper prefs = PreferenceHelper.getInstance(app);
        // The account and uid are read right after login and used as the expected values for the
        // refreshed user and the chat account.
        String account = prefs.getLoginZhanghao();
        String uid = prefs.getStuid();
        // Baselines are taken before the screen opens because the login may already have added
        // lines to the backend log.
        int logsBefore = count(backend, "/app/start/addLoginLog -> 0");
        int sharesAsked = count(backend, "/app/home/getRewardConfig -> 0");

        // The controller is kept so the same screen can be paused and resumed later.
        ActivityController<MainOnlineNewActivty> screen = Robolectric.buildActivity(MainOnlineNewActivty.class).setup();
        MainOnlineNewActivty main = screen.get();

        JobSupport.waitUntil("the weekly share prompt", () -> weekPrompt() != null);
        Dialog prompt = weekPrompt();
        assertEquals("，即可获得10积分", ((TextView) prompt.findViewById(R.id.tv_name)).getText().toString());
        // Once the last name equals the login account, the user refresh has finished.
        JobSupport.waitUntil("the user refreshed", () -> account.equals(prefs.getLastName()));
        ChatUserBean chatUser = ChatUserDataBase.getDatabase(app).chatUserBeanDao().loadchatuser(uid);
        assertNotNull("the chat account is kept for the user", chatUser);
        assertEquals(account, chatUser.getUsername());
        // The test waits for the version answer first; otherwise the missing update dialog would
        // pass before the check had even run.
        JobSupport.waitUntil("the version answer", () -> count(backend, "/app/start/versions -> 0") > 0);
        assertNull("an up-to-date app is not asked to update", JobSupport.dialogWith(R.id.tv_updata_now));
        assertNull("a user with a phone is not asked to bind one", JobSupport.dialogWith(R.id.tv_gotobind));
        assertEquals(logsBefore + 1, count(backend, "/app/start/addLoginLog -> 0"));

        JobSupport.press(prompt.findViewById(R.id.img_toshare));
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(ShareDesActivty.class.getName(), share.getComponent().getClassName());
        assertEquals(backend.url() + "/static/week-share.png", share.getStringExtra("banner"));
        // Tapping share stores the current year-week, and that stored value is what keeps the
        // prompt from showing on the resume below.
        assertEquals(DateUtils.getyearweeknum(), prefs.getStrYearweekMine());

        screen.pause().resume();
        JobSupport.waitUntil("the second login log", () -> count(backend, "/app/start/addLoginLog -> 0") == logsBefore + 2);
        assertNull("the prompt is not shown twice in a week", weekPrompt());
        // Across both opens the reward config is requested only once, so the second open skips
        // that request entirely.
        assertEquals(sharesAsked + 1, count(backend, "/app/home/getRewardConfig -> 0"));
    }

    @Test
    public void aMainScreenOpenedAgainShowsOnlyTheChosenTab() {
        JobSupport.backend();
        JobSupport.loginNewUser(RuntimeEnvironment.getApplication());
        // An earlier main screen is switched to the person tab, so the new instance below starts
        // after another tab was chosen.
        MainOnlineNewActivty before = Robolectric.buildActivity(MainOnlineNewActivty.class).setup().get();
        JobSupport.press(before.findViewById(R.id.rb_person));

        MainOnlineNewActivty main = Robolectric.buildActivity(MainOnlineNewActivty.class).setup().get();
        JobSupport.press(main.findViewById(R.id.rb_mainpaper_library));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("home is hidden under the library tab", JobSupport.fragment(main, MainMainPageThreeFragment.class).isHidden());
    }

    @Test
    public void theHomeBannerLoadsOnceTheUserLogsIn() {
        Backend backend = JobSupport.backend();
        Context app = RuntimeEnvironment.getApplication();
        // The first-login flag is cleared while no user is logged in, so the screen opens without
        // a session.
        PreferenceHelper.getInstance(app).setIsfirstlogin(false);
        // This baseline counts banner requests the backend has already refused, so the wait below
        // looks for a new refusal.
        int refused = count(backend, "/app/share/banner -> 10006");
        ActivityController<MainOnlineNewActivty> screen = Robolectric.buildActivity(MainOnlineNewActivty.class).setup();
        JobSupport.waitUntil("the banner refused without a login", () -> count(backend, "/app/share/banner -> 10006") > refused);
        // A fixed 500 ms of wall-clock time lets the screen handle the refusal before the login
        // changes the state.
        long answered = System.currentTimeMillis() + 500;
        JobSupport.waitUntil("the refusal handled", () -> System.currentTimeMillis() > answered);

        JobSupport.loginNewUser(app);
        screen.pause().resume();
        Banner banner = screen.get().findViewById(R.id.banner);
        // After the login and a resume, the banner must get an adapter holding the four items from
        // the stub backend.
        JobSupport.waitUntil("the banner shown after the login", () -> banner.getAdapter() != null && banner.getRealCount() == 4);
    }

    /** The weekly share prompt, when it is showing. */
    private static Dialog weekPrompt() {
        // Another dialog could also contain img_toshare; requiring tv_name as well keeps it to the
        // share prompt, and null means it is not showing.
        Dialog d = JobSupport.dialogWith(R.id.img_toshare);
        return d != null && d.findViewById(R.id.tv_name) != null ? d : null;
    }

    /**
     * Counts the log lines ending with the given "path -> code" suffix, so a path answered with a
     * different code is not counted.
     */
    private static int count(Backend backend, String line) {
        return (int) backend.log().stream().filter(l -> l.endsWith(line)).count();
    }
}
