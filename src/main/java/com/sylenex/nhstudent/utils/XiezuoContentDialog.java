/*
 * Shows a full-width picker at the bottom of the screen that lists ManyGradeBean items in a
 * RecyclerView and returns the chosen item's grade name through EnglishWordCallBack. The stype
 * argument only chooses the title and the prompt text; the list content comes from l_grade as
 * given. Choosing an item reports it and closes the dialog, while the back icon only closes it.
 */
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.EnglishInfoViewHolder;
import com.sylenex.nhstudent.adapter.ManyGradeAdapter;
import com.sylenex.nhstudent.bean.EnglishTypeBean;
import com.sylenex.nhstudent.bean.ManyGradeBean;

import java.util.List;

public class XiezuoContentDialog {
    public TextView textView_title;
    public ImageView imageView_back;
    public RecyclerView lv_dialog;
    public TextView tv_type;

    //上下文
    public Context mContext;
    //布局
    public View mView;
    //弹出框
    public Dialog mDialog;
    public List<EnglishTypeBean> l_s;
    public EnglishInfoViewHolder.OnItemClickCallBack callBack;

    /**
     * Only stores the context and builds no dialog. show() and dismiss() use mDialog without a
     * null check, so they require the other constructor.
     */
    public XiezuoContentDialog(Context mContext) {
        this.mContext = mContext;
    }

  public XiezuoContentDialog(final Context context, List<ManyGradeBean> l_grade, int stype,final EnglishWordCallBack callBack) {
    mView = LayoutInflater.from(context).inflate(R.layout.dialog_grade_select, null);
    mDialog = new Dialog(context, R.style.dialog);
    mDialog.setContentView(mView);
    //点击屏幕外部弹出框会消失
    mDialog.setCanceledOnTouchOutside(true);
    //设置弹出框的宽度、高度以及弹出动画。
    Window dialogWindow = mDialog.getWindow();
    //设置底部显示
    dialogWindow.setGravity(Gravity.BOTTOM);
    dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);
    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
    // The window takes the full screen width and a third of the screen height, so a screen 1920 px
    // tall gives 640 px.
    lp.width = context.getResources().getDisplayMetrics().widthPixels;
    lp.height = context.getResources().getDisplayMetrics().heightPixels / 3;
    dialogWindow.setAttributes(lp);

    textView_title = mView.findViewById(R.id.textView_title);
    tv_type = mView.findViewById(R.id.tv_type);
    imageView_back = mView.findViewById(R.id.imageView_back);
    // Any stype other than 1 to 4 falls back to the same title and prompt as 2.
    if (stype == 1) {//年级
      textView_title.setText("选择年级");
      tv_type.setText("请选择学段");
    } else if (stype == 2) {//文体
      textView_title.setText("选择文体");
      tv_type.setText("请选择文体");
    } else if (stype == 3) {//上下册
      textView_title.setText("选择上下册");
      tv_type.setText("请选择上下册");
    } else if (stype == 4) {//写作内容
      textView_title.setText("写作内容");
      tv_type.setText("请选择写作内容");
    } else {
      textView_title.setText("选择文体");
      tv_type.setText("请选择文体");
    }
    lv_dialog = mView.findViewById(R.id.recyclerview);
    lv_dialog.setLayoutManager(new LinearLayoutManager(context));
    // The adapter reports a position, which is looked up in l_grade itself, so the adapter must
    // show the same items in the same order, and the list must not shrink while the dialog is
    // shown.
    ManyGradeAdapter adapter = new ManyGradeAdapter(context, l_grade, new ManyGradeAdapter.WebviewCallBack() {
      @Override
      public void call(int position) {
        ManyGradeBean grade = l_grade.get(position);
        // Only the grade name is passed on, and the callback runs before the dialog closes.
        callBack.callback(grade.getGradename());
        dismiss();
      }
    });
    lv_dialog.setAdapter(adapter);
    imageView_back.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });
  }

  public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public interface EnglishWordCallBack {
        void callback(String tag);
    }

}
