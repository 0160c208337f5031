/*
 * The constructor builds the whole dialog, so show must be called after it. The listener sends
 * dismissdialog on every close (OK, Cancel, back or an outside touch), and the length filter and
 * the counter share MAX_LENGTH.
 */
package com.sylenex.nhstudent.custom;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.utils.ToastUtils;

/**
 * Asks for one keyword of a writing task (at most {@link #MAX_LENGTH} characters, counted as
 * "n/10" while typing). OK with a non-blank keyword reports it, trimmed, and closes; every way of
 * closing reports dismissdialog.
 */
public class KeyWorkAddDialog {
    /** Longest keyword, in characters. */
    static final int MAX_LENGTH = 10;

    public Context mContext;
    public Dialog mDialog;
    public View mView;
    public EditText et_keyword;
    public TextView tv_key_num, tv_cancle, tv_ok;

    public KeyWorkAddDialog(final Context context, final UpdataCallback updataCallback) {
        this.mContext = context;
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_add_keyword, null);
        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(mView);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        // Opens the soft keyboard when the dialog window gets focus, so the user can type at once.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Sets the width to 80% of the screen. The multiplication runs before the division, e.g.
        // 1080 * 4 / 5 = 864; dividing first would give 4 / 5 = 0.
        lp.width = context.getResources().getDisplayMetrics().widthPixels * 4 / 5;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        et_keyword = mView.findViewById(R.id.et_keyword);
        tv_key_num = mView.findViewById(R.id.tv_key_num);
        tv_cancle = mView.findViewById(R.id.tv_cancle);
        tv_ok = mView.findViewById(R.id.tv_ok);

        et_keyword.setHint("请输入关键词");
        tv_ok.setText("确定");
        tv_cancle.setText("取消");
        // Stops input past MAX_LENGTH characters, pasted text included, so the counter never goes
        // beyond 10/10.
        et_keyword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        // Sets the counter before any typing, since afterTextChanged runs only on a change.
        tv_key_num.setText(countText(0));
        et_keyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the raw length with spaces, so "  ab " shows 5/10 although OK would
                // report "ab".
                tv_key_num.setText(countText(s.length()));
            }
        });

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first makes a blank entry count as empty: "   " becomes "", a toast is
                // shown, and the dialog stays open.
                String keyword = et_keyword.getText().toString().trim();
                if (keyword.isEmpty()) {
                    ToastUtils.toast(context, "请输入关键词");
                    return;
                }
                // Reports the keyword before dismissing, so updatacallback comes before
                // dismissdialog.
                updataCallback.updatacallback(keyword);
                dismiss();
            }
        });
        // Fires on every dismissal, since the dialog is cancelable and a cancel also dismisses it.
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                updataCallback.dismissdialog();
            }
        });
    }

    /** The counter under the field, e.g. "3/10". */
    static String countText(int length) {
        return length + "/" + MAX_LENGTH;
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        // Makes a call before show, or a second call, do nothing.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public interface UpdataCallback {
        /** The keyword entered (trimmed, not empty). */
        void updatacallback(String keyword);

        /** The dialog closed. */
        void dismissdialog();
    }
}
