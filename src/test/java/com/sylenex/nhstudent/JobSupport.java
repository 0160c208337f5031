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
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sylenex.mqtt.MqttWorker;
import com.sylenex.nhstudent.bean.LoginInfoBean;
import com.sylenex.nhstudent.bean.PrePayResultJavaBean;
import com.sylenex.nhstudent.bean.RegisterrequestInfoBean;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import io.moquette.BrokerConstants;
import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Properties;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import stubs.backend.Backend;

/**
 * What the job tests share: the backend stand-in (one per test JVM, the app pointed at it), an
 * account registered on it and kept as a logged-in session the way LoginActivty keeps one,
 * waiting for the app's network answers on the main looper, and an MQTT broker for the chat.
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
        LoginInfoBean login = login(account, pwd);
        assertNotNull("login refused: " + login.getMsg(), login.getData());
        return login.getData();
    }

    /** The stand-in's answer to a password login, as LoginActivty sends it. */
    public static LoginInfoBean login(String account, String pwd) {
        return new Gson().fromJson(
                call(f -> OkHttptool.loginnewjava(account, pwd, "2", "official", "1", callback(f))), LoginInfoBean.class);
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

    /** A new logged-in account (loginNewUser): token, uid, account name. */
    public static String[] account(Context context) {
        String token = loginNewUser(context);
        PreferenceHelper prefs = PreferenceHelper.getInstance(context);
        return new String[]{token, prefs.getStuid(), prefs.getAccountname()};
    }

    /** Switches the kept session to the account, as logging in again would. */
    public static void as(Context context, String[] user) {
        PreferenceHelper prefs = PreferenceHelper.getInstance(context);
        prefs.settoken(user[0]);
        prefs.setstuid(user[1]);
        prefs.setAccountname(user[2]);
    }

    /** An order for the product, placed the way the pay page places it for the token. */
    public static PrePayResultJavaBean.Data order(String token, String productId, String couponId) {
        PrePayResultJavaBean r = new Gson().fromJson(call(f -> OkHttptool.getjavapayorderinfoNew(token, productId, "1",
                couponId, callback(f))), PrePayResultJavaBean.class);
        assertEquals(r.getMsg(), 0, r.getStatus());
        return r.getData();
    }

    /** The product bought: ordered without a coupon, then marked paid on the stand-in. */
    public static void buy(Backend b, String token, String productId) {
        b.markPaid(order(token, productId, "").getOrderNo());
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

    /** Taps "get code", passes the slider puzzle, and waits for the resend countdown. */
    public static void requestSmsCode(Activity screen) {
        TextView getCode = screen.findViewById(R.id.tv_getcode);
        press(getCode);
        passCaptcha();
        waitUntil("code sent", () -> getCode.getText().toString().startsWith("重新发送"));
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

    /**
     * Waits, without running the main looper, until the screen's handler holds the answer, so
     * that a test can close the screen before the answer is handled.
     */
    public static void queued(String what, Handler handler, int code) {
        long end = System.currentTimeMillis() + 20000;
        while (!handler.hasMessages(code)) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Waits until the app's network calls have handed on their answers (the dispatcher of
     * OkHttptool's client counts a call as running until its callback has posted the answer).
     */
    public static void networkDone(String what) {
        okhttp3.Dispatcher network = ((okhttp3.OkHttpClient) ReflectionHelpers.getStaticField(OkHttptool.class, "CLIENT")).dispatcher();
        waitUntil(what, () -> network.runningCallsCount() + network.queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the steps with the app's requests sent to another address ("http://127.0.0.1:1": the network is down). */
    public static void withServer(String address, Runnable steps) {
        String server = System.getProperty("nhstudent.server");
        System.setProperty("nhstudent.server", address);
        try {
            steps.run();
        } finally {
            System.setProperty("nhstudent.server", server);
        }
    }

    /**
     * Runs the steps with the app's requests sent to a local server that answers each request as
     * the function says: answers the stand-in never gives.
     */
    public static void withAnswers(Function<RecordedRequest, MockResponse> answers, Runnable steps) {
        try (MockWebServer server = new MockWebServer()) {
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest r) {
                    return answers.apply(r);
                }
            });
            withServer(server.url("/").toString(), steps);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the steps with the app's requests sent to a server that gives the answer at any address
     * holding the path and a failure ({"status":1}) at any other: an answer the stand-in never gives.
     */
    public static void withAnswer(String path, String answer, Runnable steps) {
        withAnswers(r -> new MockResponse().setBody(r.getPath().contains(path) ? answer : "{\"status\":1}"), steps);
    }

    /**
     * Runs the steps with every request answered by an empty body (HTTP 200, as a broken gateway
     * may send) and returns what reached the uncaught-exception handler, which kills the app on a
     * device (null: no crash).
     */
    public static Throwable crashWithEmptyAnswers(Runnable steps) {
        AtomicReference<Throwable> crash = new AtomicReference<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> crash.set(e));
        try {
            withAnswers(r -> new MockResponse(), steps);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        return crash.get();
    }

    /** The stand-in's answer for a Chinese correction (channel 9) with no original text (orgContent) in its result. */
    public static String assessAnswerWithoutText(String token, String id) {
        JsonObject answer = JsonParser.parseString(call(f -> OkHttptool.getchineseassessresult(token, id, custom(f)))).getAsJsonObject();
        assertEquals("9", answer.getAsJsonObject("data").get("correctChannel").getAsString());
        answer.getAsJsonObject("data").getAsJsonObject("judgeResult").getAsJsonObject("youdaoResult").getAsJsonObject("result").remove("orgContent");
        return answer.toString();
    }

    /** The texts the screen shows, in view order, one per line. */
    public static String screenText(Activity activity) {
        return screenText(activity.getWindow().getDecorView());
    }

    /** The visible texts under the view (a dialog's window, a list row), in view order, one per line. */
    public static String screenText(View root) {
        StringBuilder sb = new StringBuilder();
        collectText(root, sb);
        return sb.toString();
    }

    private static void collectText(View v, StringBuilder sb) {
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

    /**
     * A photo of a written page for the photo paths, as a PNG: the lines drawn black on white ("" a
     * blank line, none a blank page) in the CJK font of Debian's fonts-wqy-microhei.
     */
    public static java.io.File page(java.io.File png, String... lines) throws Exception {
        java.nio.file.Path font;
        try (java.util.stream.Stream<java.nio.file.Path> fonts = java.nio.file.Files.walk(java.nio.file.Paths.get("/usr/share/fonts"))) {
            font = fonts.filter(p -> p.getFileName().toString().startsWith("wqy-microhei.")).findFirst()
                    .orElseThrow(() -> new AssertionError("no wqy-microhei font under /usr/share/fonts"));
        }
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(1000, 60 * lines.length + 60,
                java.awt.image.BufferedImage.TYPE_BYTE_GRAY);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(java.awt.Color.BLACK);
        g.setRenderingHint(java.awt.RenderingHints.KEY_TEXT_ANTIALIASING, java.awt.RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setFont(java.awt.Font.createFont(java.awt.Font.TRUETYPE_FONT, font.toFile()).deriveFont(36f));
        for (int i = 0; i < lines.length; i++) {
            g.drawString(lines[i], 40, 80 + 60 * i);
        }
        g.dispose();
        javax.imageio.ImageIO.write(img, "png", png);
        return png;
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

    /**
     * Presses the control as a user does: lays its window out, fails when the control or a parent
     * is not visible, it has no size, or it shows no word (its own text, a visible child's, or the
     * label right after it in its parent), then clicks it (a radio button is checked so); true when
     * a listener took the click.
     */
    public static boolean press(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        String name = name(v);
        assertTrue(name + " is on no shown window (set the activity up visible, show the dialog)", v.isAttachedToWindow());
        layOut(v.getRootView());
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            assertEquals(name + (p == v ? "" : " is in a parent that") + " is not visible", View.VISIBLE, p.getVisibility());
        }
        assertTrue(name + " has no size (" + v.getWidth() + "x" + v.getHeight() + ")", v.getWidth() > 0 && v.getHeight() > 0);
        assertTrue(name + " shows no word", showsWord(v));
        return v.performClick();
    }

    /** The view's id name, or its class for a view without one. */
    public static String name(View v) {
        return v.getId() == View.NO_ID ? v.getClass().getSimpleName() : v.getResources().getResourceEntryName(v.getId());
    }

    /** Runs now a layout pass of the window that is still waiting for its frame. */
    public static void layOut(View root) {
        if (root.isLayoutRequested() || root.getWidth() == 0) {
            root.requestLayout();
            ReflectionHelpers.callInstanceMethod(root.getParent(), "doTraversal");
        }
    }

    /** The control shows a word: its own text or a visible child's, a hint, or the label right after it. */
    public static boolean showsWord(View v) {
        View label = null;
        if (v.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) v.getParent();
            label = parent.getChildAt(parent.indexOfChild(v) + 1);
        }
        return screenText(v).trim().length() > 0
                || v instanceof TextView && ((TextView) v).getHint() != null && ((TextView) v).getHint().length() > 0
                || label instanceof TextView && screenText(label).trim().length() > 0;
    }

    /** Clicks the visible view showing exactly this text (or its nearest clickable parent). */
    public static void clickText(View root, String text) {
        View v = findText(root, text);
        assertNotNull("no view shows " + text, v);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        assertTrue(text + " is not clickable", press(v));
    }

    /** Waits until the view (e.g. a picker dialog's window) shows the text, then clicks it there. */
    public static void clickWhenShown(View root, String text) {
        waitUntil(text + " offered", () -> screenText(root).contains(text));
        clickText(root, text);
    }

    /** Picks the first row of the region picker once it lists the level its adapter names. */
    public static void pickFirstRegion(androidx.recyclerview.widget.RecyclerView levels, String adapter) {
        waitUntil(adapter, () -> levels.getAdapter().getClass().getSimpleName().equals(adapter)
                && levels.findViewHolderForAdapterPosition(0) != null);
        press(levels.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.linear_item));
    }

    /** The list's row at the position, scrolled to and laid out. */
    public static View row(Activity a, int list, int position) {
        androidx.recyclerview.widget.RecyclerView rv = a.findViewById(list);
        rv.scrollToPosition(position);
        waitUntil("row " + position, () -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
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

    /** An MQTT broker (Moquette) on a free 127.0.0.1 port; the app's nhstudent.mqtt points at it. */
    public static Server startBroker() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0, 0, InetAddress.getByName("127.0.0.1"))) {
            port = socket.getLocalPort();
        }
        Properties p = new Properties();
        p.setProperty(BrokerConstants.HOST_PROPERTY_NAME, "127.0.0.1");
        p.setProperty(BrokerConstants.PORT_PROPERTY_NAME, String.valueOf(port));
        p.setProperty(BrokerConstants.WEB_SOCKET_PORT_PROPERTY_NAME, BrokerConstants.DISABLED_PORT_BIND);
        p.setProperty(BrokerConstants.ALLOW_ANONYMOUS_PROPERTY_NAME, "true");
        p.setProperty(BrokerConstants.PERSISTENCE_ENABLED_PROPERTY_NAME, "false");
        p.setProperty(BrokerConstants.ENABLE_TELEMETRY_NAME, "false");
        Server broker = new Server();
        broker.startServer(new MemoryConfig(p));
        System.setProperty("nhstudent.mqtt", "tcp://127.0.0.1:" + port);
        return broker;
    }

    /** Stops the broker; the app's MQTT connection is dropped first, so no reconnect loop is left behind. */
    public static void stopBroker(Server broker) throws InterruptedException {
        System.clearProperty("nhstudent.mqtt");
        MqttWorker.getMqttConfig().reStartMqtt();
        Thread.sleep(300);
        broker.stopServer();
    }
}
