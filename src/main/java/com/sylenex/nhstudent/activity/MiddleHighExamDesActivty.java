/*
 * Shows the detail of one middle- or high-school exam question, real or simulated, as a row of
 * section labels above a scroll view of stacked fragments. Each onResume first fetches the user's
 * info and stores its VIP flag. Whether that call succeeds or fails, the detail for the intent's
 * id is fetched next, while status 10006 logs out instead. Both network results reach the views
 * through mHandler, whose INT_NOTIFY_SUCCESS case rebuilds the header, labels and fragments.
 * l_lables is the shared state: addFragment writes each fragment's top and height into it after
 * layout, the scroll listener reads them to highlight the current label, and a label tap scrolls
 * to its stored top.
 */
package com.sylenex.nhstudent.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.MiddleHighLableAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.base.BaseSecondActivity;
import com.sylenex.nhstudent.bean.MiddleHighSimulatedRealDesBean;
import com.sylenex.nhstudent.bean.UserJavaBean;
import com.sylenex.nhstudent.bean.VipTypeBean;
import com.sylenex.nhstudent.custom.ScrollInterceptScrollView;
import com.sylenex.nhstudent.fragment.MiddleHighTiOneFragment;
import com.sylenex.nhstudent.fragment.MiddleHighTiTwoFragment;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.util.ArrayList;
import java.util.List;

/**
 * 高中考真题模拟题详情
 */
public class MiddleHighExamDesActivty extends BaseSecondActivity implements View.OnClickListener {
    ConstraintLayout constraintLayout;
    RelativeLayout relative_parent;
    TextView tv_miaoshu;
    ScrollInterceptScrollView scrollview_all;
    LinearLayout linear_fragments;
    private RecyclerView mRecyclerView;
    MiddleHighLableAdapter middleHighLableAdapter;

    /**
     * Detail id sent with the detail request; stays null if the intent carries no extras.
     */
    String id;
    int type_middleorhigh=0;//默认是中考 0  高考是1
    int type_simulationorreal=0;//默认是真题0  模拟题是1

    /**
     * Message codes handled by mHandler; the two student codes both lead on to the detail request,
     * and the notify codes close the progress dialog.
     */
    private static final int INT_STUDENT_SUCCESS = 113;
    private static final int INT_STUDENT_FAULT = 114;
    public static final int INT_NOTIFY_SUCCESS = 0;
    private static final int INT_NOTIFY_FAULT = 1;
    private static final int TOKEN_LOST = 15;
    /**
     * Latest parsed detail response; setdesui and getcontentfromlablename read its data, and the
     * fault case reads its msg.
     */
    MiddleHighSimulatedRealDesBean middleHighSimulatedRealDesBean;

    UserJavaBean userJavaBean;
    VipTypeBean vipTypeBean;


    /**
     * One entry per section label, in server order; an entry's index is also the index of its
     * fragment, and it holds the selection flag and the fragment's measured top and height.
     */
    List<MiddleHighSimulatedRealDesBean.LableBean>l_lables=new ArrayList<>();
    /**
     * Fragments added by the current build; cleared before each rebuild.
     */
    List<BaseFragment>l_allfragment=new ArrayList<>();
    /**
     * Set from the VIP info in setvipui and passed to every fragment in its arguments.
     */
    boolean isyellowgoldvip=false;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread, so the network results are applied to views there.
     */
    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case TOKEN_LOST://token丢失，退出登录
                    exitlogin();
                    break;
                case INT_NOTIFY_SUCCESS:

                    dismissProgressDialog();
                    setdesui();
                    break;
                case INT_NOTIFY_FAULT:
                    dismissProgressDialog();
                    String msg_common = "查看详情异常！";
                    // The server's msg is preferred when it is present, otherwise the fixed text
                    // is shown.
                    if (middleHighSimulatedRealDesBean != null && !TextUtils.isEmpty(middleHighSimulatedRealDesBean.getMsg())) {
                        msg_common = middleHighSimulatedRealDesBean.getMsg();
                    }
                    ToastUtils.toast(MiddleHighExamDesActivty.this,msg_common);
                    break;
                case INT_STUDENT_SUCCESS:
                    //用户信息获取成功，再获取详情
                    setstudentinfo();

                    // The detail is loaded even when the user info failed, so the page still
                    // opens, only with the VIP flag left at its last value.
                    getzhonggaokaozhentimonitiinfo();//获取详情
                    break;
                case INT_STUDENT_FAULT://用户信息获取失败
                    getzhonggaokaozhentimonitiinfo();
                    break;
            }
        }
    };

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_middlehighexamdes;
    }

    @Override
    protected void initViews() {
        // With no extras, bundle is null and the first call throws; the catch logs it, so id stays
        // null and both type codes keep their default of 0.
        Bundle bundle= getIntent().getExtras();
        try {
            id = bundle.getString("id","");
            type_middleorhigh=bundle.getInt("type_middleorhigh",0);
            type_simulationorreal=bundle.getInt("type_simulationorreal",0);
        }catch (Exception ex)
        {
            LogUtils.d(ex.toString());
        }

        constraintLayout=findViewById(R.id.constraintlayout);
        relative_parent=findViewById(R.id.relative_parent);
        tv_miaoshu=findViewById(R.id.tv_miaoshu);
        scrollview_all=findViewById(R.id.scrollview_all);
        linear_fragments=findViewById(R.id.linear_fragments);
        mRecyclerView =  findViewById(R.id.recyclerview);
        // Horizontal strip of section labels.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Tapping a label selects it alone and scrolls the page to the top recorded for its
        // fragment, so it relies on addFragment having measured that fragment.
        middleHighLableAdapter=new MiddleHighLableAdapter(this, l_lables, new MiddleHighLableAdapter.WebviewCallBack() {
            @Override
            public void call(int position) {
                for(int i=0;i<l_lables.size();i++)
                {
                    l_lables.get(i).setIsselect(false);
                }
                l_lables.get(position).setIsselect(true);
                middleHighLableAdapter.notifyDataSetChanged();
                int height=l_lables.get(position).getYposition();
                LogUtils.d("height===="+height);
                scrollview_all.scrollTo(0,height);
            }
        });
        mRecyclerView.setAdapter(middleHighLableAdapter);
        // Called here because relative_parent is only found above.
        setparentjushang();
    }
    /**
     * Gives relative_parent a top margin equal to the status bar height, which keeps it below the
     * translucent status bar set in setDate.
     */
    private void setparentjushang() {
        RelativeLayout.LayoutParams params= (RelativeLayout.LayoutParams) relative_parent.getLayoutParams();
        int top=getStatusBarHeight()+0;
        params.setMargins(0,top,0,0);
        relative_parent.setLayoutParams(params);
        LogUtils.d("top====="+top);
    }

    @Override
    protected void setDate() {
        // Lets constraintLayout draw under the status bar; setparentjushang supplies the offset
        // for the content.
        StatusBarUtil.setTranslucentForImageView(this,0,constraintLayout);
        setBackShow(true);
        initclick();
    }


    private void initclick() {
        // View.OnScrollChangeListener needs API 23, so on older devices the highlighted label does
        // not follow scrolling.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {//scrollview滚动监听
            scrollview_all.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    LogUtils.d("scrollY===" + scrollY);
                    getrecyclerviewposition(scrollY);
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        int id_=v.getId();

    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Runs on every resume, so each return to the page refetches the user info and then the
        // detail, and setdesui rebuilds all fragments.
        getstudentinfo();//获取学生个人信息
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    /**
     * Fetches the detail for id with the stored token; the dialog shown here is closed by either
     * notify case.
     */
    private void getzhonggaokaozhentimonitiinfo() {
        showProgressDialog(" 信息获取中...");
        OkHttptool.getmiddleandhighexamdesinfo(PreferenceHelper.getInstance(this).getToken(), id, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string_result) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("详情====" + string_result);
                try {
                    middleHighSimulatedRealDesBean = gson.fromJson(string_result, MiddleHighSimulatedRealDesBean.class);
                    // Status 0 means success; any other status, a parse exception, or a null
                    // result that throws on getStatus all go to INT_NOTIFY_FAULT.
                    if (middleHighSimulatedRealDesBean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_NOTIFY_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                    }
                } catch (Exception ex) {
                    LogUtils.d(ex.toString());
                    mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
            }
        });
    }
    /**
     * Rebuilds the header text, the labels and the fragments from the latest detail data, after
     * removing the fragments an earlier build (or the restored state) left in linear_fragments. It
     * assumes getData() is non-null.
     */
    private void setdesui() {
        // Clears the old build: views first, then the fragments attached to linear_fragments.
        // commitAllowingStateLoss is used because this runs from an asynchronous callback that may
        // arrive after the state is saved. The removal is committed before the adds below, so it
        // executes first.
        linear_fragments.removeAllViews();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == linear_fragments.getId()) {
                transaction.remove(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
        l_allfragment.clear();

        // Area and exam type each get a trailing hyphen only when present, so an empty one leaves
        // no stray separator.
        String area_="";
        String highExamType="";
        if(!TextUtils.isEmpty(middleHighSimulatedRealDesBean.getData().getArea()))
        {
            area_=middleHighSimulatedRealDesBean.getData().getArea();
        }
        if(!TextUtils.isEmpty(middleHighSimulatedRealDesBean.getData().getHighExamTypeStr()))
        {
            highExamType=middleHighSimulatedRealDesBean.getData().getHighExamTypeStr();
        }
        if(!TextUtils.isEmpty(area_))
        {
            area_=area_+"-";
        }
        if(!TextUtils.isEmpty(highExamType))
        {
            highExamType=highExamType+"-";
        }
        // Middle exams use the area and high exams use the exam type, e.g. year Y and area A give
        // "Y  A-中考真题", and an empty area gives "Y  中考真题".
        if(type_middleorhigh==0) //如果是中考
        {
            if(type_simulationorreal==0)//如果是真题
            {
                tv_miaoshu.setText(middleHighSimulatedRealDesBean.getData().getYear() + "  " + area_+"中考真题");
            }else
            {
                tv_miaoshu.setText(middleHighSimulatedRealDesBean.getData().getYear() + "  " + area_+"中考模拟题");
            }

        }else {
            if(type_simulationorreal==0)//如果是真题
            {
                tv_miaoshu.setText(middleHighSimulatedRealDesBean.getData().getYear() + "  " + highExamType+"高考真题");
            }else
            {
                tv_miaoshu.setText(middleHighSimulatedRealDesBean.getData().getYear() + "  " + highExamType+"高考模拟题");
            }
        }
        // A missing label list becomes empty, so no labels or fragments are built.
        List<String>lable=middleHighSimulatedRealDesBean.getData().getLabel();
        if(lable==null)
        {
            lable=new ArrayList<>();
        }

        l_lables.clear();
        if(lable!=null)
        {
            for(int i=0;i<lable.size();i++)
            {
                // The first label starts selected, which matches a page scrolled to the top.
                if(i==0)
                {
                    l_lables.add(new MiddleHighSimulatedRealDesBean.LableBean(lable.get(i), true));
                }else
                {
                    l_lables.add(new MiddleHighSimulatedRealDesBean.LableBean(lable.get(i), false));
                }

            }
            middleHighLableAdapter.notifyDataSetChanged();
        }
        // Builds one fragment per label, in label order, passing the index so the fragment's
        // measured position lands in the matching label.
        for(int i=0;i<l_lables.size();i++)
        {
            // The "范文" section gets the second fragment type and every other section the first;
            // both receive the same title, content and VIP arguments.
            if(l_lables.get(i).getName().equalsIgnoreCase("范文"))
            {
                MiddleHighTiTwoFragment middleHighTiTwoFragment=new MiddleHighTiTwoFragment();
                Bundle bundle = new Bundle();
                bundle.putString("title", l_lables.get(i).getName());
                bundle.putString("content", getcontentfromlablename(l_lables.get(i).getName()));
                bundle.putBoolean("isyellowgoldvip",isyellowgoldvip);
                middleHighTiTwoFragment.setArguments(bundle);
                addFragment(middleHighTiTwoFragment,i);
            }else
            {
                MiddleHighTiOneFragment middleHighTiOneFragment=new MiddleHighTiOneFragment();
                Bundle bundle = new Bundle();
                bundle.putString("title", l_lables.get(i).getName());
                bundle.putString("content", getcontentfromlablename(l_lables.get(i).getName()));
                bundle.putBoolean("isyellowgoldvip",isyellowgoldvip);
                middleHighTiOneFragment.setArguments(bundle);
                addFragment(middleHighTiOneFragment,i);
            }

        }

    }
    /**
     * Adds a fragment to linear_fragments and, once its view is laid out, stores its top and
     * height in l_lables at index i.
     */
    private void addFragment(final BaseFragment fragment, final int i) {
        FragmentManager fm = getSupportFragmentManager();

        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(linear_fragments.getId(), fragment);
        transaction.commitAllowingStateLoss();
        l_allfragment.add(fragment);


        // 记录每个fragment布局完成后的位置和高度，用于标签与滚动位置联动
        fragment.getViewLifecycleOwnerLiveData().observe(this, new Observer<LifecycleOwner>() {
            @Override
            public void onChanged(LifecycleOwner owner) {
                if (owner != null) {
                    fragment.getViewLifecycleOwner().getLifecycle().addObserver(new LifecycleEventObserver() {
                        @Override
                        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                            // Each ON_START of the view adds a new layout listener, so positions
                            // are measured again after the page is stopped and started.
                            if (event == Lifecycle.Event.ON_START) {
                                View view = fragment.getView();
                                if (view != null) {
                                    view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                        @Override
                                        public void onGlobalLayout() {
                                            // Removed at once so each listener records a single
                                            // layout pass.
                                            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                            l_lables.get(i).setYposition(view.getTop());
                                            l_lables.get(i).setHeight(view.getHeight());
                                            Log.d("MiddleHighExamDes", "Fragment " + i + " top position: " + view.getTop());
                                        }
                                    });
                                }
                            }
                        }
                    });
                }
            }
        });
    }


    /**
     * Maps a label name to its field of the detail data; an unknown name gives an empty string,
     * and so does a field that is empty.
     */
    private String getcontentfromlablename(String name)
    {
        String content_="";
        switch (name)
        {
            case "原题":
                content_=middleHighSimulatedRealDesBean.getData().getQuestionTitle();
                break;
            case "范文":
                content_=middleHighSimulatedRealDesBean.getData().getSampleText();
                break;
            case "写作提示":
                content_=middleHighSimulatedRealDesBean.getData().getWritingTips();
                break;
            case "写作要求":
                content_=middleHighSimulatedRealDesBean.getData().getWritingRequire();
                break;
            case "思路引导":
                content_=middleHighSimulatedRealDesBean.getData().getGuideIdea();
                break;
            case "理解题意":
                content_=middleHighSimulatedRealDesBean.getData().getQuestionMeaning();
                break;
            case "素材金库":
                content_=middleHighSimulatedRealDesBean.getData().getMaterialTreasury();
                break;
        }
        return content_;
    }

    /**
     * Finds the label whose fragment spans scrollY, selects it and scrolls the label strip to it.
     * For example, with tops 0, 500, 1200 and heights 500, 700, 400, scrollY 600 gives 1, 1300
     * gives 2, and a negative value gives 0.
     */
    private void getrecyclerviewposition(int scrollY)
    {
        if(l_lables.isEmpty())
        {
            return;
        }
        int position=0;//默认是0
        // Tops below the first one select the first label and tops past the last one select the
        // last label.
        int top_begin=l_lables.get(0).getYposition();
        int top_end=l_lables.get(l_lables.size()-1).getYposition();
        if(scrollY<top_begin)
        {
            position=0;
        }else {
            if(scrollY>top_end)
            {
                position=l_lables.size()-1;
            }else {
                // The loop stops before the last label, and a later match overwrites an earlier
                // one, so a scrollY of 500 on a shared edge gives label 1; a scrollY inside no
                // range keeps 0.
                for(int i=0;i<l_lables.size()-1;i++)
                {
                    if(scrollY>=l_lables.get(i).getYposition()&&scrollY<=l_lables.get(i).getYposition()+l_lables.get(i).getHeight())
                    {
                        position=i;
                    }
                }
            }
        }
        // Clears every flag before setting one, so exactly one label is selected.
        for(int i=0;i<l_lables.size();i++)
        {
            l_lables.get(i).setIsselect(false);
        }
        l_lables.get(position).setIsselect(true);
        LogUtils.d("position==="+position);
        middleHighLableAdapter.notifyDataSetChanged();
        try {
            mRecyclerView.getLayoutManager().scrollToPosition(position);
        }catch (Exception ex)
        {
            LogUtils.d("跳转到指定位置异常"+ex);
        }
    }

    /**
     * Requests the user info with the stored token; the outcome decides the mHandler message that
     * leads to the detail request or to logout.
     */
    private void getstudentinfo() {
        OkHttptool.getjavauserinfo(PreferenceHelper.getInstance(this).getToken(), new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String string_result) {
                Log.d("用户信息", "onSuccess====" + string_result);
                // VIP info is taken from the same response before its status is checked, so the
                // flag is updated for any parsable reply.
                vipTypeBean = getVipInfos(string_result);
                setvipui();
                Gson gson = new Gson();
                try {
                    userJavaBean = gson.fromJson(string_result, UserJavaBean.class);
                    // Nothing is sent when parsing yields null, so the detail is not requested in
                    // that case.
                    if (userJavaBean != null) {
                        if (userJavaBean.getStatus() == 0) {
                            mHandler.sendEmptyMessage(INT_STUDENT_SUCCESS);
                        } else if (userJavaBean.getStatus() == 10006) {
                            mHandler.sendEmptyMessage(TOKEN_LOST);//token丢失-重新登录
                        } else {
                            mHandler.sendEmptyMessage(INT_STUDENT_FAULT);
                        }
                    }
                } catch (Exception ex) {
                    Log.d("", "解析异常");
                    mHandler.sendEmptyMessage(INT_STUDENT_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_STUDENT_FAULT);
            }
        });
    }



    private void setstudentinfo() {

    }


    /**
     * Sets isyellowgoldvip on the UI thread. The runnable runs or is queued before the mHandler
     * message sent after it on the same main looper, so setdesui reads the new flag.
     */
    private void setvipui() {
        MiddleHighExamDesActivty.this.runOnUiThread(() -> {
            if(vipTypeBean==null)
            {
                isyellowgoldvip=false;
            }else
            {
                if(vipTypeBean.isResourceVip())
                {
                    isyellowgoldvip=true;
                }else
                {
                    isyellowgoldvip=false;
                }
            }
        });
    }
}
