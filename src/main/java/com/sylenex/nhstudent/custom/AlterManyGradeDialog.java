/*
 * Shows a full-width dialog pinned to the top of the screen that lists grades in a three-column
 * grid and returns the tapped grade's name. The grade list passed in feeds both the adapter and
 * the click handler. The adapter reports an int that is used as an index into that same list, so
 * the list must keep its order and size while the dialog is open.
 */
package com.sylenex.nhstudent.custom;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.TongyongaipigaiAdapter;
import com.sylenex.nhstudent.bean.ManyGradeBean;

import java.util.List;

public class AlterManyGradeDialog {

    public Dialog mDialog;
    public View mView;
    public Context mContext;
    public ImageView imageView_back;
    public RecyclerView recyclerview;

    public AlterManyGradeDialog(Context context){
        mContext = context;
    }

    /**
     * l_grade and updataCallback must be non-null; the adapter callback dereferences both without
     * checks.
     */
    public AlterManyGradeDialog(final Context context, final List<ManyGradeBean> l_grade,
                                final UpdataCallback updataCallback){

        mView = LayoutInflater.from(context).inflate(R.layout.dialog_alter_grade_many, null);

        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(mView);
        mDialog.setCanceledOnTouchOutside(true);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.TOP);
        window.setWindowAnimations(R.style.dialogWindowAnim);//设置dialog的动画
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.x = 0;
        layoutParams.y = 0;
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        imageView_back = mView.findViewById(R.id.imageView_back);
        recyclerview = (RecyclerView)mView.findViewById(R.id.recyclerview);

        //年级列表，每行3个
        GridLayoutManager linearLayoutManager = new GridLayoutManager(context, 3);
        recyclerview.setLayoutManager(linearLayoutManager);
        // The int from the adapter indexes l_grade directly. For example, a value of 2 reads
        // l_grade.get(2) and passes its getGradename() to the caller. After that the dialog is
        // dismissed.
        TongyongaipigaiAdapter rl_moreadapterview = new TongyongaipigaiAdapter(context, l_grade, new TongyongaipigaiAdapter.WebviewCallBack() {
            @Override
            public void call(int data) {
                ManyGradeBean manyGradeBean = l_grade.get(data);
                updataCallback.updatacallback(manyGradeBean.getGradename());
                dismiss();
            }
        });
        recyclerview.setAdapter(rl_moreadapterview);

        // The back icon only closes the dialog and never calls the callback.
        imageView_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void show(){
        mDialog.show();
    }

    /**
     * Returns quietly when the one-argument constructor left mDialog null.
     */
    public void dismiss(){
        if (mDialog == null) {
            return;
        }
        mDialog.dismiss();
    }

    UpdataCallback updataCallback;
    public void setUpdataCallback(UpdataCallback updataCallback) {
        this.updataCallback = updataCallback;
    }

    public interface UpdataCallback {
        public void updatacallback(String grade);
    }
}
