/*
 * Shows a top-anchored popup list of students. The user can filter it by name or exam number and
 * pick one entry. The constructor builds the dialog window, copies the full list into a working
 * list, and gives that working list to the adapter. Searching refills the working list from the
 * full list and refreshes the adapter. Picking a row reports the chosen student through the
 * callback and then dismisses. Any dismissal, including a tap outside, calls dismissdialog.
 */
package com.sylenex.nhstudent.custom;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.UpHomeworkForStudentAdapter;
import com.sylenex.nhstudent.bean.TeamWorkStudentsInfoBean;
import com.sylenex.nhstudent.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class UpHomeworkForSelectStudentInfoDialog {
    public Context mContext;
    public Dialog mDialog;
    public View mView;
    public RecyclerView recyclerview;
    UpHomeworkForStudentAdapter upHomeworkForStudentAdapter;
    EditText ed_search;
    TextView img_search;

    /**
     * l_student keeps the caller's full list as the search source. l_student_temp is the filtered
     * list the adapter shows and the click handler indexes.
     */
    List<TeamWorkStudentsInfoBean.Data>  l_student;
    List<TeamWorkStudentsInfoBean.Data>  l_student_temp = new ArrayList<>();
    UpdataCallback updataCallback;

    public UpHomeworkForSelectStudentInfoDialog(
            final Context context,List<TeamWorkStudentsInfoBean.Data>  alStudents,int x , int y,int dialogwidth,final UpdataCallback updataCallback) {
        this.l_student = alStudents ;
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_uphomework_for_select_studentinfo, null);
        mDialog = new Dialog(context, R.style.Dialog_style);
        mDialog.setContentView(mView);
        mDialog.setCanceledOnTouchOutside(true);//点击dialog以外区域，dialog消失
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.TOP);//显示位置
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        dialogWindow.setDimAmount(0.4f);
        dialogWindow.setWindowAnimations(R.style.dialogWindowAnim); //设置自定义动画

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        // The window is pushed 20 px below the given y. Its height is half the screen height in
        // pixels.
        lp.y = y+20; // 新位置Y坐标
        lp.width = dialogwidth; // 宽度
        lp.height = context.getResources().getDisplayMetrics().heightPixels/2; // 高度

        dialogWindow.setAttributes(lp);

        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // This uses the constructor's callback argument. It runs after updatacallback when
                // a row is picked, and alone on a tap outside or another dismiss.
                updataCallback.dismissdialog();
            }
        });

        ed_search = mView.findViewById(R.id.ed_search);
        img_search = mView.findViewById(R.id.img_search);
        recyclerview = mView.findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));

        // The working list starts as a copy of every student. Later filtering clears it, which
        // does not touch the caller's list.
        l_student_temp.clear();
        for (int i = 0;i<alStudents.size();i++){
            l_student_temp.add(alStudents.get(i));
        }
        upHomeworkForStudentAdapter = new UpHomeworkForStudentAdapter(context,l_student_temp, new UpHomeworkForStudentAdapter.WebviewCallBack() {
            @Override
            public void call(int position) {
                // The position is looked up in l_student_temp, so after a search it refers to the
                // filtered list.
                TeamWorkStudentsInfoBean.Data studentbean_alstudent = l_student_temp.get(position);
                updataCallback.updatacallback(studentbean_alstudent);
                dismiss();
            }
        });
        recyclerview.setAdapter(upHomeworkForStudentAdapter);


        img_search.setOnClickListener(v->{
            String edtext = ed_search.getText().toString();
            // An empty query shows a toast and leaves the current list unchanged. The full list
            // cannot be restored here by clearing the box.
            if (TextUtils.isEmpty(edtext)){
                ToastUtils.toast(context,"请输入姓名/学号");
                return;
            }
            getdatafromallstudent(edtext);
            upHomeworkForStudentAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Rebuilds l_student_temp in place and returns that same list. A match is a case-sensitive
     * substring of the nickname or, when present, the exam number. Worked example: the query "12"
     * matches exam number "2012" but not nickname "Li" with no exam number. Students with an empty
     * exam number are matched on nickname only.
     */
    private List<TeamWorkStudentsInfoBean.Data> getdatafromallstudent(String edtext){
        l_student_temp.clear();
        for (int i =0 ;i<l_student.size();i++){
            if (!TextUtils.isEmpty(l_student.get(i).getExamNo())){
                if (l_student.get(i).getNickName().contains(edtext) || l_student.get(i).getExamNo().contains(edtext)){
                    l_student_temp.add(l_student.get(i));
                }
            }else {
                if (l_student.get(i).getNickName().contains(edtext)){
                    l_student_temp.add(l_student.get(i));
                }
            }
        }
        return l_student_temp;
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        // This guard just makes dismiss a no-op when no dialog exists.
        if(null == mDialog){
            return;
        }
        mDialog.dismiss();
    }

    /**
     * 回调接口
     */
    public interface  UpdataCallback {
        public void updatacallback(TeamWorkStudentsInfoBean.Data alStudent);
        public void dismissdialog();
    }

    public void setUpdataCallback(UpdataCallback updataCallback) {
        this.updataCallback = updataCallback;
    }
}
