package com.sylenex.mqtt.aliyunrtc;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main (UI) thread from network callbacks.
 */
public class ThreadUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Runs {@code task} now when already on the main thread, otherwise posts it there. */
    public static void runOnUiThread(Runnable task) {
        // On the main thread, the task runs before this returns. From other threads, tasks are
        // queued in the order they were posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }
}
