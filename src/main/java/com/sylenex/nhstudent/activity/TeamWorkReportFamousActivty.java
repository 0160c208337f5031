/*
 * Shows a class analysis report for one assignment. The assignment id is read from the launching
 * Intent, and the report is requested with the stored token and parsed with Gson into a
 * TeamWorkReportBean. The request callback only posts a message code to mHandler, and the handler
 * then either fills the text views, the student ranking list and the bar, radar and pie charts
 * through setbaseui, or shows an error toast. The parsed bean is kept in a field that the
 * handler's error path, setbaseui and the expand/collapse click handler all read. setDate attaches
 * listeners to views that initViews looks up, so initViews has to run first.
 */
package com.sylenex.nhstudent.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.TeamworkStudentAdapter;
import com.sylenex.nhstudent.base.BaseSecondActivity;
import com.sylenex.nhstudent.bean.TeamWorkReportBean;
import com.sylenex.nhstudent.custom.ScrollInterceptScrollView;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.StringUtil;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.utils.UIUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.sylenex.tubiao.MyPieChartOneTestUtil;
import com.sylenex.tubiao.MyPieChartUtil;
import com.sylenex.tubiao.MyRadarUtil;
import com.sylenex.tubiao.MybarchartUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeMap;

//名师版班级报告生成
public class TeamWorkReportFamousActivty extends BaseSecondActivity implements View.OnClickListener  {

    /**
     * Message codes that getworkdes sends to mHandler. 3 means the report parsed with status 0. 4
     * means the request failed or the server returned a non-zero status.
     */
    private static final int INT_WORK_REPORT_SUCCESS= 3 ;
    public static final int INT_WORK_REPORT_FAULT = 4 ;

    LinearLayout linear_zuowenkouti;
    LinearLayout linear_zuowenfenlei;
    LinearLayout linear_weidunengli;
    LinearLayout linear_xiding;
    ScrollInterceptScrollView scrollview_all ;
    LinearLayout relative_parent;
    RelativeLayout relative_top;
    ImageView img_back_xiding;

    RecyclerView recycler_student ;
    TeamworkStudentAdapter teamworkStudentAdapter ;
    /**
     * Rows handed to the student adapter. The list is replaced by a fresh copy whenever it is
     * filled, and trimming works only on that copy, so the bean's own score rank list keeps every
     * entry for the expand button.
     */
    private List<TeamWorkReportBean.DataBean.ScoreRankBean> l_message = new ArrayList<>() ;

    private TextView tv_zhankai;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_teamworkreport_mingshi;
    }

    private TextView tv_teamname ;
    private TextView tv_workname ;
    private TextView tv_all_num ;
    private TextView tv_up_num;
    private TextView tv_unup_num;
    TextView tv_judge_fail;
    private TextView tv_highest;
    private TextView tv_lastbr;
    private TextView tv_avgr;

    PieChart piechart_one;
    PieChart piechart_two;

    RadarChart radarchart;
    LinearLayout layout_mingshiban ;
    LinearLayout linear_zuowenyouxiu;

    TextView tv_botton_title ;
    LinearLayout linear_botton_zuowen;

    LinearLayout linear_tongbuinfo ;

    TextView tv_advice;
    TextView tv_problem;


    BarChart barchart_score;
    BarChart barchart_writenum;

    private TextView tv_goodtitle;
    private TextView tv_goodauthor;
    private TextView tv_goodcontent;

    //组回传过来的对象
    private TeamWorkReportBean teamWorkReportBean ;

    /**
     * Assignment id from the Intent extras. It is an empty string when the key is absent and is
     * passed unchanged to the report request.
     */
    String workid = "" ;

    @Override
    protected void setDate() {
        setBackShow(true);
        initclick();

        getworkdes() ;
    }



    private void initclick() {
        tv_zhankai.setOnClickListener(this);
        img_back_xiding.setOnClickListener(this);
        // View.setOnScrollChangeListener exists only from API 23. Below that, the pinned header
        // keeps whatever visibility the layout gives it.
        if(Build.VERSION.SDK_INT>=23){
            scrollview_all.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    LogUtils.d("scrollY===" + scrollY);
                    int[] location = new int[2] ;
                    relative_top.getLocationInWindow(location);
                    // end is the window Y of the banner's bottom edge. For example, if dp2px turns
                    // 120dp into 360px and the bottom edge is at 360, then 360 - 360 = 0 and the
                    // header stays INVISIBLE. Once the edge scrolls above 360, the header shows.
                    int end = location[1] + relative_top.getHeight() ;

                    float heightdp = 120.0F ;
                    if( end - UIUtils.dp2px(heightdp)  >= 0){
                        linear_xiding.setVisibility(View.INVISIBLE);
                    }else{
                        linear_xiding.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    @Override
    protected void initViews() {
        // Makes the status bar transparent over the constraintLayout view. setparentjushang then
        // moves relative_parent down by the status bar height so its content clears the bar.
        StatusBarUtil.setTransparentForImageView(this, findViewById(R.id.constraintLayout));

        // Reads workid before the request that setDate starts later.
        getdatefromintent() ;

        tv_teamname = findViewById(R.id.tv_teamname);
        tv_workname = findViewById(R.id.tv_workname);
        tv_all_num = findViewById(R.id.tv_all_num);
        tv_up_num = findViewById(R.id.tv_up_num);
        tv_judge_fail = findViewById(R.id.tv_judge_fail);
        tv_unup_num = findViewById(R.id.tv_unup_num);
        tv_highest = findViewById(R.id.tv_highest);
        tv_lastbr = findViewById(R.id.tv_lastbr);
        tv_avgr = findViewById(R.id.tv_avgr);


        layout_mingshiban = findViewById(R.id.layout_mingshiban);

        linear_zuowenyouxiu = findViewById(R.id.linear_zuowenyouxiu);
        tv_botton_title = findViewById(R.id.tv_botton_title);

        linear_botton_zuowen = findViewById(R.id.linear_botton_zuowen);
        linear_tongbuinfo = findViewById(R.id.linear_tongbuinfo);


        tv_advice = findViewById(R.id.tv_advice);
        tv_problem = findViewById(R.id.tv_problem);

        piechart_one = (PieChart) findViewById(R.id.piechart_one);
        piechart_two = (PieChart) findViewById(R.id.piechart_two);

        radarchart = findViewById(R.id.radarchart);

        recycler_student = findViewById(R.id.recycler_student);
        tv_zhankai = findViewById(R.id.tv_zhankai);

        barchart_score = findViewById(R.id.barchart_score);
        barchart_writenum = findViewById(R.id.barchart_writenum);

        tv_goodtitle = findViewById(R.id.tv_goodtitle);
        tv_goodauthor = findViewById(R.id.tv_goodauthor);
        tv_goodcontent = findViewById(R.id.tv_goodcontent);

        relative_parent = findViewById(R.id.relative_parent);
        scrollview_all = findViewById(R.id.scrollview_all);
        linear_xiding = findViewById(R.id.linear_xiding);
        relative_top = findViewById(R.id.relative_top);
        img_back_xiding = findViewById(R.id.img_back_xiding);

        linear_zuowenkouti = findViewById(R.id.linear_zuowenkouti);
        linear_zuowenfenlei = findViewById(R.id.linear_zuowenfenlei);
        linear_weidunengli = findViewById(R.id.linear_weidunengli);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_student.setLayoutManager(linearLayoutManager);

        teamworkStudentAdapter = new TeamworkStudentAdapter(this, l_message);
        teamworkStudentAdapter.setMyCallBack(new TeamworkStudentAdapter.MyCallBack() {
            @Override
            public void callposition(int position) {

            }
        });

        recycler_student.setAdapter(teamworkStudentAdapter);

        setparentjushang() ;

    }





    private void getdatefromintent() {
        Bundle bundle = getIntent().getExtras() ;
        // The Intent must carry extras. A missing "workid" key gives an empty string.
        workid = bundle.getString("workid","") ;
    }

    private void setparentjushang() {
        // The cast requires relative_parent to sit inside a RelativeLayout. The top margin is set
        // to the height returned by getStatusBarHeight.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)relative_parent.getLayoutParams();
        int top = getStatusBarHeight();
        layoutParams.setMargins(0,top,0,0);
        relative_parent.setLayoutParams(layoutParams);
        LogUtils.d("top=====" + top);
    }


    /**
     * Uses the looper of the thread that creates the activity, so the request callback's results
     * touch views only inside handleMessage. Both codes close the progress dialog first.
     */
    public Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case INT_WORK_REPORT_SUCCESS :
                    dismissProgressDialog();
                    setbaseui() ;
                    break ;
                case INT_WORK_REPORT_FAULT :
                    dismissProgressDialog();
                    // Shown when there is no parsed bean or its msg is empty, for example after
                    // onFailed with no response.
                    String issueinfo = "异常信息！" ;

                    if( teamWorkReportBean != null && !TextUtils.isEmpty(teamWorkReportBean.getMsg()) ){
                        issueinfo = teamWorkReportBean.getMsg() ;
                    }
                    ToastUtils.toast(TeamWorkReportFamousActivty.this ,issueinfo);

                    break ;
                default:
                    break ;
            }
        }

    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back_xiding:
                finish();
                break;
            case R.id.tv_zhankai:
                // The button label also records the list state. "展开" means the list is currently
                // cut to six rows, and "收起" means it shows every row.
                if (tv_zhankai.getText().toString().equalsIgnoreCase("展开")) {
                    //复制一份，收起时的截断不影响完整列表
                    l_message = new ArrayList<>(teamWorkReportBean.getData().getScoreRank());
                    teamworkStudentAdapter.setdata(l_message);
                    tv_zhankai.setText("收起");
                } else {
                    // Walks from the end down to index 6 so that removing an item never shifts an
                    // index still to be visited. A list of 10 loses indices 9, 8, 7 and 6 and
                    // keeps 0 to 5.
                    for (int i = l_message.size() - 1 ; i >= 6 ; --i){
                        l_message.remove(i);
                    }
                    teamworkStudentAdapter.setdata(l_message);
                    tv_zhankai.setText("展开");
                }
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }



    /**
     * The callback touches no views and only posts a code to mHandler.
     */
    private void getworkdes() {
        OkHttptool.getworkreportinfo(PreferenceHelper.getInstance(this).getToken(), workid, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String s) {
                Log.d("onSuccess", "作文群作业报告====" + s);
                Gson gson = new Gson() ;
                // If parsing yields null, no message is sent at all.
                teamWorkReportBean = gson.fromJson( s, TeamWorkReportBean.class);
                if( teamWorkReportBean != null ){
                    // Status 0 leads to setbaseui. Any other status goes to the failure path,
                    // which shows the bean's msg.
                    if( teamWorkReportBean.getStatus() == 0 ){
                        mHandler.sendEmptyMessage(INT_WORK_REPORT_SUCCESS);
                    }else{
                        mHandler.sendEmptyMessage( INT_WORK_REPORT_FAULT );
                    }
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_WORK_REPORT_FAULT);
            }
        });
    }


    /**
     * Called only for the success code, so teamWorkReportBean is non-null with status 0 here.
     * getData must also return non-null.
     */
    private void setbaseui() {
        TeamWorkReportBean.DataBean dataBean = teamWorkReportBean.getData() ;


        tv_teamname.setText("班级分析报告");
        tv_workname.setText(dataBean.getWorkName());
        tv_all_num.setText(dataBean.getTotalUploadNum() + "");
        tv_up_num.setText(dataBean.getRealUploadNum() + "");
        tv_unup_num.setText(dataBean.getNotUploadNum() + "");
        // Null scores are shown as "0". The counts are turned into text by concatenating them with
        // "".
        tv_highest.setText( dataBean.getMaxScore() != null ? dataBean.getMaxScore() : "0");
        tv_lastbr.setText( dataBean.getMinScore() != null ? dataBean.getMinScore() : "0");
        tv_avgr.setText(dataBean.getAvgScore() != null ? dataBean.getAvgScore() : "0");

        TeamWorkReportBean.DataBean.BestArticleBean bestArticleBean = dataBean.getBestArticle() ;
        // With no best article, only the title and the article body are hidden.
        // linear_zuowenyouxiu is set VISIBLE in both branches.
        if( bestArticleBean == null ){
            linear_zuowenyouxiu.setVisibility(View.VISIBLE);
            tv_botton_title.setVisibility(View.GONE);
            linear_botton_zuowen.setVisibility(View.GONE);
        }else{
            linear_zuowenyouxiu.setVisibility(View.VISIBLE);
            tv_botton_title.setVisibility(View.VISIBLE);
            linear_botton_zuowen.setVisibility(View.VISIBLE);
            tv_goodtitle.setText(dataBean.getBestArticle().getTitle());
            tv_goodauthor.setText("作者：" + dataBean.getBestArticle().getAuthor());
            String contentinfo = dataBean.getBestArticle().getContent() ;
            // The article content goes through StringUtil.indentText before it is displayed.
            String indentcontent = StringUtil.indentText(contentinfo) ;
            tv_goodcontent.setText(indentcontent);
        }

        // Only an isSyncBook value of "1" (case-insensitive) shows the advice and problem block.
        // Any other value hides it. The value must not be null.
        if( dataBean.getIsSyncBook().equalsIgnoreCase("1") ){
            linear_tongbuinfo.setVisibility(View.VISIBLE);


            List<String> l_advice = dataBean.getSyncBookData().getAdviceList() ;
            String advicetext = "" ;
            if( l_advice != null && l_advice.size() >= 1 ){
                tv_advice.setVisibility(View.VISIBLE);
                // Turns each advice item into a numbered line. For example, ["a","b"] becomes
                // "1、a\n2、b\n", ending with a newline.
                for( int i = 0 ; i < l_advice.size() ; i++ ) {
                    advicetext = advicetext + (i + 1) + "、" + l_advice.get(i) + "\n";
                }
                tv_advice.setText(advicetext);
            }else{
                tv_advice.setVisibility(View.GONE);
            }

            List<String> l_problems = dataBean.getSyncBookData().getProblemList() ;
            String problemstext = "" ;
            if((l_problems != null && l_problems.size() >= 1)){
                tv_problem.setVisibility(View.VISIBLE);
                for( int i = 0 ; i < l_problems.size() ; i++ ) {
                    problemstext = problemstext + (i + 1) + "、" + l_problems.get(i) + "\n";
                }
                tv_problem.setText(problemstext);
            }else{
                tv_problem.setVisibility(View.GONE);
            }
        }else{
            linear_tongbuinfo.setVisibility(View.GONE);
        }

        //学生List
        List<TeamWorkReportBean.DataBean.ScoreRankBean> scoreRank = dataBean.getScoreRank() ;
        // Copies the list so the trimming below leaves the bean's full list for expanding. A null
        // list becomes an empty list.
        l_message = scoreRank != null ? new ArrayList<>(scoreRank) : new ArrayList<TeamWorkReportBean.DataBean.ScoreRankBean>() ;
        if( l_message != null && l_message.size() >= 1 ){
            //不足6个时不需要展开按钮
            if( l_message.size() < 6 ){
                tv_zhankai.setVisibility(View.GONE);
            } else {
                //截掉多余的一部分
                for (int i = l_message.size() - 1 ; i >= 6 ; i--){
                    l_message.remove(i);
                }
                tv_zhankai.setVisibility(View.VISIBLE);
            }
        }else{
            //如果没有学生，就随便填几个空的东西
            l_message.add(new TeamWorkReportBean.DataBean.ScoreRankBean("--","--","--")) ;
            tv_zhankai.setVisibility(View.GONE);
        }
        teamworkStudentAdapter.setdata(l_message) ;

        //分数监测人数图标
        HashMap<String, Integer> scoreRange = dataBean.getScoreRange();
        MybarchartUtil barChartUtil = new MybarchartUtil(barchart_score,scoreRange) ;
        barChartUtil.showmybarchart() ;

        //字数分布人数图表
        HashMap<String, Integer> wordCountRange = dataBean.getWordCountRange();
        LinkedHashMap<String,Integer> linkedHashMap = new LinkedHashMap<>() ;
        // TreeMap orders the keys as strings, not by number. For example, "1000" sorts before
        // "200". The keys must not be null.
        TreeMap<String ,Integer> treeMap = new TreeMap<String,Integer>(wordCountRange);
        List<String > l_key = new ArrayList<>() ;
        List<Integer> l_values = new ArrayList<>() ;
        for( String key : treeMap.keySet() ){
            l_key.add(key);
            l_values.add(wordCountRange.get(key)) ;
        }
        //找到key中含有以下两个字的，然后将它放到最前面
        for( int i = 0 ; i < l_key.size() ; i++ ) {
            if (l_key.get(i).contains("以下")) {
                linkedHashMap.put(l_key.get(i), l_values.get(i));
                break;
            }
        }
        //将剩下的都放到字典里面
        for( int i = 0 ; i < l_key.size() ; i++ ){
            if( !l_key.get(i).contains("以下")){
                linkedHashMap.put(l_key.get(i),l_values.get(i)) ;
            }
        }

        MybarchartUtil barchartWriteNum = new MybarchartUtil(barchart_writenum,linkedHashMap) ;
        barchartWriteNum.showmybarchart() ;

        //创建雷达图
        String assessVersion = dataBean.getAssessVersion();
        // For assessment versions "8" and "9", layout_mingshiban is hidden and the radar chart and
        // both pie charts are not built. Any other version builds all three. assessVersion must
        // not be null.
        if( assessVersion.equalsIgnoreCase("8") || assessVersion.equalsIgnoreCase("9") ){
            //版本8或9时隐藏五维雷达图布局
            layout_mingshiban.setVisibility(View.GONE);
        }else {
            // An exception while reading the radar data or building a chart is only logged. Charts
            // already drawn remain, and later ones are skipped.
            try {
                List<Integer> avg = dataBean.getFiveRadar().getAvg();
                List<Integer> max = dataBean.getFiveRadar().getMax();
                List<String> label = dataBean.getFiveRadar().getLabel();

                MyRadarUtil myRadarUtil = new MyRadarUtil(radarchart, avg, max, label);
                myRadarUtil.showmybarchart();

                //创建饼状图
                HashMap<String, String> levelRates = dataBean.getLevelRates();

                MyPieChartUtil myPieChartUtil = new MyPieChartUtil(piechart_two,levelRates) ;
                myPieChartUtil.showmybarchart();

                //跑题切题饼状图
                int paotiCount = dataBean.getPaotiCount() ;
                String paotiRate = dataBean.getPaotiRate() ;
                int qietiCount = dataBean.getQietiCount() ;

                // The pie receives the paoti and qieti counts together with the paoti rate string,
                // exactly as the server sent them.
                MyPieChartOneTestUtil myPieChartOneTestUtil = new MyPieChartOneTestUtil(piechart_one,paotiCount,qietiCount,paotiRate) ;
                myPieChartOneTestUtil.showmybarchart();

            } catch (Exception e) {
                LogUtils.d(e.toString());
            }
        }

    }


}
