/*
 * Drives the app from its first launch through consent, the guide pager, every main tab and an
 * on-demand login, asserting each step and printing the visible text of each screen. Control moves
 * from screen to screen through the private open helper, which takes the activity the previous
 * screen started from JobSupport.follow. Each open call therefore has to come right after the
 * press that starts that screen. The PreferenceHelper instance is the shared state checked along
 * the way: the first-login flag after consent and the token after login.
 */
package com.sylenex.nhstudent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.sylenex.mqtt.fragment.SpacechatFragment;
import com.sylenex.nhstudent.JobSupport;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.fragment.LibraryFragment;
import com.sylenex.nhstudent.fragment.MainMainPageThreeFragment;
import com.sylenex.nhstudent.fragment.MainPersonTwoFragment;
import com.sylenex.nhstudent.fragment.ZuowenFragment;
import com.sylenex.nhstudent.utils.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The program's start, as the README's start command runs it: the launcher's guide and
 * consent, the main screen and its five tabs, then a login on demand with an account registered on
 * the backend stand-in, back to the main screen logged in. Prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherConsentMainTabsAndLogin() {
        // Prepared before any activity is built, so every screen created afterwards and the later
        // register call work against the same backend.
        JobSupport.backend();
        Activity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // getLatestDialog returns the most recently shown dialog, so it is read right after setup,
        // before anything else can open one; null here means no consent dialog appeared on this
        // first start.
        Dialog consent = ShadowDialog.getLatestDialog();
        assertNotNull("the first start asks for consent", consent);
        show("consent", consent.getWindow().getDecorView());
        JobSupport.press(consent.findViewById(R.id.tv_updata_now));
        // Accepting consent must clear the first-login flag; it is read through the guide
        // activity's context.
        assertFalse(PreferenceHelper.getInstance(guide).getIsfirstlogin());

        ((ViewPager) guide.findViewById(R.id.viewPager)).setCurrentItem(1);
        show("guide", guide.getWindow().getDecorView());
        // The guide button starts the main activity, and open returns that MainOnlineNewActivty
        // instance for the tab checks.
        JobSupport.press(guide.findViewById(R.id.btn));
        FragmentActivity main = open(guide, MainOnlineNewActivty.class);

        // The three arrays are parallel: index i pairs a tab's radio button id with its expected
        // label and the fragment class that must be visible after pressing it, so a new tab needs
        // an entry at the same position in all three.
        int[] tabs = {R.id.rb_mainpaper_home, R.id.rb_mainpaper_library, R.id.rb_mainpapaer_correcthistory,
                R.id.rb_chat, R.id.rb_person};
        String[] labels = {"首页", "文库", "批改记录", "聊天", "个人中心"};
        Class<?>[] shown = {MainMainPageThreeFragment.class, LibraryFragment.class, ZuowenFragment.class,
                SpacechatFragment.class, MainPersonTwoFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            RadioButton tab = main.findViewById(tabs[i]);
            assertEquals(labels[i], tab.getText().toString());
            JobSupport.press(tab);
            JobSupport.waitUntil("tab " + i, () -> true);
            // f is the fragment attached to main_content and appears only in the failure message;
            // the check itself accepts any visible fragment of the expected class anywhere in the
            // manager.
            Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.main_content);
            // Copied into a local because the stream lambda can only capture effectively final
            // variables, and i changes on every pass.
            Class<?> want = shown[i];
            Fragment visible = main.getSupportFragmentManager().getFragments().stream()
                    .filter(x -> x.isVisible() && want.isInstance(x)).findFirst().orElse(null);
            assertNotNull("tab " + i + " shows " + want.getSimpleName() + " (first: " + f + ")", visible);
            show(want.getSimpleName(), main.getWindow().getDecorView());
        }

        // Login on demand: the person tab's account row opens LoginActivty while no token is kept.
        JobSupport.press(main.findViewById(R.id.relativt_person_center));
        // The account is registered after the login screen opens but before the login button is
        // pressed, so the screen itself is built without it.
        Activity login = open(main, LoginActivty.class);
        JobSupport.register("reader01", "abc12345");
        JobSupport.press(login.findViewById(R.id.tv_login_type));
        ((EditText) login.findViewById(R.id.edit_user_name)).setText("reader01");
        ((EditText) login.findViewById(R.id.edit_user_pwd)).setText("abc12345");
        // The agreement box must be checked before btn_login; the assertion confirms that the
        // press really toggled it.
        CheckBox agree = login.findViewById(R.id.radio_select_xieyi);
        JobSupport.press(agree);
        assertTrue(agree.isChecked());
        show("login", login.getWindow().getDecorView());
        JobSupport.press(login.findViewById(R.id.btn_login));
        // The wait ends on either outcome, a started activity or the login screen finishing; the
        // token assertion after it tells a successful login from a failed one.
        JobSupport.waitUntil("login answered", () -> shadowOf(login).peekNextStartedActivity() != null
                || login.isFinishing());
        assertFalse(PreferenceHelper.getInstance(login).getToken().isEmpty());
        // The earlier peek left this intent queued, so it can still be read here; it then builds a
        // fresh main activity standing for the screen the login returns to.
        Intent back = shadowOf(login).peekNextStartedActivity();
        assertEquals(MainOnlineNewActivty.class.getName(), back.getComponent().getClassName());
        show("main, logged in", Robolectric.buildActivity(MainOnlineNewActivty.class, back).setup().get()
                .getWindow().getDecorView());
    }

    /**
     * Returns the cls activity that JobSupport.follow gives for the screen from started, after one
     * waitUntil pass whose condition is already true.
     */
    private static <T extends Activity> T open(Activity from, Class<T> cls) {
        T activity = JobSupport.follow(from, cls);
        JobSupport.waitUntil(cls.getSimpleName() + " loaded", () -> true);
        return activity;
    }

    /**
     * Fails the test when the screen under root has no text at all, otherwise prints that text
     * under a heading so the run's output records every screen in order.
     */
    private static void show(String title, android.view.View root) {
        String shown = JobSupport.screenText(root);
        assertTrue(title + " shows something", shown.length() > 0);
        System.out.println("==== " + title + " ====\n" + shown);
    }
}
