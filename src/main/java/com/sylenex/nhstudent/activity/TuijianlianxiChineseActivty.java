/*
 * Shows one writing-practice prompt, chosen by the "id" extra, together with its ranking list.
 * Each onResume sends two requests: one for the ranking and one for the prompt details. Each
 * response is parsed with Gson and posted to mHandler as a message, and the handler updates the
 * views. The first ranking entry fills the header as the user's own row and is removed before the
 * adapter gets the list. The prompt details are kept in xibean, which the click handlers need
 * before they open the history, model-essay or writing screens.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.TuijianlianxiRankAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.TuijianlianxiJiexiBean;
import com.sylenex.nhstudent.bean.TuijianlianxirankBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.BezierRadarHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TuijianlianxiChineseActivty extends BaseActivity implements View.OnClickListener{
    private TextView tv_title,tv_content;
    private ImageView img_more;
    private TextView tv_all_time,tv_grade,tv_lianxinum,tv_liunum;
    private LinearLayout linear_myinfo;
    private TextView  tv_myrank,tv_myname,tv_myscore,tv_mylook;
    private ImageView img_myhead,img_camera;
    private TextView right_btn;
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout refreshLayout;
    private TuijianlianxiRankAdapter tuijianlianxiRankAdapter;
    /**
     * Handed to the adapter at construction; the handler later clears this list and then points
     * the field at the response list.
     */
    private List<TuijianlianxirankBean.DataBean> l_rank=new ArrayList<TuijianlianxirankBean.DataBean>();
    /**
     * Set to 1 on pull-to-refresh and incremented on load-more.
     */
    int page=1;
    int rows=10;
    /**
     * Stays null until the details response arrives; the details-dependent clicks check it before
     * use.
     */
    private TuijianlianxiJiexiBean.DataBean xibean;
    private String subject,titleId;
    private TuijianlianxiJiexiBean  tuijianlianxiJiexiBean;
    private static final int INT_STUDENT_DES_SUCCESS = 22;
    private static final int INT_STUDENT_DES_FAULT = 23;
    private TuijianlianxirankBean tuijianlianxirankBean;
    /**
     * The user's own ranking row, taken from index 0 of each ranking response.
     */
    TuijianlianxirankBean.DataBean mydate;

    private boolean isfirst=true;
    public static final int INT_NOTIFY_SUCCESS = 0;
    private static final int INT_NOTIFY_FAULT = 1;
    /**
     * Every view update from the two requests goes through the what codes handled here.
     */
    public Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // The order matters: setuidata strips the own row before setdata, so the adapter
                // never lists that row.
                case INT_NOTIFY_SUCCESS:
                    dismissProgressDialog();
                    if(l_rank!=null){
                        l_rank.clear();
                    }
                    l_rank=(List<TuijianlianxirankBean.DataBean>) msg.obj;
                    setuidata();
                    tuijianlianxiRankAdapter.setdata(l_rank);
                    tuijianlianxiRankAdapter.notifyDataSetChanged();
                    break;
                // This only closes the dialog that getnotifyinfo opened; the list keeps its
                // current data.
                case INT_NOTIFY_FAULT:
                    dismissProgressDialog();
                    break;
                // INT_STUDENT_DES_FAULT has no case here, so a failed details request changes
                // nothing on screen.
                case INT_STUDENT_DES_SUCCESS:
                    setdefaultinfo();
                    break;
            }
        };
    };

    /**
     * Moves index 0 of l_rank into the header views and removes it. For example, an 11-entry
     * response gives the header entry 0 and leaves 10 rows for the adapter.
     */
    private void setuidata(){
// Continues only while isfirst is true; the only assignment in this file sets it back to true at
// the end.
if(isfirst==true){

}else{
    return;
}
        // A null or empty response leaves the header unchanged.
        if(l_rank==null||l_rank.size()<=0){
//说明返回的时候没有自己的数据
            return;
        }
        mydate=l_rank.get(0);
        if(mydate==null){
linear_myinfo.setVisibility(View.VISIBLE);
l_rank.remove(0);
        }
        tv_myrank.setText(mydate.getRank());
        tv_myname.setText(mydate.getNickName());
        tv_myscore.setText(mydate.getScore());
        // The icon is sized as a square whose side equals tv_mylook's current height, so it
        // matches the text line.
        Drawable drawable=getResources().getDrawable(R.drawable.icon_tuijianlianxi_more_white);
        drawable.setBounds(new Rect(0,0,tv_mylook.getHeight(),tv_mylook.getHeight()));
        // An empty history id marks a row with no submission: a fixed label and no icon. Otherwise
        // the label and the right-hand arrow mark the row as openable.
        if(TextUtils.isEmpty(mydate.getHistoryId())){
            tv_mylook.setText("未写作");
            tv_mylook.setCompoundDrawables(null,null,null,null);
        }else{
            tv_mylook.setText("查看");
            tv_mylook.setCompoundDrawables(null,null,drawable,null);
        }
        // The same placeholder image is used while loading, on error and for a null avatar, and is
        // cropped to a circle.
        Glide.with(this).load(mydate.getAvatar())
                .error(R.drawable.img_person_head)
                .placeholder(R.drawable.img_person_head)
                .fallback( R.drawable.img_person_head)
                .apply(RequestOptions.bitmapTransform(new CircleCrop())).
                into(img_myhead);
l_rank.remove(0);
        isfirst=true;
    }
@Override
    protected void setDate() {
        // initclick uses views assigned in initViews, so this must run after them.
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.color_09c786));
        setBackShow(true);
        setHeadTitle("题目详情");
        initclick();
    }
    //刷新基本信息
    private void setdefaultinfo() {
        // The stored xibean is what later gates the model-essay and writing buttons and supplies
        // practiceId to the history screens.
        xibean=tuijianlianxiJiexiBean.getData();
        tv_all_time.setText(xibean.getCreateTimeFormat());
        // The grade, theme and word requirement are joined with " | " separators.
        tv_grade.setText(xibean.getGradeName()+" | "+xibean.getThemeName()+" | "+xibean.getWordRequire()+"字");
        tv_title.setText(xibean.getTitle());
        // Appending "" makes these counts Strings; TextView.setText(int) would read an int as a
        // resource id.
        tv_lianxinum.setText(xibean.getPracticeNum()+"");
        tv_liunum.setText(xibean.getViewNum()+"");
        // The HTML is reduced to plain text, then a fixed marker literal is removed from it.
        String materials= Html.fromHtml(xibean.getDataTitle()).toString();
        materials=materials.replace("【题文】","");
        tv_content.setText(materials);
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run on every resume, so returning from the writing or history screens
        // reloads the ranking and the details.
        getnotifyinfo();
        gettikudes();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void initViews() {
        Bundle bundle=getIntent().getExtras();
        // "id" defaults to "" and is sent as the prompt id to both requests.
        titleId=bundle.getString("id","");
        subject=bundle.getString("subject","语文");
         tv_title=(TextView) findViewById(R.id.tv_title);
        tv_content=(TextView) findViewById(R.id.tv_content);
        img_more=(ImageView) findViewById(R.id.img_more);

        tv_all_time=(TextView) findViewById(R.id.tv_all_time);
        tv_grade=(TextView) findViewById(R.id.tv_grade);
        tv_lianxinum=(TextView) findViewById(R.id.tv_lianxinum);
        tv_liunum=(TextView) findViewById(R.id.tv_liunum);

        linear_myinfo=(LinearLayout) findViewById(R.id.linear_myinfo);
        tv_myrank=(TextView) findViewById(R.id.tv_myrank);
        img_myhead=(ImageView) findViewById(R.id.img_myhead);

        tv_myname=(TextView) findViewById(R.id.tv_myname);
        tv_myscore=(TextView) findViewById(R.id.tv_myscore);

        tv_mylook=(TextView) findViewById(R.id.tv_mylook);
        right_btn=(TextView) findViewById(R.id.right_btn);
        img_camera=(ImageView) findViewById(R.id.img_camera);
        refreshLayout=(SmartRefreshLayout) findViewById(R.id.refreshLayout);
        mRecyclerView=(RecyclerView) findViewById(R.id.recyclerview);
        refreshLayout.setRefreshHeader(new BezierRadarHeader(this).setEnableHorizontalDrag(true));
        refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Turning off nested scrolling lets the list scroll with its enclosing layout.
        mRecyclerView.setNestedScrollingEnabled(false);
        tuijianlianxiRankAdapter=new TuijianlianxiRankAdapter(this,l_rank);
        tuijianlianxiRankAdapter.setPigaiCallBack(new TuijianlianxiRankAdapter.PigaiCallBack() {
            @Override
            public void jixupigai(int position) {
                // The position indexes the activity's l_rank, the same list object most recently
                // passed to setdata.
                TuijianlianxirankBean.DataBean dataBean=l_rank.get(position);
                // Rows without a history id do nothing. practiceId comes from xibean, so the
                // details must have loaded.
                if(!TextUtils.isEmpty( dataBean.getHistoryId())){
                    Intent intent=new Intent();
                    intent.setClass(TuijianlianxiChineseActivty.this,TuijianlianxitiHistoryActivty.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("titleId",dataBean.getHistoryId());
                    bundle.putString("userid",dataBean.getUserId()+"");
                    bundle.putString("practiceId",xibean.getId()+"");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        mRecyclerView.setAdapter(tuijianlianxiRankAdapter);
        initupdataadapter();
    }


    private void initclick() {
        img_more.setOnClickListener(this);
        linear_myinfo.setOnClickListener(this);

        right_btn.setOnClickListener(this);
        img_camera.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Intent intent=new Intent();
        Bundle bundle=new Bundle();
        switch (view.getId()){
            case R.id.img_more:
// Allows up to 100 lines of prompt text and hides the expand button so it can't be tapped again.
tv_content.setMaxLines(100);
img_more.setVisibility(View.GONE);
                break;
            case R.id.linear_myinfo:
                // The history screen opens only when the own row, the details and a history id are
                // all present; otherwise the tap does nothing.
                if(mydate==null||xibean==null||TextUtils.isEmpty(mydate.getHistoryId())){

                }else{
                    Intent intent1=new Intent();
                    intent1.setClass(TuijianlianxiChineseActivty.this,TuijianlianxitiHistoryActivty.class);
                    Bundle bundle1=new Bundle();
                    bundle1.putString("titleId",mydate.getHistoryId());
                    bundle1.putString("userid",mydate.getUserId()+"");
                    bundle1.putString("practiceId",xibean.getId()+"");
                    intent1.putExtras(bundle1);
                    startActivity(intent1);

                }
                break;

            // titleId is sent both as "id" and as "practiceId", and serialno falls back to "" when
            // there is no own row.
            case R.id.right_btn://阅读范文
                if(xibean==null){
                    break;
                }
intent.setClass(this,TuijianlianxiliwenandjiexiActivty.class);
                bundle.putString("subject",subject);
                bundle.putString("id",titleId);

                bundle.putString("practiceId",titleId);
                bundle.putString("serialno",mydate!=null&&!TextUtils.isEmpty(mydate.getSerialNo())?mydate.getSerialNo():"");

                String lianxigrade="";
                // Grades are normalised by substring. A name containing the senior marker becomes
                // one literal, and one containing the junior marker becomes another. The second
                // check runs last, so it wins if both appear. Any other name is passed through
                // unchanged.
                if(xibean.getGradeName().contains("高")){
                    lianxigrade="高一";
                }
                if( xibean.getGradeName().contains("初"))
                    lianxigrade="初一";
                bundle.putString("lianxigrade",TextUtils.isEmpty(lianxigrade)?xibean.getGradeName():lianxigrade);
                bundle.putString("lianxitheme","文体不限");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            // This builds the same extras as the model-essay branch, but for the writing screen;
            // practiceId is again titleId.
            case R.id.img_camera://写作文
                if(xibean==null){
                    break;
                }
                TuijianlianxiJiexiBean.DataBean  bean=tuijianlianxiJiexiBean.getData();
                intent=new Intent(this,CewenwangxiezuowenActivty.class);
                bundle=new Bundle();
                bundle.putString("practiceId",titleId);
                 String seriano="";
                if(mydate!=null&&!TextUtils.isEmpty(mydate.getSerialNo())){
                    seriano=mydate.getSerialNo();
                }
                bundle.putString("serialno",seriano);
                String gra="";
                if(xibean.getGradeName().contains("高")){
                    gra="高一";
                }
                if( xibean.getGradeName().contains("初"))
                    gra="初一";
                bundle.putString("lianxigrade",TextUtils.isEmpty(gra)?xibean.getGradeName():gra);
                bundle.putString("lianxitheme","文体不限");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    private void initupdataadapter() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        // Load-more increments page and refetches. The spinner is closed at once, not when the
        // response arrives; the progress dialog covers the wait.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                Log.d("setOnLoadMoreListener","setOnLoadMoreListener()");
                page++;
                getnotifyinfo();
                refreshlayout.finishLoadMore(true);
            }
        });
        // Pull-to-refresh resets page to 1 before refetching, and its spinner is also closed right
        // away.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                Log.d("setOnLoadMoreListener","setOnRefreshListener()");
                page=1;
                getnotifyinfo();
                refreshlayout.finishRefresh(true);
            }
        });

    }
    private void getnotifyinfo() {
        // This dialog is dismissed by the handler on both the success and the fault path.
        showProgressDialog(" 信息获取中...");
        // The request uses the saved token and titleId; page is not among its arguments.
        OkHttptool.gettuijianlianxirank(PreferenceHelper.getInstance(this).getToken(), titleId, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String msg) {
                final Gson gson = new GsonBuilder().create();
                try {
                    tuijianlianxirankBean = gson.fromJson(msg, TuijianlianxirankBean.class);
                    // Only a parsed body with status 0 counts as success. Any other status, or a
                    // parse exception, becomes INT_NOTIFY_FAULT.
                    if (tuijianlianxirankBean != null && tuijianlianxirankBean.getStatus()==0) {
                        // This block runs on the callback's thread. Only the handler touches the
                        // views.
                        // The response list is handed to the handler, which clears the old list
                        // and swaps it in before calling setdata.
                        mHandler.sendMessage(mHandler.obtainMessage(INT_NOTIFY_SUCCESS, tuijianlianxirankBean.getData()));
                    } else {
                        mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                    }
                }catch (Exception e){
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
            }
        });
    }



    private void gettikudes() {
        // Unlike the ranking request, parsing here has no try/catch. Status 0 triggers
        // setdefaultinfo, and every other outcome sends INT_STUDENT_DES_FAULT.
        OkHttptool.gettuijianlianxichinese(PreferenceHelper.getInstance(this).getToken(), titleId, new MyCallBack.CustomCallBack() {
                    @Override
                    public void onSuccess(String msg) {
                        final Gson gson = new GsonBuilder().create();
                        LogUtils.d("推荐范文和解析====="+msg);
                        tuijianlianxiJiexiBean = gson.fromJson(msg, TuijianlianxiJiexiBean.class);
                        if (tuijianlianxiJiexiBean != null) {
                            if (tuijianlianxiJiexiBean.getStatus() == 0) {
                                mHandler.sendEmptyMessage(INT_STUDENT_DES_SUCCESS);
                            } else {
                                mHandler.sendEmptyMessage(INT_STUDENT_DES_FAULT);
                            }
                        }else
                        mHandler.sendEmptyMessage(INT_STUDENT_DES_FAULT);
                    }
                    @Override
                    public void onFailed() {
                        Log.d("onfailed","请求失败。。。。");
                        mHandler.sendEmptyMessage(INT_STUDENT_DES_FAULT);
                    }
                }
        );
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_tuijianlianxi_chinese;
    }
}
