package com.sylenex.nhstudent.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.sylenex.nhstudent.R;

/**
 * A toast in the app's own look (layout custom_toast_succ), centred on the screen and shown long
 * enough to read a mark's explanation.
 */
public class ConstomToastUtil {
    private final Toast toast;

    @SuppressWarnings("deprecation")
    public ConstomToastUtil(Context context, String message) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        View view = LayoutInflater.from(context).inflate(R.layout.custom_toast_succ, null);
        TextView content = view.findViewById(R.id.tvToastContent);
        content.setText(message);
        toast = new Toast(appContext);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
    }

    public void show() {
        toast.show();
    }
}
