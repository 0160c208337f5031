/*
 * Walks the app by touches from GuideActivity on a 360 by 740 dp screen with native graphics,
 * recording faults instead of stopping at the first. Each touch goes through reachable, which
 * scrolls a control onto the screen, finds its middle and hit-tests the view tree to make sure the
 * touch lands on it, then sends a down and an up event to the root. check runs the same reach test
 * plus a word test over every control on a screen; faults from both collect in one static list
 * that a single assertion reports at the end. Only controls touched on the way in must take their
 * touch, or the test stops there.
 */
package com.sylenex.nhstudent.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.sylenex.nhstudent.JobSupport;
import com.sylenex.nhstudent.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The ways in by touch from the first screen on a phone of 360 by 740 dp: the consent, the guide,
 * the main screen's tabs, the sign-in, then each entry on the five tabs and the screen or dialog it
 * opens. Every control shown on the way has a size, lies on the screen (or scrolls onto it) with a
 * word, and a touch at its middle reaches it, not a view that covers it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenWalkTest {

    /** What was found wrong, one line each; the walk goes on past a fault and reports them all. */
    private static final List<String> faults = new ArrayList<>();

    /**
     * The five bottom tabs, in the order both passes visit them.
     */
    private static final int[] TABS = {R.id.rb_mainpaper_home, R.id.rb_mainpaper_library,
            R.id.rb_mainpapaer_correcthistory, R.id.rb_chat, R.id.rb_person};

    @Test
    public void everyControlOnTheWayInShowsAndTakesATouch() {
        JobSupport.backend();
        // faults is static, so it is emptied at the start of the test.
        faults.clear();
        // The user let the app use the camera (the scan entries ask for it).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        // Right after the guide is built, the consent dialog is expected as the latest shown
        // dialog.
        Activity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        check("consent", consent.getWindow().getDecorView());
        tap(consent.findViewById(R.id.tv_updata_now));
        check("guide", guide.getWindow().getDecorView());
        ((androidx.viewpager.widget.ViewPager) guide.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        tap(guide.findViewById(R.id.btn));
        Activity main = JobSupport.follow(guide, MainOnlineNewActivty.class);
        // First pass, before sign-in: each tab is touched and its screen checked.
        for (int tab : TABS) {
            tap(main.findViewById(tab));
            check("tab " + JobSupport.name(main.findViewById(tab)), main.getWindow().getDecorView());
        }

        // Sign-in from the person tab, typed and touched.
        String account = "walker" + System.nanoTime() % 100000000;
        // The account is registered through the API first, so the typed sign-in below uses
        // credentials the Backend accepts.
        JobSupport.register(account, "abc12345");
        tap(main.findViewById(R.id.relativt_person_center));
        Activity login = JobSupport.follow(main, LoginActivty.class);
        // The login type is switched before the account fields are filled.
        tap(login.findViewById(R.id.tv_login_type));
        ((EditText) login.findViewById(R.id.edit_user_name)).setText(account);
        ((EditText) login.findViewById(R.id.edit_user_pwd)).setText("abc12345");
        check("login", login.getWindow().getDecorView());
        // The agreement radio is touched before btn_login; the test then waits for sign-in to
        // start a screen.
        tap(login.findViewById(R.id.radio_select_xieyi));
        tap(login.findViewById(R.id.btn_login));
        // peekNextStartedActivity leaves the intent queued, so follow can still take it.
        JobSupport.waitUntil("signed in", () -> shadowOf(login).peekNextStartedActivity() != null);
        main = JobSupport.follow(login, MainOnlineNewActivty.class);
        // The main screen's requests must finish before the tabs are walked, so lists are filled
        // when controls are collected.
        JobSupport.networkDone("the main screen's answers");

        // Each entry on each tab, and what it opens.
        for (int tab : TABS) {
            tap(main.findViewById(tab));
            View content = main.findViewById(R.id.main_content);
            // Controls are collected once per tab; later touches may change the tab, so each entry
            // is rechecked before it is touched.
            for (View entry : controls(content)) {
                if (!entry.isAttachedToWindow() || !shown(entry)) {
                    continue; // an earlier entry changed the tab (a list refilled, a page turned)
                }
                String where = "tab " + JobSupport.name(main.findViewById(tab)) + " > " + JobSupport.name(entry);
                // Remembered so that a dialog the touch opens can be told apart from one already
                // shown.
                Dialog before = ShadowDialog.getLatestDialog();
                // An unreachable entry is skipped; its fault is already recorded.
                if (!tap(where, entry)) {
                    continue;
                }
                Intent next = shadowOf(main).getNextStartedActivity();
                Dialog dialog = ShadowDialog.getLatestDialog();
                // A started screen wins over a dialog: it is built, checked and finished, while a
                // new showing dialog is checked and dismissed, so the next entry starts from the
                // tab again.
                if (next != null && next.getComponent() != null) {
                    Activity screen = open(next);
                    check(where + " = " + screen.getClass().getSimpleName(), screen.getWindow().getDecorView());
                    screen.finish();
                } else if (dialog != null && dialog != before && dialog.isShowing()) {
                    check(where + " = dialog", dialog.getWindow().getDecorView());
                    dialog.dismiss();
                }
                idle();
            }
        }
        // One assertion at the end lists every fault, with their count.
        assertTrue(faults.size() + " faults:\n" + String.join("\n", faults), faults.isEmpty());
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent next) {
        try {
            // The class comes from the intent's component name; the cast is unchecked because
            // Class.forName returns an untyped class.
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            Activity a = Robolectric.buildActivity(cls, next).setup().get();
            // Waits for the new screen's network answers so check sees its views filled.
            JobSupport.networkDone(cls.getSimpleName() + "'s answers");
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Every control the screen shows: each must have a size, a word and a place a touch reaches. */
    private static void check(String screen, View root) {
        // Network answers come first so that controls filled by them are present. reachable
        // records size, off-screen and covered faults itself; only a reachable control is then
        // tested for a word, and a picture or shape excuses the lack of one.
        JobSupport.networkDone(screen + "'s answers");
        for (View v : controls(root)) {
            if (reachable(screen, v) != null && !JobSupport.showsWord(v) && !picture(v)) {
                faults.add(screen + ": " + JobSupport.name(v) + " shows no word");
            }
        }
    }

    /** Touches the control on the way, which must take it. */
    private static void tap(View v) {
        // Faults from this one attempt are those past this index, and they go into the failure
        // message.
        int before = faults.size();
        boolean tapped = tap("on the way", v);
        assertTrue(JobSupport.name(v) + " took no touch: " + String.join("\n", faults.subList(before, faults.size())), tapped);
    }

    /** Touches the control at its middle, as a finger does, when the touch reaches it. */
    private static boolean tap(String screen, View v) {
        float[] at = reachable(screen, v);
        if (at == null) {
            return false;
        }
        View root = v.getRootView();
        // A finger's taps come apart; the screens drop a touch within 300 ms of the last.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        // Down at t and up 50 ms later at the same point make a plain tap, dispatched from the
        // root as the window would.
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0], at[1], 0);
        root.dispatchTouchEvent(down);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0], at[1], 0);
        root.dispatchTouchEvent(up);
        // Events are recycled after dispatch, as obtain expects.
        down.recycle();
        up.recycle();
        // Runs the click work posted during dispatch before the caller looks for a started screen
        // or dialog.
        idle();
        return true;
    }

    /**
     * The window point at the control's middle, with the control scrolled onto the screen; null, with
     * the fault noted, when it has no size, stays off the screen or another view takes the touch, and
     * null for a control on a page that a swipe brings (a pager's or a banner's other pages).
     */
    private static float[] reachable(String screen, View v) {
        View root = v.getRootView();
        idle();
        JobSupport.layOut(root);
        String name = screen + ": " + JobSupport.name(v);
        if (v.getWidth() == 0 || v.getHeight() == 0) {
            faults.add(name + " has no size (" + v.getWidth() + "x" + v.getHeight() + ")");
            return null;
        }
        // Passing true asks scrolling parents to bring the whole control into view at once; layout
        // runs again so the location below reflects the scroll.
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        idle();
        JobSupport.layOut(root);
        int[] loc = new int[2];
        v.getLocationInWindow(loc);
        // x is the control's middle; y uses at most the root's height, so a control taller than
        // the window is touched half a window below its top. A 2000-pixel list at top 0 in a
        // 1480-pixel window is touched at y 740.
        float x = loc[0] + v.getWidth() / 2f;
        float y = loc[1] + Math.min(v.getHeight(), root.getHeight()) / 2f;
        // A control off to the side inside a horizontally scrollable ancestor is on another page
        // and is passed over without a fault.
        if ((x < 0 || x >= root.getWidth()) && swipes(v)) {
            return null;
        }
        if (x < 0 || x >= root.getWidth() || y < 0 || y >= root.getHeight()) {
            faults.add(name + " is off the screen at " + loc[0] + "," + loc[1]);
            return null;
        }
        View hit = target(root, x, y);
        // The touch counts when the hit view is the control or lies inside it, so a clickable
        // child taking the touch still reaches it.
        for (View p = hit; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p == v) {
                return new float[]{x, y};
            }
        }
        faults.add(name + " is covered: a touch at its middle goes to " + (hit == null ? "nothing" : JobSupport.name(hit)));
        return null;
    }

    /** The view that a touch at the point (in the view's coordinates) goes to, the top one first. */
    private static View target(View v, float x, float y) {
        // A point outside the view, or an invisible view, takes nothing.
        if (v.getVisibility() != View.VISIBLE || x < 0 || y < 0 || x >= v.getWidth() || y >= v.getHeight()) {
            return null;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Children are tried last to first, the last drawn being on top; the point is shifted
            // into the child's coordinates by the parent's scroll and the child's position.
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View c = g.getChildAt(i);
                View t = target(c, x + g.getScrollX() - c.getX(), y + g.getScrollY() - c.getY());
                if (t != null) {
                    return t;
                }
            }
        }
        // When no child took the point, the view takes it only if it is clickable or
        // long-clickable; otherwise the search goes on in its parent.
        return v.isClickable() || v.isLongClickable() ? v : null;
    }

    private static boolean swipes(View v) {
        // Checks the control and each ancestor up to, but not including, the root, in both
        // horizontal directions.
        for (View p = v; p.getParent() instanceof View; p = (View) p.getParent()) {
            if (p.canScrollHorizontally(1) || p.canScrollHorizontally(-1)) {
                return true;
            }
        }
        return false;
    }

    /** The visible views that take a click, in view order. */
    private static List<View> controls(View root) {
        List<View> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only views with a click listener count as controls, so a merely clickable view is left
        // out; parents come before their children.
        if (v.hasOnClickListeners()) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static boolean shown(View v) {
        // Every ancestor up to the root must be VISIBLE; one hidden ancestor hides the control.
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p.getVisibility() != View.VISIBLE) {
                return false;
            }
        }
        return true;
    }

    /**
     * A picture (an image view, which code may fill) or shape in the control; a control whose word
     * code hid (a blank calendar day) has none to show.
     */
    private static boolean picture(View v) {
        // A hidden part counts as a picture, so a control whose text code hid is not reported.
        if (v.getVisibility() != View.VISIBLE) {
            return true;
        }
        // Any background or ImageView in the control or below it counts.
        if (v.getBackground() != null || v instanceof ImageView) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (picture(((ViewGroup) v).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

}
