/*
 * Shows a given reason text in a centered dialog, with a scrollable text view and a single confirm
 * button that reports through MessageCallBack. The constructor does all the setup, and show() and
 * dismiss() only open and close the dialog.
 */
package com.sylenex.nhstudent.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sylenex.nhstudent.R;

public class TuihuiReasonDialog {
  public TextView tv_ok;
  TextView tv_guize;
  //上下文
  public Context mContext;
  //布局
  public View mView;
  //弹出框
  public Dialog mDialog;


  public TuihuiReasonDialog(final Context context, String reason, final MessageCallBack messageCallBack) {
    mView = LayoutInflater.from(context).inflate(R.layout.dialog_tuihuireson, null);
    mDialog = new Dialog(context, R.style.dialog);
    mDialog.setContentView(mView);
    //点击屏幕外部弹出框会消失
    mDialog.setCanceledOnTouchOutside(true);
    //设置弹出框的宽度、高度以及弹出动画。
    Window dialogWindow = mDialog.getWindow();
    dialogWindow.setGravity(Gravity.CENTER);
    dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);
    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
    // The width is seven ninths of the screen width, so 1080 px gives 840 px; the height follows
    // the content.
    lp.width = context.getResources().getDisplayMetrics().widthPixels * 7 / 9;
    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    dialogWindow.setAttributes(lp);

    tv_ok = mView.findViewById(R.id.tv_ok);
    tv_guize = mView.findViewById(R.id.tv_guize);
    //滚动条随文字滚动
    tv_guize.setMovementMethod(new ScrollingMovementMethod());
    tv_guize.setText(reason);
    // Only this button calls zhentougao(). A touch outside the dialog, or the back key (a Dialog
    // is cancelable by default), closes it without any callback.
    tv_ok.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The callback runs before dismiss(), so it runs while the dialog is still showing.
        messageCallBack.zhentougao();
        dismiss();
      }
    });
  }

  public void show() {
    mDialog.show();
  }

  public void dismiss() {
    if (mDialog == null) {
      return;
    }
    mDialog.dismiss();
  }

  public interface MessageCallBack {
    void zhentougao();
  }
}
