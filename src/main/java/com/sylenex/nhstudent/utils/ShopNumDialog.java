/*
 * Shows a centred quantity picker dialog. The minus and plus buttons step the number in an edit
 * field within 1 to 999, and OK passes the parsed number to a callback and then closes the dialog.
 * The constructor that takes only a context builds no dialog, so only the three-argument
 * constructor produces something that show can display.
 */
package com.sylenex.nhstudent.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.sylenex.nhstudent.R;

public class ShopNumDialog {
    public Context mContext;
    public Dialog mDialog;
    public View mView;
    public TextView tv_ok;
    public TextView tv_cancle;
    TextView tv_titlename, tv_minus, tv_plus;
    EditText et_num;

    MessageCallBack messageCallBack;

    /**
     * mDialog stays null here, so show would throw and dismiss does nothing.
     */
    public ShopNumDialog(Context mContext) {
        this.mContext = mContext;
    }


    public ShopNumDialog(final Context context, int currentnum, final MessageCallBack messageCallBack) {
        //加载dialog的layout
        mView = LayoutInflater.from(context).inflate(
                R.layout.dialog_shoppingnum, null);
        // 创建自定义样式dialog
        mDialog = new Dialog(context, R.style.dialog);
        // 设置布局
        mDialog.setContentView(mView);
        // Tapping outside the dialog closes it without calling the callback.
        mDialog.setCanceledOnTouchOutside(true);

        Window window = mDialog.getWindow();


        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialogWindowAnim); // 添加动画
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is 64% of the screen using integer arithmetic, so 1080 px gives 691.
        lp.width = context.getResources().getDisplayMetrics().widthPixels * 16 / 25;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        tv_titlename = mView.findViewById(R.id.tv_titlename);
        tv_minus = mView.findViewById(R.id.tv_minus);
        tv_plus = mView.findViewById(R.id.tv_plus);
        et_num = mView.findViewById(R.id.et_num);
        tv_cancle = mView.findViewById(R.id.tv_cancle);
        tv_ok = mView.findViewById(R.id.tv_ok);
        // The starting quantity is shown as given, without range checks.
        et_num.setText(currentnum+"");
        tv_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Empty, non-numeric or overflowing text ends in the catch and the "请输入整数"
                    // toast. Stepping down from 1 gives 0, which is refused, so the value stays at
                    // 1.
                    int num = Integer.parseInt(et_num.getText().toString()) - 1;
                    if (num > 0) {
                        et_num.setText(num + "");
                    } else {

                        ToastUtils.toast(context, "数量不能小于1包");
                    }
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    ToastUtils.toast(context, "请输入整数");
                }
            }
        });

        tv_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Stepping up from 999 gives 1000, which is refused, so the buttons cap the
                    // value at 999.
                    int num = Integer.parseInt(et_num.getText().toString()) + 1;
                    if (num <= 999) {
                        et_num.setText(num + "");
                    } else {
                        ToastUtils.toast(context, "数量不能大于999包");
                    }

                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    ToastUtils.toast(context, "请输入整数");

                }

            }
        });
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // A value that fails to parse stays 0 and gets the same toast as a typed 0. Only
                // zero is rejected here; the 1 to 999 range is enforced by the buttons alone.
                int shopnum = 0;
                try {

                    shopnum = Integer.parseInt(et_num.getText().toString());
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                }
                if (shopnum == 0) {
                    ToastUtils.toast(context, "不能输入0");
                    return;
                }
                // The callback passed to the constructor runs before the dialog closes.
                messageCallBack.messagecallback(shopnum);

                dismiss();
            }
        });


    }

    public void show() {

        mDialog.show();

    }

    public void dismiss() {
        // Guards against the context-only constructor, which leaves mDialog null.
        if (mDialog == null) {
            return;
        }
        mDialog.dismiss();

    }

    public void setMessageCallBack(MessageCallBack messageCallBack) {
        this.messageCallBack = messageCallBack;
    }

    public interface MessageCallBack {
        void messagecallback(int num);
    }
}
