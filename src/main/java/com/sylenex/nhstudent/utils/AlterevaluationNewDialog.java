/*
 * Bottom-anchored dialog for choosing one of three review options, with the displayed costs and
 * whether the basic option is allowed taken from a list of PanpingTypeBean. The constructor reads
 * that list, shows the costs, highlights the default, greys out the basic option when it is
 * disabled, and wires the listeners. Taps on the teacher and real-person rows always set type; a
 * tap on the basic row sets it only when basic is enabled and otherwise shows a toast. Confirm
 * requires a nonzero type, hands it to MyCallBack.imok and then dismisses the dialog, clearing
 * mDialog.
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
import com.sylenex.nhstudent.bean.PanpingTypeBean;

import java.util.List;

public class AlterevaluationNewDialog {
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
    private int type = 0;//默认

    /**
     * Set only from the "jichu" entry. If the list has no such entry it stays false, so the basic
     * row is greyed and cannot be chosen.
     */
    boolean isjichucheck = false;

    public AlterevaluationNewDialog(Context mContext) {
        this.mContext = mContext;
    }


    public AlterevaluationNewDialog(final Context context, String jifen, List<PanpingTypeBean> l_panping
            , int defaulttype, final MyCallBack callback) {
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_evalation_new_yiping, null);
        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(mView);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics();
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

        tv_myjifen.setText(jifen + "个");
        String type_jichu = "";
        String type_mingshi = "";
        String type_zhenren = "";
        // Types are matched without regard to case, and unknown types are skipped. When a type
        // appears twice, the later entry's values win. An empty list leaves all three cost texts
        // empty and basic disabled.
        for (int i = 0; i < l_panping.size(); i++) {
            if (l_panping.get(i).getType().equalsIgnoreCase("jichu")) {
                type_jichu = l_panping.get(i).getTypejifen();
                isjichucheck = l_panping.get(i).isIscheck();
            } else if (l_panping.get(i).getType().equalsIgnoreCase("mingshi")) {
                type_mingshi = l_panping.get(i).getTypejifen();
            } else if (l_panping.get(i).getType().equalsIgnoreCase("zhenren")) {
                type_zhenren = l_panping.get(i).getTypejifen();
            }
        }

        // Each cost text is shown exactly as it came from its bean, with no prefix or unit added.
        tv_jichu.setText(type_jichu);
        tv_mingshi.setText(type_mingshi);
        tv_zhenren.setText(type_zhenren);
        LogUtils.d("defaulttype====" + defaulttype);
        if (defaulttype == 1){
            //基础
            linear_jichuban.setBackgroundResource(R.drawable.icon_jichuban_selected);
            linear_mingshiban.setBackgroundResource(R.drawable.icon_mingshiban_select);
            linear_zhenrenban.setBackgroundResource(R.drawable.icon_zhenrenban_select);

        }else if (defaulttype == 2){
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

        // Applied after the default highlight, so the grey background replaces the selected one
        // even when defaulttype is 1.
        if (!isjichucheck) {
            //基础版不可选时置灰
            linear_jichuban.setBackgroundResource(R.drawable.icon_jichuban_grey);
        }
        // type takes defaulttype, except that a default of 1 is not kept while basic is disabled,
        // so another option must be chosen before confirming.
        type = (defaulttype == 1 && !isjichucheck) ? 0 : defaulttype;

        tv_titlename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.alterexplain();
            }
        });

        linear_jichuban.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While basic is disabled, a tap only shows a toast; type and all backgrounds keep
                // their current state.
                if (isjichucheck){
                    type = 1;
                    linear_jichuban.setBackgroundResource(R.drawable.icon_jichuban_selected);
                    linear_mingshiban.setBackgroundResource(R.drawable.icon_mingshiban_select);
                    linear_zhenrenban.setBackgroundResource(R.drawable.icon_zhenrenban_select);
                }else {
                    ToastUtils.toast(context,"您写的作文已超过最大字数1200字，请修改文字数量以后再提交。");
                }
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
                // Example: defaulttype 1 with basic disabled gives type 0, so this toast appears.
                // Tapping the real-person row sets type to 3, and confirm then calls imok(3).
                if (type == 0) {
                    ToastUtils.toast(context, "请选择评分类型！");
                    return;
                }

                callback.imok(type);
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

    /**
     * Also covers the single-argument constructor, which never creates mDialog.
     */
    public void dismiss() {
        if (mDialog == null) {
            return;
        }
        if (mDialog != null) {
            mDialog.dismiss();
            // Clearing the reference turns any repeated dismiss, such as one from the confirm
            // button after a manual dismiss, into a no-op.
            mDialog = null;
        }
    }


    /**
     * Supplied by the caller: imok receives 1, 2 or 3, and the other two methods only report taps
     * on the points-guide row and the title.
     */
    public interface MyCallBack {
        void tojifengonglue();

        void imok(int type);

        void alterexplain();
    }

}
