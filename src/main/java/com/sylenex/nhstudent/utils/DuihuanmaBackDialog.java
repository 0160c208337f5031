/*
 * Shows the result of redeeming a code from a JavaCallBean in a centered dialog that has a single
 * close button. A status of 0 shows the success icon, the title "兑换成功" and the bean's data. Any
 * other status, or a null bean, shows the failure icon, the title "温馨提示" and a message. The
 * constructor fills every view once, and show and dismiss only act on the dialog it built.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.JavaCallBean;

public class DuihuanmaBackDialog {

    public Context mContext;
    public Dialog mDialog;
    public View mView;
    TextView tv_gongxi;
    Button btn_ok;
    UpdataCallback updataCallback;
    TextView tv_titlename;
    ImageView img_pay_success;
    public DuihuanmaBackDialog(Context context) {
        mContext = context;
    }

    public DuihuanmaBackDialog(Context context, JavaCallBean javaCallBean,UpdataCallback updataCallback) {
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_duihuanma, null);
        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(mView);
        mDialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is 9/10 of the screen width; for example, 720 px gives 648 px.
        lp.width = context.getResources().getDisplayMetrics().widthPixels*9/10;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        img_pay_success=mView.findViewById(R.id.img_pay_success);
        tv_titlename=mView.findViewById(R.id.tv_titlename);
        tv_gongxi=mView.findViewById(R.id.tv_gongxi);
        btn_ok=mView.findViewById(R.id.btn_ok);

        // These defaults matter only when the bean is null: status -1 forces the failure branch
        // and this fixed text is shown.
        String data="您输入的兑换码已使用!";
        int status=-1;
        if(javaCallBean!=null){
            status=javaCallBean.getStatus();
            // With a non-null bean, its msg replaces the default text even on the failure branch.
            data=javaCallBean.getMsg();
        }
        if (status==0){
            img_pay_success.setImageResource(R.drawable.icon_duihuanma_success);
            tv_titlename.setText("兑换成功");
            // Status can be 0 only when the bean was non-null, because it starts at -1, so this
            // call cannot meet a null bean. On success the bean's data replaces msg.
            data=javaCallBean.getData();
        }else {
            tv_titlename.setText("温馨提示");
            img_pay_success.setImageResource(R.drawable.icon_duihuanma_fail);
        }
        tv_gongxi.setText(data);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    public void show() {
        mDialog.show();
    }

    /**
     * This null check lets dismiss be called on an instance built with the one-argument
     * constructor.
     */
    public void dismiss() {
        if (mDialog == null) {
            return;
        }
        mDialog.dismiss();
    }

    public interface UpdataCallback {
        void updatacallback(int type);
    }

    public void setUpdataCallback(UpdataCallback updataCallback) {
        this.updataCallback = updataCallback;
    }
}
