/*
 * Shows a full-width sheet at the bottom of the screen with the user's point total and the point
 * cost of an essay correction, and passes the user's choice to MyCallBack. The constructor does
 * all the setup: it inflates the layout, sizes the window, binds views in initView, fills in text
 * by VIP status and wires three click handlers, so callers then only call show. VIP users see a
 * cost of 0 with the full cost struck through, while other users see the full cost.
 */
package com.sylenex.nhstudent.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylenex.nhstudent.R;

public class AlterevaluationForThreeEnglishDialog {
    public Context mContext;
    public Dialog mDialog;
    public View mView;
    LinearLayout linear_now;
    ImageView img_vip;
    TextView tv_yuanjia;
    TextView tv_xianjia;
    private LinearLayout linear_jifengonglue;
    private TextView tv_myjifen;
    private TextView tv_jichu;
    private Button btn_mianfei;

    public AlterevaluationForThreeEnglishDialog(Context context, String jifenzong, String jifenxiaohao, boolean isvip, float dazhe, final MyCallBack myCallBack) {
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_evalation_forthree_english, null);
        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(mView);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams layoutParams = window.getAttributes();//获取窗口大小
        // The screen's pixel width plus bottom gravity makes the sheet span edge to edge, and its
        // height follows the content.
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        // Must run before the setText calls below, which would otherwise hit null fields.
        initView();
        tv_myjifen.setText(jifenzong + "个");
        // The result is discarded, but a cost that is not an integer, such as "5.5", throws
        // NumberFormatException and the constructor fails.
        Integer.parseInt(jifenxiaohao);
        if (isvip) {
            img_vip.setVisibility(View.VISIBLE);
            tv_jichu.setText("本次作文批改消耗0积分");
            tv_xianjia.setText("0积分");

            tv_yuanjia.setVisibility(View.VISIBLE);
            String str = "原价:" + jifenxiaohao + "积分";
            SpannableString sptext = new SpannableString(str);
            // Index 3 is just past "原价:", so only the amount is struck: for a cost of "20" the
            // text "原价:20积分" has length 7 and the span covers 3 to 7.
            sptext.setSpan(new StrikethroughSpan(), 3, sptext.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_yuanjia.setText(sptext);
        } else {
            img_vip.setVisibility(View.GONE);
            tv_jichu.setText("本次作文批改消耗" + jifenxiaohao + "积分");
            tv_xianjia.setText(jifenxiaohao + "积分");
            tv_yuanjia.setVisibility(View.GONE);
        }
        btn_mianfei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myCallBack.mianfei();
                dismiss();
            }
        });
        linear_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Always reports 0, then closes the sheet.
                myCallBack.imok(0);
                dismiss();
            }
        });
        linear_jifengonglue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no dismiss here, so the sheet stays open while the callback runs.
                myCallBack.tojifengonglue();
            }
        });

    }

    public void show() {
        mDialog.show();
    }

    /**
     * Nulls mDialog after the first call, so repeat calls return early.
     */
    public void dismiss() {
        if (mDialog == null) {
            return;
        }
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }


    public interface MyCallBack {
        void imok(int jinbi);

        void mianfei();

        void tojifengonglue();
    }


    private void initView() {
        btn_mianfei = (Button) mView.findViewById(R.id.btn_mianfei);


        linear_now = (LinearLayout) mView.findViewById(R.id.linear_now);
        img_vip = (ImageView) mView.findViewById(R.id.img_vip);
        tv_yuanjia = (TextView) mView.findViewById(R.id.tv_yuanjia);
        tv_xianjia = (TextView) mView.findViewById(R.id.tv_xianjia);
        tv_jichu = (TextView) mView.findViewById(R.id.tv_jichu);
        linear_jifengonglue = (LinearLayout) mView.findViewById(R.id.linear_jifengonglue);
        tv_myjifen = (TextView) mView.findViewById(R.id.tv_myjifen);
    }
}
