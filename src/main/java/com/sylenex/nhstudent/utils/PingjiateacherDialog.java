/*
 * Builds a bottom-anchored dialog for rating a teacher with a comment and one to five stars, or
 * for viewing an earlier rating read-only. The constructor does all the setup: it inflates the
 * layout, sizes the window, fills in the teacher's name, avatar and comment, and wires a
 * horizontal star list backed by a shared Boolean list. Star taps rewrite that list as a filled
 * prefix. The submit handler counts that prefix, checks the comment and star count, then passes
 * both to UpdataCallback before dismissing. Callers construct the dialog and then call show().
 */
package com.sylenex.nhstudent.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.CustomStarAdapter;

import java.util.ArrayList;
import java.util.List;

public class PingjiateacherDialog {
    public Context mContext;
    public Dialog mDialog;
    public View mView;
    public PingjiateacherDialog(final Context context, String teachername, String teacherhead, String pingjia, int xingji , final boolean isyipingjia,
                                final UpdataCallback updataCallback) {
        mContext = context;
        mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_pingjiateacher, null);
        mDialog = new Dialog(mContext, R.style.dialog);
        mDialog.setContentView(mView);
        mDialog.setCanceledOnTouchOutside(true);
        Window mDialogWindow = mDialog.getWindow();
        mDialogWindow.setGravity(Gravity.BOTTOM);
        mDialogWindow.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = mDialogWindow.getAttributes();
        // Full screen width in pixels, so with bottom gravity the dialog spans edge to edge.
        lp.width = context.getResources().getDisplayMetrics().widthPixels;   //宽度
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;   //高度
        mDialogWindow.setAttributes(lp);

        img_close = (ImageView) mView.findViewById(R.id.img_close);
        img_head = (ImageView) mView.findViewById(R.id.img_head);
        tv_name = (TextView) mView.findViewById(R.id.tv_name);
        recyclerview = (RecyclerView) mView.findViewById(R.id.recyclerview);
        et_pingjia = (EditText) mView.findViewById(R.id.et_pingjia);
        tv_comitpingjia = (TextView) mView.findViewById(R.id.tv_comitpingjia);
        tv_titlename = (TextView) mView.findViewById(R.id.tv_titlename);
        tv_pingjiacontent = (TextView) mView.findViewById(R.id.tv_pingjiacontent);
        img_tubiao = (ImageView) mView.findViewById(R.id.img_tubiao);
        // If the avatar URL fails to load, the default head drawable is shown instead; circleCrop
        // makes either one round.
        Glide.with(context).load(teacherhead).error(R.drawable.img_person_head).circleCrop().into(img_head);
        tv_name.setText(teachername);
        et_pingjia.setText(pingjia);
        // In view mode the comment field is made non-focusable so it cannot be edited, and the
        // star callback and submit handler also return early.
        if (isyipingjia){
            tv_titlename.setText("查看评价");
            tv_pingjiacontent.setVisibility(View.GONE);
            img_tubiao.setVisibility(View.GONE);
            tv_comitpingjia.setVisibility(View.GONE);
            tv_comitpingjia.setText("确定");
            et_pingjia.setFocusable(false);
            et_pingjia.setFocusableInTouchMode(false);
            et_pingjia.setClickable(false);
        }else {
            tv_titlename.setText("老师评价");
            tv_pingjiacontent.setVisibility(View.VISIBLE);
            img_tubiao.setVisibility(View.VISIBLE);
            tv_comitpingjia.setText("提交");
        }

        recyclerview.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));

        // Final so the anonymous callbacks can share it; the adapter is built on the same list, so
        // in-place changes followed by notifyDataSetChanged redraw the stars.
        final List<Boolean> l_star = new ArrayList<>();
        // Fills the first xingji entries: xingji 3 gives [true, true, true, false, false]; zero or
        // less gives no stars, and five or more gives all five.
        for (int i=0;i<5;i++){
            if (xingji>i){
                l_star.add(true);
            }else {
                l_star.add(false);
            }
        }
        customStarAdapter = new CustomStarAdapter(context, l_star, new CustomStarAdapter.StarCallBack() {
            @Override
            public void setcallbackimg(int position) {
                // When viewing an existing rating, taps are ignored and the stars stay as given.
                if (isyipingjia){
                    return;
                }
                // Marks every star up to and including the tapped one, so tapping position 1
                // yields [true, true, false, false, false].
                for (int i=0;i<l_star.size();i++){
                    if (position>=i){
                        l_star.set(i,true);
                    }else{
                        l_star.set(i,false);
                    }
                }
                // Reads the field at tap time; it is already assigned by then, because taps can
                // only arrive after the adapter is set on the list.
                customStarAdapter.notifyDataSetChanged();
            }
        });

        recyclerview.setAdapter(customStarAdapter);

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PingjiateacherDialog.this.dismiss();
            }
        });
        tv_comitpingjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In view mode the button just closes the dialog without calling back.
                if (isyipingjia){
                    PingjiateacherDialog.this.dismiss();
                    return;
                }
                String pingjiacontent = et_pingjia.getText().toString();
                if (TextUtils.isEmpty(pingjiacontent)){
                    ToastUtils.toast(context,"请输入评语");
                    return;
                }
                // count the leading selected stars; -1 when none is selected
                int xing = -1;
                int i = 0;
                // Taps always leave a filled prefix, so this gives the tapped position plus one:
                // [true, true, false, false, false] ends with xing 2.
                while (i < l_star.size() && l_star.get(i)) {
                    i++;
                    xing = i;
                }
                // If the first star is unselected, xing stays -1 and submission is blocked with a
                // toast.
                if (xing<1){
                    ToastUtils.toast(context,"请选择星星");
                    return;
                }
                LogUtils.d("xing==="+xing);
                // Only reached with a non-empty comment and at least one star; the dialog closes
                // after the callback returns.
                updataCallback.updatacallback(pingjiacontent,xing);

                PingjiateacherDialog.this.dismiss();
            }
        });
    }

    public interface UpdataCallback{
        void updatacallback(String pingjiacontent,int xing);
    }

    CustomStarAdapter customStarAdapter;
    ImageView img_close;
    ImageView img_head;
    TextView tv_name;
    RecyclerView recyclerview;

    EditText et_pingjia;
    TextView tv_comitpingjia;
    TextView tv_titlename;
    TextView tv_pingjiacontent;
    ImageView img_tubiao;

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        // mDialog is public and could be reassigned, so it is checked for null before dismissing.
        if (mDialog == null) {
            return;
        }
        mDialog.dismiss();
    }


}
