/*
 * Shows a bottom sheet listing plain strings and passes the tapped string to EnglishWordCallBack
 * before closing. The sheet's height is picked from the item count, and type is handed through to
 * EnglishInfoWordAdapter. The one-argument constructor keeps only the context and builds no
 * Dialog.
 */
package com.sylenex.nhstudent.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.EnglishInfoViewHolder;
import com.sylenex.nhstudent.adapter.EnglishInfoWordAdapter;
import com.sylenex.nhstudent.adapter.EnglishWordNumViewHolder;
import com.sylenex.nhstudent.bean.EnglishTypeBean;

import java.util.List;

public class MyEnglishWordNumDialog {

    public Context mContext;
    public Dialog mDialog;
    public View mView;

    public RecyclerView lv_dialog;

    public List<EnglishTypeBean> l_s;
    public EnglishInfoViewHolder.OnItemClickCallBack callBack;
    public int stype;

    public MyEnglishWordNumDialog(Context context){
        this.mContext=context;
    }

    public MyEnglishWordNumDialog(Context context, List<String> l_s2, int type,
                                  MyEnglishWordNumDialog.EnglishWordCallBack englishGradeCallBack) {

        mView = LayoutInflater.from(context).inflate(R.layout.dialog_english_type, null);
        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(mView);
        // Tapping outside closes the sheet and reports nothing.
        mDialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = context.getResources().getDisplayMetrics().widthPixels;
        // Fewer than four items get a fifth of the screen height, four or more get a third: on a
        // 2400-pixel-tall screen, 3 items give 480 pixels and 4 give 800. l_s2 must not be null,
        // because its size is read here.
        if(l_s2.size()<4){
            lp.height = context.getResources().getDisplayMetrics().heightPixels/5;
        }else {
            lp.height = context.getResources().getDisplayMetrics().heightPixels/3;
        }

        dialogWindow.setAttributes(lp);

        lv_dialog=mView.findViewById(R.id.lv_dialog);
        lv_dialog.setLayoutManager(new LinearLayoutManager(mContext));
        EnglishInfoWordAdapter engishInfoAdapter = new EnglishInfoWordAdapter(context, l_s2,
                type, new EnglishWordNumViewHolder.OnItemClickCallBack() {
            @Override
            public void onItemClick(String typeBean) {
                // The callback runs before dismiss, so the caller sees the choice while the dialog
                // still shows.
                englishGradeCallBack.callback(typeBean);
                dismiss();
            }
        });
        lv_dialog.setAdapter(engishInfoAdapter);
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();

    }
    public interface EnglishWordCallBack{
        public void callback(String englishTypeBean);

    }
}
