/*
 * Shows a centred, cancellable dialog that takes one numeric score for a team against a
 * configurable maximum. The constructor reads the maximum from manfen, and the OK handler checks
 * the score against it. The handler then reports the score to PingfenCallback with empty grade and
 * comment strings. OK does not close the dialog.
 */
package com.sylenex.nhstudent.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylenex.nhstudent.R;

public class PingfenForZuowenDialog {
    public Context mContext;
    public View mView;
    public Dialog mDialog;
    TextView tv_titlename;
    ImageView img_x;
    EditText et_fenshu;

    LinearLayout linear_cancle;
    LinearLayout linear_ok;

    /**
     * Upper bound for the score; it stays 100 when manfen cannot be parsed.
     */
    int fullscore = 100;

    PingfenCallback updataCallback;

    public PingfenForZuowenDialog(Context context, String teamname, String score, String manfen, PingfenCallback updataCallback){
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_pingfen_zuowen, null);
        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(mView);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (context.getResources().getDisplayMetrics().widthPixels)*9/10;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        tv_titlename = mView.findViewById(R.id.tv_titlename);
        img_x = mView.findViewById(R.id.img_x);
        et_fenshu = mView.findViewById(R.id.et_fenshu);
        linear_cancle = mView.findViewById(R.id.linear_cancle);
        linear_ok = mView.findViewById(R.id.linear_ok);

        tv_titlename.setText("评分-"+teamname);
        et_fenshu.setText(score);

        // When manfen is null or not an integer, such as "abc", the parse throws, the error is
        // logged and fullscore keeps 100.
        try{
            fullscore = Integer.parseInt(manfen);
        }catch (Exception e){
            LogUtils.d(e.toString());
        }

        img_x.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        linear_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        linear_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String fen = et_fenshu.getText().toString();

                // This dialog has no grade picker, so a score is always required.
                if(TextUtils.isEmpty(fen)){
                    ToastUtils.toast(context,"请输入分数或者评级");
                    return;
                }
                if(!TextUtils.isEmpty(fen)){
                    try{
                        int i = Integer.parseInt(fen);
                        // The bound comes from manfen: with "60", an entry of 75 is rejected and
                        // the toast names the range 0-60.
                        if(i<0 || i>fullscore){
                            ToastUtils.toast(context,"请输入0-"+fullscore+"的分数");
                            return;
                        }
                    }catch (Exception e){

                    }

                }
                String pingyu = "";

                // The grade and comment are always sent as empty strings, so the shared
                // three-argument callback shape still fits.
                updataCallback.pingfen(fen,"",pingyu);
            }
        });
    }

    public interface PingfenCallback {
        void pingfen(String score,String lever,String pingyu);
    }

    public void show(){
        mDialog.show();
    }


    public void dismiss(){
        if(mDialog == null){
            return;
        }
        mDialog.dismiss();
    }

    public void setUpdataCallback(PingfenCallback updataCallback) {
        this.updataCallback = updataCallback;
    }
}
