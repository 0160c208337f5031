/*
 * Shows a bottom-anchored dialog offering two image choices and reports the pick as an integer
 * through JudgeDialogCall. The constructor inflates the layout, sizes the window and wires both
 * listeners. Each tap calls back first and then dismisses. Tapping outside or pressing back
 * cancels without any callback.
 */
package com.sylenex.nhstudent.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.sylenex.nhstudent.R;

public class PkChooseJudgeDialog {
    public Context mContext;
    public Dialog mDialog;
    public View mView;

    public PkChooseJudgeDialog(Context context, JudgeDialogCall callBack) {
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_choose_judge, null);
        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(mView);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);

        Window mDialogWindow = mDialog.getWindow();
        mDialogWindow.setGravity(Gravity.BOTTOM);
        mDialogWindow.setWindowAnimations(R.style.dialogWindowAnim);

        WindowManager.LayoutParams lp = mDialogWindow.getAttributes();
        // MATCH_PARENT width fills the screen horizontally, while the height follows the content.
        lp.width = LinearLayoutCompat.LayoutParams.MATCH_PARENT;
        lp.height = LinearLayoutCompat.LayoutParams.WRAP_CONTENT;
        mDialogWindow.setAttributes(lp);


        ivAi = mView.findViewById(R.id.ivAi);
        ivSync = mView.findViewById(R.id.ivSync);

        ivAi.setOnClickListener(view -> {
            // ivAi reports 0 and ivSync reports 1, so callers branch on these two numbers.
            callBack.callback(0);
            dismiss();
        });

        ivSync.setOnClickListener(v -> {
            callBack.callback(1);
            dismiss();
        });

    }

    AppCompatImageView ivAi;
    AppCompatImageView ivSync;


    public interface JudgeDialogCall {
        void callback(int type);
    }


    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        // Unlike the other dialogs, this has no null check; mDialog is always assigned in the
        // constructor.
        mDialog.dismiss();
    }

}
