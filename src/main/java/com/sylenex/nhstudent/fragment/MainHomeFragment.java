/*
 * Hosts the home screen: a tab bar and pager with one HeadlineFragment per subject, three status
 * selectors and a message button. getschoolsubjectdata fetches the subject names. On success they
 * replace the Room subject cache; on failure the cached names are read back. Either path goes
 * through mHandler to setfragmentlist, which builds the pages. The selected status is kept in the
 * static int_default and read through getDefault_status; setstatus changes it, restyles the
 * selectors and asks the visible page to reload.
 */
package com.sylenex.nhstudent.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.MessageActivty;
import com.sylenex.nhstudent.adapter.TabFragmentPagerAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.NetBackSubjectBean;
import com.sylenex.nhstudent.bean.NewSubjectBean;
import com.sylenex.nhstudent.room.NetSubjectDataBase;
import com.sylenex.nhstudent.room.NewSubjectDataBeanDao;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.util.ArrayList;
import java.util.List;

public class MainHomeFragment extends BaseFragment implements View.OnClickListener {

    TabLayout mViewpagerTab;
    ViewPager mNewsViewpager;

    RelativeLayout relative_going;
    TextView tv_going;
    TextView tv_waiting, tv_over;
    NewSubjectDataBeanDao newSubjectDataBeanDao;
    /**
     * list_fragment stays null until setfragmentlist runs; setstatus uses that to tell that
     * subjects are still loading.
     */
    List<HeadlineFragment> list_fragment;
    ImageView img_notify;

    private static MainHomeFragment mainHomeFragment;
    /**
     * Subject names from the server or the cache. Index i gives both the tab title and the
     * "subject" argument of page i.
     */
    String[] str_subject ;

    /**
     * Message codes for mHandler: one builds pages from the server's subjects, the other rebuilds
     * them from the cache.
     */
    public static final int INT_SCHOOL_SUBJECT = 0x00;
    public static final int INT_SCHOOL_FAULT = 0x01;
    /**
     * int_default is static, holding the selected status 1, 2 or 3, and it is reset to 1 whenever
     * the pages are built.
     */
    static int int_default=1;

    /**
     * Creates the instance on the first call; later calls return the same object.
     */
    public static BaseFragment getinstance() {
        if (null == mainHomeFragment) {
            mainHomeFragment = new MainHomeFragment();
        }
        return mainHomeFragment;
    }
    View view_dian;
    TabFragmentPagerAdapter adapter;

    @Override
    protected void initViews() {
        newSubjectDataBeanDao = NetSubjectDataBase.getDatabase(getActivity()).netSubjectDataBeanDao();

        relative_going = (RelativeLayout) findViewById(R.id.relative_going);
        tv_going = (TextView) findViewById(R.id.tv_going);
        tv_waiting = (TextView) findViewById(R.id.tv_wrongbook);
        tv_over = (TextView) findViewById(R.id.tv_collect_book);

        view_dian = (View) findViewById(R.id.view_dian);
        img_notify = (ImageView) findViewById(R.id.img_notify);


        mViewpagerTab = (TabLayout) findViewById(R.id.home_viewpager_tab);
        mNewsViewpager = (ViewPager) findViewById(R.id.home_viewpager);

    }

    /**
     * Each page gets only the "subject" argument. Example: subjects {A, B} give two pages and two
     * tab titles in that order.
     */
    private void setfragmentlist() {
        int_default =1;
        list_fragment = new ArrayList<>();

        final List<String> list = new ArrayList<>();

        for (int i = 0; i < str_subject.length; i++) {

            HeadlineFragment fragment = new HeadlineFragment();
            Bundle bundle = new Bundle();
            bundle.putString("subject",str_subject[i]);
            fragment.setArguments(bundle);

            list_fragment.add(fragment);
            list.add(str_subject[i]);
        }

        for (int i = 0; i < list.size(); i++) {
            mViewpagerTab.addTab(mViewpagerTab.newTab().setText(list.get(i)));
        }

        // The adapter takes the pages and titles in the same order, then setupWithViewPager links
        // tab selection with page swipes.
        adapter = new TabFragmentPagerAdapter(getChildFragmentManager(), list_fragment, list);
        mNewsViewpager.setAdapter(adapter);
        //实现 tab 标题内容与 ViewPager 互动联系
        mViewpagerTab.setupWithViewPager(mNewsViewpager);
    }

    /**
     * 初始化事件或初始化Fragment数据
     */
    @Override
    protected void setdata() {
        // The request starts before the listeners are attached. A tap before subjects arrive still
        // restyles the selectors, but it shows a toast instead of reloading.
        getschoolsubjectdata();
        relative_going.setOnClickListener(this);
        tv_waiting.setOnClickListener(this);
        tv_over.setOnClickListener(this);
        img_notify.setOnClickListener(this);
    }

    private void getschoolsubjectdata() {
        showProgressDialog(getString(R.string.adding));
        OkHttptool.getSchoolSubject(PreferenceHelper.getInstance(getActivity()).getStuid(),PreferenceHelper.getInstance(getActivity()).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d(response);
                NetBackSubjectBean netSubjectBean = gson.fromJson(response, NetBackSubjectBean.class);
                str_subject = netSubjectBean.getData().getSubjects();
                // The cache is cleared and refilled with 1-based ids: {A, B} becomes rows (1, A)
                // and (2, B). The result of loadsubjectdatas below is discarded.
                newSubjectDataBeanDao.deleteAll();
                List<NewSubjectBean> l_s = new ArrayList<>();
                for (int i=1;i<=str_subject.length;i++){
                    NewSubjectBean bean = new NewSubjectBean(i,str_subject[i-1]);
                    l_s.add(bean);
                }
                newSubjectDataBeanDao.insertsubjectdatabean(l_s);
                newSubjectDataBeanDao.loadsubjectdatas();
                // Page building is posted to mHandler so the views are touched on its looper
                // thread, not the callback thread.
                mHandler.sendEmptyMessage(INT_SCHOOL_SUBJECT);
                dismissProgressDialog();
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_SCHOOL_FAULT);
                dismissProgressDialog();
            }
        });

    }

    public Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case INT_SCHOOL_SUBJECT:
                    setfragmentlist();

                    break;
                case INT_SCHOOL_FAULT:
                    // The failure path rebuilds str_subject from the cache in the order the DAO
                    // returns. With an empty cache no pages are built and list_fragment stays
                    // null.
                    List<NewSubjectBean> l_s = newSubjectDataBeanDao.loadsubjectdatas();
                    Log.d("mHandler","插入的l_s长度==="+l_s.size());
                    str_subject = new String[l_s.size()];
                    for (int i=0;i<l_s.size();i++){
                        str_subject[i] = l_s.get(i).getStr_sub();
                        Log.d("mHandler","插入的beans==="+l_s.get(i).getStr_sub());
                    }
                    if(str_subject.length>0){
                        setfragmentlist();
                    }
                    break;

            }

        }
    };
    /**
     * 监听点击 切换状态或打开消息页
     */
    @Override
    public void onClick(View view) {
        // View ids map to statuses: relative_going gives 1, tv_wrongbook gives 2, tv_collect_book
        // gives 3.
        switch (view.getId()) {

            case R.id.relative_going:
                setstatus(1);
                break;
            case R.id.tv_wrongbook:
                setstatus(2);
                break;
            case R.id.tv_collect_book:
                setstatus(3);
                break;
            case R.id.img_notify:
                startActivity(new Intent(getActivity(), MessageActivty.class));
                break;

        }
    }

    public void setstatus(int status){

            // Tapping the status already selected returns early, with no restyle and no reload.
            if(status==int_default){
                Log.d("log","重复了");
                return;
            }
            // The chosen control gets bg_type_selected and white text; the other two lose their
            // background and use bg_text_nomal.
            if(status==1){
                int_default =1;
                relative_going.setBackgroundResource(R.drawable.bg_type_selected);
               tv_going.setTextColor(getResources().getColor(R.color.white));

                tv_waiting.setBackground(null);
                tv_waiting.setTextColor(getResources().getColor(R.color.bg_text_nomal));
                tv_over.setBackground(null);
                tv_over.setTextColor(getResources().getColor(R.color.bg_text_nomal));
            }else if(status==2){
                int_default =2;
                relative_going.setBackground(null);
                tv_going.setTextColor(getResources().getColor(R.color.bg_text_nomal));

                tv_waiting.setBackgroundResource(R.drawable.bg_type_selected);
                tv_waiting.setTextColor(getResources().getColor(R.color.white));
                tv_over.setBackground(null);
                tv_over.setTextColor(getResources().getColor(R.color.bg_text_nomal));
            }else if(status==3){
                int_default =3;

                relative_going.setBackground(null);
                tv_going.setTextColor(getResources().getColor(R.color.bg_text_nomal));

                tv_waiting.setBackground(null);
                tv_waiting.setTextColor(getResources().getColor(R.color.bg_text_nomal));
                tv_over.setBackgroundResource(R.drawable.bg_type_selected);
                tv_over.setTextColor(getResources().getColor(R.color.white));
            }
            // Only the page at the pager's current position is reloaded. When list_fragment is
            // null, int_default and the styles have already changed and only the reload is
            // skipped.
            if(list_fragment!=null){
                if(!list_fragment.isEmpty()){
                    list_fragment.get(mNewsViewpager.getCurrentItem()).refreshlistview();
                }
            }else{
                ToastUtils.toast(getActivity(),"数据加载中，请稍后...");
            }

    }

    /**
     * Calls getinstance first so the shared instance exists, then returns the static status, which
     * does not depend on any instance.
     */
    public static int getDefault_status(){
        getinstance();
        return int_default;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.home_main_view;
    }


}
