package com.sylenex.nhstudent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sylenex.nhstudent.bean.LoginInfoBean;
import com.sylenex.nhstudent.bean.RegisterrequestInfoBean;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import org.robolectric.Robolectric;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.backend.Backend;

/**
 * What the job tests share: the backend stand-in (one per test JVM, the app pointed at it), an
 * account registered on it and kept as a logged-in session the way LoginActivty keeps one, and
 * waiting for the app's network answers on the main looper.
 */
public final class JobSupport {

    private static Backend backend;
    private static final AtomicInteger accounts = new AtomicInteger();

    private JobSupport() {
    }

    /** The stand-in, for a test that starts now: a fresh install, online, pointed at the stand-in. */
    public static synchronized Backend backend() {
        freshInstall();
        return server();
    }

    private static synchronized Backend server() {
        if (backend == null) {
            backend = Backend.start(0);
        }
        System.setProperty("nhstudent.server", backend.url());
        return backend;
    }

    /** The app keeps one PreferenceHelper for the process, so its settings outlive a test: cleared. */
    private static void freshInstall() {
        PreferenceHelper prefs = PreferenceHelper.getInstance(RuntimeEnvironment.getApplication());
        ReflectionHelpers.<SharedPreferences>getField(prefs, "mPreference").edit().clear().commit();
    }

    /** Registers an account on the stand-in with the SMS code it issued, logs in with the password. */
    public static LoginInfoBean.Data register(String account, String pwd) {
        Backend b = server();
        String phone = String.format("139%08d", accounts.incrementAndGet() + (System.nanoTime() % 1000) * 1000);
        call(f -> OkHttptool.sendvcode(phone, callback(f)));
        RegisterrequestInfoBean reg = new RegisterrequestInfoBean();
        reg.setLoginAccount(account);
        reg.setPwd(pwd);
        reg.setPhone(phone);
        reg.setVcode(smsCode(b, phone));
        call(f -> OkHttptool.register(reg, "official", callback(f)));
        LoginInfoBean login = new Gson().fromJson(
                call(f -> OkHttptool.loginnewjava(account, pwd, "2", "official", "1", callback(f))), LoginInfoBean.class);
        assertNotNull("login refused: " + login.getMsg(), login.getData());
        return login.getData();
    }

    /** A new account, logged in: the session kept as LoginActivty keeps it, consent given. */
    public static String loginNewUser(Context context) {
        String account = "stu" + System.nanoTime() % 100000000;
        LoginInfoBean.Data data = register(account, "abc12345");
        PreferenceHelper prefs = PreferenceHelper.getInstance(context);
        prefs.setIsfirstlogin(false);
        prefs.setbindphone(true);
        prefs.settoken(data.getToken());
        prefs.setstuid(data.getUid());
        prefs.setAccountname(account);
        prefs.setLoginZhanghao(account);
        prefs.setLoginType("2"); // MainOnlineNewActivty drops a session that has no login type
        prefs.setISFIRSTLOGINHome(false); // not the account's first login
        return data.getToken();
    }

    /**
     * Passes the slider puzzle (CaptchDialog) now showing, as a user does: drags the slider until the
     * piece sits on the gap, then lets go.
     */
    public static void passCaptcha() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no puzzle shown (toast: " + ShadowToast.getTextOfLatestToast() + ")", dialog);
        View picture = dialog.findViewById(R.id.vertifyView);
        waitUntil("puzzle laid out", () -> picture.getWidth() > 0);
        SeekBar bar = dialog.findViewById(R.id.seekbar);
        SeekBar.OnSeekBarChangeListener slider = ReflectionHelpers.getField(bar, "mOnSeekBarChangeListener");
        slider.onStartTrackingTouch(bar);
        for (int p = 0; p <= bar.getMax(); p += Math.max(1, bar.getMax() / 2000)) {
            bar.setProgress(p);
            slider.onProgressChanged(bar, p, true);
            if (ReflectionHelpers.<Boolean>callInstanceMethod(picture, "isSolved")) {
                slider.onStopTrackingTouch(bar);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("the piece never fitted the gap");
    }

    /** The last SMS code the stand-in printed for the phone. */
    public static String smsCode(Backend b, String phone) {
        String code = null;
        Pattern p = Pattern.compile("SMS code (\\d{6}) for " + phone + " ");
        for (String line : b.log()) {
            Matcher m = p.matcher(line);
            if (m.find()) {
                code = m.group(1);
            }
        }
        assertNotNull("no SMS code for " + phone, code);
        return code;
    }

    /**
     * The screen the activity started last (e.g. after a click), checked to be of the expected
     * class and brought up with the intent the app built.
     */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started nothing", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts the screen shows, in view order, one per line. */
    public static String screenText(Activity activity) {
        StringBuilder sb = new StringBuilder();
        collectText(activity.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    public static void collectText(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                sb.append(t).append('\n');
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collectText(g.getChildAt(i), sb);
            }
        }
    }

    /** A Chinese essay of two paragraphs (134 characters) for the grading jobs. */
    public static final String ESSAY_CN = "今天早上，我和妈妈一起去公园散步。公园里的花开得很鲜艳，小鸟在树上快乐地唱歌。"
            + "我们沿着小河走了一圈，看到很多老人在打太极拳，小朋友们在草地上放风筝。\n"
            + "走累了，我们坐在长椅上休息，妈妈给我讲了她小时候的故事。我觉得这个早上过得非常愉快，"
            + "以后我还要常常和妈妈一起来公园散步。";

    /** An earlier Chinese AI grading (channel 4) of the user, sent as the typed step sends it. */
    public static com.sylenex.nhstudent.bean.YoudaoPingfenBean.Data gradeChinese(String token, String title, String grade, String theme,
                                                                                String themeId, String content) {
        com.sylenex.nhstudent.bean.CewenwangRequestBean req = new com.sylenex.nhstudent.bean.CewenwangRequestBean();
        req.setGradeName(grade);
        req.setThemeName(theme);
        req.setThemeId(themeId);
        req.setTitle(title);
        req.setContent(content);
        req.setJudgeOrigin("1");
        req.setPayType("2");
        com.sylenex.nhstudent.bean.YoudaoPingfenBean r = new Gson().fromJson(call(f -> OkHttptool.getyoudaopingfeninfo(token, req,
                custom(f))), com.sylenex.nhstudent.bean.YoudaoPingfenBean.class);
        assertTrue(r.getMsg(), r.getStatus() == 0);
        return r.getData();
    }

    /** The activity's fragment of the type (the first one added). */
    public static <T extends androidx.fragment.app.Fragment> T fragment(androidx.fragment.app.FragmentActivity a, Class<T> type) {
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The newest shown dialog that holds a view with the id, or null. */
    public static Dialog dialogWith(int id) {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (d.isShowing() && d.findViewById(id) != null) {
                return d;
            }
        }
        return null;
    }

    /** Clicks the visible view showing exactly this text (or its nearest clickable parent). */
    public static void clickText(View root, String text) {
        View v = findText(root, text);
        assertNotNull("no view shows " + text, v);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        assertTrue(text + " is not clickable", v.performClick());
    }

    private static View findText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    public static MyCallBack.LoginCallBack callback(CompletableFuture<String> f) {
        return new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String body) {
                f.complete(body);
            }

            @Override
            public void onFailed() {
                f.completeExceptionally(new AssertionError("transport failure"));
            }
        };
    }

    /** The same for the calls that take a CustomCallBack. */
    public static MyCallBack.CustomCallBack custom(CompletableFuture<String> f) {
        MyCallBack.LoginCallBack cb = callback(f);
        return new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String body) {
                cb.onSuccess(body);
            }

            @Override
            public void onFailed() {
                cb.onFailed();
            }
        };
    }

    public static String call(Consumer<CompletableFuture<String>> request) {
        CompletableFuture<String> f = new CompletableFuture<>();
        request.accept(f);
        try {
            return f.get(20, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
