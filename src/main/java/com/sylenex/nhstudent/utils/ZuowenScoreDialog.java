package com.sylenex.nhstudent.utils;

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

/**
 * "Show your essay" prompt after a grading: type "1" for an excellent essay (score of 80 or more),
 * type "2" for the first grading of the day (60 to 80). The two share targets report which one was
 * tapped the way the share sheets of the app do: "0" WeChat Moments, "1" a WeChat chat.
 */
public class ZuowenScoreDialog {
    public Context mContext;
    public Dialog mDialog;
    public View mView;
    public ImageView img_cancle, img_type;
    public TextView tv_share_circle, tv_share_friend, tv_title_type;

    public ZuowenScoreDialog(Context context, String bitmaptype, final MydialogCallBase mydialogCallBase) {
        this.mContext = context;
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_zuowenscore, null);
        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(mView);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(true);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = context.getResources().getDisplayMetrics().widthPixels * 4 / 5;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        img_cancle = mView.findViewById(R.id.img_cancle);
        img_type = mView.findViewById(R.id.img_type);
        tv_share_circle = mView.findViewById(R.id.tv_share_circle);
        tv_share_friend = mView.findViewById(R.id.tv_share_friend);
        tv_title_type = mView.findViewById(R.id.tv_title_type);

        tv_share_circle.setText("分享到朋友圈");
        tv_share_friend.setText("分享给微信好友");
        if ("1".equals(bitmaptype)) {
            tv_title_type.setText("恭喜你！这篇作文获得了优秀评价，快分享给好友吧");
        } else {
            tv_title_type.setText("今日首次批改完成，分享作文给好友一起进步吧");
        }

        tv_share_circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mydialogCallBase.callback("0");
                dismiss();
            }
        });
        tv_share_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mydialogCallBase.callback("1");
                dismiss();
            }
        });
        img_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void show() {
        try {
            mDialog.show();
        } catch (Exception e) {
            // The activity may be finishing when the grading result arrives.
            LogUtils.d(e.toString());
        }
    }

    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public interface MydialogCallBase {
        /** {@code type}: "0" share to WeChat Moments, "1" share to a WeChat chat. */
        void callback(String type);
    }
}
