/*
 * Shows a bottom sheet of string options about a picture, titled by a type code, and forwards the
 * tapped option to a MyselectpicCallBack before closing. The constructor builds the view, the
 * adapter and the listeners in one pass. setMyselectpicCallBack and setadapterdata only store
 * values in fields. Cancel closes the sheet without reporting a choice.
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
import com.sylenex.nhstudent.adapter.SelectPicAdapter;
import com.sylenex.nhstudent.adapter.SelectPicViewHolder;

import java.util.List;

public class MySelectPicDialog {

    public Context mContext;
    public Dialog mDialog;
    public View mView;
    public TextView tv_title_type;
    public RecyclerView lv_dialog;
    public TextView tv_cancle;
    public List<String> l_s;
    MyselectpicCallBack myselectpicCallBack;
    public SelectPicViewHolder.OnItemClickCallBack callBack;
    public MySelectPicDialog(Context context){
        this.mContext=context;
    }

    public MySelectPicDialog(Context context,int type,List<String> l_s2
            ,MyselectpicCallBack myselectpicCallBack) {

        mView = LayoutInflater.from(context).inflate(R.layout.dialog_select_pic, null);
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
        // Type 0 asks how to pick a picture, 1 asks whether to delete this picture and 2 asks how
        // to handle it; any other value leaves the title empty.
        switch (type) {
            case 0:
                stitle="请选择图片方式";

                break;
            case 1:
                stitle="要删除这张图片吗";
                break;
            case 2:
                stitle="选择处理方式";
                break;
            default:
                break;
        }
        tv_title_type.setText(stitle);

        lv_dialog.setLayoutManager(new LinearLayoutManager(mContext));
        SelectPicAdapter selectPicAdapter = new SelectPicAdapter(context, l_s2, callBack);

        lv_dialog.setAdapter(selectPicAdapter);
        // The listener is attached after the adapter is set on the RecyclerView; each row tap
        // passes its string onward and then dismisses.
        selectPicAdapter.setOnItemClickListener(new SelectPicViewHolder.OnItemClickCallBack() {
            @Override
            public void onItemClick(String typeBean) {
                // This name resolves to the constructor parameter, which shadows the field, so the
                // callback given at construction is the one called.
                myselectpicCallBack.selectpiccallback(typeBean);
                dismiss();
            }

            @Override
            public void onItemLongClick(String typeBean) {

            }
        });
        tv_title_type.setText(stitle);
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
    public void setMyselectpicCallBack(MyselectpicCallBack myselectpicCallBack){
        this.myselectpicCallBack=myselectpicCallBack;

    }

    /**
     * Assigns the two fields only; the adapter built in the constructor keeps the list it was
     * given.
     */
    public void setadapterdata(List<String> l_s2
            ,SelectPicViewHolder.OnItemClickCallBack callBack){
        this.l_s=l_s2;
        this.callBack=callBack;
    }

    public interface MyselectpicCallBack{
        public void selectpiccallback(String s);

    }

}
