/*
 * Shows a teacher's reservation screen: a four-tab pager of YuyueForTeacherFragment pages, plus
 * one of two panels chosen by the teacher's certification state. setdata wires the clicks, builds
 * the pager and starts the certification request. That request's callback parses the JSON and
 * posts a message code to mHandler, whose handler calls setmingshidesui or setisrenzhengok on the
 * thread that built the fragment. Tab clicks and swipes both go through setstatus, which keeps the
 * tab styling, the current page and an EventBus notice in step. onPause stamps the current time
 * into the stored chat-user row.
 */
package com.sylenex.mqtt.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.mqtt.activity.TeacherStudentSpaceActivty;
import com.sylenex.mqtt.evenbusz.MessageBusEvent;
import com.sylenex.mqtt.room.ChatUserDataBase;
import com.sylenex.mqtt.stbean.ChatUserBean;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.FamousteachercertificationActivity;
import com.sylenex.nhstudent.activity.MingshiRenzhengSettingActivty;
import com.sylenex.nhstudent.adapter.MyFragmentPagerAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.MingshiRenzhengDesBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReservationForTeacherAllFragment extends BaseFragment implements View.OnClickListener{

    ImageView imageView_back_renzheng,imageView_back;
    LinearLayout relative_parent;
    LinearLayout linear_daishangchuan,linear_daizhibo ,linear_daichuli,linear_yijieshu;
    TextView tv_daishangchuan,tv_daizhibo ,tv_daichuli,tv_yijieshu;
    View view_daishangchuan,view_daizhibo ,view_daichuli,view_yijieshu;
    ViewPager viewpager;
    MyFragmentPagerAdapter myFragmentPagerAdapter;
    LinearLayout linear_norenzheng,linear_renzheng;
    RelativeLayout relative_lijirenzheng;
    TextView tv_renzhengstatus;
    LinearLayout linear_setting,relative_parent_renzheng;



    /**
     * Codes 0 and 1 both end the progress dialog, and 1 also shows a toast saying there is no more
     * data.
     */
    public static final int INT_NOTIFY_SUCCESS = 0;
    private static final int INT_NOTIFY_FAULT = 1;
    /**
     * Codes 2 and 3 only dismiss the progress dialog.
     */
    public static final int INT_RTCTOKEN_SUCCESS = 2;
    private static final int INT_RTCTOKEN_FAULT = 3;

    /**
     * Codes sent by the getonceteacherinfo callback. The success code carries no payload, so
     * setmingshidesui reads the parsed bean from the mingshiRenzhengDesBean field instead.
     */
    public static final int INT_TEAHERONCE_SUCCESS = 208;
    private static final int INT_TEAHERONCE_FAULT = 209;


    /**
     * Built with the no-argument Handler, so it dispatches on the looper of the thread that
     * constructed the fragment. Network callbacks send codes here so that view changes run on that
     * thread rather than on the callback's thread.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_NOTIFY_SUCCESS:
                    dismissProgressDialog();
                    break;
                case INT_NOTIFY_FAULT:
                    dismissProgressDialog();
                    ToastUtils.toast(getActivity(), "没有更多数据！");
                    break;

                case INT_RTCTOKEN_SUCCESS:
                    dismissProgressDialog();

                    break;
                case INT_RTCTOKEN_FAULT:
                    dismissProgressDialog();
                    break;

                // This code is only sent after the bean was parsed non-null with status 0, so
                // setmingshidesui can dereference it.
                case INT_TEAHERONCE_SUCCESS:
                    setmingshidesui();
                    break;
                // A failure shows the uncertified panel but leaves the button label and the host's
                // static flag unchanged.
                case INT_TEAHERONCE_FAULT:
                    setisrenzhengok(false);

                    break;
                default:
                    break;
            }
        }
    };


    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_yuyueforteacherall;
    }

    @Override
    protected void initViews() {



        imageView_back_renzheng=findViewById(R.id.imageView_back_renzheng);
        imageView_back=findViewById(R.id.imageView_back);
        relative_parent=findViewById(R.id.relative_parent);
        relative_parent_renzheng=findViewById(R.id.relative_parent_renzheng);
        // Needs relative_parent and relative_parent_renzheng to be bound first, which the two
        // lines above do.
        setparentjushang();


        linear_daishangchuan=findViewById(R.id.linear_daishangchuan);
        linear_daizhibo=findViewById(R.id.linear_daizhibo);
        linear_daichuli=findViewById(R.id.linear_daichuli);
        linear_yijieshu=findViewById(R.id.linear_yijieshu);

        tv_daishangchuan=findViewById(R.id.tv_daishangchuan);
        tv_daizhibo=findViewById(R.id.tv_daizhibo);
        tv_daichuli=findViewById(R.id.tv_daichuli);
        tv_yijieshu=findViewById(R.id.tv_yijieshu);

        view_daishangchuan=findViewById(R.id.view_daishangchuan);
        view_daizhibo=findViewById(R.id.view_daizhibo);
        view_daichuli=findViewById(R.id.view_daichuli);
        view_yijieshu=findViewById(R.id.view_yijieshu);

        viewpager=findViewById(R.id.viewpager);


        // These hold the two panels that setisrenzhengok toggles, plus the status label that
        // setmingshidesui writes.
        linear_norenzheng=findViewById(R.id.linear_norenzheng);
        linear_renzheng=findViewById(R.id.linear_renzheng);
        relative_lijirenzheng=findViewById(R.id.relative_lijirenzheng);
        tv_renzhengstatus=findViewById(R.id.tv_renzhengstatus);
        linear_setting=findViewById(R.id.linear_setting);


    }

    /**
     * Pushes both top-level containers down by the status-bar height so their content starts below
     * it; for example, a 63 px status bar gives each a 63 px top margin. The casts assume both
     * views sit in a RelativeLayout, and any other parent throws ClassCastException.
     */
    private void setparentjushang() {
        int top=getStatusBarHeight();
        RelativeLayout.LayoutParams lp=(RelativeLayout.LayoutParams) relative_parent.getLayoutParams();
        lp.setMargins(0,top, 0, 0);
        relative_parent.setLayoutParams(lp);

        LogUtils.d("top====="+top);


        RelativeLayout.LayoutParams lp1=(RelativeLayout.LayoutParams) relative_parent_renzheng.getLayoutParams();
        lp1.setMargins(0,top, 0, 0);
        relative_parent_renzheng.setLayoutParams(lp1);
    }

    /**
     * Relies on the views bound in initViews, so calling it earlier would dereference null fields.
     */
    @Override
    protected void setdata() {
        initclick();
        setfragmentlist();
        getonceteacherinfo();

    }

    /**
     * Both back buttons and all four tabs share this fragment as their listener, and onClick tells
     * them apart by view id.
     */
    private void initclick() {
        imageView_back.setOnClickListener(this);
        imageView_back_renzheng.setOnClickListener(this);
        linear_daichuli.setOnClickListener(this);
        linear_daishangchuan.setOnClickListener(this);
        linear_daizhibo.setOnClickListener(this);
        linear_yijieshu.setOnClickListener(this);
        relative_lijirenzheng.setOnClickListener(this);
        linear_setting.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.imageView_back:
                getActivity().finish();
                break;
            case R.id.imageView_back_renzheng:
                getActivity().finish();
                break;


            // Tab ids map to page indexes 0 to 3 in the order setfragmentlist adds the pages, so
            // linear_daichuli shows the page created with type "1".
            case R.id.linear_daichuli:
                setstatus(0);
                break;
            case R.id.linear_daishangchuan:
                setstatus(1);
                break;
            case R.id.linear_daizhibo:
                setstatus(2);
                break;
            case R.id.linear_yijieshu:
                setstatus(3);
                break;

            case R.id.relative_lijirenzheng:
                startActivity(new Intent(getActivity(), FamousteachercertificationActivity.class));
                break;

            case R.id.linear_setting:
                startActivity(new Intent(getActivity(), MingshiRenzhengSettingActivty.class));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Only logs; receiving an event changes no state here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBusEvent event) {
        LogUtils.d("onMessageEvent  ReservationForTeacherAllFragment");
    }

    /**
     * Builds four YuyueForTeacherFragment pages that differ only in their "type" argument, "1" to
     * "4" at indexes 0 to 3.
     */
    private void setfragmentlist() {
        List<Fragment> fragmentList = new ArrayList<>();
        YuyueForTeacherFragment teaherAllFragment1=new YuyueForTeacherFragment();
        Bundle bundle1=new Bundle();
        bundle1.putString("type","1");
        teaherAllFragment1.setArguments(bundle1);
        fragmentList.add(teaherAllFragment1);
        YuyueForTeacherFragment teaherAllFragment2=new YuyueForTeacherFragment();
        Bundle bundle2=new Bundle();
        bundle2.putString("type","2");
        teaherAllFragment2.setArguments(bundle2);
        fragmentList.add(teaherAllFragment2);

        YuyueForTeacherFragment teaherAllFragment3=new YuyueForTeacherFragment();
        Bundle bundle3=new Bundle();
        bundle3.putString("type","3");
        teaherAllFragment3.setArguments(bundle3);
        fragmentList.add(teaherAllFragment3);

        YuyueForTeacherFragment teaherAllFragment4=new YuyueForTeacherFragment();
        Bundle bundle4=new Bundle();
        bundle4.putString("type","4");
        teaherAllFragment4.setArguments(bundle4);
        fragmentList.add(teaherAllFragment4);

        // The child fragment manager ties the pages to this fragment's lifecycle rather than to
        // the host activity's.
        myFragmentPagerAdapter=new MyFragmentPagerAdapter(getChildFragmentManager(), fragmentList);
        viewpager.setAdapter(myFragmentPagerAdapter);
        // A limit of 4 covers the three neighbours any page can have, so all four pages stay alive
        // and switching tabs doesn't rebuild them.
        viewpager.setOffscreenPageLimit(4);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes take the same path as tab clicks, so the highlight follows the visible
                // page.
                setstatus(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });



    }

    /**
     * Resets all four tabs to grey with hidden underlines, then highlights only the one matching
     * status; an index outside 0 to 3 leaves every tab grey. When the page changes, setCurrentItem
     * re-enters here through onPageSelected. That nested call finds the page already current, so
     * ViewPager fires no further selection and the recursion stops.
     */
    public void setstatus(int status){
        tv_daishangchuan.setTextColor(Color.parseColor("#FF666666"));
        tv_daizhibo.setTextColor(Color.parseColor("#FF666666"));
        tv_daichuli.setTextColor(Color.parseColor("#FF666666"));
        tv_yijieshu.setTextColor(Color.parseColor("#FF666666"));

        view_daishangchuan.setVisibility(View.INVISIBLE);
        view_daizhibo.setVisibility(View.INVISIBLE);
        view_daichuli.setVisibility(View.INVISIBLE);
        view_yijieshu.setVisibility(View.INVISIBLE);

        viewpager.setCurrentItem(status);
        // Posted on every call, so subscribers to "yuyuechuli" hear of each tab selection.
        EventBus.getDefault().post(new MessageBusEvent("","yuyuechuli"));





        switch (status){
            case 0:
                tv_daichuli.setTextColor(Color.parseColor("#FF6F49FA"));
                view_daichuli.setVisibility(View.VISIBLE);
                break;

            case 1:
                tv_daishangchuan.setTextColor(Color.parseColor("#FF6F49FA"));
                view_daishangchuan.setVisibility(View.VISIBLE);
                break;

            case 2:
                tv_daizhibo.setTextColor(Color.parseColor("#FF6F49FA"));
                view_daizhibo.setVisibility(View.VISIBLE);
                break;
            case 3:
                tv_yijieshu.setTextColor(Color.parseColor("#FF6F49FA"));
                view_yijieshu.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * Written by the request callback before it sends INT_TEAHERONCE_SUCCESS, and read later by
     * setmingshidesui on the handler's thread.
     */
    MingshiRenzhengDesBean mingshiRenzhengDesBean;

    /**
     * Sends the stored token. Only a parsed bean with status 0 leads to the success code. A
     * non-zero status, a null parse, a parse exception or a transport failure each send the fault
     * code, which shows the uncertified panel.
     */
    private void getonceteacherinfo() {
        OkHttptool.mingshirenzhengonce(PreferenceHelper.getInstance(getActivity()).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                Gson gson1 = new GsonBuilder().create();
                LogUtils.e("获取名师认证信息====",response);
                try {
                    mingshiRenzhengDesBean = gson1.fromJson(response,MingshiRenzhengDesBean.class);
                    if (mingshiRenzhengDesBean!=null){
                        if (mingshiRenzhengDesBean.getStatus()==0){
                            mHandler.sendEmptyMessage(INT_TEAHERONCE_SUCCESS);
                        }else{
                            mHandler.sendEmptyMessage(INT_TEAHERONCE_FAULT);
                        }
                    }else{
                        mHandler.sendEmptyMessage(INT_TEAHERONCE_FAULT);
                    }
                }catch (Exception e){
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_TEAHERONCE_FAULT);
                }
            }
            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_TEAHERONCE_FAULT);
            }
        });
    }


    /**
     * Maps data.getStatus() to the UI. For example, "2" sets the host's static flag to true, shows
     * the uncertified panel and labels the button 查看认证结果, while "1" clears the flag and shows the
     * certified panel. If data is null, the method only shows the uncertified panel and leaves the
     * flag and label untouched.
     */
    private void setmingshidesui(){
        // 状态为空表示未认证，"1"表示已认证，其余显示查看认证结果
        MingshiRenzhengDesBean.Data data=mingshiRenzhengDesBean.getData();
        if (data==null){
            setisrenzhengok(false);
            return;
        }
        if (TextUtils.isEmpty(data.getStatus())){
            TeacherStudentSpaceActivty.setmingshirenzhengshow(true);
            setisrenzhengok(false);
            tv_renzhengstatus.setText("立即认证");
            return;
        }
        // Comparing case-insensitively against "1" matches only "1" itself, so any other non-empty
        // value falls into the else branch.
        if (data.getStatus().equalsIgnoreCase("1")){
            TeacherStudentSpaceActivty.setmingshirenzhengshow(false);
            setisrenzhengok(true);
        }else{
            TeacherStudentSpaceActivty.setmingshirenzhengshow(true);
            setisrenzhengok(false);
            tv_renzhengstatus.setText("查看认证结果");
        }
    }


    /**
     * Keeps exactly one of the two panels visible. Any exception, such as from views not yet
     * bound, is logged and swallowed instead of propagating.
     */
    public void setisrenzhengok(boolean isrenzheng){
        try {
            if (isrenzheng){
                linear_norenzheng.setVisibility(View.GONE);
                linear_renzheng.setVisibility(View.VISIBLE);
            }else {
                linear_norenzheng.setVisibility(View.VISIBLE);
                linear_renzheng.setVisibility(View.GONE);
            }
        }catch (Exception e){
            LogUtils.d(e.toString());
        }
    }

    /**
     * Records when the user left this screen. It loads the chat-user row for the stored student
     * id, sets its reservation exit time to the current epoch milliseconds and writes the row
     * back. It assumes that row exists, since a null result would throw at setReservationexittime.
     * The database calls run on the thread that calls onPause.
     */
    @Override
    public void onPause() {
        super.onPause();
        LogUtils.d("ReservationForTeacherAllFragment    onPause");
        String stuid= PreferenceHelper.getInstance(getActivity()).getStuid();
        Long l=System.currentTimeMillis();

        LogUtils.d("ReservationForTeacherAllFragment currentl==="+l);


        ChatUserDataBase bd= ChatUserDataBase.getDatabase(getActivity());
        ChatUserBean chatUserBean=bd.chatUserBeanDao().loadchatuser(stuid);
        chatUserBean.setReservationexittime(l);
        bd.chatUserBeanDao().upchatuserbean(chatUserBean);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d("YuyueForTeacherFragment    onDestroy");
    }
}
