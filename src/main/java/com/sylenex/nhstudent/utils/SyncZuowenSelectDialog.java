/*
 * Shows a dialog anchored to the bottom of the screen and as wide as it, listing ManyGradeBean
 * entries and reporting the gradename of the tapped one. The four-argument constructor builds the
 * whole dialog: type chooses the title and whether items appear in a one-column list (type 4) or a
 * three-column grid. Each item tap calls EnglishWordCallBack.callback and then dismiss. show and
 * dismiss act on mDialog, which only that constructor creates.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.EnglishInfoViewHolder;
import com.sylenex.nhstudent.adapter.ManyGradeForThreeZeroAdapter;
import com.sylenex.nhstudent.adapter.ManyGradeForThreeZeroSelectcontentAdapter;
import com.sylenex.nhstudent.bean.EnglishTypeBean;
import com.sylenex.nhstudent.bean.ManyGradeBean;

import java.util.List;

public class SyncZuowenSelectDialog {
    public Context mContext;
    public Dialog mDialog;
    public View mView;
    public ImageView imageView_back;
    public TextView textView_title;
    public RecyclerView lv_dialog;
    public List<EnglishTypeBean> l_s;
    public EnglishInfoViewHolder.OnItemClickCallBack callBack;


    public SyncZuowenSelectDialog(Context context, final List<ManyGradeBean> l_grade, int type, final EnglishWordCallBack callBack) {
        // Inflated with a null parent, so the root layout params from the XML are not applied; the
        // window attributes set below decide the size.
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_sync_zuowen_select, null);
        //设置style
        mDialog = new Dialog(context, R.style.dialog);
        //设置自定义布局
        mDialog.setContentView(mView);
        // Touching outside the dialog closes it.
        mDialog.setCanceledOnTouchOutside(true);
        final Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM); //底部
        window.setWindowAnimations(R.style.dialogWindowAnim); //进入退出动画
        //屏幕宽度
        WindowManager.LayoutParams lp = window.getAttributes();
        // The window takes the full screen width in pixels, and its height follows the content.
        int width = context.getResources().getDisplayMetrics().widthPixels;
        lp.width = width;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; //自适应
        window.setAttributes(lp);

        textView_title = mView.findViewById(R.id.textView_title);
        imageView_back = mView.findViewById(R.id.imageView_back);
        // Type 1 asks for the grade, 2 for the volume, 3 for the unit, 4 for the writing content,
        // and 5 or any other value for the genre.
        if (type == 1) {
            textView_title.setText("选择年级");
        } else if (type == 2) {
            textView_title.setText("选择上下册");
        } else if (type == 3) {
            textView_title.setText("选择单元");
        } else if (type == 4) {
            textView_title.setText("选择写作内容");
        } else if (type == 5) {
            textView_title.setText("选择文体");
        } else {
            textView_title.setText("选择文体");
        }
        lv_dialog = (RecyclerView) mView.findViewById(R.id.recyclerview);
        // Type 4 lists the items in one column with the select-content adapter; every other type
        // uses a three-column grid.
        if (type == 4) {
            lv_dialog.setLayoutManager(new LinearLayoutManager(context));
            ManyGradeForThreeZeroSelectcontentAdapter adapter = new ManyGradeForThreeZeroSelectcontentAdapter(context, l_grade, new ManyGradeForThreeZeroSelectcontentAdapter.WebviewCallBack() {
                @Override
                public void call(int p) {
                    // p is used as an index into l_grade, so it must match the list the adapter
                    // was given. The callback runs before dismiss.
                    ManyGradeBean mm = l_grade.get(p);
                    callBack.callback(mm.getGradename());
                    dismiss();
                }
            });
            lv_dialog.setAdapter(adapter);
        } else {
            lv_dialog.setLayoutManager(new GridLayoutManager(context, 3));

            ManyGradeForThreeZeroAdapter adapter = new ManyGradeForThreeZeroAdapter(context, l_grade, new ManyGradeForThreeZeroAdapter.WebviewCallBack() {
                @Override
                public void call(int p) {
                    ManyGradeBean mm = l_grade.get(p);
                    callBack.callback(mm.getGradename());
                    dismiss();
                }
            });
            lv_dialog.setAdapter(adapter);
        }

        imageView_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    /**
     * Only stores the context and leaves mDialog null, so show or dismiss on an instance built
     * this way throws NullPointerException.
     */
    public SyncZuowenSelectDialog(Context contxt) {
        mContext = contxt;
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }


    /**
     * Receives the gradename of the item the user tapped.
     */
    public interface EnglishWordCallBack {
        void callback(String title);
    }
}
