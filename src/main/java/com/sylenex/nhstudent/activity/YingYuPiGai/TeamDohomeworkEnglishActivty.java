/*
 * Hosts the English essay-correction flow for a team assignment. It reads the assignment and a
 * work id from the launching intent, then matches the assignment's grade against a fixed list of
 * grade entries to show a grade label. It also swaps two fragments in one container. The photo
 * fragment is added first, and each fragment's listener callback replaces it with the other and
 * updates the step heading. Grade, work id and default essay settings live in public static
 * fields, so they are shared by every instance in the process. The grade fields are rewritten each
 * time initViews runs.
 */
package com.sylenex.nhstudent.activity.YingYuPiGai;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseSecondActivity;
import com.sylenex.nhstudent.bean.EnglishTypeBean;
import com.sylenex.nhstudent.bean.TeamWorkDesBean;
import com.sylenex.nhstudent.fragment.TeamWorkDoforEnglishPZFragment;
import com.sylenex.nhstudent.fragment.TeamWorkDoforEnglishSXFragment;
import com.sylenex.nhstudent.utils.LogUtils;
import com.umeng.analytics.MobclickAgent;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;
import java.util.List;

/*
* 英语批改活动页面
* */

public class TeamDohomeworkEnglishActivty extends BaseSecondActivity implements View.OnClickListener
{

    /*
     * 外部引用
     * */


    public static String serialNo = "";

    /**
     * Shown grade label. initgradeinfos resets it to this placeholder and replaces it only when a
     * grade entry matches, so the placeholder also serves as the "no match" marker.
     */
    public static String gradedefault = "选择年级";//选择级别(不固定)


    /**
     * Holds the raw grade name from the assignment until initgradeinfos turns it into a type code
     * on a match. If nothing matches, it keeps the raw name.
     */
    public static String gradedefaultType = "";

    public static String study_phasedefault = "1200";

    public static String essay_iddefault = "20101427";//写作文的话题， 目前写死

    public static String lowest_wordsdefault = "50";//选择作文字数下限

    /*
     * 内部引用
     * */
    TeamWorkDesBean.Data teamworkdes;
    /**
     * Static, so a value written by one instance stays visible to later ones until overwritten.
     */
    public static String workId;//关联的作业ID

    /**
     * Both fragments are created in setDate and kept in these fields, so switching back and forth
     * reuses the same instances and their listeners.
     */
    TeamWorkDoforEnglishSXFragment shouxiefragment;
    TeamWorkDoforEnglishPZFragment paizhaofragment;
    private List<EnglishTypeBean> l_type_grade;//英语级别
    LinearLayout linear_gradeselect;//英语年级级别
    TextView tv_step_name;//头标题信息

    private TextView tv_composition_grade;//主要指作文年级

    //业务逻辑处理
    public Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){

            }
        }
    };

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_teamdohomeworkenglish;
    }


    @Override
    protected void initViews() {
        // Makes the status bar transparent over the view with id constraintLayout.
        StatusBarUtil.setTransparentForImageView(this, findViewById(R.id.constraintLayout));

       LogUtils.d("yingyuxiezuoweninitViews");
        //接收传递过来的数据

        Bundle type = this.getIntent().getExtras();
        // Without extras, teamworkdes stays null and workId keeps whatever an earlier instance
        // left in the static field.
        if (type != null) {
            teamworkdes = type.getParcelable("teamworkdes");
            workId = type.getString("workId", "");
        }

        tv_composition_grade = findViewById(R.id.tv_composition_grade);
        tv_step_name = findViewById(R.id.tv_step_name);
        linear_gradeselect = findViewById(R.id.linear_gradeselect);

        // teamworkdes is read here without a null check, so the launching intent must carry the
        // "teamworkdes" parcelable.
        gradedefaultType = teamworkdes.getGradeName();
        // Must come after the findViewById calls, because initgradeinfos writes to
        // tv_composition_grade.
        initgradeinfos();//设置英语年级的参数
    }



    @Override
    protected void setDate() {
        setHeadTitle("英文作文批改");
        setBackShow(true);
        // Both fragments must exist before initclick, which sets a listener on each of them.
        shouxiefragment = new TeamWorkDoforEnglishSXFragment();
        paizhaofragment=new TeamWorkDoforEnglishPZFragment();
        initclick();//初始化
       setzuoweninfo();//设置作文信息
    }


    private void setzuoweninfo()
    {
        // The photo fragment is added without a back-stack entry, so it is the base under the
        // fragments that the listener callbacks push.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_content, paizhaofragment).commit();//默认是拍照界面
    }

    private void initclick()
    {
        /*
        * 设置页面的点击事件
        * */
        paizhaofragment.setOnFragmentInteractionListener(new TeamWorkDoforEnglishPZFragment.OnFragmentInteractionListener() {
            @Override
            public void jumptosteptwoshouxie() {
                LogUtils.d("shouxieTypeFragment===" + shouxiefragment);
                // Creates a fragment only when the field is null. Normally setDate has already
                // made it, so the instance that carries the listener set in initclick is reused.
                if (shouxiefragment == null) {
                    shouxiefragment = new TeamWorkDoforEnglishSXFragment();
                }
                // Each switch is pushed on the back stack. However, onKeyDown finishes the
                // activity on the back key, so that key closes the screen rather than popping
                // these entries.
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, shouxiefragment).addToBackStack(null).commit();
                // The step heading is set in code on each switch, so it always matches the
                // fragment just shown.
                tv_step_name.setText("输入作文内容，提交批改");
            }
        });

        shouxiefragment.setOnFragmentInteractionListener(new TeamWorkDoforEnglishSXFragment.OnFragmentInteractionListener() {


            @Override
            public void jumptostepone() {
                if (paizhaofragment == null) {
                    paizhaofragment = new TeamWorkDoforEnglishPZFragment();
                }
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, paizhaofragment).addToBackStack(null).commit();
                tv_step_name.setText("上传作文图片");

            }
        });

    }
    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent();
        switch (v.getId())
        {

            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d("onActivityResult");
        LogUtils.d("requestCode==" + requestCode);

        // Only the crop request is passed to the photo fragment; any other request code is ignored
        // here.
        if (requestCode == UCrop.REQUEST_CROP) {
            if (paizhaofragment != null) {
                paizhaofragment.onActivityResult(requestCode, resultCode, data);
            }

        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }




    @Override
    protected void onResume()
    {
        super.onResume();
        // The page start here and the page end in onPause use the same name, so the analytics pair
        // them into one page visit.
        MobclickAgent.onPageStart("englishxieactivity");
        MobclickAgent.onResume(this);//用于手动统计页面(可选)

    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // Must mirror onPageStart in onResume with the same page name, or the visit is left open.
        MobclickAgent.onPageEnd("englishxieactivity");
        MobclickAgent.onPause(this);//用于手动统计页面(可选)
    }



    private void initgradeinfos() {
        // Builds nine grade entries, each with a display name, a type code, a number and a tip
        // string. It then matches the assignment's grade first by display name and then by type
        // code, and shows the result.
        l_type_grade = new ArrayList<>();
        // The reset is needed because the field is static and may still hold a label from an
        // earlier instance. The check after the first loop depends on this value.
        gradedefault = "选择年级";
        l_type_grade.add(new EnglishTypeBean("通用", "default","100", getResources().getString(R.string.tips_tongyong)));
        l_type_grade.add(new EnglishTypeBean("小学", "elementary", "100",getResources().getString(R.string.tips_xiaoxue)));
        l_type_grade.add(new EnglishTypeBean("初中", "junior", "100",getResources().getString(R.string.tips_chuzhong)));
        l_type_grade.add(new EnglishTypeBean("高中", "high", "25", getResources().getString(R.string.tips_gaozhong)));
        l_type_grade.add(new EnglishTypeBean("四级", "cet4", "106.5",getResources().getString(R.string.tips_siji)));
        l_type_grade.add(new EnglishTypeBean("六级", "cet6", "106.5",getResources().getString(R.string.tips_liuji)));
        l_type_grade.add(new EnglishTypeBean("考研", "graduate", "20",getResources().getString(R.string.tips_kaoyan)));
        l_type_grade.add(new EnglishTypeBean("托福", "toefl", "30", getResources().getString(R.string.tips_tuofu)));
        l_type_grade.add(new EnglishTypeBean("雅思", "ielts", "9", getResources().getString(R.string.tips_yasi)));

        // Compares each display name with the raw grade. On a match, the label becomes that name
        // and gradedefaultType becomes the entry's code; for example, the "高中" entry gives label
        // "高中" and type "high". The loop does not stop early, but names are distinct, so at most
        // one entry matches.
        for (int i = 0; i < l_type_grade.size(); i++) {
            if (l_type_grade.get(i).getLearnperiod().equalsIgnoreCase(gradedefaultType)) {
                gradedefault = l_type_grade.get(i).getLearnperiod();
                gradedefaultType = l_type_grade.get(i).getType();
            }
        }
        //按名称未匹配到时，再按类型匹配
        if (gradedefault.equalsIgnoreCase("选择年级") ) {
            for (int j = 0; j < l_type_grade.size(); j++) {
                if (l_type_grade.get(j).getType().equalsIgnoreCase(gradedefaultType)) {
                    gradedefault = l_type_grade.get(j).getLearnperiod();
                    gradedefaultType = l_type_grade.get(j).getType();
                }

            }
        }
        tv_composition_grade.setText(gradedefault);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event closes the activity directly, without going through the
        // fragment back stack. Repeated key events fall through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
