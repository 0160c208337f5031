// Stand-in for StatusBarUtil (com.jaeger.library.StatusBarUtil, com.jaeger.statusbarutil:library,
// not served here). Written from the app's callers: it sets the window's status-bar colour, or
// lets the content draw under a transparent / tinted status bar and moves the given view down by
// the status bar's height so it isn't covered.
package com.jaeger.library;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class StatusBarUtil {

    /** Views already moved down by the status bar height, so a second call doesn't move them again. */
    private static final Set<View> OFFSET_VIEWS = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());

    private StatusBarUtil() {
    }

    /** An opaque status bar of the given colour; the content stays below it. */
    public static void setColorNoTranslucent(Activity activity, int color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.argb(255, Color.red(color), Color.green(color), Color.blue(color)));
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                & ~(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE));
    }

    /** A fully transparent status bar over the content; needOffsetView is moved below it. */
    public static void setTransparentForImageView(Activity activity, View needOffsetView) {
        setTranslucentForImageView(activity, 0, needOffsetView);
    }

    /**
     * The content draws under the status bar, which is tinted black at statusBarAlpha (0 =
     * transparent, 255 = opaque); needOffsetView is moved down by the status bar's height.
     */
    public static void setTranslucentForImageView(Activity activity, int statusBarAlpha, View needOffsetView) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int alpha = Math.max(0, Math.min(255, statusBarAlpha));
        // The library puts a tinted view over a transparent status bar; here the window's
        // status-bar colour itself carries the tint.
        window.setStatusBarColor(Color.argb(alpha, 0, 0, 0));
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (needOffsetView != null && !OFFSET_VIEWS.contains(needOffsetView)) {
            ViewGroup.LayoutParams lp = needOffsetView.getLayoutParams();
            // The library casts to MarginLayoutParams and adds to topMargin; a view without margin
            // params gets extra top padding here instead.
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
                mlp.topMargin += getStatusBarHeight(activity);
                needOffsetView.setLayoutParams(mlp);
            } else {
                needOffsetView.setPadding(needOffsetView.getPaddingLeft(),
                        needOffsetView.getPaddingTop() + getStatusBarHeight(activity),
                        needOffsetView.getPaddingRight(), needOffsetView.getPaddingBottom());
            }
            OFFSET_VIEWS.add(needOffsetView);
        }
    }

    private static int getStatusBarHeight(Activity activity) {
        Resources res = activity.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        if (id != 0) {
            int h = res.getDimensionPixelSize(id);
            if (h > 0) {
                return h;
            }
        }
        return (int) (24 * res.getDisplayMetrics().density + 0.5f);
    }
}
