/*
 * Shows a centred dialog from dialog_groupname whose text field starts filled with the given name,
 * letting the user edit it and then confirm or cancel. Cancel closes the dialog. OK passes the
 * entered text to the constructor's callback and closes the dialog, unless the text is empty, in
 * which case a toast is shown and the dialog stays open.
 */
package com.sylenex.mqtt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.utils.ToastUtils;

public class GroupNameDialog {
    public Context mContext;
    public Dialog mDialog;
    public View mView;

    public TextView tv_cancle, tv_ok;

    EditText edit_name;

    /**
     * Keeps only the context and builds no dialog, so dismiss does nothing on an instance made
     * this way.
     */
    public GroupNameDialog(Context mContext) {
        this.mContext = mContext;
    }

    public GroupNameDialog(final Context context, String planName, final UpdataCallback updataCallback) {
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_groupname, null);
        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(mView);
        // The dialog ignores outside touches and the back key, leaving cancel and OK as the only
        // ways to close it.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        Window window = mDialog.getWindow();
        //设置dialog在屏幕中间
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialogWindowAnim);  //添加动画
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = context.getResources().getDisplayMetrics().widthPixels * 7 / 9;//宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        edit_name = mView.findViewById(R.id.edit_name);
        tv_cancle = mView.findViewById(R.id.tv_cancle);
        tv_ok = mView.findViewById(R.id.tv_ok);

        // Prefills the field with planName so the user edits the current name rather than typing
        // it from scratch.
        edit_name.setText(planName);


        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String content = edit_name.getText().toString();
                // Only an empty string is rejected. Input made only of spaces passes and is sent
                // as it is.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.toast(context, "群名称不能为空");
                } else {
                    updataCallback.callback(content);
                    dismiss();
                }
            }
        });
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        if (mDialog == null) {
            return;
        }
        mDialog.dismiss();
    }

    /**
     * The OK listener uses the constructor argument, so changing this field does not change what
     * OK calls.
     */
    UpdataCallback updataCallback;

    public void setUpdataCallback(UpdataCallback updataCallback) {
        this.updataCallback = updataCallback;
    }

    public interface UpdataCallback {
        void callback(String groupName);
    }
}
