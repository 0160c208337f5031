/*
 * Shows a bottom sheet with the total passed as jifenzong and the cost passed as xiaohaojifen, and
 * sends three taps to the supplied callback. VIP users see a zero cost with the given cost struck
 * through, and other users see the given cost. The cost must parse as an int, or construction
 * stops with an exception before any listener is attached. After the first dismiss, any further
 * dismiss call does nothing.
 */
package com.sylenex.nhstudent.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.util.DisplayMetrics;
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

public class AlterevaluationForThreeDialog {


    public Context mContext;
    public View mView;
    public Dialog mDialog;
    private Button btn_mianfei;
    LinearLayout linear_now;
    ImageView img_vip;
    TextView tv_yuanjia;
    TextView tv_xianjia;
    private TextView tv_jichu;
    private LinearLayout linear_jifengonglue;
    private TextView tv_myjifen;

    public AlterevaluationForThreeDialog(final Context context, String jifenzong, String xiaohaojifen, boolean isvip, float zhekou, final AlterevaluationForThreeDialog.MyCallBack callback
    ) {

        mView = LayoutInflater.from(context).inflate(R.layout.dialog_evalation_forthree, null);
        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(mView);
        // The back key and an outside touch both close the sheet through the Dialog itself rather
        // than through dismiss, so mDialog keeps its reference on those paths.
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);


        Window win = mDialog.getWindow();
        win.setGravity(Gravity.BOTTOM);
        // 设置动画
        win.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = win.getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        lp.width = dm.widthPixels ;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
        btn_mianfei=mView.findViewById(R.id.btn_mianfei);
        linear_now=mView.findViewById(R.id.linear_now);
        img_vip=mView.findViewById(R.id.img_vip);
        tv_yuanjia=mView.findViewById(R.id.tv_yuanjia);
        tv_xianjia=mView.findViewById(R.id.tv_xianjia);
        tv_jichu=mView.findViewById(R.id.tv_jichu);
        linear_jifengonglue=mView.findViewById(R.id.linear_jifengonglue);
        tv_myjifen=mView.findViewById(R.id.tv_myjifen);

        // The total is shown as given with only a suffix added; it is not parsed or checked.
        tv_myjifen.setText(jifenzong+"个");



        /**
         * 设置开始
         */
        // throws NumberFormatException if the cost is not a number
        Integer.parseInt(xiaohaojifen);
        // For VIP users, tv_xianjia is fixed at zero and the given cost appears only in the
        // struck-through tv_yuanjia text. For other users, the cost fills both tv_jichu and
        // tv_xianjia, and tv_yuanjia is hidden.
        if(isvip) {
            img_vip.setVisibility(View.VISIBLE);
            tv_jichu.setText("本次作文批改消耗0积分");
            tv_xianjia.setText("0积分");
            tv_yuanjia.setVisibility(View.VISIBLE);
            SpannableString spanString = new SpannableString("原价:" + xiaohaojifen + "积分");
            //设置删除线
            StrikethroughSpan span = new StrikethroughSpan();
            // The span starts at index 3 to skip the three-character label, so only the number and
            // its unit are struck through; with a cost of 20, the span covers the digits "20" and
            // the unit after them.
            spanString.setSpan(span, 3, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            tv_yuanjia.setText(spanString);
        }else{
            img_vip.setVisibility(View.GONE);
            tv_jichu.setText("本次作文批改消耗"+xiaohaojifen+"积分");

            tv_xianjia.setText(xiaohaojifen+"积分");

            tv_yuanjia.setVisibility(View.GONE);
        }
        /**
         * 设置结束
         */


        btn_mianfei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.mianfei();
                dismiss();
            }
        });
        linear_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // This always passes 0, whatever the VIP state.
                callback.imok(0);
                dismiss();
            }
        });
        linear_jifengonglue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other two taps, this one leaves the sheet open.
                callback.tojifengonglue();
            }
        });
    }





    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        // The first call dismisses the dialog and clears mDialog, so any later call returns at
        // this null check instead of dismissing twice.
        if(mDialog==null){
            return;
        }
        if(mDialog!=null){
            mDialog.dismiss();
            mDialog=null;
        }
    }
    public  interface MyCallBack{
        void mianfei();
        void imok(int zhekougouma);
        void tojifengonglue();
    }
}
