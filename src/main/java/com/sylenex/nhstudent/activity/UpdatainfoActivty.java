/*
 * Lets the user pick a school, grade, class and student name and number, showing each choice in
 * its TextView. initdata fills four lists with six fixed SchoolBean entries each. Each tap on a
 * picker icon builds a new MyDialog with one list and a callback that copies the chosen entry's
 * getSchoolname text into the matching field. setDate registers the listeners and then fills the
 * lists, both before any tap can be delivered on the main thread. The back icon finishes the
 * activity.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.SchoolBean;
import com.sylenex.nhstudent.utils.MyDialog;

import java.util.ArrayList;
import java.util.List;

public class UpdatainfoActivty extends BaseActivity implements View.OnClickListener{
    private ImageView img_back,img_school_icon,img_school_grade,img_school_class,img_stu_namenum;//返回按钮
    private TextView tv_school_name,tv_school_grade,tv_school_class,tv_stu_namenum;
    private Button btn_updata;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_updatainfo;
    }

    @Override
    protected void setDate() {
        initclick();
        initdata();
    }

    @Override
    protected void initViews() {
        img_back=findViewById(R.id.img_back);
        tv_school_name=findViewById(R.id.tv_school_name);
        tv_school_grade=findViewById(R.id.tv_school_grade);
        tv_school_class=findViewById(R.id.tv_school_class);
        tv_stu_namenum=findViewById(R.id.tv_stu_namenum);

        img_school_icon=findViewById(R.id.img_school_icon);
        img_school_grade=findViewById(R.id.img_school_grade);
        img_school_class=findViewById(R.id.img_school_class);
        img_stu_namenum=findViewById(R.id.img_stu_namenum);
        btn_updata=findViewById(R.id.btn_updata);


    }

    private void initclick() {
        img_back.setOnClickListener(this);

        img_school_icon.setOnClickListener(this);
        img_school_grade.setOnClickListener(this);
        img_school_class.setOnClickListener(this);
        img_stu_namenum.setOnClickListener(this);

        btn_updata.setOnClickListener(this);
    }



    @Override
    public void onClick(View v) {
        Intent intent=new Intent();
        MyDialog myDialog=new MyDialog(this);
        switch (v.getId()){

            case R.id.img_back:
                finish();
                break;
            case R.id.linear_to_login:
                finish();
                break;
            // The integer argument differs per picker (0 with l_s, 1 with l_g, 2 with l_c, 3 with
            // l_snn) and is passed alongside its list. The callback receives the chosen
            // SchoolBean.
            case R.id.img_school_icon:
                MyDialog myDialogschooollist=new MyDialog(this,0,l_s);
                myDialogschooollist.setMydialogCallBase(new MyDialog.MydialogCallBase() {
                    @Override
                    public void callback(SchoolBean userinfo) {
                        tv_school_name.setText(userinfo.getSchoolname());
                    }
                });
                myDialogschooollist.show();

                break;

            case R.id.img_school_grade:
                MyDialog myDialogGradeList=new MyDialog(this,1,l_g);
                myDialogGradeList.setMydialogCallBase(new MyDialog.MydialogCallBase() {
                    @Override
                    public void callback(SchoolBean userinfo) {
                        // Grade, class and student entries are also SchoolBean objects, so their
                        // display text comes from getSchoolname too.
                        tv_school_grade.setText(userinfo.getSchoolname());
                    }
                });
                myDialogGradeList.show();
                break;
            case R.id.img_school_class:
                MyDialog myDialogClass=new MyDialog(this,2,l_c);
                myDialogClass.setMydialogCallBase(new MyDialog.MydialogCallBase() {
                    @Override
                    public void callback(SchoolBean userinfo) {
                        tv_school_class.setText(userinfo.getSchoolname());
                    }
                });
                myDialogClass.show();
                break;
            case R.id.img_stu_namenum:
                MyDialog myDialogSNN=new MyDialog(this,3,l_snn);
                myDialogSNN.setMydialogCallBase(new MyDialog.MydialogCallBase() {
                    @Override
                    public void callback(SchoolBean userinfo) {
                        tv_stu_namenum.setText(userinfo.getSchoolname());
                    }
                });
                myDialogSNN.show();
                break;
            // Opens LoginActivty and finishes this screen, so Back does not return here.
            case R.id.btn_exitlogin:
                intent.setClass(this,LoginActivty.class);
                startActivity(intent);
                finish();
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    /**
     * Filled by initdata during setDate, and each picker dialog is constructed with one of these
     * lists.
     */
    private List<SchoolBean> l_s=new ArrayList<>();
    private List<SchoolBean> l_g=new ArrayList<>();
    private List<SchoolBean> l_c=new ArrayList<>();
    private List<SchoolBean> l_snn=new ArrayList<>();
    private void initdata() {

        // Six iterations give each list six identical entries, all with the same second value "1".
        for (int i=0;i<6;i++){
            l_s.add(new SchoolBean("衡水学院","1"));
            l_g.add(new SchoolBean("高一","1"));
            l_c.add(new SchoolBean("2班","1"));
            l_snn.add(new SchoolBean("王小明 20210001","1"));

        }


    }
    public static final int INT_TIME=1;
    private Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case INT_TIME:
                    // msg.obj must hold an Integer, because the cast unboxes it. A null raises a
                    // NullPointerException and any other type a ClassCastException.
                    Log.d("mHandler","time=="+(int)msg.obj);

                    break;
            }
        }
    };

}
