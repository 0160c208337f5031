/*
 * Builds a bottom sheet listing SchoolBean entries for one step of picking a school, grade, class
 * or student, and hands the chosen entry to a MydialogCallBase before closing. Only the
 * three-argument constructor creates the view and the Dialog; the other two just store the context
 * and, for one of them, the callback. show and dismiss therefore need the three-argument form. The
 * callback is read from the field when a row is tapped, so it must be set with setMydialogCallBase
 * before then.
 */
package com.sylenex.nhstudent.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.UpdataInfoAdapter;
import com.sylenex.nhstudent.adapter.UpdataInfoViewHolder;
import com.sylenex.nhstudent.bean.SchoolBean;

import java.util.List;

public class MyDialog {

    public Context mContext;
    public Dialog mDialog;
    public View mView;
    public TextView tv_title_type;
    public RecyclerView lv_dialog;
    public TextView tv_cancle;
    public List<SchoolBean> l_s;
    public MydialogCallBase mydialogCallBase;
    public MyDialog(Context context){
        this.mContext=context;
    }
    public MyDialog(Context context,MydialogCallBase mydialogCallBase){
        this.mContext=context;
        this.mydialogCallBase=mydialogCallBase;
    }
    public MyDialog(Context context,int type,List<SchoolBean> l_s2) {

        mView = LayoutInflater.from(context).inflate(R.layout.dialog_upstu_info, null);
        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(mView);
        mDialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = context.getResources().getDisplayMetrics().widthPixels;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        tv_title_type=mView.findViewById(R.id.tv_title_type);
        lv_dialog=mView.findViewById(R.id.lv_dialog);
        tv_cancle=mView.findViewById(R.id.tv_cancle);

        String stitle="";
        // Type 0 asks for a school, 1 for a grade, 2 for a class and 3 for a name with student
        // number; any other value leaves the title empty.
        switch (type) {
            case 0:
                stitle="请选择所在学校";

                break;
            case 1:
                stitle="请选择所在年级";
                break;
            case 2:
                stitle="请选择所在班级";
                break;
            case 3:
                stitle="请选择姓名学号";
                break;
            default:
                break;
        }

        lv_dialog.setLayoutManager(new LinearLayoutManager(mContext));
        UpdataInfoAdapter updataInfoAdapter = new UpdataInfoAdapter(context, l_s2,
                        new UpdataInfoViewHolder.OnItemClickCallBack() {
                    @Override
                    public void onItemClick(SchoolBean typeBean) {
                        // Reads the field at tap time rather than at construction, so a callback
                        // set after show still takes effect; with none set this call throws
                        // NullPointerException.
                        mydialogCallBase.callback(typeBean);
                        dismiss();
                    }

                    // Long presses on rows are ignored.
                    @Override
                    public void onItemLongClick(SchoolBean typeBean) {

                    }
                });

        lv_dialog.setAdapter(updataInfoAdapter);
        tv_title_type.setText(stitle);
        // Cancel only closes the dialog; the callback is not told.
        tv_cancle.setOnClickListener(new View.OnClickListener() {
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
    public void setMydialogCallBase(MydialogCallBase mydialogCallBase){
        this.mydialogCallBase=mydialogCallBase;
    }
    public interface MydialogCallBase{
        public void callback(SchoolBean info);
    }

}
