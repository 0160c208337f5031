/*
 * Presents a bottom-anchored, full-width list dialog of ManyGradeBean entries for picking one exam
 * parameter, titled according to stype. The adapter reports a tapped row as a position. That
 * position goes to the caller's callback, and the dialog then closes. The back icon closes it
 * without reporting anything.
 */
package com.sylenex.nhstudent.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.MiddlehighExamParameterAdapter;
import com.sylenex.nhstudent.bean.ManyGradeBean;

import java.util.List;

public class MiddleHighExamParamSelectDialog {
    public Context mContext;
    public Dialog mDialog;
    public View mView;
    public TextView textView_title;
    public ImageView imageView_back;
    public RecyclerView lv_dialog;

    /**
     * infoBeans goes straight to the adapter, so the positions reported back index into this list.
     */
    public MiddleHighExamParamSelectDialog(Context context, List<ManyGradeBean> infoBeans, int stype
            , EnglishWordCallBack englishWordCallBack) {
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_middlehighexamparamselect, null);
        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(mView);
        mDialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is the full screen width and height wraps the content, so the list length sets the
        // dialog's height.
        lp.width = context.getResources().getDisplayMetrics().widthPixels;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        textView_title = mView.findViewById(R.id.textView_title);
        imageView_back = mView.findViewById(R.id.imageView_back);
        // stype 0 asks for a year, 1 for a region and 2 for a paper type; any other value falls
        // back to the year title.
        if (stype == 0) {
            textView_title.setText("选择年份");
        } else if (stype == 1) {
            textView_title.setText("选择区域");
        } else if (stype == 2) {
            textView_title.setText("选择试卷类型");
        } else {
            textView_title.setText("选择年份");
        }
        lv_dialog = mView.findViewById(R.id.recyclerview);
        lv_dialog.setLayoutManager(new LinearLayoutManager(context));
        MiddlehighExamParameterAdapter middlehighExamParameterAdapter
                = new MiddlehighExamParameterAdapter(context, infoBeans, new MiddlehighExamParameterAdapter.WebviewCallBack() {
            @Override
            public void call(int position) {
                // The callback runs before dismiss, so it sees the selection while the dialog is
                // still showing.
                englishWordCallBack.callback(position);
                dismiss();
            }
        });
        lv_dialog.setAdapter(middlehighExamParameterAdapter);

        imageView_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public interface EnglishWordCallBack {
        public void callback(int type);
    }
}
