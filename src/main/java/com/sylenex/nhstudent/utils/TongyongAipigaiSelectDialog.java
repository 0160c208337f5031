/*
 * Builds a bottom-anchored, full-width dialog that lists the given grade beans in a three-column
 * grid and returns the name of the one tapped. stype only picks the title text: 1 grade, 2 style,
 * 3 volume, 4 writing content, and any other value falls back to the style title. A tap in the
 * adapter hands back an index into l_grade; the dialog looks up that bean, passes its getGradename
 * value to the callback, and closes. The back image closes without calling back.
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
import com.sylenex.nhstudent.adapter.TongyongaipigaiAdapter;
import com.sylenex.nhstudent.bean.EnglishTypeBean;
import com.sylenex.nhstudent.bean.ManyGradeBean;

import java.util.List;

/**
 * 自定义Dialog控件
 */

public class TongyongAipigaiSelectDialog {
    public Context mContext;
    public Dialog mDialog;
    public View mView;
    public RecyclerView lv_dialog;
    public TextView textView_title;
    public ImageView imageView_back;
    public EnglishInfoViewHolder.OnItemClickCallBack callBack;
    public List<EnglishTypeBean> l_s;


    /**
     * Only stores the context; mDialog and the views are created only by the four-argument
     * constructor.
     */
    public TongyongAipigaiSelectDialog(Context context) {
        this.mContext = context;
    }


    public TongyongAipigaiSelectDialog(final Context context, List<ManyGradeBean> l_grade, int stype, final EnglishWordCallBack callBack) {
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_tongyongaipigaiselect, null);
        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(mView);
        mDialog.setCanceledOnTouchOutside(true);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Uses the whole screen width with content height, so the sheet spans edge to edge along
        // the bottom.
        int width = context.getResources().getDisplayMetrics().widthPixels;
        lp.width = width;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        textView_title = mView.findViewById(R.id.textView_title);
        imageView_back = mView.findViewById(R.id.imageView_back);
        if (stype == 1) {//年级
            textView_title.setText("选择年级");
        } else if (stype == 2) {//文体
            textView_title.setText("选择文体");
        } else if (stype == 3) {//上下册
            textView_title.setText("选择上下册");
        } else if (stype == 4) {//写作内容
            textView_title.setText("选择写作内容");
        } else {
            textView_title.setText("选择文体");
        }
        lv_dialog = (RecyclerView) mView.findViewById(R.id.recyclerview);
        // Three items per row, e.g. seven beans fill rows of 3, 3 and 1.
        lv_dialog.setLayoutManager(new GridLayoutManager(context,3));
        TongyongaipigaiAdapter adapter = new TongyongaipigaiAdapter(context,l_grade, new TongyongaipigaiAdapter.WebviewCallBack() {
            @Override
            public void call(int title) {
                    // The index must be a valid position in l_grade, the same list handed to the
                    // adapter, or get throws IndexOutOfBoundsException.
                    ManyGradeBean bean=l_grade.get(title);
                    // The callback runs before dismiss, so the value arrives while the dialog is
                    // still showing.
                    callBack.callback(bean.getGradename());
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


    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public interface EnglishWordCallBack {
        void callback(String title);
    }


}
