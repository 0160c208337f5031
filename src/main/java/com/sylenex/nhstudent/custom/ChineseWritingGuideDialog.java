/*
 * Shows a read-only dialog anchored to the bottom of the screen with the requirement, analysis,
 * core point, paragraph allocation and material text of one writing-instruction bean. Everything
 * is filled in once in the constructor, and show() only displays it. The istip flag switches the
 * heading text and shows or hides the tip icon and tip text together.
 */
package com.sylenex.nhstudent.custom;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.ChineseWritingInstructionDesBean;

public class ChineseWritingGuideDialog {

    public Dialog mDialog;
    public View mView;
    public Context mContext;
    TextView tv_biaotimiaoshu;
    ImageView img_tip;
    TextView tv_tip;
    TextView tv_content;
    TextView tv_timujiexi;
    TextView tv_hexinguandian;
    TextView tv_duanluofenpei;
    TextView tv_sucaicankao;
    ChineseWritingInstructionDesBean chineseWritingInstructionDesBean;
    boolean istip;
    /**
     * data must be non-null, since each of its getters is called without a check; to show
     * different content, create a new instance.
     */
    public ChineseWritingGuideDialog(final Context context, boolean istip, ChineseWritingInstructionDesBean data, final UpdataCallback updataCallback){

        mView = LayoutInflater.from(context).inflate(R.layout.dialog_xiezuozhidao, null);

        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(mView);
        // Tapping outside the window cancels the dialog.
        mDialog.setCanceledOnTouchOutside(true);


        tv_biaotimiaoshu = (TextView) mView.findViewById(R.id.tv_biaotimiaoshu);
        img_tip = (ImageView) mView.findViewById(R.id.img_tip);
        tv_tip = (TextView) mView.findViewById(R.id.tv_tip);
        tv_content = (TextView) mView.findViewById(R.id.tv_content);
        tv_timujiexi = (TextView) mView.findViewById(R.id.tv_timujiexi);
        tv_hexinguandian = (TextView) mView.findViewById(R.id.tv_hexinguandian);
        tv_duanluofenpei = (TextView) mView.findViewById(R.id.tv_duanluofenpei);
        tv_sucaicankao = (TextView) mView.findViewById(R.id.tv_sucaicankao);

        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogWindowAnim);//设置dialog的动画
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.x = 0;
        layoutParams.y = 0;
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        // Multiplying before dividing keeps integer precision: on a 1920-pixel-tall display the
        // height is 1920*13/15 = 24960/15 = 1664 pixels.
        layoutParams.height = context.getResources().getDisplayMetrics().heightPixels*13/15;
        window.setAttributes(layoutParams);

        // GONE also removes the space the tip views would take, so the content moves up when istip
        // is false.
        if (istip){
            tv_biaotimiaoshu.setText("写作要求");
            img_tip.setVisibility(View.VISIBLE);
            tv_tip.setVisibility(View.VISIBLE);
        } else {
            tv_biaotimiaoshu.setText("写作要求描述");
            img_tip.setVisibility(View.GONE);
            tv_tip.setVisibility(View.GONE);
        }

        // Each bean field goes to its own TextView; a null value simply leaves that view empty.
        tv_content.setText(data.getRequirement());
        tv_timujiexi.setText(data.getAnalysis());
        tv_hexinguandian.setText(data.getCorepoint());
        tv_duanluofenpei.setText(data.getParaalloc());
        tv_sucaicankao.setText(data.getMaterial());

    }

    public void show(){
        mDialog.show();
    }

    public void dismiss(){
        if (mDialog == null) {
            return;
        }
        mDialog.dismiss();
    }

    public interface UpdataCallback {
        public void updatacallback(String grade);
    }
}
