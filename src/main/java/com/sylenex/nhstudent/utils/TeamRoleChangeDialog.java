/*
 * Asks the user to confirm a role change for another team member, naming the target role in the
 * message. The confirm button calls UpdataCallback.updatacallback and then closes the dialog, and
 * the other button only closes it. The title view is left as the layout defines it.
 */
package com.sylenex.nhstudent.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sylenex.nhstudent.R;

public class TeamRoleChangeDialog {
    public Context mContext;
    public View mView;
    public Dialog mDialog;
    TextView tv_titlename;
    TextView tv_titlecontent;
    public TextView tv_updata_later;
    public TextView tv_updata_now;
    UpdataCallback updataCallback;

    public TeamRoleChangeDialog(Context context) {
        this.mContext = context;
    }


    /**
     * roleid must not be null, because equalsIgnoreCase is called on it directly.
     */
    public TeamRoleChangeDialog(Context context,String roleid,final UpdataCallback updataCallback){

        mView = LayoutInflater.from(context).inflate(R.layout.dialog_team_role_change, null);
        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(mView);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);

        Window window = mDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Two-thirds of the screen width, e.g. 1080*2/3 = 720 px, with a content-height window.
        lp.width = context.getResources().getDisplayMetrics().widthPixels * 2 / 3;
        lp.height=WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);      //将属性设置给窗体

        tv_titlename=(TextView)mView. findViewById(R.id.tv_titlename);
        tv_titlecontent=(TextView)mView. findViewById(R.id.tv_titlecontent);
        tv_updata_later=(TextView)mView. findViewById(R.id.tv_updata_later);
        tv_updata_now=(TextView)mView. findViewById(R.id.tv_updata_now);
        String rolename="";
        // Only the exact text "2" selects the member label "成员"; any other value, such as "3" or
        // "", selects the administrator label "管理员".
        if (roleid.equalsIgnoreCase("2")){
            rolename="成员";
        }else {
            rolename="管理员";
        }
        tv_titlecontent.setText("你确定将当前用户设置为"+rolename+"吗?");
        //稍后再说
        tv_updata_later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        //现在更新
        tv_updata_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback from the constructor runs first, then dismiss. setUpdataCallback
                // does not affect this click.
                updataCallback.updatacallback();
                dismiss();
            }
        });

    }


    public void show() {
        mDialog.show();
    }


    public void dismiss() {
        if (mDialog == null)
            return;
        mDialog.dismiss();
    }


    public void setUpdataCallback(UpdataCallback callback){
        this.updataCallback=callback;
    }

    public interface UpdataCallback{
        void updatacallback();
    }

}
