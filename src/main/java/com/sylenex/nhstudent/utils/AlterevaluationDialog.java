/*
 * Bottom-anchored dialog for choosing one of three review options; it shows the user's points and
 * the cost of two of the options. The full constructor inflates the layout, stretches the window
 * to screen width, marks the default choice and wires the listeners. Each option tap stores 1, 2
 * or 3 in type and swaps the three backgrounds so that only the tapped one looks selected. Confirm
 * passes type to MyCallBack.imok and closes the dialog, while the title and the points-guide row
 * only forward to their own callback methods.
 */
package com.sylenex.nhstudent.utils;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylenex.nhstudent.R;

public class AlterevaluationDialog {
    public Context mContext;
    public Dialog mDialog;
    public View mView;
    MyCallBack myCallBack;
    private TextView tv_titlename;
    private LinearLayout linear_jichuban;
    private LinearLayout linear_mingshiban;
    private LinearLayout linear_zhenrenban;
    private LinearLayout linear_jifengonglue;
    private Button btn_now;
    private TextView tv_jichu;
    private TextView tv_mingshi;
    private TextView tv_zhenren;
    private TextView tv_myjifen;
    /**
     * 0 means nothing is chosen, and confirm refuses it; 1, 2 and 3 match the basic, teacher and
     * real-person rows.
     */
    private int type = 0;//默认

    /**
     * Sets only mContext and leaves mDialog and every view unset; dismiss checks mDialog for null
     * and returns early.
     */
    public AlterevaluationDialog(Context mContext) {
        this.mContext = mContext;
    }


    public AlterevaluationDialog(final Context context, String jifen, String jichu, String mingshi
            , int defaulttype, final MyCallBack callback) {
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_evalation, null);
        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(mView);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        // Width comes from the display metrics in pixels, so the dialog spans the full screen
        // width; the height wraps its content.
        params.width = d.widthPixels;
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        btn_now = (Button) mView.findViewById(R.id.btn_now);//立即点评
        tv_titlename = (TextView) mView.findViewById(R.id.tv_titlename);//积分规则说明
        linear_jichuban = (LinearLayout) mView.findViewById(R.id.linear_jichuban);//基础版
        linear_mingshiban = (LinearLayout) mView.findViewById(R.id.linear_mingshiban);//名师版
        tv_jichu = (TextView) mView.findViewById(R.id.tv_jichu);
        tv_mingshi = (TextView) mView.findViewById(R.id.tv_mingshi);
        linear_zhenrenban = (LinearLayout) mView.findViewById(R.id.linear_zhenrenban);//真人版
        tv_zhenren = (TextView) mView.findViewById(R.id.tv_zhenren);
        linear_jifengonglue = (LinearLayout) mView.findViewById(R.id.linear_jifengonglue);
        tv_myjifen = (TextView) mView.findViewById(R.id.tv_myjifen);

        // The strings are concatenated as given, so a null argument appears as the text "null".
        tv_myjifen.setText(jifen + "个");
        tv_jichu.setText("消耗 " + jichu);
        tv_mingshi.setText("消耗 " + mingshi);

        // A defaulttype other than 1, 2 or 3 leaves the backgrounds as the layout sets them, yet
        // it is still stored in type below. For example, 0 keeps confirm blocked until a tap,
        // while 5 passes the confirm check unchanged.
        if (defaulttype == 1){
            //基础
            linear_jichuban.setBackgroundResource(R.drawable.icon_jichuban_selected);
            linear_mingshiban.setBackgroundResource(R.drawable.icon_mingshiban_select);
            linear_zhenrenban.setBackgroundResource(R.drawable.icon_zhenrenban_select);

        }else {
            if (defaulttype == 2){
                //名师
                linear_jichuban.setBackgroundResource(R.drawable.icon_jichuban_select);
                linear_mingshiban.setBackgroundResource(R.drawable.icon_mingshiban_selected);
                linear_zhenrenban.setBackgroundResource(R.drawable.icon_zhenrenban_select);
            }else if (defaulttype == 3){
                //真人
                linear_jichuban.setBackgroundResource(R.drawable.icon_jichuban_select);
                linear_mingshiban.setBackgroundResource(R.drawable.icon_mingshiban_select);
                linear_zhenrenban.setBackgroundResource(R.drawable.icon_zhenrenban_selected);
            }
        }
        type = defaulttype;

        tv_titlename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.alterexplain();
            }
        });

        linear_jichuban.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap overrides the default, and all three backgrounds are reset so that only
                // one row ever looks selected.
                type = 1;
                linear_jichuban.setBackgroundResource(R.drawable.icon_jichuban_selected);
                linear_mingshiban.setBackgroundResource(R.drawable.icon_mingshiban_select);
                linear_zhenrenban.setBackgroundResource(R.drawable.icon_zhenrenban_select);
            }
        });

        linear_mingshiban.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 2;
                linear_jichuban.setBackgroundResource(R.drawable.icon_jichuban_select);
                linear_mingshiban.setBackgroundResource(R.drawable.icon_mingshiban_selected);
                linear_zhenrenban.setBackgroundResource(R.drawable.icon_zhenrenban_select);
            }
        });

        linear_zhenrenban.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 3;

                linear_jichuban.setBackgroundResource(R.drawable.icon_jichuban_select);
                linear_mingshiban.setBackgroundResource(R.drawable.icon_mingshiban_select);
                linear_zhenrenban.setBackgroundResource(R.drawable.icon_zhenrenban_selected);
            }
        });

        btn_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With defaulttype 0 and no tap, this toast shows and the dialog stays open. After
                // tapping the teacher row, type is 2 and imok(2) runs.
                if (type == 0) {
                    ToastUtils.toast(context, "请选择评分类型！");
                    return;
                }

                callback.imok(type);
                // The callback runs before dismissal, so the dialog is still showing while imok
                // executes.
                dismiss();
            }
        });

        linear_jifengonglue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.tojifengonglue();
            }
        });
    }


    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        // Guards the single-argument constructor, which never creates mDialog.
        if (mDialog == null) {
            return;
        }
        mDialog.dismiss();
    }


    /**
     * Supplied by the caller: imok receives the chosen type (1 to 3), and the other two methods
     * are plain navigation hooks.
     */
    public interface MyCallBack {
        void tojifengonglue();
        void imok(int type);

        void alterexplain();
    }

}
