/*
 * Shows one teacher's profile card from a parcelable bean passed in through newInstance.
 * newInstance stores the bean under "teacherinfo"; initViews finds the views, reads the bean back
 * under that same key and fixes the card height, and setdata fills the texts and avatar when the
 * bean is present. The two public visibility methods let the host show or hide the select label
 * once the views exist.
 */
package com.sylenex.nhstudent.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.ZhenrenTeacherBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.UIUtils;

/**
 * @packgename com.sylenex.nhstudent.fragment
 */
public class RengongTeacherSelectFragment extends BaseFragment {
    TextView tv_teachername;
    TextView tv_teacher_zhicheng;
    TextView tv_jingyan;
    TextView tv_piannum;
    TextView tv_jingli;
    ImageView img_teacherheader;
    RelativeLayout relative_all;
    ZhenrenTeacherBean.Data teacherbean = null;
    TextView tv_xuanzegailaoshi;

    public static RengongTeacherSelectFragment newInstance(ZhenrenTeacherBean.Data teacherbean) {
        RengongTeacherSelectFragment fragment = new RengongTeacherSelectFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("teacherinfo", teacherbean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews() {
        tv_xuanzegailaoshi=findViewById(R.id.tv_xuanzegailaoshi);
        relative_all=findViewById(R.id.relative_all);
        tv_teachername = findViewById(R.id.tv_teachername);
        tv_teacher_zhicheng = findViewById(R.id.tv_teacher_zhicheng);
        tv_jingyan = findViewById(R.id.tv_jingyan);
        tv_piannum = findViewById(R.id.tv_piannum);
        tv_jingli = findViewById(R.id.tv_jingli);
        img_teacherheader = findViewById(R.id.img_teacherheader);
        getdatefromintent();
        //动态设置布局高度
        setlinearheiht();
    }
    private void setlinearheiht(){
        // The cast requires relative_all's parent in the layout to be a LinearLayout; the height
        // becomes 150 dp converted to pixels, overriding the layout's own value.
        LinearLayout.LayoutParams layoutParams=(LinearLayout.LayoutParams)relative_all.getLayoutParams();
        layoutParams.height= UIUtils.dp2px(150);
        relative_all.setLayoutParams(layoutParams);

    }

    private void getdatefromintent() {
        Bundle bundle = getArguments();
        teacherbean = bundle.getParcelable("teacherinfo");
    }

    @Override
    protected void setdata() {
        setteacherdesinfo();
    }


    private void setteacherdesinfo() {
        // With no bean, the views keep whatever the layout defines.
        if (teacherbean != null) {
            tv_teachername.setText(teacherbean.getName());
            tv_teacher_zhicheng.setText(teacherbean.getTitle());
            tv_jingyan.setText(teacherbean.getExperience());
            // Appending an empty string turns the count into text, since TextView.setText with an
            // int treats the value as a string resource id.
            tv_piannum.setText(teacherbean.getJudgeNum()+"");
            tv_jingli.setText(teacherbean.getIntro());
            // If the avatar fails to load, the default head drawable is shown; either way the
            // image is cropped to a circle.
            Glide.with(getActivity()).load(teacherbean.getAvatar()).error(R.drawable.img_person_head).circleCrop().into(img_teacherheader);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }




    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_rengongteacherselect;
    }

    public void setvisibalexuanze(){
     // Can be called from outside before initViews has found the label; a null view then only logs
     // the exception.
     try{
         tv_xuanzegailaoshi.setVisibility(View.VISIBLE);
     }catch (Exception s){
         LogUtils.d(s.toString());
     }
    }

    public void setvisibalexuanzeNo(){
       try{
           // INVISIBLE hides the label but keeps its space, so the card does not shift.
           tv_xuanzegailaoshi.setVisibility(View.INVISIBLE);
       }catch (Exception s){
           LogUtils.d(s.toString());
       }
    }
}
