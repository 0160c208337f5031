/*
 * Shows a tabbed list of resource categories fetched from the server for the title passed in the
 * intent. initViews reads the title and finds the views, and setDate sets the header and starts
 * the request. The network callback parses the reply into pdfBaseBean and posts a success or
 * failure message to mHandler. On success, the handler builds one PdflineFragment and tab per
 * category string. The mDestroyed flag, together with removing queued messages in onDestroy, keeps
 * late replies from touching a destroyed screen; the search label opens SearchActivty with the
 * same title.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.TabFragmentPagerBaseAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.PdfBaseBean;
import com.sylenex.nhstudent.fragment.PdflineFragment;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.util.ArrayList;
import java.util.List;

/*
 * 资料一级界面
 * */
public class ResourcesPdfActivty extends BaseActivity implements View.OnClickListener {
    /**
     * Message codes the request callback posts to mHandler; failure is 0 and success is 1, and
     * both dismiss the progress dialog.
     */
    private static final int INT_UPDATA_SUCCESS = 1;
    public static final int INT_UPDATA_FAIULT = 0;

    /**
     * Static, so every instance shares one value; setfragmentlist sets it back to 1 each time the
     * tabs are built.
     */
    static int int_default = 1;

    TabLayout mViewpagerTab;
    ViewPager mNewsViewpager;
    TabFragmentPagerBaseAdapter adapter;
    List<BaseFragment> list_fragment;
    String[] str_subject;
    /**
     * Written by the request callback before it posts INT_UPDATA_SUCCESS, then read by
     * setadapterdata when the handler runs.
     */
    private PdfBaseBean pdfBaseBean;
    /**
     * Replaced in initViews by the intent extra "title", which is null if the extra is absent; it
     * is the header text and the request parameter, and it is passed to each tab fragment and to
     * the search screen.
     */
    private String title="";

    TextView tv_search;
    @Override
    protected void setDate() {
        LogUtils.d("传递过来的 title==="+title);
        setHeadTitle(title);
        getpdfinfo();
    }

    @Override
    protected void initViews() {
        setBackShow(true);
        // Must run before anything reads title, since setDate uses it for both the header and the
        // request.
        getdatafromintent();
        mViewpagerTab = (TabLayout) findViewById(R.id.home_viewpager_tab);
        mNewsViewpager = (ViewPager) findViewById(R.id.home_viewpager);
        tv_search = (TextView) findViewById(R.id.tv_search);
        tv_search.setOnClickListener(this);
    }


    private void getdatafromintent() {
        title=getIntent().getStringExtra("title");
    }

    /**
     * Each string in the response's data array becomes one tab. A null array leaves the screen
     * without tabs, while an empty array still installs an empty adapter.
     */
    private void setadapterdata() {
        str_subject = pdfBaseBean.getData();
        if(str_subject==null){
            return;
        }
        for (int i = 0; i < str_subject.length; i++) {
            LogUtils.d("类目名称===" + str_subject[i]);
        }
        setfragmentlist();
    }


    @Override
    protected int getContentViewResId() {
        return R.layout.activity_resources_pdf;
    }


    /**
     * Set in onDestroy so that any message handled after teardown is ignored.
     */
    private boolean mDestroyed;

    @Override
    protected void onDestroy() {
        mDestroyed = true;
        // Queued messages are dropped here, and messages posted later by a slow reply are stopped
        // by the mDestroyed check.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Created with no looper argument, so it runs messages on the looper of the thread that
     * constructs the activity, where the dialog and views are changed.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mDestroyed) {
                return;
            }
            switch (msg.what) {
                case INT_UPDATA_SUCCESS:
                    dismissProgressDialog();
                    setadapterdata();
                    break;
                case INT_UPDATA_FAIULT:
                    dismissProgressDialog();
                    break;
            }
        }
    };

    /**
     * Builds one PdflineFragment per category, with the category as "subject" and the screen title
     * as "title", plus a tab with the same text. The fragment list and label list stay
     * index-aligned, so page i and tab i name the same category.
     */
    private void setfragmentlist() {
        int_default = 1;
        list_fragment = new ArrayList<>();
        List<String> list = new ArrayList<>();
        for (int i = 0; i < str_subject.length; i++) {
            PdflineFragment pdflineFragment = new PdflineFragment();
            Bundle bundle = new Bundle();
            bundle.putString("subject", str_subject[i]);
            bundle.putString("title", title);
            pdflineFragment.setArguments(bundle);
            list_fragment.add(pdflineFragment);
            list.add(str_subject[i]);
        }

        for (int i = 0; i < list.size(); i++) {
            mViewpagerTab.addTab(mViewpagerTab.newTab().setText(list.get(i)));
        }
        adapter = new TabFragmentPagerBaseAdapter(getSupportFragmentManager(), list_fragment, list);
        mNewsViewpager.setAdapter(adapter);
        //所有页面都事先加载
        mNewsViewpager.setOffscreenPageLimit(list.size());
        mViewpagerTab.setupWithViewPager(mNewsViewpager);
    }

    private void getpdfinfo() {
        // The dialog stays up until the handler gets a message; the null, 200 and other-code
        // branches and onFailed each post one.
        showProgressDialog(" 信息获取中...");
        PreferenceHelper.getInstance(this).getStuid();
        OkHttptool.getpdfinfos(PreferenceHelper.getInstance(this).getToken(),title,new MyCallBack.CustomCallBack() {
              @Override
               public void onSuccess(final String str_json) {
                 /* 这里走过来就是成功过了 */

                Gson mGson = new GsonBuilder().create();
                LogUtils.d("获取的 pdf 信息====" +str_json);
                // A null parse result counts as failure; only code 200 counts as success, and any
                // other code is handled like a network failure.
                pdfBaseBean = mGson.fromJson(str_json, PdfBaseBean.class);
                if(pdfBaseBean==null){
                    mHandler.sendEmptyMessage(INT_UPDATA_FAIULT);
                    return;
                }
                if (pdfBaseBean.getCode() == 200) {
                    mHandler.sendEmptyMessage(INT_UPDATA_SUCCESS);
                } else {
                    mHandler.sendEmptyMessage(INT_UPDATA_FAIULT);
                }
             }

             @Override
             public void onFailed() {

                mHandler.sendEmptyMessage(INT_UPDATA_FAIULT);
             }
         });

    }

    @Override
    public void onClick(View view) {
        // Only the search label uses this listener; it opens the search screen scoped by the same
        // title.
        switch (view.getId()){
            case R.id.tv_search:
                Intent intent=new Intent();
                intent.setClass(ResourcesPdfActivty.this, SearchActivty.class);
                intent.putExtra("title",title);
                startActivity(intent);
                break;
        }
    }
}
