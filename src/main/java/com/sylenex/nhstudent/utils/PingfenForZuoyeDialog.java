/*
 * Shows a centred, cancellable dialog that grades one team in one of two modes, chosen by
 * maxscore. When maxscore is positive, a decimal score box limited to one fractional digit is
 * shown. Otherwise an eight-grade grid is shown. The constructor sets up the mode, and the OK
 * handler validates only that mode's input. It then passes score text, grade and comment to
 * PingfenCallback and leaves the dialog open.
 */
package com.sylenex.nhstudent.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

public class PingfenForZuoyeDialog {
    public Context mContext;
    public View mView;
    public Dialog mDialog;
    TextView tv_titlename;
    ImageView img_x;
    RecyclerView recycler_lever;
    EditText et_pingyu;

    LinearLayout linear_cancle;
    LinearLayout linear_ok;

    PingfenLeverAdapter pingfenLeverAdapter;

    /**
     * Tracks the grade; in score mode it still carries the lever argument through to the callback.
     */
    String defaultlever = "";

    PingfenCallback updataCallback;

    /**
     * Decimal score input, used only when maxscore is positive.
     */
    EditText et_zuoye_fullscore;


    public PingfenForZuoyeDialog(Context context, String teamname,  String lever,String pingyu,float currentscore,int maxscore,PingfenCallback updataCallback){
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_pingfen_zuoye, null);
        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(mView);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (context.getResources().getDisplayMetrics().widthPixels)*9/10;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        tv_titlename = mView.findViewById(R.id.tv_titlename);
        img_x = mView.findViewById(R.id.img_x);
        recycler_lever = mView.findViewById(R.id.recycler_lever);
        et_pingyu = mView.findViewById(R.id.et_pingyu);
        linear_cancle = mView.findViewById(R.id.linear_cancle);
        linear_ok = mView.findViewById(R.id.linear_ok);
        et_zuoye_fullscore = mView.findViewById(R.id.et_zuoye_fullscore);

        tv_titlename.setText("评分-"+teamname);
        et_pingyu.setText(pingyu);

        // A preselected grade counts as chosen without a tap. A null lever
        // would make the emptiness check treat it as not chosen.
        defaultlever = lever;

        // A positive maxscore selects score mode and hides the grade grid; zero or a negative
        // value selects grade mode.
        if(maxscore>0){
            recycler_lever.setVisibility(View.GONE);
            et_zuoye_fullscore.setVisibility(View.VISIBLE);

            // A score of 0 or less leaves the box empty so the range hint shows. A score of 85 is
            // shown as "85.0", because float concatenation always prints a fractional part.
            if(currentscore>0){
                et_zuoye_fullscore.setText(""+currentscore);
            }

            et_zuoye_fullscore.setHint("请输入0到"+maxscore+"之间的分数");

            // Each edit is trimmed to at most one digit after the decimal point.
            et_zuoye_fullscore.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String ssText = s.toString();
                    //判断是否有小数点
                    if (ssText.contains(".")) {
                        // This counts the digits after the point: for "12.345" the point is at
                        // index 2, so 6 - 1 - 2 = 3 digits, which is over the limit.
                        if (ssText.length() - 1 - ssText.indexOf(".") > 1) {
                            // Deleting from index 4 to the end turns "12.345" into "12.3". The
                            // delete fires afterTextChanged again, but the shortened text then
                            // passes the check, so the trimming stops.
                            s.delete(ssText.indexOf(".") + 1 + 1, ssText.length());
                        }
                    }
                }
            });
        }else{
            recycler_lever.setVisibility(View.VISIBLE);
            et_zuoye_fullscore.setVisibility(View.GONE);
            GridLayoutManager manager = new GridLayoutManager(context, 4);
            recycler_lever.setLayoutManager(manager);
            String[] defaultl = new String[]{"A+","A","B+","B","C+","C","D+","D"};
            final List<PingfenLeverBean> l_le = new ArrayList<>();
            for(int i=0;i<defaultl.length;i++){
                String s = defaultl[i];
                // The grade is matched ignoring case, as in the score box's counterpart grid, but
                // defaultlever keeps the lever text exactly as passed.
                if(s.equalsIgnoreCase(lever)){
                    l_le.add(new PingfenLeverBean(s,true));
                }else{
                    l_le.add(new PingfenLeverBean(s,false));
                }
            }

            // Each tap keeps a single grade selected and records its spelling from the list.
            pingfenLeverAdapter = new PingfenLeverAdapter(context, l_le, new PingfenLeverAdapter.adapterCallback() {
                @Override
                public void getselectinfo(int position) {
                    for(int i =0;i<l_le.size();i++){
                        l_le.get(i).setIsselect(false);
                    }
                    l_le.get(position).setIsselect(true);
                    pingfenLeverAdapter.notifyDataSetChanged();
                    defaultlever = l_le.get(position).getS();
                }
            });
            recycler_lever.setAdapter(pingfenLeverAdapter);
        }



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
                // The score box is read in both modes; in grade mode this class sets no text on
                // it.
                String scorefloat = et_zuoye_fullscore.getText().toString();
                String defaultst = defaultlever;
                String pingyu = et_pingyu.getText().toString();
                // Only the current mode's input is checked, so score mode accepts any grade and
                // grade mode accepts any score text.
                if(maxscore>0){
                    if(TextUtils.isEmpty(scorefloat)){
                        ToastUtils.toast(context,"请评分");
                        return;
                    }
                    // The parse accepts a decimal such as "7.5". A value outside 0 to maxscore, or
                    // text that is not a number, such as "." alone, is rejected with a toast.
                    try{
                        float ff = Float.parseFloat(scorefloat);
                        if(ff<0 || ff>maxscore){
                            ToastUtils.toast(context,"请输入0到"+maxscore+"之间的分数");
                            return;
                        }
                    }catch (Exception e){
                        LogUtils.d(e.toString());
                        ToastUtils.toast(context,"请输入正确的分数");
                        return;
                    }
                }else{
                    // Grade mode needs a non-empty grade, whether it came from the lever argument
                    // or from a tap.
                    if(TextUtils.isEmpty(defaultst)){
                        ToastUtils.toast(context,"请评级");
                        return;
                    }
                }
                // The score is passed as the text typed rather than the parsed float, so "8.0"
                // reaches the caller unchanged.
                updataCallback.pingfen(scorefloat,defaultst,pingyu);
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

    public void setUpdataCallback(PingfenCallback updataCallback) {
        this.updataCallback = updataCallback;
    }
}
