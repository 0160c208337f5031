/*
 * Shows a dialog that cannot be cancelled and invites a weekly share, with the reward points from
 * HomeShareBean in its text, and reports the outcome through UpdataCallback. The share and close
 * images each report their own event and remove the dismiss listener before closing. The dismiss
 * listener reports close() for every other way the dialog ends. The constructor wires everything,
 * so only show() and dismiss() are needed afterward.
 */
package com.sylenex.nhstudent.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.HomeShareBean;

/**
 * Dialog inviting a weekly share; closing reports close() once, sharing reports toshare().
 */
public class WeekShareDialog {
    public ImageView img_toshare;
    public ImageView img_close;
    TextView tv_name;
    UpdataCallback updataCallback;


    //上下文
    public Context mContext;
    //布局
    private View mView;
    //弹出框
    public Dialog mDialog;

  public WeekShareDialog(final Context context, HomeShareBean homeShareBean, final UpdataCallback updataCallback) {
    this.mContext = context;
    mView = LayoutInflater.from(context).inflate(R.layout.dialog_weektask, null);
    mDialog = new Dialog(mContext, R.style.dialog);
    mDialog.setContentView(mView);
    // Neither the back key nor an outside touch closes the dialog, so only the two images or a
    // call to dismiss() end it.
    mDialog.setCanceledOnTouchOutside(false);
    mDialog.setCancelable(false);
    //设置弹出框的宽度、高度以及弹出动画。
    Window dialogWindow = mDialog.getWindow();
    dialogWindow.setGravity(Gravity.CENTER);
    dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);
    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
    lp.width = mContext.getResources().getDisplayMetrics().widthPixels * 9 / 10;
    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

    dialogWindow.setAttributes(lp);

    tv_name = mView.findViewById(R.id.tv_name);
    img_toshare = mView.findViewById(R.id.img_toshare);
    img_close = mView.findViewById(R.id.img_close);

    // homeShareBean and its data must be non-null; getWeekShare() is only joined into the text.
    HomeShareBean.Data data = homeShareBean.getData();

    tv_name.setText("，即可获得" + data.getWeekShare() + "积分");
    img_toshare.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The dismiss listener is cleared before dismissing, so sharing does not also report
        // close().
        updataCallback.toshare();
        // The listener stays removed for this instance, so if the dialog is shown again after a
        // button click, a later dismissal no longer reports close().
        mDialog.setOnDismissListener(null);
        dismiss();
      }
    });
    img_close.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The dismiss listener is cleared before dismissing, so this button reports close once.
        updataCallback.close();
        mDialog.setOnDismissListener(null);
        dismiss();
      }
    });

    // Reports close() for a dismissal that does not come from the two buttons.
    mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
      @Override
      public void onDismiss(DialogInterface dialog) {
        updataCallback.close();
      }
    });
  }

  public void show() {
        // Returns early on a null dialog, although the class's only constructor always builds one.
        if (mDialog == null) {
            return;
        }
        mDialog.show();
    }

    public void dismiss() {
        if (mDialog == null) {
            return;
        }
        mDialog.dismiss();
    }

    public void setUpdataCallback(UpdataCallback updataCallback) {
        this.updataCallback = updataCallback;
    }

    public interface UpdataCallback {
        void toshare();

        void close();


    }

}
