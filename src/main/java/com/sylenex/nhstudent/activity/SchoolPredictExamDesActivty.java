/*
 * Shows one predicted-essay item fetched by the id in the launching intent: its prompt, its rhyme
 * text, its analysis and a model article with a title, laid out in one scroll view with four tab
 * titles above it. The network callback parses the reply into a bean and only posts a message code
 * to mHandler, and the handler fills the views. Tapping a tab highlights it and scrolls to its
 * section, while on API 23+ scrolling re-highlights the tab whose section is in view. The tab code
 * shares two pieces of state: the selected tab in int_default_book and the section tops in int_one
 * to int_four. setDate needs initViews to have run first, since it reads schooltype and uses the
 * views.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.YingYuPiGai.EnglishxiezuowenNewActivty;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.SchoolPredictExamDesBean;
import com.sylenex.nhstudent.custom.AlwaysMarqueeTextView;
import com.sylenex.nhstudent.custom.ScrollInterceptScrollView;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.umeng.analytics.MobclickAgent;

public class SchoolPredictExamDesActivty extends BaseActivity implements View.OnClickListener {

    private TextView tv_title_timu,tv_title_answer,tv_title_jiexi,tv_title_liwen;
    private ImageView img_xiezuowen,img_back;
    private TextView tv_body,tv_answer,tv_parse,tv_liwen;
    private View view_timu,view_answer,view_jiexi,view_liwen;
    private ScrollInterceptScrollView scrollView;
    private LinearLayout linear_timu,linear_liwen,linear_jiexi,linear_yuanchuangliwen;
    private String id,schooltype;
    /**
     * Selected tab, 1 to 4; setstatus writes it and setlinearposition reads it to pick a scroll
     * target.
     */
    private int int_default_book = 1;
    /**
     * Tops of the four section layouts in scroll-content pixels, re-read before each use because
     * they change whenever layout runs.
     */
    private int int_one = 0,int_two = 0,int_three = 0,int_four = 0;
    private String str_html = "";
    private AlwaysMarqueeTextView tv_wrongbook;
    private SchoolPredictExamDesBean studyResourceDesInfoBean;
    /**
     * Message codes for mHandler; TOKEN_LOST is both the server status that means the login has
     * expired and the message code sent for it.
     */
    private static final int INT_STUDENT_SUCCESS = 11;
    private static final int INT_STUDENT_FAULT = 21;
    private static final int INT_STUDENT_DES_SUCCESS = 22;
    private static final int INT_STUDENT_DES_FAULT = 23;
    private static final int TOKEN_LOST = 10006;
    TextView tv_liwen_title;
    private String subject,grade;

    @Override
    protected void setDate() {
        StatusBarUtil.setColorNoTranslucent(this,getResources().getColor(R.color.white));
        // A schooltype of "1", in any case, gives the 中考 title; any other value, including the
        // empty default, gives the 高考 title.
        if (schooltype.equalsIgnoreCase("1"))tv_wrongbook.setText("中考原创押题作文");
        else tv_wrongbook.setText("高考原创押题作文");
        initclick();
        gettikudes();
    }

    private void gettikudes(){
        // Sends the stored token and the item id; the callback only posts a message code, so the
        // views are touched in handleMessage.
        OkHttptool.getschoolpredictexamdes(PreferenceHelper.getInstance(SchoolPredictExamDesActivty.this).getToken(), id, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson= new GsonBuilder().create();

                LogUtils.e("",result);
                // Malformed JSON makes fromJson throw inside this callback, so no message is sent;
                // an empty reply yields null and falls through to the fault code.
                studyResourceDesInfoBean = gson.fromJson(result,SchoolPredictExamDesBean.class);
                if (studyResourceDesInfoBean != null){
                    // Status 0 means success; any status other than 0 and TOKEN_LOST is treated as
                    // a fault.
                    if (studyResourceDesInfoBean.getStatus() == 0)
                        mHandler.sendEmptyMessage(INT_STUDENT_DES_SUCCESS);
                    else if (studyResourceDesInfoBean.getStatus() == TOKEN_LOST)
                        mHandler.sendEmptyMessage(TOKEN_LOST);
                    else
                        mHandler.sendEmptyMessage(INT_STUDENT_DES_FAULT);
                }else
                    mHandler.sendEmptyMessage(INT_STUDENT_DES_FAULT);
            }

            @Override
            public void onFailed() {
                Log.d("onfailed", "请求失败。。。。");
                mHandler.sendEmptyMessage(INT_STUDENT_DES_FAULT);
            }
        });
    }

    private void initclick(){
        img_xiezuowen.setOnClickListener(this);
        img_back.setOnClickListener(this);
        tv_title_timu.setOnClickListener(this);
        tv_title_answer.setOnClickListener(this);
        tv_title_jiexi.setOnClickListener(this);
        tv_title_liwen.setOnClickListener(this);
        // View.setOnScrollChangeListener exists only from API 23, so on older devices the tabs
        // change only when tapped.
        if (Build.VERSION.SDK_INT >= 23){
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Offsets are re-read on every scroll event so that text filled in after the
                    // first layout is reflected in the comparisons below.
                    int_one = linear_timu.getTop();
                    int_two = linear_liwen.getTop();
                    int_three = linear_jiexi.getTop();
                    int_four = linear_yuanchuangliwen.getTop();
                    LogUtils.d("scrollX==="+scrollX);
                    LogUtils.d("scrollY==="+scrollY);
                    LogUtils.d("oldScrollX==="+oldScrollX);
                    LogUtils.d("oldScrollY==="+oldScrollY);
                    // The scroll position travels as a boxed Integer in obj, which the handler
                    // casts back with (int).
                    Message message = new Message();
                    message.what = INT_STUDENT_SUCCESS;
                    message.obj = scrollY;
                    mHandler.sendMessage(message);
                }
            });
        }
    }

    /**
     * Created with the no-argument constructor while the activity is constructed, so it is bound
     * to the main thread's looper and its cases may touch views.
     */
    public Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case INT_STUDENT_SUCCESS:
                    // highlight the tab of the section the scroll position is in
                    int scrollY  = (int)msg.obj;
                    LogUtils.d("hander中的scrollY=="+scrollY);
                    // Example with tops 0, 800, 1500 and 2400: scrollY 1000 gives tab 2 and 3000
                    // gives tab 4, while a scrollY exactly equal to 800, 1500 or 2400 matches no
                    // branch and leaves the highlight as it was.
                    if (scrollY < int_two){
                        setstatus(1);
                    }else if (scrollY > int_two && scrollY < int_three){
                        setstatus(2);
                    }else if (scrollY > int_three && scrollY < int_four){
                        setstatus(3);
                    }else if (scrollY > int_four){
                        setstatus(4);
                    }
                    break;
                case INT_STUDENT_DES_SUCCESS:
                    // Any exception from filling the views, such as a null data object or field
                    // from the server, is only logged, so the screen stays empty.
                    try {
                        setuiinfo();
                    }catch (Exception e){
                        LogUtils.d(e.toString());
                    }
                    break;
                case TOKEN_LOST:
                    // An expired token goes through exitlogin from BaseActivity.
                    exitlogin();
                    break;
            }
        }
    };

    @Override
    protected void initViews() {
        // Runs first so that id, schooltype, subject and grade are set before setDate uses them.
        getdatafromintent();
        tv_wrongbook = (AlwaysMarqueeTextView) findViewById(R.id.tv_wrongbook);
        img_xiezuowen = (ImageView) findViewById(R.id.img_xiezuowen);
        img_back = (ImageView) findViewById(R.id.img_back);
        tv_body = (TextView) findViewById(R.id.tv_body);
        tv_answer = (TextView) findViewById(R.id.tv_answer);
        tv_parse = (TextView) findViewById(R.id.tv_parse);
        tv_liwen = (TextView) findViewById(R.id.tv_liwen);
        scrollView = (ScrollInterceptScrollView) findViewById(R.id.scrollView);
        tv_title_timu = (TextView) findViewById(R.id.tv_title_timu);
        tv_title_answer = (TextView) findViewById(R.id.tv_title_answer);
        tv_title_jiexi = (TextView) findViewById(R.id.tv_title_jiexi);
        tv_title_liwen = (TextView) findViewById(R.id.tv_title_liwen);
        view_timu = findViewById(R.id.view_timu);
        view_answer = findViewById(R.id.view_answer);
        view_jiexi = findViewById(R.id.view_jiexi);
        view_liwen = findViewById(R.id.view_liwen);
        linear_timu = (LinearLayout) findViewById(R.id.linear_timu);
        linear_liwen = (LinearLayout) findViewById(R.id.linear_liwen);
        linear_jiexi = (LinearLayout) findViewById(R.id.linear_jiexi);
        linear_yuanchuangliwen = (LinearLayout) findViewById(R.id.linear_yuanchuangliwen);
        tv_liwen_title = (TextView) findViewById(R.id.tv_liwen_title);
    }

    private void getdatafromintent(){
        // The launching intent must carry extras; without them bundle is null and the first
        // getString throws.
        Bundle bundle = this.getIntent().getExtras();
        id = bundle.getString("id","");
        schooltype = bundle.getString("schooltype","");
        // read by the write button, as StudyResourceDesSecondActivty reads them; predicted essays are Chinese
        subject = bundle.getString("subject","语文");
        grade = bundle.getString("grade","");
    }

    private void setuiinfo(){
        tv_body.setText(studyResourceDesInfoBean.getData().getConception());
        // replaceAll(" ","") is a regex on one ASCII space and removes every such space, including
        // any between words.
        String answer = studyResourceDesInfoBean.getData().getRhyme().replaceAll(" ","");
        // Splitting and rejoining gives every line a trailing newline, and split drops trailing
        // empty strings: "a b\nc\n\n" becomes "ab\nc\n".
        String[] answerarray = answer.split("\n");
        answer = "";
        if (answerarray != null){
            for (int i=0;i<answerarray.length;i++){
                answer = answer + answerarray[i] + "\n";
            }
        }
        tv_answer.setText(answer);
        tv_parse.setText(studyResourceDesInfoBean.getData().getAnalysis());
        String liwen = "";
        String title = "";
        // Spaces are stripped here too, so the eight-space indent added below is the only leading
        // space each body line has.
        String article = studyResourceDesInfoBean.getData().getArticle().replaceAll(" ","");
        String[] articlearray = article.split("\n");
        // first line of the article is its title, the rest is the indented body
        if (articlearray != null && articlearray.length >= 1){
            title = articlearray[0];
            if (answerarray != null){
                for (int i=1;i<articlearray.length;i++){
                    // Example: "T\nL1\nL2" gives the title "T" and the body "        L1\n
                    // L2\n".
                    liwen = liwen + "        " + articlearray[i] + "\n";
                }
            }
            tv_liwen.setText(liwen);
            tv_liwen_title.setText(title);
            // getTop returns values from the last layout pass, so these may not yet reflect the
            // text set just above; onWindowFocusChanged and the scroll listener read them again
            // later.
            int_one = linear_timu.getTop();
            int_two = linear_liwen.getTop();
            int_three = linear_jiexi.getTop();
            int_four = linear_yuanchuangliwen.getTop();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_back:
                this.finish();
                break;
            case R.id.img_xiezuowen:
                // Only an empty stored token counts as logged out; the token is not checked with
                // the server here.
                if (checkislogin()) {
                    Intent intent = new Intent();
                    // Compared case-insensitively; "语文" leads to the Chinese writing screen and
                    // any other subject to the English one, and both receive the grade under the
                    // key "tikugrade".
                    if (subject.equalsIgnoreCase("语文")) {
                        intent.setClass(SchoolPredictExamDesActivty.this, CewenwangxiezuowenActivty.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("tikugrade", grade);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        intent.setClass(SchoolPredictExamDesActivty.this, EnglishxiezuowenNewActivty.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("tikugrade", grade);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }else{
                    startActivity(new Intent(SchoolPredictExamDesActivty.this, LoginActivty.class));
                }
                break;
            case R.id.tv_title_timu:
                // Each tab first records its number through setstatus, because setlinearposition
                // chooses the scroll target from int_default_book.
                setstatus(1);
                setlinearposition();
                break;
            case R.id.tv_title_answer:
                setstatus(2);
                setlinearposition();
                break;
            case R.id.tv_title_jiexi:
                setstatus(3);
                setlinearposition();
                break;
            case R.id.tv_title_liwen:
                setstatus(4);
                setlinearposition();
                break;
        }
    }

    /**
     * Makes the tab at position bold, 16 sp and color_222222 with its indicator visible, and the
     * other three 14 sp and button_textcolor with indicators hidden; setTextSize with one argument
     * takes sp units, and a position outside 1 to 4 changes nothing.
     */
    public void setstatus(int position){
        // setFakeBoldText acts on each TextView's own paint, so these four locals style the four
        // tab titles.
        TextPaint tv_mian = tv_title_timu.getPaint();
        TextPaint tv_jiexi = tv_title_answer.getPaint();
        TextPaint tv_jingyan = tv_title_jiexi.getPaint();
        TextPaint tv_tiku = tv_title_liwen.getPaint();
        if (position == 1){
            int_default_book = 1;
            tv_mian.setFakeBoldText(true);
            tv_jiexi.setFakeBoldText(false);
            tv_jingyan.setFakeBoldText(false);
            tv_tiku.setFakeBoldText(false);
            tv_title_timu.setTextSize(16);
            tv_title_timu.setTextColor(getResources().getColor(R.color.color_222222));
            tv_title_answer.setTextSize(14);
            tv_title_answer.setTextColor(getResources().getColor(R.color.button_textcolor));
            tv_title_jiexi.setTextSize(14);
            tv_title_jiexi.setTextColor(getResources().getColor(R.color.button_textcolor));
            tv_title_liwen.setTextSize(14);
            tv_title_liwen.setTextColor(getResources().getColor(R.color.button_textcolor));
            view_timu.setVisibility(View.VISIBLE);
            view_answer.setVisibility(View.INVISIBLE);
            view_jiexi.setVisibility(View.INVISIBLE);
            view_liwen.setVisibility(View.INVISIBLE);
        }else if (position == 2){
            int_default_book = 2;
            tv_mian.setFakeBoldText(false);
            tv_jiexi.setFakeBoldText(true);
            tv_jingyan.setFakeBoldText(false);
            tv_tiku.setFakeBoldText(false);
            tv_title_timu.setTextSize(14);
            tv_title_timu.setTextColor(getResources().getColor(R.color.button_textcolor));
            tv_title_answer.setTextSize(16);
            tv_title_answer.setTextColor(getResources().getColor(R.color.color_222222));
            tv_title_jiexi.setTextSize(14);
            tv_title_jiexi.setTextColor(getResources().getColor(R.color.button_textcolor));
            tv_title_liwen.setTextSize(14);
            tv_title_liwen.setTextColor(getResources().getColor(R.color.button_textcolor));
            view_timu.setVisibility(View.INVISIBLE);
            view_answer.setVisibility(View.VISIBLE);
            view_jiexi.setVisibility(View.INVISIBLE);
            view_liwen.setVisibility(View.INVISIBLE);
        }else if (position == 3){
            int_default_book = 3;
            tv_mian.setFakeBoldText(false);
            tv_jiexi.setFakeBoldText(false);
            tv_jingyan.setFakeBoldText(true);
            tv_tiku.setFakeBoldText(false);
            tv_title_timu.setTextSize(14);
            tv_title_timu.setTextColor(getResources().getColor(R.color.button_textcolor));
            tv_title_answer.setTextSize(14);
            tv_title_answer.setTextColor(getResources().getColor(R.color.button_textcolor));
            tv_title_jiexi.setTextSize(16);
            tv_title_jiexi.setTextColor(getResources().getColor(R.color.color_222222));
            tv_title_liwen.setTextSize(14);
            tv_title_liwen.setTextColor(getResources().getColor(R.color.button_textcolor));
            view_timu.setVisibility(View.INVISIBLE);
            view_answer.setVisibility(View.INVISIBLE);
            view_jiexi.setVisibility(View.VISIBLE);
            view_liwen.setVisibility(View.INVISIBLE);
        }else if (position == 4){
            int_default_book = 4;
            tv_mian.setFakeBoldText(false);
            tv_jiexi.setFakeBoldText(false);
            tv_jingyan.setFakeBoldText(false);
            tv_tiku.setFakeBoldText(true);
            tv_title_timu.setTextSize(14);
            tv_title_timu.setTextColor(getResources().getColor(R.color.button_textcolor));
            tv_title_answer.setTextSize(14);
            tv_title_answer.setTextColor(getResources().getColor(R.color.button_textcolor));
            tv_title_jiexi.setTextSize(14);
            tv_title_jiexi.setTextColor(getResources().getColor(R.color.button_textcolor));
            tv_title_liwen.setTextSize(16);
            tv_title_liwen.setTextColor(getResources().getColor(R.color.color_222222));
            view_timu.setVisibility(View.INVISIBLE);
            view_answer.setVisibility(View.INVISIBLE);
            view_jiexi.setVisibility(View.INVISIBLE);
            view_liwen.setVisibility(View.VISIBLE);
        }
    }

    private void setlinearposition(){
        int_one = linear_timu.getTop();
        int_two = linear_liwen.getTop();
        int_three = linear_jiexi.getTop();
        int_four = linear_yuanchuangliwen.getTop();
        // Stays 0, the top of the content, if int_default_book is outside 1 to 4.
        int weizhi = 0;
        if (int_default_book == 1)weizhi = int_one;
        else if (int_default_book == 2)weizhi = int_two;
        else if (int_default_book == 3)weizhi = int_three;
        else if (int_default_book ==4)weizhi = int_four;
        LogUtils.d("weizhi==="+weizhi);
        final int finalWeizhi = weizhi;
        // Posting delays the scroll until the view's queued work, such as a pending layout, has
        // run. Example: tab 3 with linear_jiexi at 1500 scrolls to 1500, and the resulting scroll
        // event has scrollY equal to int_three, so the handler keeps tab 3 highlighted.
        scrollView.post(new Runnable() {
            public void run() {
                scrollView.scrollTo(0, finalWeizhi);
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus changes come after the first layout, which makes this a point where real section
        // tops are available for the scroll comparisons.
        int_one = linear_timu.getTop();
        int_two = linear_liwen.getTop();
        int_three = linear_jiexi.getTop();
        int_four = linear_yuanchuangliwen.getTop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPageStart and onPageEnd must use the same page name for the analytics library to pair
        // the visit.
        MobclickAgent.onPageStart("studyresourcedesactivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("studyresourcedesactivity");
        MobclickAgent.onPause(this);
    }

    private boolean checkislogin(){
        String userid = PreferenceHelper.getInstance(this).getToken();
        LogUtils.d("token==="+userid);
        if (TextUtils.isEmpty(userid))return false;
        return true;
    }

    @Override
    protected int getContentViewResId() {
        // Layout inflated by BaseActivity; it must contain every id looked up in initViews, or the
        // casts and click wiring fail.
        return R.layout.activity_school_predictexam_des;
    }
}
