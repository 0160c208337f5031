package com.sylenex.nhstudent.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sylenex.nhstudent.R;

/**
 * The one "loading" dialog of the app (layout custom_progress_dialog_view: a spinner and a tip).
 * Showing again while it is up only changes the tip; dismiss() closes whatever is up.
 */
public class ProgressDialogUtil {
    private static Dialog dialog;
    private static TextView tip;
    private static Context owner;

    public static synchronized void showProgressDialog(Context context, String message) {
        // Showing a dialog on a finishing activity fails for lack of a valid window, so nothing is
        // shown.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        // Identity check: the same screen only gets its tip changed. Any other screen's dialog is
        // closed and a new one is built.
        if (dialog != null && dialog.isShowing() && owner == context) {
            tip.setText(message);
            return;
        }
        dismiss();
        View view = LayoutInflater.from(context).inflate(R.layout.custom_progress_dialog_view, null);
        tip = view.findViewById(R.id.tvTip);
        tip.setText(message);
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(view);
        // A request in flight can't be cancelled from here, so the user waits for its answer.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        owner = context;
        dialog.show();
    }

    public static synchronized void dismiss() {
        if (dialog != null) {
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                // The window it was attached to is already gone.
                LogUtils.d(e.toString());
            }
            // Cleared even when dismiss threw, so the next show always builds a fresh dialog.
            dialog = null;
            tip = null;
            owner = null;
        }
    }
}
