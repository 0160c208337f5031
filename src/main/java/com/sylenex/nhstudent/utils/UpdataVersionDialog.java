/*
 * Shows a centered prompt about a new version that cannot be cancelled; its title and message come
 * from a VersionInfoBean, and its buttons let the user update now, update later or skip this
 * update. The type argument picks a mode: 1 hides the later and skip buttons so that only updating
 * remains, and any other value shows all three. The update-now and skip buttons report through
 * UpdataCallback before closing the dialog, while the later button only closes it.
 */
package com.sylenex.nhstudent.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.VersionInfoBean;

public class UpdataVersionDialog {
  public TextView tv_updata_now;
  public TextView tv_updata_later;
  TextView tv_titlename;
  TextView tv_titlecontent;
  UpdataCallback updataCallback;
  TextView tv_hulue;

  //上下文
  public Context mContext;
  //布局
  public View mView;
  //弹出框
  public Dialog mDialog;

  /**
   * Only stores the context and builds no view or dialog, so mDialog stays null and dismiss()
   * returns without effect.
   */
  public UpdataVersionDialog(Context mContext) {
    this.mContext = mContext;
  }

  public UpdataVersionDialog(final Context context, VersionInfoBean versionInfoBean, final int type, final UpdataCallback updataCallback) {
    mView = LayoutInflater.from(context).inflate(R.layout.dialog_upversion, null);
    mDialog = new Dialog(context, R.style.dialog);
    mDialog.setContentView(mView);
    // With outside touches and the back key both blocked, a button click or dismiss() is the only
    // way to close the dialog, so in type 1 the update-now button is the only way out.
    mDialog.setCanceledOnTouchOutside(false);
    mDialog.setCancelable(false);
    //设置弹出框的宽度、高度以及弹出动画。
    Window dialogWindow = mDialog.getWindow();
    dialogWindow.setGravity(Gravity.CENTER);

    dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);
    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
    lp.width = context.getResources().getDisplayMetrics().widthPixels * 9 / 10;
    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

    dialogWindow.setAttributes(lp);

    tv_titlename = mView.findViewById(R.id.tv_titlename);
    tv_titlecontent = mView.findViewById(R.id.tv_titlecontent);
    tv_updata_later = mView.findViewById(R.id.tv_updata_later);
    tv_updata_now = mView.findViewById(R.id.tv_updata_now);
    tv_hulue = mView.findViewById(R.id.tv_hulue);
    if (type == 1) {
      tv_updata_later.setVisibility(View.GONE);
      tv_hulue.setVisibility(View.GONE);
    } else {
      tv_updata_later.setVisibility(View.VISIBLE);
      tv_hulue.setVisibility(View.VISIBLE);
    }
    // versionInfoBean and the result of its getData() must be non-null here.
    tv_titlename.setText("发现新版本：" + versionInfoBean.getData().getVersionName());
    tv_titlecontent.setText(versionInfoBean.getData().getMsg());
    tv_updata_later.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });
    tv_updata_now.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The mode is passed back, so the callback can tell a type 1 prompt from the others; the
        // callback runs before the dialog closes.
        updataCallback.updatacallback(type);
        dismiss();
      }
    });
    tv_hulue.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        updataCallback.huluebencigengxin();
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

  public void setUpdataCallback(UpdataCallback updataCallback) {
    this.updataCallback = updataCallback;
  }

  public interface UpdataCallback {
    void updatacallback(int type);

    /**
     * The empty default body lets implementers leave out the skip action.
     */
    default void huluebencigengxin() {}
  }
}
