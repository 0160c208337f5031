/*
 * Fetches a student's composition statistics for Chinese or English from the server and shows them
 * as text fields and a column chart. The subject comes from the fragment's arguments. The network
 * callback parses the JSON into zuowentongjiBean and only posts a message code to mHandler.
 * handleMessage then fills the views from the shared bean and builds the chart. A status of 10006
 * on the Chinese request routes to exitlogin().
 */
package com.sylenex.nhstudent.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.ZuowentongjiBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import lecho.lib.hellocharts.formatter.SimpleAxisValueFormatter;
import lecho.lib.hellocharts.formatter.SimpleColumnChartValueFormatter;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.ColumnChartView;

/**
 * Uses the subject argument twice: gettongjiinfo picks the request with "语文", and setallinfos
 * picks icons and units with "英语".
 */
public class ZuowentongjiFragment extends BaseFragment {
    /**
     * Written by the network callback just before a message is posted and read later by
     * handleMessage, so it always holds the most recently parsed response.
     */
    private  ZuowentongjiBean zuowentongjiBean;
    /**
     * Message codes sent to mHandler. INT_UPDATA_SUCCESS means status 0, INT_UPDATA_FAIULT covers
     * every other outcome, and TOKEN_LOST is only sent for status 10006 on the Chinese request.
     */
    private  static final int INT_UPDATA_SUCCESS=1;
    public static final int INT_UPDATA_FAIULT=0;
    private  final  static int TOKEN_LOST = 15;
    /**
     * Starts empty so the string comparisons in gettongjiinfo and setallinfos never see null, even
     * before getdatafromintent runs.
     */
    private String subject="";


    /**
     * Column chart of the scoreMap buckets. It is rebuilt from scratch each time
     * setzongfenchartnew runs.
     */
    private ColumnChartView bar_allresult;
    private ColumnChartData columnChartData;
    private ImageView img_type_top;
    private TextView tv_composition_all_num;
    private TextView tv_composition_correct_num;
    private TextView tv_composition_highest;
    private TextView tv_composition_lastbr;
    private TextView tv_composition_avbr;
    private TextView tv_composition_words_num;
    private TextView tv_composition_words_avg;
    private TextView tv_composition_qushi_title;
    private TextView tv_composition_qushi_title_type;
    private TextView tv_composition_wenzhang;
    private TextView tv_tongji_pinpan_num;
    private TextView tv_tongji_pingpan_highest;
    private TextView tv_tongji_pingpan_avg;
    private TextView tv_tongji_pingpan_goodnum;
    private TextView tv_tongji_pingpan_pigai_num;
    private TextView tv_tongji_pingpan_pigai_avg;
    private TextView tv_tongji_pingpan_badnum_all;
    private TextView tv_tongji_pingpan_badnum_avg;
    private TextView tv_tongji_pingpan_lastbr_info;

    private TextView tv_word_stype_one;
    private TextView tv_word_stype_two;
    private TextView tv_word_stype_three;
    private TextView tv_word_stype_four;

    /**
     * Binds every view once, so setallinfos and setzongfenchartnew can rely on these fields being
     * non-null.
     */
    @Override
    protected void initViews() {
        bar_allresult=findViewById(R.id.bar_allresult);
        img_type_top=findViewById(R.id.img_type_top);
        tv_composition_all_num=findViewById(R.id.tv_composition_all_num);
        tv_composition_correct_num=findViewById(R.id.tv_composition_correct_num);
        tv_composition_highest=findViewById(R.id.tv_composition_highest);
        tv_composition_lastbr=findViewById(R.id.tv_composition_lastbr);
        tv_composition_avbr=findViewById(R.id.tv_composition_avbr);
        tv_composition_words_num=findViewById(R.id.tv_composition_words_num);
        tv_composition_words_avg=findViewById(R.id.tv_composition_words_avg);
        tv_composition_qushi_title=findViewById(R.id.tv_composition_qushi_title);
        tv_composition_qushi_title_type=findViewById(R.id.tv_composition_qushi_title_type);
        tv_composition_wenzhang=findViewById(R.id.tv_composition_wenzhang);
        tv_tongji_pinpan_num=findViewById(R.id.tv_tongji_pinpan_num);
        tv_tongji_pingpan_highest=findViewById(R.id.tv_tongji_pingpan_highest);
        tv_tongji_pingpan_avg=findViewById(R.id.tv_tongji_pingpan_avg);
        tv_tongji_pingpan_goodnum=findViewById(R.id.tv_tongji_pingpan_goodnum);
        tv_tongji_pingpan_pigai_num=findViewById(R.id.tv_tongji_pingpan_pigai_num);
        tv_tongji_pingpan_pigai_avg=findViewById(R.id.tv_tongji_pingpan_pigai_avg);
        tv_tongji_pingpan_badnum_all=findViewById(R.id.tv_tongji_pingpan_badnum_all);
        tv_tongji_pingpan_badnum_avg=findViewById(R.id.tv_tongji_pingpan_badnum_avg);
        tv_tongji_pingpan_lastbr_info=findViewById(R.id.tv_tongji_pingpan_lastbr_info);

        tv_word_stype_one=findViewById(R.id.tv_word_stype_one);
        tv_word_stype_two=findViewById(R.id.tv_word_stype_two);
        tv_word_stype_three=findViewById(R.id.tv_word_stype_three);
        tv_word_stype_four=findViewById(R.id.tv_word_stype_four);
        initclick();
    }

    /**
     * The order matters: subject must be read from the arguments before gettongjiinfo compares it
     * to choose the request.
     */
    @Override
    protected void setdata() {
      getdatafromintent();
      gettongjiinfo();
    }
    private void getdatafromintent(){
        // A missing "subject" key yields "", which gettongjiinfo treats as English because only
        // "语文" selects the Chinese request.
        subject=getArguments().getString("subject","");
    }
    private void gettongjiinfo(){
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        // Any subject other than "语文" (case-insensitive), including "", falls to the English
        // statistics request in the else branch.
        if(subject.equalsIgnoreCase("语文")){
            //中文
            OkHttptool.getchinesezuowentongji(token,new MyCallBack.CustomCallBack() {
                @Override
                public void onSuccess(String json) {
                    LogUtils.d("中文作文统计==="+json);
                    Gson gson = new GsonBuilder().create();
                    zuowentongjiBean=gson.fromJson(json,ZuowentongjiBean.class);
                    // If the response parses to no bean, nothing is shown and only the progress
                    // dialog is dismissed.
                    if(zuowentongjiBean!=null&&json!=null&&!TextUtils.isEmpty(json)){
                        if(zuowentongjiBean.getStatus()==0){
                            mHandler.sendEmptyMessage(INT_UPDATA_SUCCESS);
                        }else if(zuowentongjiBean.getStatus()==10006){
                            mHandler.sendEmptyMessage(TOKEN_LOST);
                        }else{
                            mHandler.sendEmptyMessage(INT_UPDATA_FAIULT);
                        }
                    }else{
                        mHandler.sendEmptyMessage(INT_UPDATA_FAIULT);
                    }
                }
                @Override
                public void onFailed() {
                    mHandler.sendEmptyMessage(INT_UPDATA_FAIULT);
                }
            });
        }else{
            //英文
            OkHttptool.getenglishzuowentongji(token,new MyCallBack.CustomCallBack() {
                @Override
                public void onSuccess(String json) {
                    LogUtils.d("英文作文统计==="+json);
                    Gson gson = new GsonBuilder().create();
                    zuowentongjiBean=gson.fromJson(json,ZuowentongjiBean.class);
                    if(zuowentongjiBean!=null&&json!=null&&!TextUtils.isEmpty(json)){
                        if(zuowentongjiBean.getStatus()==0){
                            mHandler.sendEmptyMessage(INT_UPDATA_SUCCESS);
                        }else if(zuowentongjiBean.getStatus()==10006){
                            mHandler.sendEmptyMessage(INT_UPDATA_FAIULT);
                        }else{
                            mHandler.sendEmptyMessage(INT_UPDATA_FAIULT);
                        }
                    }else{
                        mHandler.sendEmptyMessage(INT_UPDATA_FAIULT);
                    }
                }
                @Override
                public void onFailed() {
                    mHandler.sendEmptyMessage(INT_UPDATA_FAIULT);
                }
            });
        }

    }
    /**
     * Runs on the handler after a status-0 response. It first switches the header icon and the
     * visibility of the good-words line by subject, then fills the counters from data and
     * data.getDetail().
     */
    private void setallinfos(){
        if(subject.equalsIgnoreCase("英语")){
            img_type_top.setImageResource(R.drawable.icon_zuowentongji_english_top);
            tv_tongji_pingpan_goodnum.setVisibility(View.GONE);
        }else{
            img_type_top.setImageResource(R.drawable.icon_zuowentongji_top);
            tv_tongji_pingpan_goodnum.setVisibility(View.VISIBLE);
            tv_tongji_pingpan_badnum_avg.setVisibility(View.VISIBLE);
        }
        // A null data block means the student has no compositions yet. The toast is shown and all
        // counters keep their layout defaults; setzongfenchartnew makes the same null check and
        // draws nothing.
        ZuowentongjiBean.DataBean data = zuowentongjiBean.getData();
        if(data==null){
            ToastUtils.toast(getActivity(),"没有作文记录，请去练习作文！");
            return;
        }
        // Numbers are concatenated with "" to turn them into strings. Passing a bare int to
        // setText would be treated as a string resource id.
        tv_composition_all_num.setText(""+data.getArticleCount());
        tv_composition_correct_num.setText(""+data.getAssessCount());
        tv_composition_highest.setText(""+data.getRange().getMaxScore());
        tv_composition_lastbr.setText(""+data.getRange().getMinScore());
        tv_composition_avbr.setText(""+data.getRange().getAvgScore());
        tv_composition_words_num.setText(""+data.getTotalWordCount());
        tv_composition_words_avg.setText(""+data.getAvgWordCount());

        // Only the unit labels and the chart caption differ by subject. English uses word counts
        // and Chinese uses character counts, and both prefix the caption with getStatisticRange().
        if(subject.equalsIgnoreCase("英语")){
            tv_composition_qushi_title.setText(data.getStatisticRange()+" ");
            tv_composition_qushi_title_type.setText("次英文作文判评分数统计图");
            tv_word_stype_one.setText("单词");
            tv_word_stype_two.setText("单词");
            tv_word_stype_three.setText("您写作的总单词数");
            tv_word_stype_four.setText("平均每篇单词数");
        }else{
            tv_composition_qushi_title.setText(data.getStatisticRange()+" ");
            tv_composition_qushi_title_type.setText("次中文作文判评分数统计图");
            tv_word_stype_one.setText("字");
            tv_word_stype_two.setText("字");
            tv_word_stype_three.setText("您写作的总字数");
            tv_word_stype_four.setText("平均每篇字数");
            tv_tongji_pingpan_goodnum.setVisibility(View.VISIBLE);
        }
        tv_composition_wenzhang.setText(""+data.getArticleCount());

        // The detail block feeds the sentence-style summary lines. Each value is wrapped in fixed
        // Chinese prefix and suffix text.
        ZuowentongjiBean.DataBean.DetailBean detailBean = data.getDetail();
        tv_tongji_pinpan_num.setText("作文智能判评"+detailBean.getArticleCount()+"篇");
        tv_tongji_pingpan_highest.setText("最高分："+detailBean.getMaxScore()+"分");
        tv_tongji_pingpan_avg.setText("平均分："+detailBean.getAvgScore()+"分");

        tv_tongji_pingpan_goodnum.setText("好词好句共记"+detailBean.getGoodWordCount()+"处");
        tv_tongji_pingpan_pigai_num.setText("批改次数："+detailBean.getAssessCount()+"次 ");
        tv_tongji_pingpan_pigai_avg.setText("平均每篇批改"+detailBean.getAvgAssess()+"次");

        tv_tongji_pingpan_badnum_all.setText("文中错误处共计："+detailBean.getWrongCount()+"处");
        tv_tongji_pingpan_badnum_avg.setText(" 平均每篇作文有"+detailBean.getAvgWrong()+"处错误");

        tv_tongji_pingpan_lastbr_info.setText("单篇错误数量最高："+detailBean.getMaxWrongCountInOnePiece()
                +"处   最低："+detailBean.getMinWrongCountInOnePiece()+"处");

    }
    /**
     * Builds one single-value column per scoreMap entry. The entry key is the x-axis label and the
     * entry value is the column height; all columns share one colour.
     */
    private void setzongfenchartnew(){
        if(zuowentongjiBean.getData()==null){
            return;
        }

        List<String> xlabel=new ArrayList<String>();
        // A LinkedHashMap keeps the server's insertion order, so the bars appear in the same order
        // as the JSON keys.
        LinkedHashMap<String, Integer> scoreMap = zuowentongjiBean.getData().getScoreMap();
        for (String key : scoreMap.keySet()) {
            xlabel.add(key);
            LogUtils.d("key==="+key);
        }
        int[] ydata = new int[xlabel.size()];

        String[] xdata=new String[xlabel.size()];
        // Copies keys and counts into parallel arrays so that index i links a label to its height.
        // For example, {"60-70":3,"70-80":5} gives xdata ["60-70","70-80"] and ydata [3,5].
        for(int i=0;i<xlabel.size();i++){
            xdata[i]=xlabel.get(i);
            ydata[i]=scoreMap.get(xlabel.get(i));
        }
        int  leichartcolor= Color.parseColor("#FF6F49FA");

        final List<Column> columns = new ArrayList<>();
        List<AxisValue> axisValues = new ArrayList<>();
        List<SubcolumnValue> values;
        for (int i = 0; i < xdata.length; i++) {
            LogUtils.d("all 数据==="+xdata[i]);
        }

        // Column i is placed at x position i, and AxisValue(i) carries the matching key as its
        // label. Without this pairing the labels would not line up with the bars.
        for (int i = 0; i < xdata.length; ++i) {
            values = new ArrayList<>();
            values.add(new SubcolumnValue(ydata[i], leichartcolor));
            axisValues.add(new AxisValue(i).setLabel(xdata[i]));

            Column column = new Column(values);
            column.setHasLabels(true);
            // Zero decimal digits, so counts show as "3" rather than "3.0".
            column.setFormatter(new SimpleColumnChartValueFormatter(0));
            column.setHasLabelsOnlyForSelected(false);
            columns.add(column);
        }
        // Value-label styling is set on the chart data, so it applies to every column at once.
        columnChartData = new ColumnChartData(columns);
        columnChartData.setValueLabelTextSize(12);//设置表格上数值的字体大小
        columnChartData.setValueLabelsTextColor(Color.parseColor("#9F9F9F"));//设置数字的颜色
        columnChartData.setValueLabelBackgroundColor(Color.parseColor("#00000000"));//设置数字背景颜色
        columnChartData.setValueLabelTypeface(Typeface.DEFAULT);//设置字体

        columnChartData.setValueLabelBackgroundEnabled(true);//是否显示在一个矩形中
        columnChartData.setValueLabelBackgroundAuto(false);//背景是否跟随颜色变化
        Axis axisY = new Axis();
        axisY.setName("");
        axisY.setHasLines(true);
        axisY.hasLines();
        axisY.setHasLines(true);//是否有分割线
        axisY.setHasSeparationLine(true);//是否有y轴分割线
        // Y-axis tick labels also use zero decimals, because the heights are whole counts.
        axisY.setFormatter(new SimpleAxisValueFormatter(0));
        axisY.setTextColor(getResources().getColor(R.color.button_textcolor));//设置字体颜色
        axisY.setLineColor(getResources().getColor(R.color.login_line));//设置轴线的颜色
        //设置X轴属性
        Axis axisX = new Axis();
        axisX.hasLines();
        axisX.setHasTiltedLabels(true);//设置标签是否是斜的
        axisX.setTextColor(getResources().getColor(R.color.black)); //设置字体颜色
        axisX.setValues(axisValues);  //填充X轴的坐标名称
        axisX.setTextSize(10);  //设置字体大小
        axisX.setLineColor(getResources().getColor(R.color.white));//设置轴线的颜色

        axisX.setInside(false);
        axisX.setHasLines(true);
        axisX.setHasSeparationLine(true);

        columnChartData.setAxisXBottom(axisX); //x 轴在底部
        columnChartData.setAxisYLeft(axisY);
        columnChartData.setFillRatio(0.3f);//柱子宽度
        bar_allresult.setInteractive(true);//交互方式
        bar_allresult.setZoomEnabled(false);//是否支持缩放
        bar_allresult.setMinimumWidth(10);
        // The data must be attached before the viewport is read below.
        bar_allresult.setColumnChartData(columnChartData);

        // Only the top edge of the chart's maximum viewport is replaced. It becomes the article
        // count plus 8, so 12 articles give a top of 20, which leaves headroom above the tallest
        // column. The other edges are kept.
        Viewport maximumViewport=bar_allresult.getMaximumViewport();
        maximumViewport.top=zuowentongjiBean.getData().getArticleCount()+8;
        bar_allresult.setCurrentViewport(maximumViewport);

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_zuowentongji;
    }
    private void initclick(){

    }
    /**
     * The network callbacks only send message codes here. All view updates therefore happen inside
     * handleMessage on this handler's looper thread, not inside the callback.
     */
    public Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            switch (what){
                // On failure the progress dialog is closed and all views keep their previous
                // contents.
                case  INT_UPDATA_FAIULT: dismissProgressDialog() ; break;
                case  INT_UPDATA_SUCCESS:
                    dismissProgressDialog();
                    setallinfos();
                    // The chart is built only while the fragment is attached, because it calls
                    // getResources(). Any exception during chart building is logged, so the text
                    // fields already filled by setallinfos stay visible.
                    try {
                        if (isAdded()) {
                            setzongfenchartnew();
                        }
                    }catch (Exception e){
                        LogUtils.d("图标异常信息="+e.toString());
                    }
                    break;
                // Only reached from the Chinese request path, which is the only one that sends
                // TOKEN_LOST.
                case  TOKEN_LOST: exitlogin(); break;
                default:break;
            }
        }
    };

}
