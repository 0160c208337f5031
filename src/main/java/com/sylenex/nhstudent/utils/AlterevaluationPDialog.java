/*
 * Shows a bottom-anchored, screen-wide sheet where the user picks an evaluation type, sees the
 * point cost of each type and their own point balance, then confirms. The choice lives in the type
 * field: it starts from the constructor's defaulttype, tapping the 名师版 row sets it to 2, and the
 * confirm button refuses while it is 0. Confirming passes type to the callback's imok and closes
 * the sheet. The title and the 积分攻略 row only forward taps to the callback. Callers build it with
 * the full constructor, then call show().
 */
package com.sylenex.nhstudent.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylenex.nhstudent.R;

public class AlterevaluationPDialog {
    public View mView;
    public Dialog mDialog;
    public Context mContext;
    private TextView tv_titlename;
    private LinearLayout linear_jichuban;//基础版
    private TextView tv_jichu;//基础版消耗
    private LinearLayout linear_mingshiban;//名师版
    private TextView tv_mingshi;//名师版消耗
    /**
     * 0 means nothing is chosen yet, and the confirm button treats it that way.
     */
    private int type = 0;//评分类别
    private Button btn_now;//现在评价
    private LinearLayout linear_jifengonglue;//积分攻略
    private TextView tv_myjifen;//我的积分
    MyCallBack myCallBack;

    public interface MyCallBack {
        void imok(int type);//立即评分

        void tojifengonglue();//积分攻略
        void alterexplain();//评价制度说明
    }

    /**
     * Stores the context only and builds no view or dialog, so mDialog stays null and dismiss()
     * returns early.
     */
    public AlterevaluationPDialog(Context context) {
        this.mContext = context;
    }

    public AlterevaluationPDialog(final Context context, String myjifen, String jichu_score, String mingshi_score, int defaulttype, final MyCallBack myCallBack) {
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_evalation_p, null);
        // 初始化Dialog
        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(mView);
        // Tapping outside or pressing back closes the sheet without any callback, so imok is
        // reached only through the confirm button.
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.dialogWindowAnim);  //添加动画
        WindowManager.LayoutParams params = window.getAttributes();
        // Full screen width in pixels, e.g. 1080 on a 1080-pixel-wide display; the change only
        // takes effect once setAttributes below applies the params.
        params.width = context.getResources().getDisplayMetrics().widthPixels; //宽度为屏幕宽度
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
//       将属性设置给窗体
        window.setAttributes(params);
        btn_now = (Button) mView.findViewById(R.id.btn_now);
        tv_titlename = (TextView) mView.findViewById(R.id.tv_titlename);
        linear_jichuban = (LinearLayout) mView.findViewById(R.id.linear_jichuban);
        linear_mingshiban = (LinearLayout) mView.findViewById(R.id.linear_mingshiban);
        tv_jichu = (TextView) mView.findViewById(R.id.tv_jichu);
        tv_mingshi = (TextView) mView.findViewById(R.id.tv_mingshi);
        linear_jifengonglue = (LinearLayout) mView.findViewById(R.id.linear_jifengonglue);
        tv_myjifen = (TextView) mView.findViewById(R.id.tv_myjifen);

        // The three values are shown as given, without parsing, e.g. myjifen "30" becomes "30个".
        tv_myjifen.setText(myjifen + "个");
        tv_jichu.setText("消耗 " + jichu_score);
        tv_mingshi.setText("消耗 " + mingshi_score);

        //默认是名师版
        if (defaulttype == 2) {
            linear_mingshiban.setBackgroundResource(R.drawable.icon_mingshiban_selected);
        }
        // Any defaulttype is kept, but only 2 gets the highlighted background. A default of 2 lets
        // the user confirm at once with imok(2), while a default of 0 forces a choice first.
        type = defaulttype;

        tv_titlename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //评价制度说明
                myCallBack.alterexplain();
            }
        });
        //基础版
        linear_jichuban.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        //名师版
        linear_mingshiban.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 2;
                linear_mingshiban.setBackgroundResource(R.drawable.icon_mingshiban_selected);
            }
        });
        //现在评分
        btn_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With type 0 a toast asks the user to choose, and the sheet stays open.
                if (type == 0) {
                    ToastUtils.toast(context, "请选择评分类型！");
                    return;
                }
                myCallBack.imok(type);
                dismiss();
            }
        });
        linear_jifengonglue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //积分攻略
                myCallBack.tojifengonglue();
            }
        });

    }

    public void show() {
        this.mDialog.show();
    }

    public void dismiss() {
        if (this.mDialog == null) {
            return;
        }
        this.mDialog.dismiss();
    }
}
