/*
 * Shows a full-width sheet at the bottom of the screen that lists ManyGradeBean items in a
 * two-column grid. Only the three-argument constructor builds it. Tapping an item passes that
 * item's grade name to the EnglishWordCallBack and closes the sheet. The back icon, or a touch
 * outside, closes it without calling back.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.EnglishInfoViewHolder;
import com.sylenex.nhstudent.adapter.ManyGradeAdapter;
import com.sylenex.nhstudent.bean.EnglishTypeBean;
import com.sylenex.nhstudent.bean.ManyGradeBean;

import java.util.List;

public class PanpingTypeDialog {


    /****
     * 构造函数
     */

    public PanpingTypeDialog(Context context) {

        // No dialog is built here. show() and dismiss() both call mDialog directly, so they need
        // the three-argument constructor.
        mContext = context;

    }


    public PanpingTypeDialog(Context context, List<ManyGradeBean> list_data, EnglishWordCallBack callBack) {

        //加载自定义的布局文件
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_panping_type, null);
        //自定义具体样式
        mDialog = new Dialog(context, R.style.dialog);//加载style，也就是进入和退出动画
        mDialog.setContentView(mView);

        // A touch outside closes the sheet without calling the callback.
        mDialog.setCanceledOnTouchOutside(true);//触摸外部消失
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Uses the full display width in pixels, with the bottom gravity above.
        lp.width = context.getResources().getDisplayMetrics().widthPixels;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);


        //第一步：初始化控件
        textView_title = mView.findViewById(R.id.textView_title);
        tv_type = mView.findViewById(R.id.tv_type);
        imageView_back = mView.findViewById(R.id.imageView_back);
        lv_dialog = mView.findViewById(R.id.recyclerview);


        // GridLayoutManager extends LinearLayoutManager. A span count of 2 places the items in two
        // columns.
        LinearLayoutManager manager = new GridLayoutManager(context,2);
        lv_dialog.setLayoutManager(manager); //网格排列


        // 加入内容项
        ManyGradeAdapter manyGradeAdapter = new ManyGradeAdapter(context,list_data, new ManyGradeAdapter.WebviewCallBack() {
            @Override
            public void call(int position) {
                // The adapter was built from this same list, so the tapped position indexes it
                // directly.
                ManyGradeBean manyGradeBean=list_data.get(position);
                // Only the grade name is passed on, then the sheet closes.
                callBack.callback(manyGradeBean.getGradename());
                dismiss();

            }
        });

        lv_dialog.setAdapter(manyGradeAdapter);


        //第二步：设置监听
        imageView_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Back closes the sheet without calling back.
                dismiss();





            }
        });

    }


    public void show(){

        mDialog.show();

    }


    public void dismiss(){
        mDialog.dismiss();
    }


    public View mView;
    public Context mContext;
    public Dialog mDialog;



    /*****
     * 布局控件
     */
    public TextView textView_title,tv_type;

    public ImageView imageView_back;

    public RecyclerView lv_dialog;




    /****
     * 英语的类别
     */
    public List<EnglishTypeBean> l_s;

    /***
     * 回调接口
     */

    public  EnglishInfoViewHolder.OnItemClickCallBack callBack;

    public interface EnglishWordCallBack{

        /**
         * Receives the getGradename() value of the tapped item.
         */
        void callback(String s);

    }
}
