package com.sylenex.tools;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Reports the soft keyboard's height while a screen is shown, so a chat or input screen can keep
 * its input bar above the keyboard.
 */
public class Keyboard4Utils {

    /**
     * Calls the listener whenever the keyboard's height changes: its height in pixels when it
     * opens or resizes, 0 when it closes. The height is the part of the window the keyboard covers
     * (window height minus the visible frame, less the navigation bar's share measured with the
     * keyboard closed). Stays registered as long as the activity's window lives.
     */
    public static void registerKeyboardHeightListener(Activity activity, final KeyboardHeightListener listener) {
        final View decorView = activity.getWindow().getDecorView();
        // The listener is never removed; it lives as long as the decor view's observer.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private final Rect visible = new Rect();
            // -1 differs from any height, so the first layout always reports, even 0.
            private int lastHeight = -1;
            // What the window loses at the bottom without a keyboard (e.g. a navigation bar).
            private int baseline = -1;

            @Override
            public void onGlobalLayout() {
                decorView.getWindowVisibleDisplayFrame(visible);
                int covered = decorView.getRootView().getHeight() - visible.bottom;
                // The smallest covered part seen becomes the baseline. If the first layout already
                // has the keyboard open, heights read 0 until it closes once.
                if (baseline < 0 || covered < baseline) {
                    baseline = Math.max(0, covered);
                }
                int height = keyboardHeight(covered, baseline, decorView.getRootView().getHeight());
                if (height != lastHeight) {
                    lastHeight = height;
                    listener.onKeyboardHeightChanged(height);
                }
            }
        });
    }

    /**
     * The keyboard's height from the part of the window covered at the bottom: 0 when little more
     * than the baseline (navigation bar) is covered, i.e. less than 1/5 of the window.
     */
    static int keyboardHeight(int covered, int baseline, int windowHeight) {
        int height = covered - baseline;
        // Window 2000 px, threshold 400: covered 900 with baseline 120 gives 780; covered 300
        // gives 0.
        return height > windowHeight / 5 ? height : 0;
    }

    public interface KeyboardHeightListener {
        /** {@code height}: the keyboard's height in pixels, 0 when it is closed. */
        void onKeyboardHeightChanged(int height);
    }
}
