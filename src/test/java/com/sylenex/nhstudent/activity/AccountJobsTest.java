/*
 * Drives the account screens under Robolectric against the backend stub from JobSupport.backend(),
 * which every test calls first. Each activity is built on its own, so a test takes the started
 * intent with nextStarted and builds the next screen from it. Where one screen answers another,
 * the test hands the result back itself with receiveResult. Outcomes are checked on screen
 * (toasts, started activities, finishing) and on the server side, through user info fetched for
 * the stored token and fresh logins made with JobSupport.
 */
package com.sylenex.nhstudent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.Gson;
import com.sylenex.nhstudent.JobSupport;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.UserJavaBean;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.webservice.OkHttptool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.Backend;

/**
 * The account jobs reached from the login screen: WeChat login (up to the program's own
 * "WeChat is not installed" path), registering in two steps with the SMS code the service sent,
 * retrieving a forgotten password by SMS and changing it in the settings.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Shared by userInfo to turn the user-info JSON into a UserJavaBean.
     */
    private final Gson gson = new Gson();
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void wechatLoginStopsWhereWeChatIsMissing() {
        JobSupport.backend();
        // Stored before setup() so the login screen is created with the flag already false.
        PreferenceHelper.getInstance(app).setIsfirstlogin(false);
        LoginActivty login = Robolectric.buildActivity(LoginActivty.class).setup().get();

        // Pressing WeChat before the agreement is ticked must raise only the agreement toast.
        JobSupport.press(login.findViewById(R.id.img_wx));
        assertEquals("请阅读并同意用户协议以及隐私政策！", ShadowToast.getTextOfLatestToast());

        JobSupport.press(login.findViewById(R.id.radio_select_xieyi));
        JobSupport.press(login.findViewById(R.id.img_wx));
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        // No screen is started and no token is stored, so the job ends at the missing-client
        // toast.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", PreferenceHelper.getInstance(app).getToken());
    }

    @Test
    public void registerInTwoStepsWithTheSmsCode() {
        Backend backend = JobSupport.backend();
        // The nanoTime suffix makes account names differ between runs; for example nanoTime
        // 1234567 gives 1234567 % 900000 = 334567 and the name "pupil434567".
        String account = "pupil" + (100000 + System.nanoTime() % 900000);
        // %08d zero-pads to eight digits, so a nanoTime of 42 gives the phone "13700000042",
        // eleven digits in all.
        String phone = String.format("137%08d", System.nanoTime() % 100000000L);

        RegisterActivty first = Robolectric.buildActivity(RegisterActivty.class).setup().get();
        ((EditText) first.findViewById(R.id.edit_user_name)).setText(account);
        ((EditText) first.findViewById(R.id.edit_pwd)).setText("pass1234");
        ((EditText) first.findViewById(R.id.edit_pwd_more)).setText("Pass1234");
        // The repeat field differs from the password only in case ("Pass1234"), so the mismatch
        // check must be case-sensitive for this toast to appear.
        JobSupport.press(first.findViewById(R.id.btn_exitlogin));
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        ((EditText) first.findViewById(R.id.edit_pwd_more)).setText("pass1234");
        JobSupport.press(first.findViewById(R.id.btn_exitlogin));
        // The intent is kept because it both builds step two and is later given back to step one
        // as the request.
        Intent next = nextStarted(first, RegisterTwoActivty.class);
        assertEquals(account, next.getStringExtra("username"));

        RegisterTwoActivty second = Robolectric.buildActivity(RegisterTwoActivty.class, next).setup().get();
        ((EditText) second.findViewById(R.id.edit_user_phone)).setText(phone);
        // The code is requested first so that the backend holds a code for this phone by the time
        // smsCode reads it.
        JobSupport.requestSmsCode(second);
        ((EditText) second.findViewById(R.id.edit_code)).setText(JobSupport.smsCode(backend, phone));
        JobSupport.press(second.findViewById(R.id.radio_select_xieyi));
        JobSupport.press(second.findViewById(R.id.btn_exitlogin));
        JobSupport.waitUntil("registered", second::isFinishing);
        // Step two finishes with result code 10080, the same value that is later handed back to
        // step one.
        assertEquals(10080, shadowOf(second).getResultCode());

        // The token saved by registration is checked against the server: its user info carries the
        // entered phone, and the account logs in with status 0.
        String token = PreferenceHelper.getInstance(app).getToken();
        assertEquals(phone, userInfo(token).getPhone());
        assertEquals(0, JobSupport.login(account, "pass1234").getStatus());

        // Robolectric does not pass results between activities built separately, so step two's
        // code and intent are delivered to step one by hand.
        shadowOf(first).receiveResult(next, 10080, shadowOf(second).getResultIntent());
        assertTrue("step one closes after registering", first.isFinishing());

        // on the main screen the new user is logged in: the Me tab shows the account
        MainOnlineNewActivty main = Robolectric.buildActivity(MainOnlineNewActivty.class).setup().get();
        JobSupport.press(main.findViewById(R.id.rb_person));
        // The wait matches the account name anywhere in the main screen's text.
        JobSupport.waitUntil("the account on the Me tab", () -> JobSupport.screenText(main).contains(account));
        // Opening the main screen leaves the registration token in place.
        assertEquals(token, PreferenceHelper.getInstance(app).getToken());
    }

    @Test
    public void forgottenPasswordIsReplacedAfterTheSmsCheck() {
        Backend backend = JobSupport.backend();
        String account = "forget" + (100000 + System.nanoTime() % 900000);
        // The account is created through JobSupport rather than the screens, and its phone is read
        // back so that the retrieval screen can be filled with it.
        String phone = userInfo(JobSupport.register(account, "oldpass12").getToken()).getPhone();

        PasswordRetrieveActivty first = Robolectric.buildActivity(PasswordRetrieveActivty.class).setup().get();
        ((EditText) first.findViewById(R.id.edit_user_phone)).setText(phone);
        JobSupport.requestSmsCode(first);
        ((EditText) first.findViewById(R.id.edit_code)).setText(JobSupport.smsCode(backend, phone));
        JobSupport.press(first.findViewById(R.id.btn_exitlogin));
        // The second retrieval step is started only once the SMS check has passed.
        Intent next = nextStarted(first, PasswordRetrieveTwoActivty.class);

        PasswordRetrieveTwoActivty second = Robolectric.buildActivity(PasswordRetrieveTwoActivty.class, next).setup().get();
        ((EditText) second.findViewById(R.id.edit_pwd)).setText("newpass34");
        ((EditText) second.findViewById(R.id.edit_pwd_more)).setText("newpass34");
        JobSupport.press(second.findViewById(R.id.btn_exitlogin));
        JobSupport.waitUntil("password changed", second::isFinishing);
        assertEquals(10080, shadowOf(second).getResultCode());
        // As in registration, the 10080 result is passed back by hand, and step one then starts
        // the login screen.
        shadowOf(first).receiveResult(next, 10080, shadowOf(second).getResultIntent());
        assertEquals(LoginActivty.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        // The new password logs in with status 0 and the old one no longer does.
        assertEquals(0, JobSupport.login(account, "newpass34").getStatus());
        assertNotEquals(0, JobSupport.login(account, "oldpass12").getStatus());
    }

    @Test
    public void settingsChangePasswordWithTheOldOne() {
        JobSupport.backend();
        JobSupport.loginNewUser(app);
        // Read from the preferences that loginNewUser filled, so the test works with whatever
        // account it created.
        String account = PreferenceHelper.getInstance(app).getLoginZhanghao();

        PersionSettingActivty settings = Robolectric.buildActivity(PersionSettingActivty.class).setup().get();
        JobSupport.press(settings.findViewById(R.id.relative_alterpwd));
        Intent next = nextStarted(settings, PasswordRetrieveForPlatformActivty.class);
        PasswordRetrieveForPlatformActivty change =
                Robolectric.buildActivity(PasswordRetrieveForPlatformActivty.class, next).setup().get();
        ((EditText) change.findViewById(R.id.edit_oldpwd)).setText("abc12345");
        ((EditText) change.findViewById(R.id.edit_pwd)).setText("changed99");
        ((EditText) change.findViewById(R.id.edit_pwd_more)).setText("changed99");
        JobSupport.press(change.findViewById(R.id.btn_exitlogin));
        // Changing the password sends the user to the login screen; the returned intent is only
        // checked.
        nextStarted(change, LoginActivty.class);

        // The stored token is emptied, so the user is logged out.
        assertEquals("", PreferenceHelper.getInstance(app).getToken());
        assertEquals(0, JobSupport.login(account, "changed99").getStatus());
        assertNotEquals(0, JobSupport.login(account, "abc12345").getStatus());
    }

    /**
     * Waits for the next activity started by from, checks its class name and returns its intent.
     * getNextStartedActivity removes the intent it returns, so the lambda saves it in a
     * one-element array, because a lambda cannot assign a plain local variable.
     */
    private static Intent nextStarted(Activity from, Class<?> expected) {
        Intent[] next = new Intent[1];
        JobSupport.waitUntil(expected.getSimpleName() + " started",
                () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /**
     * Fetches user info for token through OkHttptool and the JobSupport call/callback pair, then
     * parses it with Gson. If the data is null it fails with the server's status in the message.
     */
    private UserJavaBean.Data userInfo(String token) {
        UserJavaBean user = gson.fromJson(
                JobSupport.call(f -> OkHttptool.getjavauserinfo(token, JobSupport.callback(f))), UserJavaBean.class);
        assertNotNull("status " + user.getStatus(), user.getData());
        return user.getData();
    }
}
