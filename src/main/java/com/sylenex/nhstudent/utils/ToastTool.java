package com.sylenex.nhstudent.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.sylenex.nhstudent.R;

/**
 * One reusable toast (layout layout_toast) whose message can be shown for a chosen time; a new
 * message replaces the one on screen instead of queueing behind it.
 */
public class ToastTool {
    private static ToastTool instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Toast toast;

    private ToastTool(Context context) {
        // The application context keeps the singleton from holding an Activity. Only the first
        // caller's context is ever used.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized ToastTool getInstance(Context context) {
        if (instance == null) {
            instance = new ToastTool(context);
        }
        return instance;
    }

    /**
     * Shows the message centred for about {@code durationMillis} ms (the system allows at most
     * about 3.5 s); an earlier message still showing is cancelled first.
     */
    @SuppressWarnings("deprecation")
    public void show(String message, int durationMillis) {
        // Drops the pending cancel of the previous toast, which is cancelled right here anyway.
        handler.removeCallbacksAndMessages(null);
        if (toast != null) {
            toast.cancel();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.layout_toast, null);
        TextView text = view.findViewById(R.id.toast_msg);
        text.setText(message);
        final Toast current = new Toast(context);
        current.setView(view);
        current.setGravity(Gravity.CENTER, 0, 0);
        // The system length is only an upper bound. The delayed cancel cuts it to durationMillis,
        // and 0 or less cancels at once.
        current.setDuration(durationMillis > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        current.show();
        toast = current;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                current.cancel();
            }
        }, Math.max(0, durationMillis));
    }
}
