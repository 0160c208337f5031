/*
 * Shows a full-width dialog pinned to the top of the screen with two grade choices, highlights the
 * one matching the current grade, and reports the tapped choice. The three-argument constructor
 * builds and wires everything, and show() then displays it. Tapping back or either choice
 * dismisses the dialog. A choice first calls the constructor's callback with a fixed label, then
 * dismisses.
 */
package com.sylenex.nhstudent.custom;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.utils.LogUtils;

public class AlterGradeDialog {

    public Dialog mDialog;
    public View mView;
    public Context mContext;
    public ImageView imageView_back;
    public TextView tv_gaozhong;
    public TextView tv_chuzhong;

    /**
     * Only stores the context and builds no dialog, so mDialog stays null and dismiss() returns
     * without doing anything.
     */
    public AlterGradeDialog(Context context){
        mContext = context;
    }

    /**
     * str_grade and updataCallback must be non-null, because contains() is called on the grade and
     * both choice listeners call the callback without a check.
     */
    public AlterGradeDialog(final Context context, String str_grade, final UpdataCallback updataCallback){

        mView = LayoutInflater.from(context).inflate(R.layout.dialog_alter_grade, null);

        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(mView);
        mDialog.setCanceledOnTouchOutside(true);
        Window window = mDialog.getWindow();
        // The window is anchored to the top with zero offset, spans the display width in pixels,
        // and wraps its content height.
        window.setGravity(Gravity.TOP);
        window.setWindowAnimations(R.style.dialogWindowAnim);//设置dialog的动画
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.x = 0;
        layoutParams.y = 0;
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        imageView_back = mView.findViewById(R.id.imageView_back);
        tv_gaozhong = mView.findViewById(R.id.tv_gaozhong);
        tv_chuzhong = mView.findViewById(R.id.tv_chuzhong);

        // Any grade containing "初" highlights tv_chuzhong, and every other string, including an
        // empty one, highlights tv_gaozhong. For example "初二" selects tv_chuzhong and "高一" selects
        // tv_gaozhong.
        if (str_grade.contains("初")){
            LogUtils.d("选择了初中");
            tv_chuzhong.setBackgroundResource(R.drawable.bg_tiku_grade_selected);
            tv_chuzhong.setTextColor(Color.WHITE);

            tv_gaozhong.setBackgroundResource(R.drawable.bg_tiku_grade_select);
            tv_gaozhong.setTextColor(context.getResources().getColor(R.color.color_999999));
        } else {
            LogUtils.d("选择了高中");
            tv_chuzhong.setBackgroundResource(R.drawable.bg_tiku_grade_select);
            tv_chuzhong.setTextColor(context.getResources().getColor(R.color.color_999999));

            tv_gaozhong.setBackgroundResource(R.drawable.bg_tiku_grade_selected);
            tv_gaozhong.setTextColor(Color.WHITE);
        }

        imageView_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_gaozhong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label passed back is a fixed string, not the view's text, and it is
                // delivered before the dialog closes.
                updataCallback.updatacallback("高中");
                dismiss();
            }
        });

        tv_chuzhong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updataCallback.updatacallback("初中");
                dismiss();
            }
        });
    }

    public void show(){
        mDialog.show();
    }

    /**
     * The null check covers an instance made with the one-argument constructor.
     */
    public void dismiss(){
        if (mDialog == null) {
            return;
        }
        mDialog.dismiss();
    }

    UpdataCallback updataCallback;
    public void setUpdataCallback(UpdataCallback updataCallback) {
        this.updataCallback = updataCallback;
    }

    public interface UpdataCallback {
        public void updatacallback(String grade);
    }
}
