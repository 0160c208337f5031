/*
 * Shows a captcha widget inside a centred dialog as wide as the screen, and reports each outcome
 * to a CaptchCallBack. Only the three-argument constructor builds the view and the dialog and
 * configures the captcha. The one-argument constructor just stores the context, which leaves
 * mDialog null: show would then throw, while dismiss returns without doing anything. The listener
 * reads the captchCallBack field when an event fires, so setCaptchCallBack can replace the
 * receiver after construction.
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

import com.sylenex.captcha.Captcha;
import com.sylenex.nhstudent.R;

public class CaptchDialog {
    private Captcha captCha;
    private ImageView refreshView;
    public View mView;
    public Dialog mDialog;
    public Context mContext;
    CaptchCallBack captchCallBack;
    private Button btn_mode;

public  CaptchDialog(Context context){
    this.mContext = context;
}
    public CaptchDialog(final Context context,int modeId,final  CaptchCallBack cb) {
        this.mContext = context;
        captchCallBack = cb;
        this.mView = LayoutInflater.from(context).inflate(R.layout.dialog_captch, null);
        this.mDialog = new Dialog(mContext, R.style.dialog);
        mDialog.setContentView(mView);
        // The dialog can be closed with the back key or by a touch outside it.
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is set to the full display width in pixels, and the height follows the
        // content.
        lp.width = mContext.getResources().getDisplayMetrics().widthPixels;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        captCha = mView.findViewById(R.id.captCha);
        btn_mode = mView.findViewById(R.id.btn_mode);
        refreshView = mView.findViewById(R.id.refresh);
        captCha.setMode(1);
        // Up to 100 failures are allowed before onMaxFailed is invoked.
        captCha.setMaxFailedCount(100);
        captCha.setBitmap(R.drawable.cat);
        captCha.setSeekBarStyle(R.drawable.po_seekbar, R.drawable.thumb);
        captCha.setCaptchaListener(new Captcha.CaptchaListener() {
            @Override
            public String onAccess(long time) {
                captchCallBack.tongguo("验证通过");
                return "验证通过";
            }

            @Override
            public String onFailed(int failedCount) {

                // On failure the callback is notified first, then the captcha refreshes through
                // refreshView.
                captchCallBack.weitongguo("验证失败");
                captCha.startRefresh(refreshView);
                return  "验证失败";

            }

            @Override
            public String onMaxFailed() {

                captchCallBack.exceednum("验证超过次数，你的帐号被封锁");

                return "可以走了";

            }
        });


    }

    /**
     * Replaces the receiver used by the listener installed in the constructor; it can be called
     * after construction.
     */
    public void setCaptchCallBack(CaptchCallBack callBack) {
        this.captchCallBack = callBack;
    }


    //创建结果点击监听器的回调接口
    public interface CaptchCallBack {


         void tongguo(String str);
         void weitongguo(String str);
         void exceednum(String str);

    }

    public void show() {
        mDialog.show();
    }


    public void dismiss() {
        // This guard lets dismiss be called on an instance built with the one-argument
        // constructor.
        if (mDialog == null) return;
        mDialog.dismiss();
    }
}
