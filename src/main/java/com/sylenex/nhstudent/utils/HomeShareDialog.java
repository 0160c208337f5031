/*
 * Shows a centered share prompt, 90% of the screen width, filled from a HomeShareBean with the
 * registration points and the weekly share points. Back presses and outside touches can't close
 * it, so it closes only through its two image buttons or a call to dismiss(). The share button
 * reports toshare() and the close button reports close(). The dismiss listener also reports
 * close() when the dialog is closed from code.
 */
package com.sylenex.nhstudent.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.HomeShareBean;

public class HomeShareDialog {
    public  Context mContext;
    public  Dialog mDialog;
    private View mView;
    public ImageView img_toshare;
    public ImageView img_close;
    TextView tv_jifen,tv_shareinfo;
    UpdataCallback updataCallback;
    /**
     * Sets only the field. The listeners built in the four-argument constructor call that
     * constructor's updataCallback argument, which shadows this field.
     */
    public void setUpdataCallback(UpdataCallback updataCallback) {
        this.updataCallback = updataCallback;
    }

    public interface UpdataCallback {
        public void toshare();
        public void close();
    }

    public HomeShareDialog(Context context) {
        mContext = context;
    }

    public HomeShareDialog(final Context context, HomeShareBean homeShareBean, final int type, final UpdataCallback updataCallback) {
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_home_share, null);
        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(mView);
        // Both flags are off so the user must pick a button; as a result the dismiss listener
        // below fires only for dismissals that don't go through the buttons.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        // Ninety percent of the display width: 1080 px gives 972 px. Multiplying before dividing
        // avoids truncating early in integer arithmetic.
        params.width = context.getResources().getDisplayMetrics().widthPixels*9/10;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        img_toshare=(ImageView)mView.findViewById(R.id.img_toshare);
        img_close=(ImageView)mView.findViewById(R.id.img_close);
        tv_jifen=(TextView)mView.findViewById(R.id.tv_jifen);
        tv_shareinfo=(TextView)mView.findViewById(R.id.tv_shareinfo);

        HomeShareBean.Data data = homeShareBean.getData();
        tv_jifen.setText((data.getRegister())+"积分");
        String str="本周首次参与并成功分享\n，即可获得"+(data.getWeekShare())+"积分";
        SpannableString color = new SpannableString(str);
        // The span starts 2 plus the weekShare length characters before the end, so it covers the
        // points value and the trailing two-character unit. With weekShare "10", the last four
        // characters "10积分" are colored.
        color.setSpan(new ForegroundColorSpan(Color.parseColor("#EE523D")),color.length()-2-(data.getWeekShare()).length(),color.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_shareinfo.setText(color);

        img_toshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each button fires its own callback and then dismisses with the dismiss listener
                // cleared, so close() does not fire a second time or after toshare().
                updataCallback.toshare();
                mDialog.setOnDismissListener(null);
                dismiss();
            }
        });

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updataCallback.close();
                mDialog.setOnDismissListener(null);
                dismiss();
            }
        });

        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                updataCallback.close();
            }
        });
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        // Returns early for instances made with the one-argument constructor, which never creates
        // mDialog.
        if (mDialog == null) {
            return;
        }
        mDialog.dismiss();
    }
}
