/*
 * Shows a screen-wide dialog anchored to the bottom that lists ManyGradeBean entries in a
 * three-column grid and returns the chosen entry's grade name as a String. stype picks the title
 * and prompt pair shown in textView_title and tv_type, covering grade, style, volume, writing
 * content, question type and unit. All setup happens in the four-argument constructor, and the
 * caller then calls show(). Tapping an item reports its name through EnglishWordCallBack and
 * closes the dialog, while the back icon only closes it.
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
import com.sylenex.nhstudent.adapter.ManyGradeAdapter;
import com.sylenex.nhstudent.bean.EnglishTypeBean;
import com.sylenex.nhstudent.bean.ManyGradeBean;

import java.util.List;

public class GradeSelectDialog {
    public  Context mContext;
    public  Dialog mDialog;
    public  View mView;
    public ImageView imageView_back;
    public RecyclerView lv_dialog;
    public List<EnglishTypeBean> l_s;
    public EnglishInfoViewHolder.OnItemClickCallBack callBack;
    public TextView textView_title;
    public TextView tv_type;

    /**
     * Only stores the context and creates no Dialog, so show() and dismiss() need an instance
     * built by the four-argument constructor.
     */
    public GradeSelectDialog(Context context) {
        mContext = context;
    }

    public GradeSelectDialog(Context context, List<ManyGradeBean> l_grade, int stype, final EnglishWordCallBack callBack) {
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_grade_select, null);
        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(mView);
        mDialog.setCanceledOnTouchOutside(true);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = context.getResources().getDisplayMetrics().widthPixels;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        textView_title = (TextView) mView.findViewById(R.id.textView_title);
        tv_type = (TextView) mView.findViewById(R.id.tv_type);
        imageView_back = (ImageView) mView.findViewById(R.id.imageView_back);
        // Values 1 to 6 each select their own title and prompt. Any other value repeats the stype
        // 2 wording, so stype 0 or 7 shows the style-selection texts.
        if (stype == 1) {
            textView_title.setText("选择年级");
            tv_type.setText("请选择学段");
        } else if (stype == 2) {
            textView_title.setText("选择文体");
            tv_type.setText("请选择文体");
        }else if (stype == 3) {
            textView_title.setText("选择上下册");
            tv_type.setText("请选择上下册");
        }else if (stype == 4) {
            textView_title.setText("选择写作内容");
            tv_type.setText("请选择写作内容");
        }else if (stype == 5) {
            textView_title.setText("选择命题方式");
            tv_type.setText("请选择命题方式");
        }else if (stype == 6) {
            textView_title.setText("选择单元");
            tv_type.setText("请选择单元");
        } else {
            textView_title.setText("选择文体");
            tv_type.setText("请选择文体");
        }
        lv_dialog = (RecyclerView) mView.findViewById(R.id.recyclerview);
        lv_dialog.setLayoutManager(new GridLayoutManager(context, 3));
        // This adapter reports only a position, which is looked up in l_grade as passed to this
        // constructor. Only getGradename() of that entry reaches the callback, so two entries with
        // the same name look identical to the receiver.
        ManyGradeAdapter adapter = new ManyGradeAdapter(context, l_grade, new ManyGradeAdapter.WebviewCallBack() {
            @Override
            public void call(int position) {
                ManyGradeBean manyGradeBean = l_grade.get(position);
                callBack.callback(manyGradeBean.getGradename());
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


    public interface EnglishWordCallBack {
        public void callback(String name) ;
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}
