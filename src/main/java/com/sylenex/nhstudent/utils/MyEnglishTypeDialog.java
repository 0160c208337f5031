/*
 * Shows a bottom sheet listing EnglishTypeBean entries, reports the tapped entry through
 * EnglishGradeCallBack, then closes. The type argument is passed on to EnglishInfoAdapter together
 * with the list. The single-argument constructor only keeps the context and builds no Dialog.
 */
package com.sylenex.nhstudent.utils;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.EnglishInfoAdapter;
import com.sylenex.nhstudent.adapter.EnglishInfoViewHolder;
import com.sylenex.nhstudent.bean.EnglishTypeBean;

import java.util.List;

public class MyEnglishTypeDialog {
    public Context mContext;
    public Dialog mDialog;
    public View mView;
    public RecyclerView lv_dialog;

    public List<EnglishTypeBean> l_s;
    public EnglishInfoViewHolder.OnItemClickCallBack callBack;
    public int stype;

    public MyEnglishTypeDialog(Context context){
        this.mContext=context;
    }

    public MyEnglishTypeDialog(Context context,List<EnglishTypeBean> l_s2,int type,
                               EnglishGradeCallBack englishGradeCallBack) {

        mView = LayoutInflater.from(context).inflate(R.layout.dialog_english_type, null);
        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(mView);
        // Tapping outside the sheet closes it without calling the callback.
        mDialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = context.getResources().getDisplayMetrics().widthPixels;
        // Height is fixed at a third of the screen height regardless of item count, e.g. 800
        // pixels on a 2400-pixel-tall screen.
        lp.height = context.getResources().getDisplayMetrics().heightPixels/3;
        dialogWindow.setAttributes(lp);
        lv_dialog=mView.findViewById(R.id.lv_dialog);
        lv_dialog.setLayoutManager(new LinearLayoutManager(mContext));
        EnglishInfoAdapter engishInfoAdapter = new EnglishInfoAdapter(context, l_s2,type, new EnglishInfoViewHolder.OnItemClickCallBack() {
            @Override
            public void onItemClick(EnglishTypeBean typeBean) {
                // The caller's callback runs first, then a debug log line, then the dialog closes,
                // so the caller sees the selection before dismissal.
                englishGradeCallBack.callback(typeBean);
                Log.d("EnglishInfoAdapter","EnglishInfoAdapter点击");
                dismiss();
            }

            // Long presses are ignored.
            @Override
            public void onItemLongClick(EnglishTypeBean typeBean) {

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
    public interface EnglishGradeCallBack{
        public void callback(EnglishTypeBean englishTypeBean);

    }

}
