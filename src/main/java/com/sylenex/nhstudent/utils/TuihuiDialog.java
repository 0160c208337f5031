/*
 * Builds a centered, cancelable dialog that asks for a reason for returning the named team's work
 * and passes the typed text to a PingfenCallback. The constructor inflates the layout, sizes the
 * window and wires three views. The close icon and the cancel row only dismiss the dialog, while
 * the ok row checks the text and forwards it. Callers construct the dialog and then call show().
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

public class TuihuiDialog {
  TextView tv_titlename;
  ImageView img_x;
  EditText et_pingyu;
  LinearLayout linear_cancle;
  LinearLayout linear_ok;
  PingfenCallback updataCallback;

  //上下文
  public Context mContext;
  //布局
  public View mView;
  //弹出框
  public Dialog mDialog;


  public TuihuiDialog(final Context context, String teamname, final PingfenCallback updataCallback) {
    mView = LayoutInflater.from(context).inflate(R.layout.dialog_tuihui, null);
    mDialog = new Dialog(context, R.style.dialog);
    mDialog.setContentView(mView);
    //点击屏幕外部弹出框会消失
    mDialog.setCanceledOnTouchOutside(true);
    //设置是否可以按返回键消失
    mDialog.setCancelable(true);
    //设置弹出框的宽度、高度以及弹出动画。
    Window dialogWindow = mDialog.getWindow();
    dialogWindow.setGravity(Gravity.CENTER);

    dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);
    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
    // The width is 90% of the screen width, using integer division, so 1080 px gives 972 px; the
    // height follows the content.
    lp.width = context.getResources().getDisplayMetrics().widthPixels * 9 / 10;
    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    dialogWindow.setAttributes(lp);

    tv_titlename = mView.findViewById(R.id.tv_titlename);
    img_x = mView.findViewById(R.id.img_x);
    et_pingyu = mView.findViewById(R.id.et_pingyu);

    linear_cancle = mView.findViewById(R.id.linear_cancle);
    linear_ok = mView.findViewById(R.id.linear_ok);
    tv_titlename.setText("退回-" + teamname);
    img_x.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });
    linear_cancle.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });
    // This click only reports the reason and does not dismiss, so the dialog stays open until
    // dismiss() is called or the user cancels it.
    linear_ok.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        String et_content = et_pingyu.getText().toString();
        // TextUtils.isEmpty rejects only an empty string, so a reason made only of spaces is still
        // forwarded.
        if (TextUtils.isEmpty(et_content)) {
          ToastUtils.toast(context, "请输入退回原因");
          return;
        }
        // The callback used here is the one passed to the constructor and captured by this
        // listener.
        updataCallback.pingfen(et_content);
      }
    });
  }

  public void show() {
    mDialog.show();
  }

  public void dismiss() {
    // dismiss() returns early on a null dialog, so it can be called at any time without error.
    if (mDialog == null) {
      return;
    }
    mDialog.dismiss();
  }

  public void setUpdataCallback(PingfenCallback updataCallback) {
    this.updataCallback = updataCallback;
  }

  public interface PingfenCallback {
    void pingfen(String pingyu);
  }
}
