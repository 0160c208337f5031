/*
 * Builds a screen-wide selection dialog anchored to the bottom that lists EnglishTypeBean items in
 * a three-column grid. The four-argument constructor does all the setup: it inflates the layout,
 * sizes the window, picks the title from stype and wires up the adapter and the back icon. The
 * caller then only needs show(). Picking an item hands the bean to the EnglishGradeCallBack and
 * then closes the dialog; the back icon closes it without calling back.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.EnglishInfoViewHolder;
import com.sylenex.nhstudent.adapter.TongyongaipigaiEnglishAdapter;
import com.sylenex.nhstudent.bean.EnglishTypeBean;

import java.util.List;

public class GradeEnglishSelectDialog {
    public  Context mContext;
    public  Dialog mDialog;
    public  View mView;
    public ImageView imageView_back;
    public RecyclerView lv_dialog;
    public List<EnglishTypeBean> l_s;
    public EnglishInfoViewHolder.OnItemClickCallBack callBack;
    public TextView textView_title;

    /**
     * Only stores the context and creates no Dialog, so show() and dismiss() need an instance made
     * by the four-argument constructor.
     */
    public GradeEnglishSelectDialog(Context context) {
        mContext = context;
    }

    public GradeEnglishSelectDialog(Context context, List<EnglishTypeBean> l_grade, int stype,final EnglishGradeCallBack callBack) {
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_grade_select, null);
        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(mView);
        mDialog.setCanceledOnTouchOutside(true);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is the full display width in pixels and height wraps the content, so with BOTTOM
        // gravity the dialog spans the bottom edge from side to side.
        params.width = context.getResources().getDisplayMetrics().widthPixels;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        textView_title = (TextView) mView.findViewById(R.id.textView_title);
        imageView_back = (ImageView) mView.findViewById(R.id.imageView_back);
        // stype 1 shows the grade-selection title, and every other value (0, 2 or a negative
        // number, for example) shows the style-selection title.
        if (stype ==1){
            textView_title.setText("选择年级");
        }else {
            textView_title.setText("选择文体");
        }
        lv_dialog = (RecyclerView) mView.findViewById(R.id.recyclerview);
        lv_dialog.setLayoutManager(new GridLayoutManager(context,3));
        // The adapter reports the tapped bean itself. The callback runs before dismiss(), so the
        // receiver gets the choice while the dialog is still showing.
        TongyongaipigaiEnglishAdapter adapter=new TongyongaipigaiEnglishAdapter(context, l_grade, new TongyongaipigaiEnglishAdapter.WebviewCallBack() {
            @Override
            public void call(EnglishTypeBean bean) {
                callBack.callback(bean);
                dismiss();
            }
        });
        lv_dialog.setAdapter(adapter);
        imageView_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public interface EnglishGradeCallBack {
        public void callback(EnglishTypeBean name) ;
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}
