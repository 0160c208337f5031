/*
 * Every test starts from openTheMeTab. It logs in a fresh account, stores the current year-week
 * marker, and builds the main activity with the Me tab selected. The tab's view is found through
 * the fragment manager, and the login name must be showing before any test body runs. The tests
 * then edit the profile and confirm the change on the server, toggle push and log out, and delete
 * the account with the SMS code that the stub backend recorded. The private helpers read text
 * through the shared me view.
 */
package com.sylenex.nhstudent.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sylenex.nhstudent.JobSupport;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.CancellationActivty;
import com.sylenex.nhstudent.activity.CancellationSuccessActivty;
import com.sylenex.nhstudent.activity.CancellationagreementActivty;
import com.sylenex.nhstudent.activity.LoginActivty;
import com.sylenex.nhstudent.activity.MainOnlineNewActivty;
import com.sylenex.nhstudent.activity.PersionSettingActivty;
import com.sylenex.nhstudent.bean.UserJavaBean;
import com.sylenex.nhstudent.utils.DateUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.webservice.OkHttptool;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;
import stubs.backend.Backend;

/**
 * The "Me" tab (MainPersonTwoFragment on the main screen) and the settings it opens: the
 * profile shown and edited, the version check, the push switch, logging out, and deleting the
 * account with the SMS code the service sent.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonJobsTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private final Gson gson = new Gson();
    private Backend backend;
    private String token;
    /**
     * The login name, which a fresh account shows as its user name. The delete test later tries to
     * log in with it.
     */
    private String account;
    /**
     * Kept as a controller so pushSwitchAndLogout can pause and resume the main screen after
     * logout.
     */
    private ActivityController<MainOnlineNewActivty> main;
    /**
     * The Me fragment's root view, set inside the wait in openTheMeTab. All text lookups go
     * through it.
     */
    private View me;

    @Before
    public void openTheMeTab() {
        backend = JobSupport.backend();
        token = JobSupport.loginNewUser(app);
        account = PreferenceHelper.getInstance(app).getLoginZhanghao();
        PreferenceHelper.getInstance(app).setStrYearWeekMine(DateUtils.getyearweeknum()); // shared this week
        main = Robolectric.buildActivity(MainOnlineNewActivty.class).setup();
        JobSupport.press(main.get().findViewById(R.id.rb_person));
        // The assignment inside the lambda keeps the view once it is found. meView returns null
        // until the fragment has a view.
        JobSupport.waitUntil("the Me tab", () -> (me = meView()) != null);
        JobSupport.waitUntil("the profile shown", () -> account.equals(text(R.id.tv_username)));
    }

    @Test
    public void editTheProfileAndCheckTheVersion() {
        JobSupport.press(me.findViewById(R.id.relativt_person_center));
        // The profile editor is a dialog, taken as the latest one shown.
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.edit_name)).setText("小明同学");
        ((EditText) edit.findViewById(R.id.edit_rightname)).setText("天天向上");
        JobSupport.press(edit.findViewById(R.id.tv_ok));
        JobSupport.waitUntil("the new name shown", () -> "小明同学".equals(text(R.id.tv_username)));
        assertEquals("天天向上", text(R.id.tv_user_des));
        // The saved profile is fetched through the app's own call, so the check covers what the
        // server stored, not just the tab's text.
        UserJavaBean.Data kept = gson.fromJson(JobSupport.call(f -> OkHttptool.getjavauserinfo(token, JobSupport.callback(f))),
                UserJavaBean.class).getData();
        assertEquals("小明同学", kept.getNickName());
        assertEquals("天天向上", kept.getSlogan());

        JobSupport.press(me.findViewById(R.id.relative_banbenjiance));
        // The version check answers asynchronously with a toast, so the test waits for it.
        JobSupport.waitUntil("the version answer", () -> "目前已是最新版本！".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void pushSwitchAndLogout() {
        PersionSettingActivty settings = openSettings();
        ImageView icon = settings.findViewById(R.id.img_tuisong);
        JobSupport.press(settings.findViewById(R.id.relative_tuisong));
        // Push state is read from JPushInterface, and the icon is identified by the resource its
        // drawable was created from. A second press must restore both.
        assertTrue(JPushInterface.isPushStopped(app));
        assertEquals(R.drawable.icon_tuisong_close, shadowOf(icon.getDrawable()).getCreatedFromResId());
        JobSupport.press(settings.findViewById(R.id.relative_tuisong));
        assertFalse(JPushInterface.isPushStopped(app));
        assertEquals(R.drawable.icon_tuisong_open, shadowOf(icon.getDrawable()).getCreatedFromResId());

        JobSupport.press(settings.findViewById(R.id.relative_exit));
        // Logging out closes settings immediately. The main screen is then paused and resumed so
        // the Me tab shows the cleared profile.
        assertTrue(settings.isFinishing());
        main.pause().resume();
        JobSupport.waitUntil("the profile cleared", () -> text(R.id.tv_username).isEmpty());
        // With no user logged in, the profile area starts LoginActivty.
        JobSupport.press(me.findViewById(R.id.relativt_person_center));
        assertEquals(LoginActivty.class.getName(),
                shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deleteTheAccount() {
        PersionSettingActivty settings = openSettings();
        JobSupport.press(settings.findViewById(R.id.relative_cancellation));
        CancellationagreementActivty agreement = JobSupport.follow(settings, CancellationagreementActivty.class);
        JobSupport.press(agreement.findViewById(R.id.btn_agree));
        // Agree is refused with this toast until the agreement box is ticked.
        assertEquals("请阅读账号注销协议！", ShadowToast.getTextOfLatestToast());
        JobSupport.press(agreement.findViewById(R.id.radio_select_xieyi));
        JobSupport.press(agreement.findViewById(R.id.btn_agree));
        CancellationActivty confirm = JobSupport.follow(agreement, CancellationActivty.class);

        // The code is requested on the screen, then read from the stub backend for the phone
        // number the screen shows.
        JobSupport.requestSmsCode(confirm);
        String phone = ((TextView) confirm.findViewById(R.id.edit_user_phone)).getText().toString();
        ((EditText) confirm.findViewById(R.id.edit_code)).setText(JobSupport.smsCode(backend, phone));
        JobSupport.press(confirm.findViewById(R.id.btn_cancellation));
        JobSupport.waitUntil("account deleted", confirm::isFinishing);
        Activity done = JobSupport.follow(confirm, CancellationSuccessActivty.class);

        assertEquals("", PreferenceHelper.getInstance(app).getToken());
        assertNotEquals("the deleted account cannot log in", 0, JobSupport.login(account, "abc12345").getStatus());
        // The success screen's button leads back to login.
        JobSupport.press(done.findViewById(R.id.btn_cancellation));
        Intent next = shadowOf(done).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivty.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Returns null while no MainPersonTwoFragment is attached or while it has no view yet, which
     * is what the wait in openTheMeTab polls for.
     */
    private View meView() {
        return main.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MainPersonTwoFragment).map(f -> f.getView()).findFirst().orElse(null);
    }

    /**
     * follow picks up the settings activity that the main screen started.
     */
    private PersionSettingActivty openSettings() {
        JobSupport.press(me.findViewById(R.id.img_setting));
        return JobSupport.follow(main.get(), PersionSettingActivty.class);
    }

    /**
     * Reads through me, so it only works after openTheMeTab has set that field.
     */
    private String text(int id) {
        return ((TextView) me.findViewById(id)).getText().toString();
    }
}
