/*
 * Builds a centered form dialog, eight ninths of the screen wide, where the user fills in grade,
 * volume, unit, writing content and a style field before confirming. Tapping any of the five
 * fields only reports the tap through the callback, and the matching setter writes a chosen value
 * back into that field while the dialog stays open. Confirm checks the first four fields, hands
 * all five texts to callback and closes. Every way of closing, confirm included, fires
 * dismissdialog through the dismiss listener.
 */
package com.sylenex.nhstudent.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.EnglishTypeBean;

import java.util.List;

/**
 * 自定义Dialog控件
 */

public class TongbujiaocaiSelectDialog {
    public Context mContext;
    public Dialog mDialog;
    public View mView;
    public tongbuzuowencallback callBack;
    public TextView textView_title;
    public ImageView imageView_back;
    TextView tv_grade;
    TextView tv_shangxiace_type;
    TextView tv_unit;
    TextView tv_xiezuo_content;
    TextView tv_wenti;
    TextView tv_cancle;
    TextView tv_ok;
    public List<EnglishTypeBean> l_s;


    /**
     * The five strings are the fields' starting texts; a field holding an empty string or "请选择"
     * counts as unfilled when confirm is pressed.
     */
    public TongbujiaocaiSelectDialog(final Context context, String grade, String shangxiace,String unit,
                                     String content,String wenti,final tongbuzuowencallback callBack) {
        mContext=context;
        LayoutInflater inflater = LayoutInflater.from(context);
        this.callBack=callBack;
        mView = inflater.inflate( R.layout.dialog_tongbujiaocai, null);
        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(mView);
        mDialog.setCanceledOnTouchOutside(true);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Integer math, e.g. a 1080 px wide screen gives 1080*8/9 = 960 px.
        int width = context.getResources().getDisplayMetrics().widthPixels*8/9;
        lp.width = width;
        lp.height=WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        textView_title=mView.findViewById(R.id.textView_title);
        imageView_back=mView.findViewById(R.id.imageView_back);
        tv_grade = (TextView) mView.findViewById(R.id.tv_grade);
        tv_shangxiace_type = (TextView) mView.findViewById(R.id.tv_shangxiace_type);
        tv_xiezuo_content= (TextView) mView.findViewById(R.id.tv_xiezuo_content);
        tv_unit = (TextView) mView.findViewById(R.id.tv_unit);
        tv_wenti = (TextView) mView.findViewById(R.id.tv_wenti);
        tv_cancle = (TextView) mView.findViewById(R.id.tv_cancle);
        tv_ok = (TextView) mView.findViewById(R.id.tv_ok);

        tv_grade.setText(grade);
        tv_shangxiace_type.setText(shangxiace);
        tv_unit.setText(unit);
        tv_xiezuo_content.setText(content);
        tv_wenti.setText(wenti);
        // Runs on every dismissal, whether from confirm, cancel, the back image, the back key or a
        // touch outside, so dismissdialog also follows a successful confirm.
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                callBack.dismissdialog();
            }
        });

        // These handlers do not change the field themselves; they only tell the callback which
        // field was tapped.
        tv_grade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               callBack.selectgrade();
            }
        });

        tv_shangxiace_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.selectshangxiace();
            }
        });

        tv_unit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.selectunit();
            }
        });
        tv_xiezuo_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.selectcontent();
            }
        });
        tv_wenti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.selectwenti();
            }
        });

        // The back image and cancel both close without calling callback, so only dismissdialog
        // reaches the caller.
        imageView_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Reads the texts shown at this moment, so any value written through the setters
               // after construction is what gets checked and returned.
               String grade= tv_grade.getText().toString();
                String shangxiace=tv_shangxiace_type.getText().toString();
                String unit=tv_unit.getText().toString();
               String content= tv_xiezuo_content.getText().toString();
                // Checks run in the order grade, volume, unit, content; the first unfilled one
                // shows its toast and returns, leaving the dialog open.
                if (TextUtils.isEmpty(grade)||grade.equalsIgnoreCase("请选择")){
                    ToastUtils.toast(context, "请选择年级");
                    return;
                }
                if (TextUtils.isEmpty(shangxiace)||shangxiace.equalsIgnoreCase("请选择")){
                    ToastUtils.toast(context, "请选择上下册");
                    return;
                }
                if (TextUtils.isEmpty(unit)||unit.equalsIgnoreCase("请选择")){
                    ToastUtils.toast(context, "请选择单元");
                    return;
                }
                // The wenti field is not checked here.
                if (TextUtils.isEmpty(content)||content.equalsIgnoreCase("请选择")){
                    ToastUtils.toast(context, "请选择写作内容");
                    return;
                }

                // The last callback argument is the current wenti text.
                String typestr=tv_wenti.getText().toString();
                // callback runs before dismiss, so the receiver gets the values before
                // dismissdialog fires.
                callBack.callback(grade,shangxiace,unit,content,typestr);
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

    /**
     * mDialog is always assigned by the only constructor, so the else branch runs and the empty
     * null branch does nothing.
     */
    public void setTv_grade(String grade) {
        if (mDialog==null){

        }else {
            tv_grade.setText(grade);
        }
    }
    public void setTV_shangxiace(String grade) {
        if (mDialog==null){

        }else {
            tv_shangxiace_type.setText(grade);
        }
    }
    public void setTV_danyuan(String grade) {
        if (mDialog==null){

        }else {
            tv_unit.setText(grade);
        }
    }

    public void setTV_content(String grade) {
        if (mDialog==null){

        }else {
            tv_xiezuo_content.setText(grade);
        }
    }

    public void setTV_wenti(String grade) {
        if (mDialog==null){

        }else {
            tv_wenti.setText(grade);
        }
    }

    /**
     * Implemented by the caller: callback receives the five confirmed texts, the select methods
     * report taps on each field, and dismissdialog reports any closing of the dialog.
     */
    public interface tongbuzuowencallback{
        void callback(String grade,String shangxiace,String danyuan,String content,String wentiform);
        void selectgrade();
        void selectshangxiace();
        void selectunit();
        void selectcontent();
        void selectwenti();
        void dismissdialog();
    }


}
