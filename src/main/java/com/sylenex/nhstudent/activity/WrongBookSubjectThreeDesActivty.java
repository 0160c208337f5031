/*
 * Shows one wrong question passed in the Intent: its description, a knowledge-point label, and the
 * question body, parse and answer rendered as HTML in WebViews. initViews reads the Bundle extras
 * and finds the views; setDate then fills them and wires the clicks, so setDate depends on
 * initViews having run first. Before loading, the HTML goes through Jsoup so every image is scaled
 * to at most 80% width, and the answer's image paths also get a fixed host prefix. The practice
 * button forwards the same question, type and subject to WrongBookSubjectThreeDes_LianxiActivty.
 * The parse toggle shows or hides the parsing block.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.CuotiInfoBean;
import com.sylenex.nhstudent.custom.MyWebView;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class WrongBookSubjectThreeDesActivty extends BaseActivity implements View.OnClickListener {

    private TextView tv_lianxi,tv_biaoti,tv_title,tv_wrong_time;
    private MyWebView webview_ti,webview_jiexi,webview_answer;
    private TextView tv_parsing_is;
    private LinearLayout linear_parsing;
    /**
     * Each tap flips the value.
     */
    private Boolean isParsingHidden=false;
    private TextView tv_answer;
    private CuotiInfoBean.Data cuotidata;
    /**
     * Knowledge-point text shown in tv_title; it is empty when the Intent has no "wrongtype".
     */
    private String cuotitype;
    public static final int INT_CUOTI_SUCCESS = 0x00;
    public static final int INT_CUOTI_FAULT=0x01;
    /**
     * Answer format: 1 shows plain text and any other value shows HTML. Read from the Intent with
     * a default of 1.
     */
    private int type=0;
    private String subject="";

    @Override
    protected int getContentViewResId() {
    return R.layout.activity_wrongbook_subject_new_three_des;
    }

    @Override
    protected void setDate() {
        setHeadTitle("错题详情");
        setuidata();
        setonclick();
    }

    private void setonclick(){
        tv_lianxi.setOnClickListener(this);
        tv_parsing_is.setOnClickListener(this);
    }

    @Override
    protected void initViews() {
    setBackShow(true);
    // Extras are read before the views are found. The Bundle must carry a "cuoti" parcel, because
    // setuidata reads every field from it.
    getdatafromintent();
    tv_lianxi=findViewById(R.id.tv_lianxi);
    tv_biaoti=findViewById(R.id.tv_biaoti);
    tv_title=findViewById(R.id.tv_title);
    tv_wrong_time=findViewById(R.id.tv_wrong_time);
     webview_ti=findViewById(R.id.webview_ti);
     tv_parsing_is=findViewById(R.id.tv_parsing_is);
     linear_parsing=findViewById(R.id.linear_parsing);
     webview_jiexi=findViewById(R.id.webview_jiexi);
     tv_answer=findViewById(R.id.tv_answer);
     webview_answer=findViewById(R.id.webview_answer);
    }

    private void getdatafromintent(){
        Bundle bundle=getIntent().getExtras();
        cuotidata=bundle.getParcelable("cuoti");
        cuotitype=bundle.getString("wrongtype","");
        type=bundle.getInt("type",1);
        subject=bundle.getString("subject","");
        LogUtils.d("传递过来的 错题type===="+cuotitype);
    }

    /**
     * Both codes only close the progress dialog.
     */
    Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case INT_CUOTI_SUCCESS:
                    dismissProgressDialog();
                    break;
                case INT_CUOTI_FAULT:
                    dismissProgressDialog();
                    break;
            }
        }
    };



    private void setuidata(){
        tv_biaoti.setText(cuotidata.getDescribe());
        tv_title.setText("知识点："+cuotitype);
       // For example, type 1 puts getQuesAnswer() straight into tv_answer and hides the WebView,
       // while type 2 hides tv_answer and loads the answer as HTML.
       if (type==1){
           tv_answer.setText(cuotidata.getQuesAnswer());
           webview_answer.setVisibility(View.GONE);
           tv_answer.setVisibility(View.VISIBLE);
       }else{
           webview_answer.setVisibility(View.VISIBLE);
           tv_answer.setVisibility(View.GONE);
           initwebviewset(webview_answer);
           // With a null base URL, image paths must be complete, so the answer HTML goes through
           // getNewContentAddurl rather than getNewContent.
           webview_answer.loadDataWithBaseURL(null, getNewContentAddurl(cuotidata.getQuesAnswer()), "text/html", "utf-8",null);
       }

        initwebviewset(webview_ti);
        webview_ti.loadDataWithBaseURL(null, getNewContent(cuotidata.getQuesBody()), "text/html", "utf-8",null);

        initwebviewset(webview_jiexi);
        webview_jiexi.loadDataWithBaseURL(null, getNewContent(cuotidata.getQuesParse()), "text/html", "utf-8",null);

        // Turns off long-press on all three WebViews, alongside the consuming listener set in
        // initwebviewset.
        webview_answer.setLongClickable(false);
        webview_ti.setLongClickable(false);
        webview_jiexi.setLongClickable(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }



    @Override
    public void onClick(View v) {
    switch (v.getId()){
        case R.id.tv_lianxi:
           Intent intent=new Intent();
           intent.setClass(this, WrongBookSubjectThreeDes_LianxiActivty.class);
           Bundle bundle=new Bundle();
           // The practice screen gets the same question parcel, answer type and subject this
           // screen received; wrongtype is not forwarded.
           bundle.putParcelable("cuoti",cuotidata);
           bundle.putInt("type",type);
           bundle.putString("subject",subject);
           intent.putExtras(bundle);
           startActivity(intent);
            break;
        case R.id.tv_parsing_is:
            // The flag starts false, so the first tap takes the else branch and hides the parsing
            // block. Each branch sets the label and arrow to offer the opposite action.
            if (isParsingHidden){//解析是收合状态
                tv_parsing_is.setText("收起解析");
                tv_parsing_is.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.drawable.icon_up),null);
                isParsingHidden=false;
                linear_parsing.setVisibility(View.VISIBLE);
            }else{//解析是展开状态
                tv_parsing_is.setText("打开解析");
                tv_parsing_is.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.drawable.icon_down),null);
                isParsingHidden=true;
                linear_parsing.setVisibility(View.GONE);
            }
            break;
    }
    }

    private void initwebviewset(WebView webView){
        WebSettings mWebSettings = webView.getSettings();
        // 支持js
        mWebSettings.setJavaScriptEnabled(true);
        // Wide viewport is off, overview mode is on and text zoom is fixed at 100, so content is
        // laid out to the WebView's width at normal text size.
        mWebSettings.setUseWideViewPort(false);
        mWebSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        mWebSettings.setTextZoom(100);  //文字的比例 100 是正常的比例
        //mixContentMode:支持http与https混用方案
        //MIXED_CONTENT_COMPATIBILITY_MODE:系统会自动判断是否允许加载。
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //domStorage:设置是否向外提供 database 和 storage 的存储访问权限
        mWebSettings.setDomStorageEnabled(true);
        //隐藏滚动条
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        //禁止长按事件
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning true marks the long press as handled, so the WebView's own long-press
                // handling does not start.
                return true;
            }
        });
    }


    /**
     * 处理webview显示的问题
     * 改变之后的图片
     * @return
     */
    public static String getNewContent(String htmltext){
        // Jsoup wraps the fragment in a full html/head/body document, and doc.toString returns
        // that whole document. Each img has its width and height set to auto and its style
        // replaced. For example, <img src="a.png" width="600"> becomes <img src="a.png"
        // width="auto" height="auto" style="max-width:80%;height:auto">.
        Document doc= Jsoup.parse(htmltext);
        Elements elements=doc.getElementsByTag("img");
        for (Element element:elements){
            element.attr("width","auto").attr("height", "auto").attr("style", "max-width:80%;height:auto");
        }
        LogUtils.d("jsoup 后的数据===="+doc.toString());
        return doc.toString();
    }

    /**
     * 改变之后的图片，并给图片地址拼接前缀
     * @return
     */
    public static String getNewContentAddurl(String htmltext){
        Document doc= Jsoup.parse(htmltext);
        Elements elements=doc.getElementsByTag("img");
        for (Element element:elements){
            element.attr("width","auto").attr("height", "auto").attr("style", "max-width:80%;height:auto");
            // Applies the same scaling as getNewContent and also puts the fixed prefix in front of
            // whatever src holds. For example, src "q1.png" becomes the prefix followed by q1.png.
            String imgurl="https://staticzujuan.xkw.com/quesimg/"+element.attr("src");
            LogUtils.d("拼接后的imgurl===="+imgurl);
            element.attr("src",imgurl);
            LogUtils.d("拼接后的设置之后的 src====="+element.attr("src"));
        }
        LogUtils.d("jsoup 后的数据===="+doc.toString());
        return doc.toString();
    }

    /**
     * 获取推题的数据
     */
    private void geituitiinfo(){
        // Sends the token with a fixed path and only logs the response or the failure.
        OkHttptool.gettuitiinfo(PreferenceHelper.getInstance(this).getToken(), "questions/1/recommend/2", new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
            LogUtils.d("获取推题的数据==="+response);
            }

            @Override
            public void onFailed() {
                LogUtils.d("获取推题的数据===");
            }
        });

    }
    /**
     * 通过后台接口获取推题的数据
     */
    private void geituitiinfofromliwei(){
        // Asks for recommended questions using this question's bank id and its numeric id turned
        // into a string; the result is only logged.
        OkHttptool.gettuitiinfoLiwei(PreferenceHelper.getInstance(this).getToken(),cuotidata.getBankId(),""+cuotidata.getId(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("获取推题的数据==="+response);
            }

            @Override
            public void onFailed() {
                LogUtils.d("获取推题的数据===");
            }
        });

    }
}
