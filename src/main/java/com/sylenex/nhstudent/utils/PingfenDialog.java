/*
 * Shows a centred, cancellable dialog for grading one team, with a score box, a four-column grid
 * of eight letter grades and a comment box. The constructor fills these from the given values and
 * marks the matching grade. Grade taps are tracked in defaultlever, and the OK handler validates
 * the input before passing score, grade and comment to PingfenCallback. OK leaves the dialog open,
 * so closing it after a submit is up to the caller.
 */
package com.sylenex.nhstudent.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.PingfenLeverAdapter;
import com.sylenex.nhstudent.bean.PingfenLeverBean;

import java.util.ArrayList;
import java.util.List;

public class PingfenDialog {
    public Context mContext;
    public View mView;
    public Dialog mDialog;
    TextView tv_titlename;
    ImageView img_x;
    EditText et_fenshu;
    RecyclerView recycler_lever;
    EditText et_pingyu;

    LinearLayout linear_cancle;
    LinearLayout linear_ok;

    PingfenLeverAdapter pingfenLeverAdapter;

    /**
     * Holds the chosen grade; an empty value means no grade is selected.
     */
    String defaultlever = "";

    PingfenCallback updataCallback;

    public PingfenDialog(Context context,String teamname,String score,String lever,String pingyu,PingfenCallback updataCallback){
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_pingfen, null);
        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(mView);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is 90% of the screen, multiplied before the integer division: 1080 px gives
        // 1080*9/10 = 972 px.
        lp.width = (context.getResources().getDisplayMetrics().widthPixels)*9/10;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        tv_titlename = mView.findViewById(R.id.tv_titlename);
        img_x = mView.findViewById(R.id.img_x);
        et_fenshu = mView.findViewById(R.id.et_fenshu);
        recycler_lever = mView.findViewById(R.id.recycler_lever);
        et_pingyu = mView.findViewById(R.id.et_pingyu);
        linear_cancle = mView.findViewById(R.id.linear_cancle);
        linear_ok = mView.findViewById(R.id.linear_ok);

        tv_titlename.setText("评分-"+teamname);
        et_fenshu.setText(score);
        et_pingyu.setText(pingyu);
        GridLayoutManager manager = new GridLayoutManager(context, 4);
        recycler_lever.setLayoutManager(manager);
        // The grid lists the grades from best to worst, four per row.
        String[] defaultl = new String[]{"A+","A","B+","B","C+","C","D+","D"};
        final List<PingfenLeverBean> l_le = new ArrayList<>();
        for(int i=0;i<defaultl.length;i++){
            String s = defaultl[i];
            // The match ignores case, so a lever of "b+" selects "B+" and stores the list's
            // spelling "B+". A lever matching none of the grades leaves the grid unselected and
            // defaultlever empty.
            if(s.equalsIgnoreCase(lever)){
                l_le.add(new PingfenLeverBean(s,true));
                defaultlever = s;
            }else{
                l_le.add(new PingfenLeverBean(s,false));
            }
        }

        pingfenLeverAdapter = new PingfenLeverAdapter(context, l_le, new PingfenLeverAdapter.adapterCallback() {
            @Override
            public void getselectinfo(int position) {
                // Clearing every flag before setting the tapped one keeps exactly one grade
                // highlighted.
                for(int i =0;i<l_le.size();i++){
                    l_le.get(i).setIsselect(false);
                }
                l_le.get(position).setIsselect(true);
                pingfenLeverAdapter.notifyDataSetChanged();
                // defaultlever starts as the grade preselected from the lever argument, if any, and
                // is replaced by the tapped grade.
                defaultlever = l_le.get(position).getS();
            }
        });
        recycler_lever.setAdapter(pingfenLeverAdapter);


        img_x.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        linear_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        linear_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String fen = et_fenshu.getText().toString();

                // Either a score or a grade is enough to submit; only when both are empty is the
                // user asked for one of them.
                if(TextUtils.isEmpty(fen) && TextUtils.isEmpty(defaultlever)){
                    ToastUtils.toast(context,"请输入分数或者评级");
                    return;
                }
                if(!TextUtils.isEmpty(fen)){
                    try{
                        int i = Integer.parseInt(fen);
                        // An integer score must fall within 0 to 100 inclusive: 100 passes and 101
                        // is rejected with a toast.
                        if(i<0 || i>100){
                            ToastUtils.toast(context,"请输入0-100的分数");
                            return;
                        }
                    }catch (Exception e){

                    }

                }
                String defaultst = defaultlever;
                String pingyu = et_pingyu.getText().toString();

                // The score may be an empty string when only a grade was chosen.
                updataCallback.pingfen(fen,defaultst,pingyu);
            }
        });
    }

    public interface PingfenCallback {
        void pingfen(String score,String lever,String pingyu);
    }

    public void show(){
        mDialog.show();
    }


    public void dismiss(){
        if(mDialog == null){
            return;
        }
        mDialog.dismiss();
    }

    /**
     * Replaces the callback given to the constructor; the OK handler reads the field when tapped,
     * so the latest one set is used.
     */
    public void setUpdataCallback(PingfenCallback updataCallback) {
        this.updataCallback = updataCallback;
    }
}
